/*
 * Robolectric tests of media pieces: a timeline standing for one item not yet prepared, the two
 * message forms of a decoder initialization failure, and ListenerBinding reporting its format.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPartsTest {
    /**
     * Equal to Long.MIN_VALUE + 1; the placeholder period and window are both expected to report
     * this duration.
     */
    private static final long UNSET = -9223372036854775807L;

    @Test
    public void singleItemTimelineHasOnePlaceholderWindowAndPeriod() {
        MediaItemInfo item = new MediaItemInfo();
        SingleItemTimeline timeline = new SingleItemTimeline(item);
        assertEquals(1, timeline.getWindowCount());
        assertEquals(1, timeline.getPeriodCount());
        // Only the placeholder uid maps to index 0; any other object gives -1.
        assertEquals(0, timeline.getIndexOfPeriod(MaskingSource.PLACEHOLDER_UID));
        assertEquals(-1, timeline.getIndexOfPeriod(new Object()));
        assertSame(MaskingSource.PLACEHOLDER_UID, timeline.getUidOfPeriod(0));

        // With the third argument true the period carries id 0 and the placeholder uid, has no ad
        // state beyond NONE, and is flagged as a placeholder.
        PeriodInfo period = timeline.getPeriod(0, new PeriodInfo(), true);
        assertEquals(0, period.id);
        assertSame(MaskingSource.PLACEHOLDER_UID, period.uid);
        assertEquals(UNSET, period.durationUs);
        assertSame(AdPlaybackInfo.NONE, period.adPlaybackState);
        assertTrue(period.isPlaceholder);
        // With the third argument false the id and uid are left null.
        PeriodInfo withoutIds = timeline.getPeriod(0, new PeriodInfo(), false);
        assertNull(withoutIds.id);
        assertNull(withoutIds.uid);

        // The window points back at the item and is expected to be dynamic but not seekable.
        WindowInfo window = timeline.getWindow(0, new WindowInfo(), 0);
        assertSame(item, window.mediaItem);
        assertFalse(window.isSeekable);
        assertTrue(window.isDynamic);
        assertTrue(window.isPlaceholder);
        assertEquals(UNSET, window.durationUs);
    }

    @Test
    public void decoderInitExceptionBuildsMessageCauseAndFields() {
        TrackFormat format = new TrackFormat("audio/raw");
        Throwable cause = new IllegalStateException("no decoder");
        DecoderInitException fromState = new DecoderInitException(format, cause, -5);
        // The int constructor puts the code in brackets in the message, and diagnosticInfo ends in
        // "_neg_5" for -5 while codecInfo stays null.
        assertEquals("Decoder init failed: [-5], " + format, fromState.getMessage());
        assertSame(cause, fromState.getCause());
        assertEquals("audio/raw", fromState.mimeType);
        assertNull(fromState.codecInfo);
        assertTrue(fromState.diagnosticInfo.endsWith("_neg_5"));

        CodecInfo codec = new CodecInfo("c2.audio.decoder");
        DecoderInitException fromCodec = new DecoderInitException(format, cause, codec);
        // The codec constructor puts the codec name where the code was and leaves diagnosticInfo
        // null.
        assertEquals("Decoder init failed: c2.audio.decoder, " + format, fromCodec.getMessage());
        assertSame(cause, fromCodec.getCause());
        assertSame(codec, fromCodec.codecInfo);
        assertNull(fromCodec.diagnosticInfo);
    }

    @Test
    public void listenerBindingReportsItsFormat() {
        TrackFormat format = new TrackFormat("video/avc");
        List<TrackFormat> seen = new ArrayList<>();
        // Binding a listener is expected to hand it the format at once, exactly one time.
        new ListenerBinding(new EventDispatcher(), format, new PlaybackConfig()).bindListener((FormatListener) seen::add);
        assertEquals(List.of(format), seen);
    }
}
