/*
 * Event that delivers itself to one untyped listener, used by ListenerSetBase.dispatch.
 */
package app.ads;

public interface ListenerEvent {
    void bindListener(Object listener);
}
