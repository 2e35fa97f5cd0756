/*
 * Runs CallbackDispatcher on plain JVM objects, one branch per kind number, and checks each
 * branch's visible effect. run builds a dispatcher, sets its target and dispatches one argument.
 * The target must be whatever type that kind's branch works on. The cases cover self-referencing
 * toString markers, calls handed their arguments, node and value checks, and the text lines
 * printed for edit commands.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class CallbackDispatcherCasesTest {
    static Object run(int kind, Object target, Object arg) {
        var d = new CallbackDispatcher(kind);
        d.target = target;
        return d.dispatch(arg);
    }

    @Test
    public void collectionsPrintThemselvesAsMarkers() {
        List<Object> items = new ArrayList<>();
        var c = new BaseCollection<Object>() {
            public Iterator<Object> iterator() { return items.iterator(); }
            public int size() { return items.size(); }
        };
        items.add("a");
        items.add(c);
        // A collection that contains itself prints "(this Collection)" in place of recursing.
        assertEquals("[a, (this Collection)]", c.toString());
        Map<Object, Object> m = new LinkedHashMap<>();
        var h = new MapHolder<Object, Object>() {
            public Set<Entry<Object, Object>> entrySet() { return m.entrySet(); }
        };
        m.put("a", h);
        m.put("b", 1);
        assertEquals("{a=(this Map), b=1}", h.toString());
        // Kind 1 formats a map entry against map h, so the key h prints as the marker: "(this
        // Map)=b".
        assertEquals("(this Map)=b", run(1, h, Map.entry(h, "b")));
    }

    @Test
    public void handedInCallsReceiveTheirArguments() {
        var sent = new ArrayList<>();
        var f = new Forwarder();
        f.channel = (p, k) -> sent.add(k);
        // Kind 2 sends the payload and the forwarder's key to its channel. A null key is sent as
        // DefaultKeys.DEFAULT.
        run(2, f, new Payload());
        f.key = "k";
        run(2, f, new Payload());
        assertEquals(List.of(DefaultKeys.DEFAULT, "k"), sent);

        Request[] got = new Request[1];
        // Kind 3 reads the cursor source's 7 into a Request of cursor kind, middle anchor and
        // visible. It hands this to the receiver with Target.Self, otherwise got stays null.
        run(3, (CursorSource) () -> 7L, (Receiver) (t, r) -> got[0] = t == Target.Self ? r : null);
        assertEquals(HandleKind.Cursor, got[0].kind);
        assertEquals(7L, got[0].cursor);
        assertEquals(Anchor.Middle, got[0].anchor);
        assertTrue(got[0].visible);

        // Kind 6 calls cancel on a pointer event, and kind 13 emits "v". Kind 12 cancels the
        // resumable with a null cause even though a Throwable was passed, so sent ends with
        // "cancel", "v", null.
        run(6, (Cancellable) () -> sent.add("cancel"), new PointerEvent());
        run(13, (Emitter) sent::add, "v");
        run(12, new Resumable() {
            public void cancel(Throwable cause) { sent.add(cause); }
            public void resume(Object result) { fail(); }
        }, new Throwable());
        assertEquals(Arrays.asList("cancel", "v", null), sent.subList(2, 5));
    }

    @Test
    public void nodesAndValues() {
        var holder = new Holder();
        // Kind 4 wraps its target in a Box.
        assertSame(holder, ((Box) run(4, holder, new Event())).value);

        var toggle = new Toggle();
        var tracker = new Tracker();
        // Kind 5 returns true while the tracker is detached and false once attached. The toggle
        // ends enabled either way.
        assertEquals(true, run(5, toggle, tracker));
        tracker.attached = true;
        assertEquals(false, run(5, toggle, tracker));
        assertTrue(toggle.enabled);

        var probe = new Probe();
        var other = new Probe();
        other.active = true;
        // Kind 9 returns false when the other probe is active, and still enables this probe.
        assertEquals(false, run(9, probe, other));
        assertTrue(probe.enabled);

        Resolver r = s -> new Segment(null, null, 0, s.first == null ? s.end + s.start : -1, null);
        // The result 5 equals 2 + 3, so the resolver was given a segment with no first item and
        // those start and end values.
        assertEquals(5, run(8, r, new Segment("x", null, 2, 3, null)));
    }

    @Test
    public void editCommandLines() {
        var own = new SetCursorCommand(4);
        var text = new AnnotatedText("abc");
        // Kind 7 prefixes the target's own command with " > " and every other command with three
        // spaces. Unknown subclasses print "Unknown EditCommand: " plus the simple class name, or
        // "{anonymous EditCommand}".
        assertEquals(" > SetCursorCommand(position=4)", run(7, own, own));
        EditCommand[] commands = {new CommitTextCommand(text, 1), new SetComposingTextCommand(text, 2),
                new DeleteSurroundingCommand(1, 2), new DeleteCommand(0, 1), new CompositionCommand(1, 3),
                new FinishComposingTextCommand(), new DeleteAllCommand(), new EditCommand() {}, new Unknown()};
        var lines = new StringBuilder();
        for (var c : commands) lines.append(run(7, own, c)).append('\n');
        assertEquals("   CommitTextCommand(text.length=3, newCursorPosition=1)\n"
                + "   SetComposingTextCommand(text.length=3, newCursorPosition=2)\n"
                + "   DeleteSurroundingCommand(lengthBeforeCursor=1, lengthAfterCursor=2)\n"
                + "   DeleteCommand(start=0, end=1)\n"
                + "   CompositionCommand(start=1, end=3)\n"
                + "   FinishComposingTextCommand()\n"
                + "   DeleteAllCommand()\n"
                + "   Unknown EditCommand: {anonymous EditCommand}\n"
                + "   Unknown EditCommand: Unknown\n", lines.toString());
    }

    static class Unknown extends EditCommand {
    }
}
