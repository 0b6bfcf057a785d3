/*
 * Single-method factory contract returning an untyped object.
 */
package app.ads;

public interface InstanceProvider {
    Object create();
}
