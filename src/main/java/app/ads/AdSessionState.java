/*
 * Mutable pair of the current LoadedAd and a session token; both start null.
 */
package app.ads;

public final class AdSessionState {
    public LoadedAd currentAd;
    public String sessionToken;
}
