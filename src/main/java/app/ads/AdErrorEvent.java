/*
 * Error event holding an AdErrorInfo and an int kind; bindListener forwards to onAdFailedToLoad
 * only when kind is 0, and any other kind reaches no listener.
 */
package app.ads;

public final class AdErrorEvent implements ListenerEvent {
    public final app.client.AdErrorInfo errorInfo;
    public final int kind;

    public AdErrorEvent(app.client.AdErrorInfo errorInfo, int kind) {
        this.errorInfo = errorInfo;
        this.kind = kind;
    }

    @Override
    public final void bindListener(Object listener) {
        if (this.kind == 0) {
            ((AdEventCallback) listener).onAdFailedToLoad(this.errorInfo);
        }
    }
}
