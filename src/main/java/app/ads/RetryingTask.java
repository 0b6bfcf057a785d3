/*
 * Non-final base that stores a ListeningExecutor, a ScheduledExecutorService and a RetryCallback,
 * all fixed at construction; it declares no retry logic itself.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public class RetryingTask {
    public final ListeningExecutor listeningExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final RetryCallback retryCallback;

    public RetryingTask(ListeningExecutor listeningExecutor, ScheduledExecutorService scheduledExecutor, RetryCallback retryCallback) {
        this.listeningExecutor = listeningExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.retryCallback = retryCallback;
    }
}
