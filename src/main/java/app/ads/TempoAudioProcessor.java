/*
 * Changes speed, pitch and sample rate of 16-bit PCM using a TimeStretcher. configure records the
 * input and output formats and marks them pending. flush makes them active and either builds a new
 * stretcher or clears the existing one, so a flush must follow configure before input is queued.
 * queueInput feeds samples in, getOutput drains stretched frames into a reused direct buffer, and
 * queueEndOfStream pads with silence to push out the tail.
 */
package app.ads;

import android.media.AudioFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

public final class TempoAudioProcessor implements PcmProcessor {
    /**
     * Output format copied from outputFormat at flush time; configure alone leaves it unchanged.
     */
    public AudioFormatInfo activeFormat;
    /**
     * Bytes accepted by queueInput since the last flush or reset.
     */
    public long inputBytes;
    public AudioFormatInfo inputFormat;
    /**
     * Reusable direct buffer that getOutput fills. It is replaced only by a larger one, or cleared
     * back to the empty buffer by reset.
     */
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    public AudioFormatInfo outputFormat;
    public float pitch;
    public AudioFormatInfo activeInputFormat;
    /**
     * Bytes handed out by getOutput since the last flush or reset.
     */
    public long outputBytes;
    public ShortBuffer outputShortBuffer;
    public TimeStretcher sonic;
    /**
     * -1 keeps the input rate. Any other value becomes the output rate at the next configure.
     */
    public int sampleRateOverride;
    public float speed;
    /**
     * Set by configure so that the next active flush builds a stretcher for the new formats.
     */
    public boolean pendingFormat;
    /**
     * Set by queueEndOfStream and cleared by flush and reset.
     */
    public boolean ended;

    public TempoAudioProcessor() {
        AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
        this.speed = 1.0f;
        this.pitch = 1.0f;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.activeInputFormat = notSet;
        this.activeFormat = notSet;
        this.buffer = PcmProcessor.EMPTY_BUFFER;
        this.outputShortBuffer = this.buffer.asShortBuffer();
        this.outputBuffer = PcmProcessor.EMPTY_BUFFER;
        this.sampleRateOverride = -1;
    }

    @Override
    public final AudioFormatInfo configure(AudioFormatInfo format) throws UnhandledFormatException {
        // Any encoding other than 16-bit PCM throws before any state changes.
        if (format.encoding != AudioFormat.ENCODING_PCM_16BIT) {
            throw new UnhandledFormatException(format);
        }
        int outputSampleRate = this.sampleRateOverride;
        if (outputSampleRate == -1) {
            outputSampleRate = format.sampleRate;
        }
        this.inputFormat = format;
        // Output keeps the input's channel count. A 44100 Hz input with the override at -1 stays
        // at 44100 Hz; with an override of 48000 it becomes 48000 Hz.
        this.outputFormat = new AudioFormatInfo(outputSampleRate, format.channelCount, AudioFormat.ENCODING_PCM_16BIT);
        this.pendingFormat = true;
        return this.outputFormat;
    }

