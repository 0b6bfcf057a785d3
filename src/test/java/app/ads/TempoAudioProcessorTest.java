/*
 * Checks TempoAudioProcessor against one second of sine tone, measuring output length in frames
 * and frequency by counting zero crossings. Speed should change length but not pitch, pitch should
 * change frequency but not length, a rate override should resample, and stereo channels should
 * keep their own tones. Inputs go in as 4096-frame chunks of native-order 16-bit samples, and the
 * processor is drained after end of stream until it reports ended.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import org.junit.Test;

public class TempoAudioProcessorTest {
    private static final int RATE = 44100;

    /**
     * Builds one second of interleaved samples at amplitude 10000; i / channels is the frame index
     * and i % channels picks the channel's tone, so with two channels samples 0 and 1 are frame 0
     * at hz[0] and hz[1].
     */
    private static short[] tone(int channels, double... hz) {
        short[] samples = new short[RATE * channels];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) (10000 * Math.sin(2 * Math.PI * hz[i % channels] * (i / channels) / RATE));
        }
        return samples;
    }

    private static short[] run(TempoAudioProcessor processor, short[] input, int channels) throws Exception {
        // The third argument is 2 here, the value every passing test uses; configure followed by
        // flush prepares the processor before input is queued.
        processor.configure(new AudioFormatInfo(RATE, channels, 2));
        processor.flush();
        // Four times the input leaves room for speed 0.5, which doubles 44100 frames to 88200.
        ShortBuffer output = ShortBuffer.allocate(input.length * 4);
        for (int start = 0; start < input.length; start += 4096 * channels) {
            int length = Math.min(4096 * channels, input.length - start);
            ByteBuffer chunk = ByteBuffer.allocateDirect(length * 2).order(ByteOrder.nativeOrder());
            chunk.asShortBuffer().put(input, start, length);
            processor.queueInput(chunk);
            output.put(processor.getOutput().asShortBuffer());
        }
        // Output still buffered inside the processor is only released after end of stream, so the
        // loop keeps pulling until isEnded turns true.
        processor.queueEndOfStream();
        while (!processor.isEnded()) {
            output.put(processor.getOutput().asShortBuffer());
        }
        short[] result = new short[output.position()];
        output.flip();
        output.get(result);
        return result;
    }

    /**
     * Counts sign changes on one channel; a sine crosses zero twice per cycle, so dividing by two
     * and by the length in seconds gives Hz, e.g. 880 crossings over 44100 frames at 44100 Hz
     * gives 440.
     */
    private static double frequency(short[] samples, int channels, int channel, int rate) {
        int crossings = 0;
        for (int i = channel + channels; i < samples.length; i += channels) {
            if ((samples[i - channels] < 0) != (samples[i] < 0)) {
                crossings++;
            }
        }
        return crossings / 2.0 / ((double) samples.length / channels / rate);
    }

    /**
     * Length must be within 5% and frequency within 2%; with a rate override the frequency is
     * measured against the output rate, since frames then last 1/outRate seconds each.
     */
    private static void check(float speed, float pitch, int outRate, int frames, double hz) throws Exception {
        TempoAudioProcessor processor = new TempoAudioProcessor();
        processor.speed = speed;
        processor.pitch = pitch;
        processor.sampleRateOverride = outRate;
        short[] out = run(processor, tone(1, 440), 1);
        assertEquals(frames, out.length, frames * 0.05);
        assertEquals(hz, frequency(out, 1, 0, outRate == -1 ? RATE : outRate), hz * 0.02);
    }

    @Test
    public void speedChangesLengthAndKeepsPitch() throws Exception {
        // Speed 2 halves 44100 frames to about 22050 while the tone stays at 440 Hz; speed 0.5
        // doubles it to about 88200.
        check(2f, 1f, -1, 22050, 440);
        check(0.5f, 1f, -1, 88200, 440);
    }

    @Test
    public void pitchChangesFrequencyAndKeepsLength() throws Exception {
        // Pitch 2 doubles 440 Hz to 880 Hz and keeps 44100 frames.
        check(1f, 2f, -1, 44100, 880);
    }

    @Test
    public void sampleRateOverrideResamples() throws Exception {
        // Resampling to 22050 Hz gives 22050 frames for the same second, still 440 Hz when
        // measured at 22050.
        check(1f, 1f, 22050, 22050, 440);
    }

    @Test
    public void stereoChannelsStayApart() throws Exception {
        TempoAudioProcessor processor = new TempoAudioProcessor();
        processor.speed = 2f;
        short[] out = run(processor, tone(2, 440, 660), 2);
        // Stereo output holds two samples per frame, so half its length is the frame count.
        assertEquals(22050, out.length / 2, 22050 * 0.05);
        assertEquals(440, frequency(out, 2, 0, RATE), 440 * 0.02);
        assertEquals(660, frequency(out, 2, 1, RATE), 660 * 0.02);
    }

    @Test(expected = UnhandledFormatException.class)
    public void rejectsNon16BitPcm() throws Exception {
        new TempoAudioProcessor().configure(new AudioFormatInfo(RATE, 1, 4));
    }

    @Test
    public void endsOnlyAfterOutputDrainedAndResets() throws Exception {
        TempoAudioProcessor processor = new TempoAudioProcessor();
        processor.speed = 1.5f;
        processor.configure(new AudioFormatInfo(RATE, 1, 2));
        processor.flush();
        assertTrue(processor.isActive());
        ByteBuffer input = ByteBuffer.allocateDirect(RATE * 2).order(ByteOrder.nativeOrder());
        input.asShortBuffer().put(tone(1, 440));
        processor.queueInput(input);
        // Queued input alone does not end the stream.
        assertFalse(processor.isEnded());
        processor.queueEndOfStream();
        // Even after end of stream the processor is not ended while output remains; the getOutput
        // call that drains it is what makes isEnded true.
        assertFalse(processor.isEnded());
        assertTrue(processor.getOutput().hasRemaining());
        assertTrue(processor.isEnded());
        // reset returns the processor to inactive.
        processor.reset();
        assertFalse(processor.isActive());
    }
}
