/*
 * Marker interface with no methods, implemented by WrappedObject.
 */
package app.dynamic;

public interface ObjectHandle {
}
