/*
 * Immutable holder of one ReadyListener; none of its methods call it.
 */
package app.ads;

public final class ReadyNotifier {
    public final ReadyListener listener;

    public ReadyNotifier(ReadyListener listener) {
        this.listener = listener;
    }
}
