/*
 * Runnable that stores an error on a recomposer and moves its state flow to ShutDown.
 */
package unnamed;

/**
 * Posted when a recomposer's job ends: records the error as the recomposer's and shuts it down.
 */
public final class Task implements Runnable {
    public final int kind;
    public Recomposer recomposer;
    public Throwable error;

    public Task(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Holding stateLock means that anyone who syncs on it sees the error and the state change
        // together.
        synchronized (recomposer.stateLock) {
            recomposer.error = error;
            // A null expected value makes the write unconditional, so it replaces ShuttingDown or
            // any other current state.
            recomposer.stateFlow.setValue(null, RecomposerState.ShutDown);
        }
    }
}
