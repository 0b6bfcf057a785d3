/*
 * Marker interface that declares no methods and no constants.
 */
package app.ads;

public interface NativeAdEvent {
}
