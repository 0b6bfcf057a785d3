package app.ads;

public final class SingleItemTimeline extends MediaTimeline {
    public final MediaItemInfo window;

    public SingleItemTimeline(MediaItemInfo mediaItem) {
        this.window = mediaItem;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        return obj == MaskingSource.PLACEHOLDER_UID ? 0 : -1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final PeriodInfo getPeriod(int i, PeriodInfo period, boolean z) {
        Integer id = z ? Integer.valueOf(0) : null;
        Object uid = z ? MaskingSource.PLACEHOLDER_UID : null;
        AdPlaybackInfo adPlaybackState = AdPlaybackInfo.NONE;
        period.id = id;
        period.uid = uid;
        period.windowIndex = 0;
        period.durationUs = -9223372036854775807L;
        period.adPlaybackState = adPlaybackState;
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
        Object singleWindowUid = WindowInfo.SINGLE_WINDOW_UID;
        windowInfo.set(this.window, false, true, null, -9223372036854775807L);
        windowInfo.isPlaceholder = true;
        return windowInfo;
    }
}
