/*
 * Keeps the Android View given at construction and returns that same instance from getAdView.
 */
package app.ads;

import android.view.View;

public final class TrackedAdSession {
    private final View adView;

    public TrackedAdSession(View adView) {
        this.adView = adView;
    }

    public final View getAdView() {
        return this.adView;
    }
}
