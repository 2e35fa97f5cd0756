/*
 * Handle to a running job that can be cancelled or given follow-up tasks.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobHandle {
    void cancel(CancellationException cause);

    /** Runs the task once the job has ended. */
    void post(Task task);
}
