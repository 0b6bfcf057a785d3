/*
 * Mutable request record holding only a session token, reached through LoadedAd.request.
 */
package app.ads;

public final class AdRequestInfo {
    public String sessionToken;
}
