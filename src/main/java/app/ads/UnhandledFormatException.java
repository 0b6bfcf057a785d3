/*
 * Checked exception whose message spells out the rejected format's sample rate, channel count and
 * encoding.
 */
package app.ads;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(AudioFormatInfo format) {
        super("Unhandled format: " + format.sampleRate + " Hz, " + format.channelCount + " channels, encoding " + format.encoding);
    }
}
