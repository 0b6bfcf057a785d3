/*
 * Concrete RetryingTask with no logic of its own. It passes the executor, the scheduler and the
 * retry callback straight to the parent constructor.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledRetryTask extends RetryingTask {
    public ScheduledRetryTask(ListeningExecutor listeningExecutor, ScheduledExecutorService scheduledExecutorService, RetryCallback retryCallback) {
        super(listeningExecutor, scheduledExecutorService, retryCallback);
    }
}
