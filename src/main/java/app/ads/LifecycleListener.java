/*
 * Callback pair for start and stop, each called with no arguments.
 */
package app.ads;

public interface LifecycleListener {
    void onStart();

    void onStop();
}
