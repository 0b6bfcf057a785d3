/*
 * Contract for a PCM audio stage: configure returns an output format or rejects the input with
 * UnhandledFormatException, alongside input, output, end-of-stream, flush and reset calls.
 */
package app.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface PcmProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioFormatInfo configure(AudioFormatInfo format) throws UnhandledFormatException;

    void flush();

    ByteBuffer getOutput();

    boolean isActive();

    boolean isEnded();

    void queueEndOfStream();

    void queueInput(ByteBuffer byteBuffer);

    void reset();
}
