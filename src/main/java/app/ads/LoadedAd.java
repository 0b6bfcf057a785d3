/*
 * An ad tied to its request info, starting inactive until activate sets the public active flag.
 */
package app.ads;

public final class LoadedAd {
    public final AdRequestInfo request;
    public boolean active;

    public LoadedAd(AdRequestInfo request) {
        this.request = request;
    }

    public final void activate() {
        this.active = true;
    }
}
