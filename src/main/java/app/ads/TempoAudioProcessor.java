package app.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

public final class TempoAudioProcessor implements PcmProcessor {
    public AudioFormatInfo activeFormat;
    public long inputBytes;
    public AudioFormatInfo inputFormat;
    public ByteBuffer inputBuffer;
    public ByteBuffer outputBuffer;
    public AudioFormatInfo outputFormat;
    public float pitch;
    public AudioFormatInfo pendingFormatOut;
    public long outputBytes;
    public ShortBuffer outputShortBuffer;
    public TimeStretcher sonic;
    public int sampleRateOverride;
    public float speed;
    public boolean pendingFormat;
    public boolean ended;

    public TempoAudioProcessor() {
        AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
        this.speed = 1.0f;
        this.pitch = 1.0f;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.pendingFormatOut = notSet;
        this.activeFormat = notSet;
        this.inputBuffer = PcmProcessor.EMPTY_BUFFER;
        this.outputShortBuffer = this.inputBuffer.asShortBuffer();
        this.outputBuffer = PcmProcessor.EMPTY_BUFFER;
        this.sampleRateOverride = -1;
    }

    @Override
    public final AudioFormatInfo configure(AudioFormatInfo format) throws UnhandledFormatException {
        if (format.encoding != 2) {
            throw new UnhandledFormatException(format);
        }
        int i = this.sampleRateOverride;
        if (i == -1) {
            i = format.sampleRate;
        }
        this.inputFormat = format;
        this.outputFormat = new AudioFormatInfo(i, format.channelCount, 2);
        this.pendingFormat = true;
        return this.outputFormat;
    }

    @Override
    public final void flush() {
        if (isActive()) {
            this.pendingFormatOut = this.inputFormat;
            this.activeFormat = this.outputFormat;
            if (this.pendingFormat) {
                this.sonic = new TimeStretcher(this.pendingFormatOut.sampleRate, this.pendingFormatOut.channelCount, this.speed, this.pitch, this.activeFormat.sampleRate);
            } else {
                TimeStretcher stretcher = this.sonic;
                if (stretcher != null) {
                    stretcher.inputFrameCount = 0;
                    stretcher.outputFrameCount = 0;
                    stretcher.pitchFrameCount = 0;
                    stretcher.oldRatePosition = 0;
                    stretcher.newRatePosition = 0;
                    stretcher.remainingInputToCopyFrameCount = 0;
                    stretcher.prevPeriod = 0;
                    stretcher.prevMinDiff = 0;
                    stretcher.minDiff = 0;
                    stretcher.maxDiff = 0;
                }
            }
        }
        this.outputBuffer = PcmProcessor.EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.ended = false;
    }

    @Override
    public final ByteBuffer getOutput() {
        int i;
        TimeStretcher stretcher = this.sonic;
        if (stretcher != null && (i = stretcher.outputFrameCount * stretcher.channelCount * 2) > 0) {
            if (this.inputBuffer.capacity() < i) {
                this.inputBuffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
                this.outputShortBuffer = this.inputBuffer.asShortBuffer();
            } else {
                this.inputBuffer.clear();
                this.outputShortBuffer.clear();
            }
            ShortBuffer shortBuffer = this.outputShortBuffer;
            int framesToRead = Math.min(shortBuffer.remaining() / stretcher.channelCount, stretcher.outputFrameCount);
            shortBuffer.put(stretcher.outputSamples, 0, stretcher.channelCount * framesToRead);
            int framesLeft = stretcher.outputFrameCount -= framesToRead;
            short[] sArr = stretcher.outputSamples;
            int channelCount = stretcher.channelCount;
            System.arraycopy(sArr, framesToRead * channelCount, sArr, 0, framesLeft * channelCount);
            this.outputBytes += i;
            this.inputBuffer.limit(i);
            this.outputBuffer = this.inputBuffer;
        }
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = PcmProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final boolean isActive() {
        return this.outputFormat.sampleRate != -1 && (Math.abs(this.speed + (-1.0f)) >= 0.0001f || Math.abs(this.pitch + (-1.0f)) >= 0.0001f || this.outputFormat.sampleRate != this.inputFormat.sampleRate);
    }

    @Override
    public final boolean isEnded() {
        TimeStretcher stretcher;
        return this.ended && ((stretcher = this.sonic) == null || stretcher.outputFrameCount * stretcher.channelCount == 0);
    }

    @Override
    public final void queueEndOfStream() {
        TimeStretcher stretcher = this.sonic;
        if (stretcher != null) {
            int i = stretcher.inputFrameCount;
            float f = stretcher.speed;
            float f2 = stretcher.pitch;
            float f3 = stretcher.rate;
            int i2 = stretcher.maxRequiredFrameCount;
            float f4 = (i / (f / f2)) + stretcher.pitchFrameCount;
            int i3 = stretcher.outputFrameCount + ((int) ((f4 / (f3 * f2)) + 0.5f));
            stretcher.inputSamples = stretcher.ensureSpaceForAdditionalFrames(stretcher.inputSamples, i, (i2 + i2) + i);
            int i4 = 0;
            // Pad the input with silence so the remaining frames get processed
            while (true) {
                int i5 = stretcher.maxRequiredFrameCount;
                if (i4 >= (i5 + i5) * stretcher.channelCount) {
                    break;
                }
                stretcher.inputSamples[(stretcher.channelCount * i) + i4] = 0;
                i4++;
            }
            stretcher.inputFrameCount += stretcher.maxRequiredFrameCount + stretcher.maxRequiredFrameCount;
            stretcher.processStreamInput();
            if (stretcher.outputFrameCount > i3) {
                stretcher.outputFrameCount = i3;
            }
            stretcher.inputFrameCount = 0;
            stretcher.remainingInputToCopyFrameCount = 0;
            stretcher.pitchFrameCount = 0;
        }
        this.ended = true;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            TimeStretcher stretcher = this.sonic;
            Objects.requireNonNull(stretcher);
            ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
            int remaining2 = byteBuffer.remaining();
            this.inputBytes += remaining2;
            int remaining3 = asShortBuffer.remaining();
            int i = stretcher.channelCount;
            int i2 = remaining3 / i;
            int i3 = i * i2;
            stretcher.inputSamples = stretcher.ensureSpaceForAdditionalFrames(stretcher.inputSamples, stretcher.inputFrameCount, i2);
            asShortBuffer.get(stretcher.inputSamples, stretcher.inputFrameCount * stretcher.channelCount, (i3 + i3) / 2);
            stretcher.inputFrameCount += i2;
            stretcher.processStreamInput();
            byteBuffer.position(byteBuffer.position() + remaining2);
        }
    }

    @Override
    public final void reset() {
        this.speed = 1.0f;
        this.pitch = 1.0f;
        AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.pendingFormatOut = notSet;
        this.activeFormat = notSet;
        this.inputBuffer = PcmProcessor.EMPTY_BUFFER;
        this.outputShortBuffer = this.inputBuffer.asShortBuffer();
        this.outputBuffer = PcmProcessor.EMPTY_BUFFER;
        this.sampleRateOverride = -1;
        this.pendingFormat = false;
        this.sonic = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.ended = false;
    }
}
