/*
 * Future that can also run a listener on a given executor; ChainedFuture implements it.
 */
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ObservableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
