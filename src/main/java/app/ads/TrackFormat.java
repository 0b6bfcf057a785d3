/*
 * Immutable holder of a track's sample MIME type string.
 */
package app.ads;

public final class TrackFormat {
    public final String sampleMimeType;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
