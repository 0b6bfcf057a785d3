/*
 * Named setting with a fallback default; currentValue looks the name up in the shared ClientConfig
 * flag values and returns the default when nothing is stored.
 */
package app.ads;

public class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final Object currentValue() {
        return app.client.ClientConfig.INSTANCE.flags.get(this);
    }
}
