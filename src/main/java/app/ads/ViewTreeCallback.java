/*
 * Marker interface with no methods, extended by ViewTreeWalker.
 */
package app.ads;

public interface ViewTreeCallback {
}
