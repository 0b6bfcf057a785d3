/*
 * Wraps a MediationAdapter with a mutable enabled flag, false until setEnabled or a direct write
 * changes it.
 */
package app.ads;

public final class RemoteAdapter {
    public final MediationAdapter delegate;
    public boolean enabled;

    public RemoteAdapter(MediationAdapter delegate) {
        this.delegate = delegate;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
