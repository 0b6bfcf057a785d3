/*
 * Event object that, when given a listener, casts it to FormatListener and reports the stored
 * track format through onFormatChanged. bindListener uses only the stored format.
 */
package app.ads;

public final class ListenerBinding implements ListenerEvent {
    public final EventDispatcher eventDispatcher;
    public final TrackFormat format;
    public final PlaybackConfig config;

    public ListenerBinding(EventDispatcher eventDispatcher, TrackFormat trackFormat, PlaybackConfig playbackConfig) {
        this.eventDispatcher = eventDispatcher;
        this.format = trackFormat;
        this.config = playbackConfig;
    }

    @Override
    public final void bindListener(Object listener) {
        ((FormatListener) listener).onFormatChanged(this.format);
    }
}
