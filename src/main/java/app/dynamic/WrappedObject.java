/*
 * Immutable handle exposing one wrapped object of any type through a public field.
 */
package app.dynamic;

public final class WrappedObject<T> implements ObjectHandle {
    public final T object;

    public WrappedObject(T object) {
        this.object = object;
    }
}
