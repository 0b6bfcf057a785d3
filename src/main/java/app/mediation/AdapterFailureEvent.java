/*
 * Event carrying an AdapterException and delivering it to an AdEventCallback listener through
 * onAdFailed; a listener of any other type causes a ClassCastException.
 */
package app.mediation;

import app.ads.AdEventCallback;
import app.ads.AdapterException;
import app.ads.ListenerEvent;

public final class AdapterFailureEvent implements ListenerEvent {
    public final AdapterException exception;

    public AdapterFailureEvent(AdapterException exception) {
        this.exception = exception;
    }

    @Override
    public final void bindListener(Object listener) {
        ((AdEventCallback) listener).onAdFailed(this.exception);
    }
}
