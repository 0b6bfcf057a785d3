package app.ads;

public interface AdEventCallback {
    void onAdClosed();

    void onAdLoaded(app.client.AdErrorInfo errorInfo);

    void onAdFailed(AdapterException exception);
}
