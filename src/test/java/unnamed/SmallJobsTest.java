/*
 * Covers several small pieces. ContentRestarter runs its block inside one composer group.
 * DelayedEmission is driven to completion by runBlocking. ErrorForwardingHandler stops forwarding
 * after clear. The value suppliers each produce a MutableValue holding their key. HorizontalBias
 * equality is checked on special floats.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class SmallJobsTest {
    @Test
    public void restartRunsBlockInAGroup() {
        var c = new ComposeContext();
        int[] seen = new int[2];
        // 4: the argument is "different"; restarting forces (bit 0) and passes it as "same".
        new ContentRestarter(null, null, (composer, flags) -> {
            seen[0] = c.stack.size();
            seen[1] = (Integer) flags;
            return null;
        }, 4).invoke(c, 0);
        // The block runs with one group open and gets flags 3, and the group is closed afterwards.
        assertArrayEquals(new int[] {1, 3}, seen);
        assertTrue(c.stack.isEmpty());
    }

    @Test
    public void delayedEmissionEmits() throws Exception {
        var out = new ArrayList<>();
        var source = new Source();
        source.emitter = new DelayEmitter();
        source.emitter.sink = out::add;
        source.emitter.value = "v";
        // runBlocking waits for the delay to finish, so the value has been emitted once it
        // returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new DelayedEmission(source, new Delay(5)));
        assertEquals(List.of("v"), out);
    }

    @Test
    public void errorHandlerFailsUntilCleared() {
        var got = new ArrayList<>();
        var h = new ErrorForwardingHandler();
        h.callback = new Resumable() {
            public void cancel(Throwable cause) {}
            public void resume(Object result) { got.add(Results.exceptionOrNull(result)); }
        };
        var e = new Error();
        h.onError(e);
        h.clear();
        // After clear, errors no longer reach the callback, so only one result is recorded.
        h.onError(e);
        assertEquals(List.of(e), got);
    }

    @Test
    public void suppliersMakeStatesOfTheirKeys() {
        assertEquals(Keys.lookup(1308617531), ((MutableValue) ValueSupplier.primary.get()).value);
        assertEquals(ValueFactory.defaultKey, ((MutableValue) ValueSupplier.secondary.get()).value);
    }

    @Test
    public void horizontalBiasEquals() {
        assertEquals(new HorizontalBias(Float.NaN), new HorizontalBias(Float.NaN));
        // Equality follows the float bits: NaN equals NaN, while 0 and -0 differ.
        assertNotEquals(new HorizontalBias(0f), new HorizontalBias(-0f));
    }
}
