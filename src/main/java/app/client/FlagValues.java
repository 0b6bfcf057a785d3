package app.client;

import app.ads.Flag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagValues {
    // Set from the ad service's configuration, by flag name.
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public final Object get(Flag flag) {
        Object value = this.values.get(flag.name);
        return value != null ? value : flag.defaultValue;
    }
}
