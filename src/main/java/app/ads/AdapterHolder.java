/*
 * Immutable box around an adapter object of any type, fixed at construction.
 */
package app.ads;

public final class AdapterHolder {
    public final Object adapter;

    public AdapterHolder(Object adapter) {
        this.adapter = adapter;
    }
}
