/*
 * Recomposer state: a lock held while the error and state flow are updated, plus references to the
 * job and the runner.
 */
package unnamed;

public final class Recomposer {
    public final Object stateLock = new Object();
    public JobHandle job;
    public final StateFlowRef stateFlow = new StateFlowRef();
    public Object runner;
    public Throwable error;
}
