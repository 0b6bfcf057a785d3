/*
 * Declares one flag whose default is the Long 1000, named as a millisecond timeout.
 */
package app.ads;

public final class TouchSignalFlags {
    public static final Flag SIGNAL_TIMEOUT_MS = new Flag("gads:touch_signal:timeout_ms", 1000L);
}
