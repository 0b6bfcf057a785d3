/*
 * Single-method callback that receives a changed TrackFormat.
 */
package app.ads;

public interface FormatListener {
    void onFormatChanged(TrackFormat format);
}
