/*
 * Marker interface with no methods, held by PoolLoader.
 */
package app.ads;

public interface TimeSource {
}
