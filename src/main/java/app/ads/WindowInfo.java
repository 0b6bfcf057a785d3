/*
 * Mutable window fields, filled in through MediaTimeline.getWindow.
 */
package app.ads;

public final class WindowInfo {
    public MediaItemInfo mediaItem;
    public boolean isSeekable;
    public boolean isDynamic;
    public Object liveConfiguration;
    public long durationUs;
    public boolean isPlaceholder;

    /**
     * Sets five fields and returns this for chaining; isPlaceholder is left untouched, so a reused
     * instance keeps its old value.
     */
    public final WindowInfo set(MediaItemInfo mediaItem, boolean isSeekable, boolean isDynamic, Object liveConfiguration, long durationUs) {
        this.mediaItem = mediaItem;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.durationUs = durationUs;
        return this;
    }
}
