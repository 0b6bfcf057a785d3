/*
 * Checked exception that only wraps a cause; its message comes from that cause.
 */
package app.ads;

public final class RemoteAdapterException extends Exception {
    public RemoteAdapterException(Throwable cause) {
        super(cause);
    }
}
