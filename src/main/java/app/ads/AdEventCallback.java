/*
 * Listener for ad closing, load failure and adapter failure, called from the events' bindListener
 * methods.
 */
package app.ads;

public interface AdEventCallback {
    void onAdClosed();

    void onAdFailedToLoad(app.client.AdErrorInfo errorInfo);

    void onAdFailed(AdapterException exception);
}
