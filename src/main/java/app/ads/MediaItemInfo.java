/*
 * Declares an empty final class referenced by WindowInfo.mediaItem.
 */
package app.ads;

public final class MediaItemInfo {
}
