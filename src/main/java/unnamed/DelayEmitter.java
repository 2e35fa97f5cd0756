/*
 * Emits a stored value to a sink after a blocking wait.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Emits value to sink once the delay has passed, unless the scope was cancelled meanwhile.
 */
public final class DelayEmitter {
    public Emitter sink;
    public Object value;

    public final void emit(CoroutineScope scope, Delay delay) throws InterruptedException {
        // Sleeps the thread rather than suspending; an interrupt ends it with InterruptedException
        // and nothing is emitted.
        Thread.sleep(delay.millis);
        if (CoroutineScopeKt.isActive(scope)) {
            sink.emit(value);
        }
    }
}
