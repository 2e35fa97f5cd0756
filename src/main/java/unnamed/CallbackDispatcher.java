/*
 * Routes one-argument callbacks to one of many small behaviours, picked by the kind fixed at
 * construction, with target supplying the object each branch works on. Each branch casts target
 * and arg to the types it expects, then either formats text, forwards the argument, updates shared
 * state or runs hook logic. Most branches return the shared unit value, while some return a
 * string, a boolean, a float or a new object. The largest branch serves a hook that replaces a
 * keyguard margin dimension, using a value read from a content provider or a local fallback and
 * caching it in static fields on Hooker.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.op.notification.sinking.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class CallbackDispatcher implements Action {

    /**
     * Chooses the branch in dispatch; any value above 27 falls through to the default branch,
     * which runs a Hooker array.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen branch casts it to, or dispatch throws
     * ClassCastException.
     */
    public Object target;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object dispatch(Object arg) {
        final UnitValue unit = UnitValue.INSTANCE;

        switch (kind) {
            case 0:
                // Printing the placeholder when the element is the collection itself stops
                // toString from recursing into itself forever.
                return arg == (BaseCollection) target ? "(this Collection)" : String.valueOf(arg);

            case 1: {
                var map = (MapHolder) target;
                Map.Entry it1 = (Map.Entry) arg;
                StringBuilder sb1 = new StringBuilder();
                Object key = it1.getKey();
                // Key and value are each checked for being the map itself, so an entry that points
                // back at the map prints a placeholder rather than recursing.
                String ks = key == map ? "(this Map)" : String.valueOf(key);
                sb1.append(ks).append('=');
                Object value = it1.getValue();
                return sb1.append(value == map ? "(this Map)" : String.valueOf(value)).toString();
            }

            case 2: {
                var c = (Forwarder) target;
                var it2 = (Payload) arg;
                // Sends the payload on the forwarder's channel with a key taken from
                // MathUtils.orDefault, falling back to DefaultKeys.DEFAULT.
                c.channel.send(it2, MathUtils.orDefault(c, DefaultKeys.DEFAULT));
                return unit;
            }

            case 3: {
                var state = (CursorSource) target;
                var node = (Receiver) arg;
                // Passes the current cursor of the source to the receiver as a cursor handle
                // request anchored in the middle.
                node.receive(Target.Self, new Request(HandleKind.Cursor, state.getCursor(), Anchor.Middle, true));
                return unit;
            }

            case 4: {
                var holder = (Holder) target;
                var event = (Event) arg;
                Box box = new Box(3);
                box.value = holder;
                // The fence keeps the store of holder into the box from being reordered after
                // stores that publish the box to other threads.
                VarHandle.storeStoreFence();
                return box;
            }

            case 5: {
                var toggle = (Toggle) target;
                var node = (Node) arg;
                // Once enabled is true it stays true; the result is false as soon as the flag or
                // the node's attached state is set, for example false and true gives found true
                // and a return of false.
                boolean found = toggle.enabled || ((Tracker) node).attached;

                toggle.enabled = found;
                return !found;
            }

            case 6: {
                var events = (Cancellable) target;
                var event = (PointerEvent) arg;
                events.cancel();
                return unit;
            }

            case 7: {
                var receiver = (EditCommand) target;
                var command = (EditCommand) arg;
                // Marks the line for the receiver's own command with " > " and pads every other
                // line with three spaces so the entries line up.
                String sb2 = receiver == command ? " > " : "   ";

                // Commit commands are handled after this block; each other known subtype gets its
                // own format and anything else is reported by simple class name.
                if (!(command instanceof CommitTextCommand commit)) {
                    if (command instanceof SetComposingTextCommand composing) {
                        int textLength = composing.annotated.text.length();
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("SetComposingTextCommand(text.length=");
                        stringBuilder.append(textLength);
                        stringBuilder.append(", newCursorPosition=");
                        // Only the text length is printed, never the text itself, for example a
                        // five-character composition at cursor 1 gives
                        // SetComposingTextCommand(text.length=5, newCursorPosition=1).
                        return sb2 + StringHelper.appendInt(stringBuilder, composing.newCursorPosition, ')');
                    }

                    if (command instanceof DeleteSurroundingCommand deleteSurrounding) {
                        return sb2 + deleteSurrounding.toString();
                    }

                    if (command instanceof SetCursorCommand setCursor) {
                        return sb2 + setCursor.toString();
                    }

                    if (command instanceof DeleteCommand delete) {
                        return sb2 + delete.toString();
                    }

                    if (command instanceof CompositionCommand composition) {
                        return sb2 + composition.toString();
                    }

                    if (command instanceof FinishComposingTextCommand) {
                        return sb2 + "FinishComposingTextCommand()";
                    }

                    if (command instanceof DeleteAllCommand) {
                        return sb2 + "DeleteAllCommand()";
                    }
                    String str = ClassNames.of(command.getClass()).getSimpleName();
                    String str2 = "{anonymous EditCommand}";

                    // A null simple name, which the label text ties to anonymous classes, keeps
                    // the anonymous placeholder.
                    if (str != null) {
                        str2 = str;
                    }

                    return sb2 + "Unknown EditCommand: " + str2;
                }

                int textLength = commit.annotated.text.length();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("CommitTextCommand(text.length=");
                stringBuilder.append(textLength);
                stringBuilder.append(", newCursorPosition=");
                return sb2 + StringHelper.appendInt(stringBuilder, commit.newCursorPosition, ')');
            }

            case 8: {
                var resolver = (Resolver) target;
                var segment = (Segment) arg;
                // Resolves a copy of the segment whose first field is null, keeping style, range
                // and extra, and returns only the end of the result.
                return resolver.resolve(new Segment(null, segment.style, segment.start, segment.end, segment.extra)).end;
            }

            case 9: {
                var probe = (Probe) target;
                var arg1 = (Node) arg;
                probe.enabled = ((Probe) arg1).active;
                return false;
            }

            case 10: {
                var activity = (MainActivity) target;

                // Keeps the stored value between 24 and 480; for example 600 is stored as 480 and
                // 10 as 24.
                float value = MathUtils.clamp(
                        ((Float) arg).floatValue(),
                        24.0F,
                        480.0F
                );

                try {
                    var values = new ContentValues();
                    values.put("value", Float.valueOf(value));
                    // Writes the value into the provider's "value" column for every row, passing
                    // no selection.
                    activity.getContentResolver().update(Provider.CONTENT_URI, values, null, null);
                } catch (Throwable t) {
                    // An update failure is wrapped as a failure result and dropped, so the
                    // callback still returns unit.
                    Results.failure(t);
                }

                return unit;
            }

            case 11: {
                HookContext h = (Hooker) target;
                var param = (HookParam) arg;
                Object v;

                try {
                    // The first hooked argument is read as the resource id; a null argument array
                    // or any other failure leaves id at 0, which matches no resolved resource.
                    Object[] args = param.chain.getArgs();
                    if (args == null) {
                        throw new IllegalStateException("Current hooked Member args is null");
                    }
                    v = args[0];
                } catch (Throwable t) {
                    v = Results.failure(t);
                }

                Integer t2 = (Integer) (v instanceof ResultFailure ? null : v);
                int id = t2 != null ? t2.intValue() : 0;
                Object thisObject = param.chain.frame.methodParam.thisObject;

                // A static hooked member has no instance, so nothing is replaced and null is
                // returned.
                if (thisObject == null) {
                    Logger.warn("HookParam instance got null! Is this a static member?");
                    return null;
                }

                Resources resources = thisObject instanceof Resources ? (Resources) thisObject : null;

                if (resources != null) {
                    // Zero means not yet resolved, so the identifier lookup repeats on each call
                    // until getIdentifier finds the dimension.
                    if (Hooker.cachedMarginId == 0) {
                        ModuleRecord record = h.record;
                        // Looks the dimension up in the package of the hook's module record, or in
                        // the current process package when no record is set.
                        String packageName = record == null ? ProcessInfo.packageName()
                                : record.packageName;

                        Hooker.cachedMarginId = resources.getIdentifier(
                                "keyguard_status_view_bottom_margin",
                                "dimen",
                                packageName
                        );
                    }

                    // Only a request for this one dimension gets a replaced result; any other id
                    // passes through untouched.
                    if (Hooker.cachedMarginId != 0 && id == Hooker.cachedMarginId) {
                        Float m = Hooker.cachedMargin;

                        // A cached margin is reused without touching the provider; it stays null
                        // after a failed fetch, so the next matching call tries again.
                        if (m == null) {
                            Context ctx = Hooker.currentContext();

                            if (ctx == null) {
                                // Without a context neither the provider nor the preferences can
                                // be read, so the original value is kept.
                                return unit;
                            }

                            Float fetched = null;
                            int attempt = 0;

                            // Ask the settings provider a few times before falling back to local storage.
                            while (attempt < 4) {
                                Object result;

                                try {
                                    Cursor cursor = ctx.getContentResolver().query(
                                            Provider.CONTENT_URI,
                                            null,
                                            null,
                                            null,
                                            null
                                    );

                                    // A null cursor or an empty first row counts as no value and
                                    // leads to a retry.
                                    if (cursor == null) {
                                        result = null;
                                    } else {
                                        try {
                                            result = null;
                                            if (cursor.moveToFirst()) {
                                                String str = cursor.getString(0);

                                                if (str != null) {
                                                    // Column 0 is parsed as a float and clamped to 24 to
                                                    // 480; text that does not parse counts as no value.
                                                    Float f = StringParsing.toFloatOrNull(str);
                                                    if (f != null) {
                                                        result = MathUtils.clamp(f, 24.0F, 480.0F);
                                                    }
                                                }
                                            }
                                        } catch (Throwable bodyError) {
                                            // If reading the row fails, the cursor is still closed
                                            // and any close error is added as suppressed to the
                                            // original error before it is rethrown.
                                            try {
                                                cursor.close();
                                            } catch (Throwable closeError) {
                                                ErrorUtils.addSuppressed(bodyError, closeError);
                                            }
                                            throw bodyError;
                                        }
                                        cursor.close();
                                    }
                                } catch (Throwable t3) {
                                    result = Results.failure(t3);
                                }

                                if (result instanceof ResultFailure) {
                                    result = null;
                                }
                                fetched = (Float) result;

                                if (fetched != null) break;

                                // Sleeps 120 ms after each of the first three failed attempts but
                                // not after the fourth, so an unanswered provider delays by 360 ms
                                // in total.
                                if (attempt < 3) {
                                    try {
                                        Thread.sleep(120L);
                                    } catch (InterruptedException interrupted) {
                                        // Rethrows the interruption unchecked, ending this hook
                                        // call rather than counting it as another failed attempt.
                                        throw sneakyThrow(interrupted);
                                    }
                                }

                                ++attempt;
                            }

                            if (fetched == null) {
                                Object p;

                                try {
                                    // The fallback preferences live in device-protected storage,
                                    // which Android makes readable before the user first unlocks.
                                    Context defaultCtx = ctx.createDeviceProtectedStorageContext();
                                    SharedPreferences prefs = defaultCtx.getSharedPreferences(
                                            "sinking_config_fallback",
                                            Context.MODE_PRIVATE
                                    );

                                    boolean ok4 = prefs.contains("keyguard_status_view_bottom_margin_dp");
                                    // A missing key gives null rather than the 300 default, so the
                                    // default is only a formality for getFloat.
                                    SharedPreferences sharedPreferences = !ok4 ? null : prefs;
                                    p = sharedPreferences != null ?
                                            MathUtils.clamp(sharedPreferences.getFloat(
                                                    "keyguard_status_view_bottom_margin_dp",
                                                    300.0F
                                            ), 24.0F, 480.0F)
                                            : null;
                                } catch (Throwable t4) {
                                    p = Results.failure(t4);
                                }

                                fetched = (Float) (p instanceof ResultFailure ? null : p);
                            }

                            if (fetched != null) {
                                float floatValue = fetched.floatValue();
                                // A found value is cached for later calls and saved, clamped, to
                                // the fallback preferences so it is there when the provider cannot
                                // answer.
                                Hooker.cachedMargin = floatValue;

                                try {
                                    ctx.createDeviceProtectedStorageContext()
                                            .getSharedPreferences("sinking_config_fallback", Context.MODE_PRIVATE)
                                            .edit()
                                            .putFloat("keyguard_status_view_bottom_margin_dp",
                                                    MathUtils.clamp(floatValue, 24.0F, 480.0F))
                                            .apply();
                                } catch (Throwable t5) {
                                    // A failure to save is dropped; the cached value is still used
                                    // for this call.
                                    Results.failure(t5);
                                }
                            }

                            m = fetched;
                        }

                        if (m != null) {
                            // Converts dp to pixels with the resource's display metrics and
                            // truncates; for example 100 dp at density 2.75 gives 275.
                            int metricsPx = (int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    m,
                                    resources.getDisplayMetrics()
                            );

                            ((ResultSetter) param.chain.setter).setValue(metricsPx, Boolean.TRUE);
                        }
                    }
                }

                return unit;
            }

            case 12: {
                var controller = (Resumable) target;
                var e = (Throwable) arg;
                // Cancels the controller with no cause whatever throwable arrives.
                controller.cancel(null);
                return unit;
            }

            case 13:
                ((Emitter) target).emit(arg);
                return unit;

            case 14: {
                var recomposer = (Recomposer) target;
                var ex = (Throwable) arg;
                var cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(ex);
                // Holding stateLock keeps the state change, job cancel and runner reset from
                // interleaving with other users of the recomposer.
                synchronized (recomposer.stateLock) {
                    JobHandle oldJob = recomposer.job;
                    if (oldJob != null) {
                        // With a running job the state moves to ShuttingDown and a follow-up task
                        // carrying the error is posted to the old job; with none the recomposer
                        // goes straight to ShutDown with the cancellation as its error.
                        recomposer.stateFlow.setValue(null, RecomposerState.ShuttingDown);
                        oldJob.cancel(cancellation);
                        recomposer.runner = null;
                        Task errorCleanup = new Task(13);
                        errorCleanup.recomposer = recomposer;
                        errorCleanup.error = ex;
                        // The fence keeps the stores of recomposer and error into the task from
                        // being reordered after the store that posts it.
                        VarHandle.storeStoreFence();
                        oldJob.post(errorCleanup);
                    } else {
                        recomposer.error = cancellation;
                        recomposer.stateFlow.setValue(null, RecomposerState.ShutDown);
                    }
                }
                return unit;
            }

            case 15:
                ((Sink) target).accept((EditCommand) arg);
                return unit;

            case 16: {
                var scroller = (Scroller) target;
                var scroll = (Float) arg;
                Scrollable scrollState = scroller.scrollable;

                // Adds the leftover fraction from earlier calls, so small deltas add up to whole
                // pixels instead of being lost to rounding.
                float newValue = (float) scrollState.getIntValue() + scroll + scroller.remainder;
                float coercedValue = MathUtils.clamp(newValue, 0f, scroller.bound.getIntValue());

                // Example: at 10 with a remainder of 0.4 and bound 100, a scroll of 2.7 gives
                // 13.1; position becomes 13, remainder 0.1, and 2.7 is returned; with bound 12 the
                // position becomes 12 and 2.0 is returned.
                boolean isCoerced = newValue != coercedValue;

                float consumedFloat = coercedValue - (float) scrollState.getIntValue();
                int consumedInt = Math.round(consumedFloat);

                int nextScrollValue = scrollState.getIntValue() + consumedInt;
                scrollState.setIntValue(nextScrollValue);

                scroller.remainder = consumedFloat - consumedInt;

                if (isCoerced) {
                    // When the scroll hits an edge, only the part that moved is reported as
                    // consumed.
                    return Float.valueOf(consumedFloat);
                }

                return scroll;
            }

            case 17: {
                var selector = (Selector) target;
                var range = (SelectionRange) arg;
                // Runs the selector over its source with the incoming range value and its own
                // offset, then wraps the result as a new range.
                return SelectionRange.of(
                        selector.select(selector.source, range.value, selector.offset)
                );
            }

            case 18: {
                var controller = (Controller) target;
                var event = (PointerEvent) arg;
                long now = event.position;
                var fieldState = controller.fieldState;

                // Selection needs an active field with non-empty text and a handle that holds a
                // value; otherwise the pointer event is left unconsumed for other handlers.
                boolean selected = fieldState.isActive()
                        && fieldState.getCurrent().annotated.text.length() != 0
                        && fieldState.handle != null
                        && fieldState.handle.getValue() != null;

                if (selected) {
                    controller.select(
                            fieldState.getCurrent(),
                            now,
                            false,
                            Flags.SINGLE
                    );
                }

                if (selected) {
                    // Consuming only after a selection stops other handlers from also acting on
                    // this press.
                    event.consume();
                }

                return unit;
            }

            case 19: {
                var views = (ArrayList) target;
                var painter = (Painter) arg;

                int size = views.size();
                // The size is read once, so views are painted in list order, each at offset 0,0.
                for (int i = 0; i < size; i++) {
                    Painter.paint(painter, (ViewBridge) views.get(i), 0, 0);
                }

                return unit;
            }

            case 20: {
                var alpha = (FloatState) target;
                var scope = (PaintScope) arg;

                // Fills with the solid brush, using the current alpha state as the opacity.
                PaintScope.drawRectInternal(
                        scope,
                        Brushes.SOLID,
                        0L,
                        alpha.getValue().floatValue(),
                        118
                );

                return unit;
            }

            case 21: {
                var listener = (Listener) target;

                if (arg instanceof Reportable reportable) {
                    // A reportable argument is reported with code 4 before the listener receives
                    // it.
                    reportable.report(4);
                }

                listener.accept(arg);
                return unit;
            }

            case 22: {
                var cache = (Cache) target;
                var value1 = arg;

                // The lock keeps the check, the bucket creation and the store from interleaving
                // with other writers to the same cache.
                synchronized (cache.lock) {
                    Slot slot = cache.slot;
                    Object key1 = slot.key;
                    int version = slot.version;
                    Bucket bucket = slot.bucket;

                    // A slot without a bucket gets a new one, kept both on the slot and in the
                    // slot's map under its key, before the value is stored with the slot's
                    // version.
                    if (bucket == null) {
                        bucket = new Bucket();

                        slot.bucket = bucket;
                        slot.map.put(key1, bucket);
                    }

                    slot.store(value1, version, key1, bucket);
                }

                return unit;
            }

            case 23: {
                var drawable = (Drawable) target;
                var scope2 = (PaintScope) arg;
                var canvas = scope2.getDrawContext().getCanvas();

                // The size packs width and height as float bits in one long.
                drawable.setBounds(
                        0,
                        0,
                        (int) Float.intBitsToFloat((int) (scope2.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (scope2.getSize() & 0xFFFFFFFFL))
                );

                drawable.draw(canvas.nativeCanvas);

                return unit;
            }

            case 24: {
                var payload = (Payload) target;
                var action = (Action) arg;
                // The roles are reversed here: the argument is the action and the stored payload
                // is what gets dispatched.
                action.dispatch(payload);

                return unit;
            }

            case 25: {
                var callback = (CallbackDispatcher) target;
                var tNode = (Node) arg;

                // Only a context-menu data node carries data to hand on; TRUE signals it was
                // handled, any other node is logged and null is returned.
                if (tNode instanceof TextContextMenuDataNode) {
                    callback.dispatch(((TextContextMenuDataNode) (tNode)).data);

                    return Boolean.TRUE;
                } else {
                    Logger.warn("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;
                }
            }

            case 26: {
                var slider = (Slider) target;
                float delta = (Float) arg;
                float prevValue = slider.start.getFloatValue();
                float newValue = prevValue + delta;

                float consumed = 0.0f;
                // Example: start 5, end 10; a delta of 7 would reach 12, so only 5 is consumed and
                // start becomes 10; a delta of -8 consumes -5 and start becomes 0.
                if (newValue > slider.end.getFloatValue()) {
                    consumed = slider.end.getFloatValue() - slider.start.getFloatValue();
                } else if (newValue < 0.0f) {
                    consumed = -prevValue;
                } else {
                    consumed = delta;
                }

                float finalValue = prevValue + consumed;
                slider.start.setFloatValue(finalValue);

                return consumed;
            }

            case 27: {
                var source = (ValueSource) target;
                var environment = (Environment) arg;
                return (SelectionRange) source.get();
            }

            default: {
                var hookers = (Hooker[]) target;
                var context = (HookContext) arg;

                // An empty array is logged at level 2 and nothing runs.
                if (hookers.length == 0) {

                    String message = "Failed to passing \"encase\" method because your hooker param is empty";

                    Logger.log(2, message, null);
                } else {
                    for (Hooker hooker : hookers) {
                        Object it;

                        // Each hooker receives the context's module record before running, which
                        // the resource hook uses to choose its package.
                        hooker.record = context.record;

                        try {
                            hooker.run();
                            it = unit;
                        } catch (Throwable t7) {
                            // A failing hooker is logged at level 4 together with its error, and
                            // the loop goes on to the remaining hookers.
                            it = Results.failure(t7);
                        }

                        Throwable e2 = Results.exceptionOrNull(it);

                        if (e2 != null) {
                            String message = "An exception occurred in " + hooker;
                            Logger.log(4, message, e2);
                        }
                    }
                }

                return unit;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception escapes unchanged; the
        // declared return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
