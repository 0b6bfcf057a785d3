/*
 * A process-wide registry that lazily creates and caches one instance per class through its
 * no-argument constructor.
 */
package remote;

import java.util.HashMap;
import java.util.Map;

public class RemoteRegistry {
    private static final RemoteRegistry INSTANCE = new RemoteRegistry();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public static RemoteRegistry getInstance() {
        return INSTANCE;
    }

    // The one instance of the class, made on first use.
    public synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        // The check and the insert run under the method's lock, so two threads asking for the same
        // class get one shared instance.
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A missing or inaccessible no-argument constructor, or one that throws, surfaces
                // as IllegalStateException and nothing is cached, so a later call tries again.
                throw new IllegalStateException(e);
            }
            instances.put(type, instance);
        }
        return type.cast(instance);
    }
}
