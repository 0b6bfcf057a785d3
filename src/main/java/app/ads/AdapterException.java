/*
 * Checked exception that only wraps a cause; AdapterInitializer.initialize may throw it and
 * onAdFailed receives it.
 */
package app.ads;

public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
