/*
 * Memberless playback-state type; the shared NONE instance is the only value created here.
 */
package app.ads;

public final class AdPlaybackInfo {
    public static final AdPlaybackInfo NONE = new AdPlaybackInfo();
}
