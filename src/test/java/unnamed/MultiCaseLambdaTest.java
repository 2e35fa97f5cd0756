/*
 * Runs MultiCaseLambda branches by kind number under Robolectric. run builds one lambda, sets its
 * state and invokes it with three arguments. The cases cover error and position forwarding, lock
 * and permit release, the setSelection branch, the magnifier modifier whose slots are remembered
 * in a ComposeContext, the min-size cache that follows the text style, and the clamped measure.
 * Sizes and ranges are packed into longs through Packing, with the first value in the high 32
 * bits.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MultiCaseLambdaTest {
    static Object run(int kind, Object state, Object p1, Object p2, Object p3) {
        MultiCaseLambda lambda = new MultiCaseLambda(kind);
        lambda.state = state;
        return lambda.invoke(p1, p2, p3);
    }

    @Test
    public void cases0To4() {
        ArrayList<Object> got = new ArrayList<>();
        CallbackDispatcher d = new CallbackDispatcher(13);
        d.target = (Emitter) got::add;
        Throwable error = new Throwable();
        // Kind 0 hands its first argument to the dispatcher's emitter, and kind 2 passes the
        // layout's packed position, 34.
        run(0, d, error, null, null);
        LayoutInfo layout = new LayoutInfo();
        layout.position = 34;
        run(2, (PositionObserver) p -> got.add(p.packed), null, layout, null);
        assertEquals(List.of(error, 34L), got);

        Guard guard = new Guard();
        guard.lock.acquireUninterruptibly();
        guard.owner = "waiter";
        // Kind 3 clears the owner and releases the held lock, and kind 4 releases one permit from
        // zero.
        run(3, guard, null, null, null);
        assertNull(guard.owner);
        assertEquals(1, guard.lock.availablePermits());
        Permits permits = new Permits(0);
        run(4, permits, null, null, null);
        assertEquals(1, permits.availablePermits());
    }

    @Test
    public void setSelection() {
        ArrayList<TextValue> sent = new ArrayList<>();
        EditorState e = new EditorState();
        e.offsetMapping = offset -> offset;
        e.enabled = true;
        e.value = new TextValue(new AnnotatedText("hello"), Packing.pack(1, 1), null);
        SelectionManager s = e.selection = new SelectionManager();
        e.host = new EditorHost();
        e.host.onValueChange = sent::add;
        // Kind 1 takes start and end. Re-selecting the current 1..1 returns false, and an end of 6
        // past the five-character text also returns false, with handles hidden.
        assertEquals(false, run(1, e, 1, 1, false));
        assertEquals(false, run(1, e, 2, 6, false));
        assertEquals(HandleState.None, s.handleState);

        // A real range 1..4 returns true and turns on selection mode. A collapsed 3..3 also
        // returns true but resets the handle state to None.
        assertEquals(true, run(1, e, 1, 4, false));
        assertTrue(s.selectionMode);
        s.handleState = null;
        assertEquals(true, run(1, e, 3, 3, false));
        assertEquals(HandleState.None, s.handleState);
        assertEquals(Packing.pack(1, 4), sent.get(0).range);
        assertEquals(Packing.pack(3, 3), sent.get(1).range);
        // When disabled, the call returns false and sends nothing.
        e.enabled = false;
        assertEquals(false, run(1, e, 2, 3, false));
        assertEquals(2, sent.size());
        e.enabled = true;
        // The offset mapping is applied to both ends before sending, so 3..6 becomes 2..5.
        e.offsetMapping = offset -> offset - 1;
        assertEquals(true, run(1, e, 3, 6, false));
        assertEquals(Packing.pack(2, 5), sent.get(2).range);
    }

    static ModifierLambda magnifier(SelectionManager s, ComposeContext composer) {
        // Kind 5 wraps BaseModifier.instance in a UiModifier whose element holds the two
        // remembered slots.
        UiModifier result = (UiModifier) run(5, s, BaseModifier.instance, composer, 0);
        assertSame(BaseModifier.instance, result.outer);
        return (ModifierLambda) result.element;
    }

    @Test
    public void magnifierRemembersSlots() {
        SelectionManager s = new SelectionManager();
        ComposeContext composer = new ComposeContext();
        // Calls with the same selection manager and composer get the same slots, and a new manager
        // gets a new one.
        ModifierLambda first = magnifier(s, composer), again = magnifier(s, composer);
        assertSame(first.first, again.first);
        assertSame(first.second, again.second);
        assertNull(first.first.get());

        DensityInfo density = new DensityInfo();
        density.density = 2;
        composer.provided.put(Locals.density, density);
        ModifierLambda dense = magnifier(s, composer);
        assertSame(first.first, dense.first);
        // At density 2, dispatching 10×20 stores 20×40, and it reads back once selection mode is
        // on.
        dense.second.dispatch(SizeValue.box(Packing.pack(10, 20)));
        s.selectionMode = true;
        assertEquals(Packing.pack(20, 40), ((SizeValue) first.first.get()).packed);
        assertNotSame(first.first, magnifier(new SelectionManager(), composer).first);
    }

    static Object measure(TextStyleInfo style, ComposeContext composer) {
        return ((UiModifier) run(6, style, null, composer, 0)).element;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void minSizeCachedUntilStyleChanges() {
        ComposeContext composer = new ComposeContext();
        TextStyleInfo style = new TextStyleInfo(), big = new TextStyleInfo();
        style.spanStyle = new SpanStyleInfo();
        big.spanStyle = new SpanStyleInfo();
        big.spanStyle.fontSize = 28;
        // The first measure resolves the default style to font size 14 and caches the style and
        // size. The same style reuses both. A bigger style updates the same cache in place and
        // increases both packed dimensions.
        MultiCaseLambda first = (MultiCaseLambda) measure(style, composer);
        MinSizeCache cache = (MinSizeCache) first.state;
        TextStyleInfo resolved = cache.style;
        long size = cache.size;
        assertEquals(14, resolved.spanStyle.fontSize, 0);
        assertSame(first, measure(style, composer));
        assertSame(resolved, cache.style);

        assertSame(first, measure(big, composer));
        assertEquals(28, cache.style.spanStyle.fontSize, 0);
        assertTrue(cache.size >> 32 > size >> 32 && (int) cache.size > (int) size);
    }

    @Test
    public void measureClampsCachedSize() {
        MinSizeCache cache = new MinSizeCache();
        cache.size = Packing.pack(120, 5);
        PlacedItem item = new PlacedItem(7, 8);
        item.x = 3;
        long[] asked = {0};
        MeasureTarget target = c -> {
            asked[0] = c;
            return item;
        };
        MeasureContext scope = (w, h, lines, place) -> w + "x" + h + lines + place.dispatch(null);
        // The cached 120 wide raises the second field from 10 to 100, capped at 100. The cached 5
        // leaves 20 unchanged.
        long bounds = SizeConstraints.copy(0, 10, 100, 20, 50, 0);
        // The result is the item's 7×8, an empty lines map and the placement's Unit. Placement
        // resets item.x from 3 to 0.
        assertEquals("7x8{}Unit", run(7, cache, scope, target, new SizeConstraints(bounds)));
        assertEquals(SizeConstraints.copy(0, 100, 100, 20, 50, 0), asked[0]);
        assertEquals(0, item.x);
    }
}
