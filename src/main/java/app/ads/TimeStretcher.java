/*
 * Changes the speed and pitch of interleaved 16-bit PCM in two stages. processStreamInput first
 * changes tempo by cutting or repeating whole pitch periods with cross-fades, moving frames from
 * inputSamples into pitchSamples, then linearly resamples pitchSamples into outputSamples. A
 * sample's index is its frame times channelCount plus its channel. Leftover input, owed copy
 * frames and resampler positions persist between calls.
 */
package app.ads;

import java.util.Arrays;

public final class TimeStretcher {
    public final int channelCount;
    public final float speed;
    public final float pitch;
    public final float rate;
    public final int maxRequiredFrameCount;
    public short[] inputSamples;
    public int inputFrameCount;
    public short[] outputSamples;
    public int outputFrameCount;
    public int pitchFrameCount;
    public int oldRatePosition;
    public int newRatePosition;
    public int remainingInputToCopyFrameCount;
    public int prevPeriod;
    public int prevMinDiff;
    public int minDiff;
    public int maxDiff;
    private final int minPeriod;
    private final int maxPeriod;
    private final int diffStep;
    private final int rateNum;
    private final int rateDen;
    private final int[] mono;
    private short[] pitchSamples;

    /**
     * Example at 44100 Hz input: minPeriod 110, maxPeriod 678, maxRequiredFrameCount 1356,
     * diffStep 4. The resample ratio is inputSampleRate times pitch over outputSampleRate in
     * lowest terms, so pitch 1 with 48000 output reduces 44100/48000 by 300 to 147/160.
     */
    public TimeStretcher(int inputSampleRate, int channelCount, float speed, float pitch, int outputSampleRate) {
        this.channelCount = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        this.rate = (float) inputSampleRate / outputSampleRate;
        this.minPeriod = Math.max(1, inputSampleRate / 400);
        this.maxPeriod = Math.max(minPeriod, inputSampleRate / 65);
        this.maxRequiredFrameCount = 2 * maxPeriod;
        this.diffStep = Math.max(1, inputSampleRate / 11025);
        int num = Math.max(1, Math.round(inputSampleRate * pitch));
        int g = gcd(num, outputSampleRate);
        this.rateNum = num / g;
        this.rateDen = outputSampleRate / g;
        this.mono = new int[maxRequiredFrameCount];
        this.inputSamples = new short[maxRequiredFrameCount * channelCount];
        this.outputSamples = new short[maxRequiredFrameCount * channelCount];
        this.pitchSamples = new short[maxRequiredFrameCount * channelCount];
    }

    /**
     * Returns the same array when it fits frameCount plus additionalFrameCount frames, else a copy
     * grown to at least 1.5 times its length, so callers must store the result. With 2 channels
     * and length 2712, 1356+100 frames need 2912 samples and get a copy of 4068.
     */
    public short[] ensureSpaceForAdditionalFrames(short[] buffer, int frameCount, int additionalFrameCount) {
        int needed = (frameCount + additionalFrameCount) * channelCount;
        if (buffer.length >= needed) {
            return buffer;
        }
        return Arrays.copyOf(buffer, Math.max(needed, buffer.length + buffer.length / 2));
    }

    public void processStreamInput() {
        // Tempo is speed/pitch because resampling also changes duration by 1/pitch; at speed 1 and
        // pitch 2 the tempo stage doubles the frames and resampling halves them.
        changeTempo(speed / pitch);
        resample();
    }

    private void changeTempo(float tempo) {
        int pos = 0;
        if (Math.abs(tempo - 1f) < 0.0001f) {
            appendToPitch(inputSamples, 0, inputFrameCount);
            pos = inputFrameCount;
        }
        while (pos < inputFrameCount) {
            int available = inputFrameCount - pos;
            // Frames owed by the last splice are copied first; the count survives across calls.
            if (remainingInputToCopyFrameCount > 0) {
                int n = Math.min(remainingInputToCopyFrameCount, available);
                appendToPitch(inputSamples, pos, n);
                pos += n;
                remainingInputToCopyFrameCount -= n;
                continue;
            }
            // Too few frames remain to search a period, so they stay buffered.
            if (available < maxRequiredFrameCount) {
                break;
            }
            int period = findPeriod(pos);
            // Speeding up emits one period cross-faded from pos into pos+skip, consuming
            // skip+period frames, then owes remainingInputToCopyFrameCount plain frames. At tempo
            // 1.5 periods is 1, so 2 periods in give 1 out and then 1 is copied: 3 in, 2 out.
            if (tempo > 1f) {
                int periods = Math.max(1, (int) Math.ceil(tempo - 1f - 0.0001f));
                int skip = periods * period;
                if (skip + period > available) {
                    break;
                }
                pitchSamples = ensureSpaceForAdditionalFrames(pitchSamples, pitchFrameCount, period);
                for (int i = 0; i < period; i++) {
                    mix(pos + i, pos + skip + i, period - i, i, period);
                }
                pos += skip + period;
                remainingInputToCopyFrameCount = Math.round(period * (periods + 1 - tempo) / (tempo - 1f));
            } else {
                // Slowing down copies one period, then emits periods*period frames fading from the
                // next period back into this one. At tempo 0.5 periods is 1: one period in gives
                // two out and nothing is owed.
                int periods = Math.max(1, (int) Math.ceil((1f - tempo) / tempo - 0.0001f));
                int length = periods * period;
                appendToPitch(inputSamples, pos, period);
                pitchSamples = ensureSpaceForAdditionalFrames(pitchSamples, pitchFrameCount, length);
                for (int i = 0; i < length; i++) {
                    mix(pos + period + i % period, pos + i % period, length - i, i, length);
                }
                pos += period;
                remainingInputToCopyFrameCount = Math.round(period * (tempo * (periods + 1) - 1f) / (1f - tempo));
            }
        }
        System.arraycopy(inputSamples, pos * channelCount, inputSamples, 0, (inputFrameCount - pos) * channelCount);
        inputFrameCount -= pos;
    }

