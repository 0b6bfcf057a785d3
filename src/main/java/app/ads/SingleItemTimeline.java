/*
 * Placeholder timeline with exactly one window and one period for a single media item. Only the
 * shared placeholder uid maps to period 0; any other object gives -1. Both the period and the
 * window are marked as placeholders and get fixed duration and position values.
 */
package app.ads;

public final class SingleItemTimeline extends MediaTimeline {
    public final MediaItemInfo mediaItem;

    public SingleItemTimeline(MediaItemInfo mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // The comparison is by identity, so an equal but distinct object is not found.
        return obj == MaskingSource.PLACEHOLDER_UID ? 0 : -1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        // When setIds is false, both id and uid are set to null. periodIndex is not consulted
        // because only one period exists.
        period.id = setIds ? 0 : null;
        period.uid = setIds ? MaskingSource.PLACEHOLDER_UID : null;
        period.windowIndex = 0;
        period.durationUs = -9223372036854775807L;
        period.adPlaybackState = AdPlaybackInfo.NONE;
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        return MaskingSource.PLACEHOLDER_UID;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final WindowInfo getWindow(int windowIndex, WindowInfo windowInfo, long j) {
        windowInfo.set(this.mediaItem, false, true, null, -9223372036854775807L);
        windowInfo.isPlaceholder = true;
        return windowInfo;
    }
}
