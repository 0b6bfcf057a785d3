/*
 * Mutable fields for one timeline period, passed to MediaTimeline.getPeriod.
 */
package app.ads;

public final class PeriodInfo {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public AdPlaybackInfo adPlaybackState;
    public boolean isPlaceholder;
}