    /**
     * Sums channels into mono, then for each candidate period takes the mean absolute difference
     * between mono[i] and mono[i+period] every diffStep frames and keeps the smallest. i+period
     * stays below 2*maxPeriod, and count is at least 1, so the division is defined.
     */
    private int findPeriod(int pos) {
        for (int i = 0; i < maxRequiredFrameCount; i++) {
            int sum = 0;
            for (int c = 0; c < channelCount; c++) {
                sum += inputSamples[(pos + i) * channelCount + c];
            }
            mono[i] = sum;
        }
        int best = minPeriod;
        minDiff = Integer.MAX_VALUE;
        maxDiff = 0;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            long total = 0;
            int count = 0;
            for (int i = 0; i < period; i += diffStep) {
                total += Math.abs(mono[i] - mono[i + period]);
                count++;
            }
            int diff = (int) (total / count);
            if (diff < minDiff) {
                minDiff = diff;
                best = period;
            }
            maxDiff = Math.max(maxDiff, diff);
        }
        // A weak best match, with minDiff above half of maxDiff, yields to the previous period
        // when that earlier search matched better.
        if (prevPeriod != 0 && minDiff * 2 > maxDiff && prevMinDiff < minDiff) {
            best = prevPeriod;
        }
        prevPeriod = best;
        prevMinDiff = minDiff;
        return best;
    }

    /**
     * Writes one frame at pitchFrameCount; both callers pass weights summing to length, so each
     * sample is a weighted average of the two frames. pitchSamples must already have room.
     */
    private void mix(int fadeOutFrame, int fadeInFrame, int fadeOutWeight, int fadeInWeight, int length) {
        int out = pitchFrameCount * channelCount;
        for (int c = 0; c < channelCount; c++) {
            int a = inputSamples[fadeOutFrame * channelCount + c];
            int b = inputSamples[fadeInFrame * channelCount + c];
            pitchSamples[out + c] = (short) ((a * fadeOutWeight + b * fadeInWeight) / length);
        }
        pitchFrameCount++;
    }

    private void appendToPitch(short[] source, int frame, int frameCount) {
        pitchSamples = ensureSpaceForAdditionalFrames(pitchSamples, pitchFrameCount, frameCount);
        System.arraycopy(source, frame * channelCount, pitchSamples, pitchFrameCount * channelCount, frameCount * channelCount);
        pitchFrameCount += frameCount;
    }

    /**
     * Output frame n of a cycle reads pitch frame n*rateNum/rateDen minus oldRatePosition and
     * blends it with the next by the remainder over rateDen. At 147/160 with n 3 and
     * oldRatePosition 0 that is frame 2 with fraction 121/160. It stops when the next frame is not
     * yet buffered.
     */
    private void resample() {
        if (rateNum == rateDen) {
            outputSamples = ensureSpaceForAdditionalFrames(outputSamples, outputFrameCount, pitchFrameCount);
            System.arraycopy(pitchSamples, 0, outputSamples, outputFrameCount * channelCount, pitchFrameCount * channelCount);
            outputFrameCount += pitchFrameCount;
            pitchFrameCount = 0;
            return;
        }
        int index;
        while (true) {
            long position = (long) newRatePosition * rateNum;
            index = (int) (position / rateDen) - oldRatePosition;
            if (index + 1 >= pitchFrameCount) {
                break;
            }
            float fraction = (float) (position % rateDen) / rateDen;
            outputSamples = ensureSpaceForAdditionalFrames(outputSamples, outputFrameCount, 1);
            int in = index * channelCount;
            int out = outputFrameCount * channelCount;
            for (int c = 0; c < channelCount; c++) {
                int a = pitchSamples[in + c];
                int b = pitchSamples[in + channelCount + c];
                outputSamples[out + c] = (short) Math.round(a + (b - a) * fraction);
            }
            outputFrameCount++;
            // Every rateDen outputs advance exactly rateNum input frames, so both counters wrap
            // without moving index.
            if (++newRatePosition == rateDen) {
                newRatePosition = 0;
                oldRatePosition -= rateNum;
            }
        }
        // Frames before index are dropped and oldRatePosition grows by the same amount, keeping
        // later indexes on the same frames.
        int consumed = Math.max(0, Math.min(index, pitchFrameCount));
        System.arraycopy(pitchSamples, consumed * channelCount, pitchSamples, 0, (pitchFrameCount - consumed) * channelCount);
        pitchFrameCount -= consumed;
        oldRatePosition += consumed;
    }

    private static int gcd(int a, int b) {
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return a;
    }
}
