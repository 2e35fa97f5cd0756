/*
 * Runs the later CallbackDispatcher kinds under Robolectric with native graphics, so bitmaps can
 * be drawn and read back. The shared list got collects what the targets receive. The cases cover
 * recomposer shutdown, scroll and slider deltas, cache buckets, forwarding to targets, selection
 * offsets, pointer handling and drawing into a canvas.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.CallbackDispatcherCasesTest.run;
import static unnamed.RecomposerState.*;

import android.graphics.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallbackDispatcherLaterCasesTest {
    final List<Object> got = new ArrayList<>();

    @Test
    public void states() {
        var r = new Recomposer();
        var ex = new Error();
        // Without a job, kind 14 wraps ex as the cause of error and goes straight to ShutDown.
        run(14, r, ex);
        assertSame(ex, r.error.getCause());
        assertEquals(ShutDown, r.stateFlow.value);
        r.job = new JobHandle() {
            public void cancel(java.util.concurrent.CancellationException c) { got.add(c.getCause()); }
            public void post(Task t) { got.add(t); }
        };
        // With a job, the cancellation cause goes to got first and the posted task second. The
        // state stays ShuttingDown until that task runs, which sets error to ex itself and
        // ShutDown.
        run(14, r, ex);
        assertEquals(ShuttingDown, r.stateFlow.value);
        ((Task) got.get(1)).run();
        assertSame(ex, r.error);
        assertEquals(ShutDown, r.stateFlow.value);
        var s = new Scroller();
        s.scrollable = new Scrollable();
        s.scrollable.value = 10;
        s.remainder = 0.3f;
        s.bound = new Scrollable();
        s.bound.value = 12;
        // Starting at 10 with bound 12 and remainder 0.3, a 0.4 delta is returned whole and leaves
        // remainder -0.3 (0.7 rounds up by 1). A following 5 delta is cut to 1.
        assertEquals(0.4f, run(16, s, 0.4f));
        assertEquals(-0.3f, s.remainder, 1e-5);
        assertEquals(1f, run(16, s, 5f));
        var sl = new Slider();
        sl.start = new FloatState();
        sl.end = new FloatState();
        sl.start.value = 5;
        sl.end.value = 8;
        // With start 5 and end 8, a delta of 4 comes back as 3 and -9 comes back as -8, leaving
        // start at 0.
        assertEquals(3f, run(26, sl, 4f));
        assertEquals(-8f, run(26, sl, -9f));
        assertEquals(0f, sl.start.value, 0);
        var c = new Cache();
        c.slot = new Slot();
        c.slot.key = "k";
        // The first call creates a bucket under the slot's key. The second call updates that same
        // bucket in place with value "b" and the slot's version 4.
        run(22, c, "a");
        var b = c.slot.bucket;
        assertSame(b, c.slot.map.get("k"));
        c.slot.version = 4;
        run(22, c, "b");
        assertEquals("b4", b.value + "" + b.version);
    }

    @Test
    public void passingOn() {
        var cmd = new DeleteAllCommand();
        run(15, (Sink) got::add, cmd);
        Reportable rep = got::add;
        run(21, (Listener) got::add, rep);
        var p = new Payload();
        run(24, p, (Action) got::add);
        var n = new TextContextMenuDataNode();
        n.data = "m";
        var em = new CallbackDispatcher(13);
        em.target = (Emitter) got::add;
        // Kind 25 emits a context-menu node's data and returns true. A plain Node gives null and
        // emits nothing.
        assertEquals(true, run(25, em, n));
        assertNull(run(25, em, new Node()));
        var s = SelectionRange.of(5);
        assertSame(s, run(27, (ValueSource) () -> s, null));
        var sel = new Selector() {
            public long select(Object source, long range, int offset) { return range + offset; }
        };
        sel.offset = 2;
        // Kind 17 calls select with the range's value and the selector's offset: 5 + 2 = 7.
        assertEquals(7, ((SelectionRange) run(17, sel, s)).value);
        var fs = new FieldState();
        fs.active = true;
        fs.current = new FieldSnapshot();
        fs.current.annotated = new AnnotatedText("a");
        fs.handle = new ValueState("l");
        var c = new Controller() {
            public void select(FieldSnapshot c, long p, boolean e, Flags f) { got.add(p); }
        };
        c.fieldState = fs;
        var e = new PointerEvent();
        e.position = 42;
        // Kind 18 passes the event position to select as a long, 42L, and marks the event
        // consumed.
        run(18, c, e);
        assertTrue(e.consumed);
        assertEquals(List.of(cmd, 4, rep, p, "m", 42L), got);
        var bm = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        var pt = new Painter();
        pt.canvas = new Canvas(bm);
        var vb = new ViewBridge();
        vb.view = new android.view.View(RuntimeEnvironment.getApplication());
        vb.view.setBackgroundColor(Color.RED);
        vb.view.layout(0, 0, 5, 5);
        // Kind 19 draws each bridged view into the painter's canvas, so the 5×5 red view colours
        // pixel (4, 4).
        run(19, new ArrayList<>(List.of(vb)), pt);
        assertEquals(Color.RED, bm.getPixel(4, 4));
        var ps = new PaintScope();
        ps.drawContext = new DrawContext();
        ps.drawContext.canvas = new CanvasWrapper();
        ps.drawContext.canvas.nativeCanvas = pt.canvas;
        // The size packs the width's float bits in the high 32 bits and the height's in the low 32
        // bits: 10.7 × 8.
        ps.size = (long) Float.floatToIntBits(10.7f) << 32 | Float.floatToIntBits(8f);
        var alpha = new FloatState();
        alpha.value = 0.5f;
        run(20, alpha, ps);
        // Kind 20 at alpha 0.5 leaves half-transparent black at (9, 7), inside the 10.7 × 8 area.
        assertEquals(0x80000000, bm.getPixel(9, 7));
        var cd = new android.graphics.drawable.ColorDrawable(Color.BLUE);
        run(23, cd, ps);
        // Kind 23 sets the drawable's bounds to the size truncated to whole pixels: 10.7 becomes
        // 10.
        assertEquals(new Rect(0, 0, 10, 8), cd.getBounds());
    }
}
