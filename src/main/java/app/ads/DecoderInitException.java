package app.ads;

import android.media.MediaCodec;

public final class DecoderInitException extends Exception {
    public final String decoderName;
    public final String diagnosticInfo;
    public final CodecInfo format;

    public DecoderInitException(TrackFormat trackFormat, Throwable th, int audioTrackState) {
        this("Decoder init failed: [" + audioTrackState + "], " + String.valueOf(trackFormat), th, trackFormat.sampleMimeType, null, "com.google.android.exoplayer2.mediacodec.MediaCodecRenderer_neg_" + Math.abs(audioTrackState));
    }

    public DecoderInitException(TrackFormat trackFormat, Throwable th, CodecInfo codecInfo) {
        this("Decoder init failed: " + codecInfo.name + ", " + String.valueOf(trackFormat), th, trackFormat.sampleMimeType, codecInfo, PlatformInfo.SDK_INT >= 21 && (th instanceof MediaCodec.CodecException) ? ((MediaCodec.CodecException) th).getDiagnosticInfo() : null);
    }

    public DecoderInitException(String str, Throwable th, String str2, CodecInfo codecInfo, String str3) {
        super(str, th);
        this.diagnosticInfo = str3;
        this.format = codecInfo;
        this.decoderName = str2;
    }
}
