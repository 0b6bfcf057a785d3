/*
 * Holds only a shared placeholder uid object, distinct by identity from any other object.
 */
package app.ads;

public final class MaskingSource {
    public static final Object PLACEHOLDER_UID = new Object();
}
