/*
 * Marker interface with no methods, taken by PoolLoader as its request source.
 */
package app.ads;

public interface AdRequestSource {
}
