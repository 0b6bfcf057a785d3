/*
 * Marker interface with no methods, passed to AdapterInitializer.initialize.
 */
package app.ads;

public interface InitCallback {
}
