/*
 * Keeps two reusable touch events at zero coordinates, one down and one up, along with a
 * scheduler. fetchTimeout wraps an already-completed null future in a chained future. It applies a
 * millisecond timeout read from a flag at call time, scheduled on the given executor.
 */
package app.ads;

import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TouchEventSource {
    public MotionEvent downEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0);
    public MotionEvent upEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0.0f, 0.0f, 0);
    public final ScheduledExecutorService executor;

    public TouchEventSource(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
    }

    public final ObservableFuture fetchTimeout() {
        return FutureUtils.withTimeout(ChainedFuture.from(FutureUtils.immediateFuture(null)), (Long) TouchSignalFlags.SIGNAL_TIMEOUT_MS.currentValue(), TimeUnit.MILLISECONDS, this.executor);
    }
}
