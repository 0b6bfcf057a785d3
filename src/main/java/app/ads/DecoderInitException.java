/*
 * Exception for a failed decoder setup. It carries the MIME type from the track format, the chosen
 * codec if there is one, and optional diagnostic text. The two shorter constructors build the
 * message and delegate to the full one.
 */
package app.ads;

import android.media.MediaCodec;
import android.os.Build;

public final class DecoderInitException extends Exception {
    public final String mimeType;
    public final String diagnosticInfo;
    public final CodecInfo codecInfo;

    public DecoderInitException(TrackFormat trackFormat, Throwable cause, int errorCode) {
        // With no codec, the diagnostic slot gets a fixed prefix plus the absolute error code, so
        // an error code of -49 gives the suffix 49.
        this("Decoder init failed: [" + errorCode + "], " + trackFormat, cause, trackFormat.sampleMimeType, null, "com.google.android.exoplayer2.mediacodec.MediaCodecRenderer_neg_" + Math.abs(errorCode));
    }

    public DecoderInitException(TrackFormat trackFormat, Throwable cause, CodecInfo codecInfo) {
        // Diagnostic text is taken only from a MediaCodec.CodecException on Lollipop or later, and
        // is null otherwise.
        this("Decoder init failed: " + codecInfo.name + ", " + trackFormat, cause, trackFormat.sampleMimeType, codecInfo, PlatformInfo.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (cause instanceof MediaCodec.CodecException) ? ((MediaCodec.CodecException) cause).getDiagnosticInfo() : null);
    }

    public DecoderInitException(String message, Throwable cause, String mimeType, CodecInfo codecInfo, String diagnosticInfo) {
        super(message, cause);
        this.diagnosticInfo = diagnosticInfo;
        this.codecInfo = codecInfo;
        this.mimeType = mimeType;
    }
}
