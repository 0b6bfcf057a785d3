/*
 * Base for message types that answer numbered operations through dispatchMessage, with a
 * concurrent class-to-default-instance registry in which a later registration replaces an earlier
 * one.
 */
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage {
    public static final Map<Class<?>, ProtoMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> messageClass, ProtoMessage defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    public abstract Object dispatchMessage(int op, Object arg);

    // 5 is the NEW_BUILDER case of dispatchMessage.
    public final Object createBuilder() {
        return dispatchMessage(5, null);
    }
}
