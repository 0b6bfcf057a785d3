/*
 * Immutable holder of a single codec name string.
 */
package app.ads;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
