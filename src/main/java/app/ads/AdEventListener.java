/*
 * Turns each of the three ad callbacks into an event object and passes it to the inherited
 * dispatch over the listener set given to the constructor.
 */
package app.ads;

import java.util.Set;

public final class AdEventListener extends ListenerSetBase implements AdEventCallback {
    public AdEventListener(Set listeners) {
        super(listeners);
    }

    @Override
    public final void onAdClosed() {
        dispatch(AdClosedEvent.INSTANCE);
    }

    @Override
    public final void onAdFailedToLoad(app.client.AdErrorInfo errorInfo) {
        // Load failures from this path always carry 0 as the second argument.
        dispatch(new AdErrorEvent(errorInfo, 0));
    }

    @Override
    public final void onAdFailed(AdapterException exception) {
        dispatch(new app.mediation.AdapterFailureEvent(exception));
    }
}