    @Override
    public final void flush() {
        // When inactive, the formats and the stretcher stay as they were, and only the output and
        // counters below are cleared.
        if (isActive()) {
            this.activeInputFormat = this.inputFormat;
            this.activeFormat = this.outputFormat;
            if (this.pendingFormat) {
                // Builds the stretcher with the current speed and pitch and both sample rates.
                this.sonic = new TimeStretcher(this.activeInputFormat.sampleRate, this.activeInputFormat.channelCount, this.speed, this.pitch, this.activeFormat.sampleRate);
            } else {
                TimeStretcher stretcher = this.sonic;
                if (stretcher != null) {
                    // Reuses the existing stretcher, zeroing its counters and position state so
                    // frames buffered before the flush are discarded.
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
        int outputSize;
        TimeStretcher stretcher = this.sonic;
        // Output size in bytes is frames times channels times 2 for 16-bit samples, so 100 stereo
        // frames give 400 bytes.
        if (stretcher != null && (outputSize = stretcher.outputFrameCount * stretcher.channelCount * 2) > 0) {
            // The buffer grows only when it is too small. Native byte order lets the short view
            // write samples correctly.
            if (this.buffer.capacity() < outputSize) {
                this.buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                this.outputShortBuffer = this.buffer.asShortBuffer();
            } else {
                this.buffer.clear();
                this.outputShortBuffer.clear();
            }
            // The buffer holds at least outputSize bytes here, so every pending frame fits and
            // framesToRead equals outputFrameCount.
            int framesToRead = Math.min(this.outputShortBuffer.remaining() / stretcher.channelCount, stretcher.outputFrameCount);
            this.outputShortBuffer.put(stretcher.outputSamples, 0, stretcher.channelCount * framesToRead);
            int framesLeft = stretcher.outputFrameCount -= framesToRead;
            // Moves any leftover samples to the start of the stretcher's output array.
            System.arraycopy(stretcher.outputSamples, framesToRead * stretcher.channelCount, stretcher.outputSamples, 0, framesLeft * stretcher.channelCount);
            this.outputBytes += outputSize;
            // The limit marks the valid bytes. The position stays at 0 because the writes went
            // through the short view.
            this.buffer.limit(outputSize);
            this.outputBuffer = this.buffer;
        }
        // Output is handed over once: the field is reset to empty, so a second call with no new
        // frames returns an empty buffer.
        ByteBuffer output = this.outputBuffer;
        this.outputBuffer = PcmProcessor.EMPTY_BUFFER;
        return output;
    }

    @Override
    public final boolean isActive() {
        // Active only once the output rate is not -1 and something would change: speed or pitch
        // differs from 1 by at least 0.0001, or the output rate differs from the input rate. Speed
        // 1.00005 with pitch 1 and equal rates counts as inactive.
        return this.outputFormat.sampleRate != -1 && (Math.abs(this.speed - 1.0f) >= 0.0001f || Math.abs(this.pitch - 1.0f) >= 0.0001f || this.outputFormat.sampleRate != this.inputFormat.sampleRate);
    }

    @Override
    public final boolean isEnded() {
        TimeStretcher stretcher;
        // True only after end of stream has been queued and the stretcher, if there is one, has no
        // frames left to drain.
        return this.ended && ((stretcher = this.sonic) == null || stretcher.outputFrameCount * stretcher.channelCount == 0);
    }

    @Override
    public final void queueEndOfStream() {
        TimeStretcher stretcher = this.sonic;
        if (stretcher != null) {
            int remainingFrameCount = stretcher.inputFrameCount;
            // Predicts how many output frames the pending input should yield. Pending input is
            // scaled by pitch over speed, the pitch frames are added, and the sum is divided by
            // rate times pitch and rounded. With 1000 frames, speed 2, pitch 1, rate 1 and no
            // pitch frames, that gives 500 more frames.
            float processedFrameCount = (remainingFrameCount / (stretcher.speed / stretcher.pitch)) + stretcher.pitchFrameCount;
            int expectedOutputFrameCount = stretcher.outputFrameCount + ((int) ((processedFrameCount / (stretcher.rate * stretcher.pitch)) + 0.5f));
            // Makes room for twice maxRequiredFrameCount extra frames after the pending input.
            stretcher.inputSamples = stretcher.ensureSpaceForAdditionalFrames(stretcher.inputSamples, remainingFrameCount, (2 * stretcher.maxRequiredFrameCount) + remainingFrameCount);
            // Pad the input with silence so the remaining frames get processed
            for (int i = 0; i < 2 * stretcher.maxRequiredFrameCount * stretcher.channelCount; i++) {
                stretcher.inputSamples[(stretcher.channelCount * remainingFrameCount) + i] = 0;
            }
            // Counts the silent frames as input so processing can reach the real tail.
            stretcher.inputFrameCount += stretcher.maxRequiredFrameCount + stretcher.maxRequiredFrameCount;
            stretcher.processStreamInput();
            // Caps output at the prediction, so frames produced from the silence padding are
            // dropped.
            if (stretcher.outputFrameCount > expectedOutputFrameCount) {
                stretcher.outputFrameCount = expectedOutputFrameCount;
            }
            // Clears the input state so the padding is not processed again.
            stretcher.inputFrameCount = 0;
            stretcher.remainingInputToCopyFrameCount = 0;
            stretcher.pitchFrameCount = 0;
        }
        this.ended = true;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        // Empty buffers are ignored. Otherwise a stretcher must exist, meaning an active flush has
        // run after configure, or requireNonNull throws.
        if (byteBuffer.hasRemaining()) {
            TimeStretcher stretcher = this.sonic;
            Objects.requireNonNull(stretcher);
            // The short view uses the byte buffer's order and starts at its current position.
            ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
            int byteCount = byteBuffer.remaining();
            this.inputBytes += byteCount;
            // A trailing partial frame is not copied, yet it is still consumed by the position
            // update below.
            int frameCount = shortBuffer.remaining() / stretcher.channelCount;
            stretcher.inputSamples = stretcher.ensureSpaceForAdditionalFrames(stretcher.inputSamples, stretcher.inputFrameCount, frameCount);
            shortBuffer.get(stretcher.inputSamples, stretcher.inputFrameCount * stretcher.channelCount, frameCount * stretcher.channelCount);
            stretcher.inputFrameCount += frameCount;
            stretcher.processStreamInput();
            // Reading through the short view does not move the byte buffer, so its position is
            // advanced by hand to mark all bytes consumed.
            byteBuffer.position(byteBuffer.position() + byteCount);
        }
    }

    @Override
    public final void reset() {
        this.speed = 1.0f;
        this.pitch = 1.0f;
        AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.activeInputFormat = notSet;
        this.activeFormat = notSet;
        this.buffer = PcmProcessor.EMPTY_BUFFER;
        this.outputShortBuffer = this.buffer.asShortBuffer();
        this.outputBuffer = PcmProcessor.EMPTY_BUFFER;
        this.sampleRateOverride = -1;
        // Unlike flush, reset drops the stretcher, so configure and flush must run again before
        // any input.
        this.pendingFormat = false;
        this.sonic = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.ended = false;
    }
}
