/*
 * Helpers that build ChainedFuture results: one already completed, and one that limits how long
 * another future may take.
 */
package app.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureUtils {
    public static <V> ObservableFuture<V> immediateFuture(V value) {
        return new ChainedFuture<>(CompletableFuture.completedFuture(value));
    }

    // The value of the given future, or a TimeoutException once the time has passed.
    public static <V> ChainedFuture<V> withTimeout(ObservableFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService executor) {
        CompletableFuture<V> source = ChainedFuture.from(future).future;
        CompletableFuture<V> result = new CompletableFuture<>();
        // The timer and the source race to complete result, and the first wins because a
        // CompletableFuture completes only once; a timeout leaves the source future running.
        executor.schedule(() -> result.completeExceptionally(new TimeoutException()), time, unit);
        // Source failures pass through unchanged as the result's cause.
        source.whenComplete((value, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                result.complete(value);
            }
        });
        return new ChainedFuture<>(result);
    }
}
