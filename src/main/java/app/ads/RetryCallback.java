/*
 * Marker interface with no methods, held by RetryingTask.
 */
package app.ads;

public interface RetryCallback {
}
