package app.ads;

public final class ListenerBinding implements ListenerEvent {
    public final EventDispatcher listenerHolder;
    public final TrackFormat callback;
    public final PlaybackConfig config;

    public ListenerBinding(EventDispatcher eventDispatcher, TrackFormat trackFormat, PlaybackConfig playbackConfig) {
        this.listenerHolder = eventDispatcher;
        this.callback = trackFormat;
        this.config = playbackConfig;
    }

    @Override
    public final void bindListener(Object obj) {
        TrackFormat trackFormat = this.callback;
        ((FormatListener) obj).onFormatChanged(trackFormat);
    }
}
