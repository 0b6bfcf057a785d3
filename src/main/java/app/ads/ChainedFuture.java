/*
 * Adapts an ObservableFuture to a CompletableFuture so completions can be composed; every Future
 * method delegates to the wrapped future, and from converts any other ObservableFuture by
 * completing a fresh CompletableFuture from a listener on it.
 */
package app.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture<V> implements ObservableFuture<V> {
    public final CompletableFuture<V> future;

    public ChainedFuture(CompletableFuture<V> future) {
        this.future = future;
    }

    public static <V> ChainedFuture<V> from(ObservableFuture<V> future) {
        // An existing ChainedFuture comes back as is, so repeated conversion never adds another
        // layer.
        if (future instanceof ChainedFuture) {
            return (ChainedFuture<V>) future;
        }
        CompletableFuture<V> result = new CompletableFuture<>();
        // The listener runs inline on the completing thread; an ExecutionException is unwrapped so
        // the new future fails with the original cause, not a nested wrapper.
        future.addListener(() -> {
            try {
                result.complete(future.get());
            } catch (ExecutionException e) {
                result.completeExceptionally(e.getCause());
            } catch (Exception e) {
                result.completeExceptionally(e);
            }
        }, Runnable::run);
        return new ChainedFuture<>(result);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // The listener runs after success or failure alike, on the given executor.
        this.future.whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }
}
