/*
 * Stateless event that calls onAdClosed on a listener cast to AdEventCallback, so one shared
 * INSTANCE serves every dispatch.
 */
package app.ads;

public final class AdClosedEvent implements ListenerEvent {
    public static final AdClosedEvent INSTANCE = new AdClosedEvent();

    @Override
    public final void bindListener(Object listener) {
        ((AdEventCallback) listener).onAdClosed();
    }
}
