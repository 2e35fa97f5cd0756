/*
 * Three-argument function whose behaviour is chosen by kind, with state holding the object that
 * kind works on. p1 to p3 are cast to the types each case expects, so a kind paired with the wrong
 * state or arguments fails with ClassCastException. Kinds 0, 2, 3 and 4 forward an error, forward
 * a position or release something, and return the unit value. Kind 1 applies a text selection.
 * Kinds 5 and 6 build UI modifiers inside a composer group, and kind 6 creates a kind 7 instance
 * that measures with a cached minimum size. Any other kind dispatches a broadcast intent to
 * registered receivers.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MultiCaseLambda implements TriFunction {
    /**
     * Fixed at construction and selects the switch branch; any value other than 0 to 7 takes the
     * broadcast branch.
     */
    public final int kind;
    /**
     * Assigned by the creator after construction; its type must match what the chosen kind casts
     * it to.
     */
    public Object state;

    public MultiCaseLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        EmptyMarker empty = Markers.empty;
        boolean handled = true;
        ArrayList stale = null;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        int index = 0;
        Object state = this.state;

        switch (kind) {
            case 0: {
                CallbackDispatcher dispatcher = (CallbackDispatcher) state;
                Throwable throwable = (Throwable) p1;
                ExecContext parentContext = (ExecContext) p3;
                // Only the throwable is used; p2 and the context in p3 are ignored.
                dispatcher.dispatch(throwable);
                return unit;
            }
            case 1: {
                EditorState editor = (EditorState) state;
                // p1 and p2 are the selection ends and p3 says whether they are already original
                // offsets; when p3 is false, both ends are first mapped through offsetMapping.
                int start = (Integer) p1;
                int end = (Integer) p2;
                boolean relativeToOriginal = (Boolean) p3;

                if (!relativeToOriginal) {
                    start = editor.offsetMapping.mapOffset(start);
                }
                if (!relativeToOriginal) {
                    end = editor.offsetMapping.mapOffset(end);
                }
                // Returns false when editing is disabled, when the ends equal the current range,
                // or when either end lies outside the text; only an in-bounds change reaches
                // onValueChange and returns true.
                if (editor.enabled) {
                    long range = editor.value.range;
                    int base = TextRanges.defaultValue;
                    // range packs the start in its high 32 bits and the end in its low 32 bits, so
                    // start 2 and end 5 give (2L << 32) | 5, and the same pair counts as no
                    // change.
                    if (start != (int) (range >> 32) || end != (int) (range & 0xffffffffL)) {
                        // For text of length 4, ends 1 and 4 pass, while ends 1 and 5 hide the
                        // toolbar and handles and return false.
                        if (Math.min(start, end) >= 0
                                && Math.max(start, end) <= editor.value.content.text.length()) {
                            // A non-empty selection given in mapped offsets enters selection mode.
                            // A collapsed selection, or one given in original offsets, hides the
                            // toolbar and handles instead.
                            if (!relativeToOriginal && start != end) {
                                editor.selection.enterSelectionMode(true);
                            } else {
                                SelectionManager selection = editor.selection;
                                selection.setToolbarVisible(false);
                                selection.setHandleState(HandleState.None);
                            }
                            editor.host.onValueChange.accept(new TextValue(editor.value.content, Packing.pack(start, end), null));
                        } else {
                            SelectionManager selection = editor.selection;
                            selection.setToolbarVisible(false);
                            selection.setHandleState(HandleState.None);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                PositionObserver observer = (PositionObserver) state;
                LayoutInfo previous = (LayoutInfo) p1;
                LayoutInfo current = (LayoutInfo) p2;
                PositionValue position = (PositionValue) p3;
                // Only the current layout's position is forwarded; the previous layout and p3 are
                // unused.
                observer.onChanged(PositionValue.wrap(current.position));
                return unit;
            }
            case 3: {
                Guard guard = (Guard) state;
                Throwable cause = (Throwable) p1;
                UnitValue value = (UnitValue) p2;
                ExecContext context = (ExecContext) p3;
                // Clears the guard's slot in the static holder first, then releases with null as
                // the argument.
                Guard.holder.set(guard, null);
                guard.release(null);
                return unit;
            }
            case 4: {
                Permits permits = (Permits) state;
                Throwable cause = (Throwable) p1;
                UnitValue value = (UnitValue) p2;
                ExecContext context = (ExecContext) p3;
                // Releases the permits no matter what error arrives in p1.
                permits.release();
                return unit;
            }
            case 5: {
                SelectionManager selection = (SelectionManager) state;
                UiModifier modifier = (UiModifier) p1;
                ComposeContext composer = (ComposeContext) p2;
                ((Integer) p3).getClass();

                // The group reads three remembered slots in the same order on every call. Each
                // slot is created when it is empty, and the last two are rebuilt when the
                // selection or the density changes.
                composer.startGroup(1980580247);
                DensityInfo density = (DensityInfo) composer.consume(Locals.density);
                Object sizeSlot = composer.rememberedValue();
                if (sizeSlot == empty) {
                    // The size state starts as packed 0, and the supplier and the size function
                    // below both receive this same state object.
                    sizeSlot = States.mutableOf(SizeValue.box(0L));
                    composer.updateRememberedValue(sizeSlot);
                }
                MutableValue size = (MutableValue) sizeSlot;

                boolean selectionChanged = composer.changedInstance(selection);
                Object supplierSlot = composer.rememberedValue();
                if (selectionChanged || supplierSlot == empty) {
                    SupplierLambda supplier = new SupplierLambda(11);
                    supplierSlot = supplier;
                    supplier.first = selection;
                    supplier.second = size;
                    // Each fence orders the lambda's field writes before the lambda is stored or
                    // published.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(supplierSlot);
                }
                Producer producer = (Producer) supplierSlot;

                boolean densityChanged = composer.changed(density);
                Object functionSlot = composer.rememberedValue();
                if (densityChanged || functionSlot == empty) {
                    UnaryLambda function = new UnaryLambda(0);
                    functionSlot = function;
                    function.first = density;
                    function.second = size;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(functionSlot);
                }
                Action onSize = (Action) functionSlot;

                // Built fresh on every call from the remembered supplier and function, then
                // attached to the incoming modifier.
                ModifierLambda factory = new ModifierLambda(2);
                factory.first = producer;
                factory.second = onSize;
                VarHandle.storeStoreFence();
                UiModifier resultModifier = Modifiers.attach(modifier, factory);
                composer.endGroup(false);
                return resultModifier;
            }
            case 6: {
                TextStyleInfo style = (TextStyleInfo) state;
                UiModifier modifier = (UiModifier) p1;
                ComposeContext composer = (ComposeContext) p2;
                ((Integer) p3).getClass();

                // Reads density, font resolver and layout direction, then remembers, in this
                // order, a resolved style, a typeface state, a size cache and a kind 7 measure
                // function.
                composer.startGroup(1582736677);
                DensityInfo density = (DensityInfo) composer.consume(Locals.density);
                FontResolver fontResolver = (FontResolver) composer.consume(Locals.fontResolver);
                Direction direction = (Direction) composer.consume(Locals.layoutDirection);
                // The non-short-circuit | makes both checks run every time.
                boolean styleChanged = composer.changed(style) | composer.changedInt(direction.ordinal());
                Object styleSlot = composer.rememberedValue();
                if (styleChanged || styleSlot == empty) {
                    styleSlot = Helpers.resolveDefaults(style, direction);
                    composer.updateRememberedValue(styleSlot);
                }
                TextStyleInfo resolved = (TextStyleInfo) styleSlot;

                boolean fontChanged = composer.changed(fontResolver) | composer.changed(resolved);
                Object typefaceSlot = composer.rememberedValue();
                if (fontChanged || typefaceSlot == empty) {
                    SpanStyleInfo spanStyle = resolved.spanStyle;
                    FontFamilySpec fontFamily = spanStyle.fontFamily;
                    FontWeightSpec weight = spanStyle.fontWeight;
                    // An unset weight falls back to FontWeightSpec.normal, an unset style to 0 and
                    // unset synthesis to 65535 before resolving.
                    FontWeightSpec fontWeight = weight == null ? FontWeightSpec.normal : weight;
                    FontStyleSpec styleSpec = spanStyle.fontStyle;
                    int fontStyle = styleSpec != null ? styleSpec.value : 0;
                    FontSynthesisSpec synthesis = spanStyle.fontSynthesis;
                    int fontSynthesis = synthesis != null ? synthesis.value : 65535;
                    typefaceSlot = ((DefaultFontResolver) fontResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
                    composer.updateRememberedValue(typefaceSlot);
                }
                ValueState typeface = (ValueState) typefaceSlot;

                Object cacheSlot = composer.rememberedValue();
                // The cache is created with the unresolved style, but the check below compares it
                // with the resolved style, so when the two differ the size is recomputed on the
                // same call.
                if (cacheSlot == empty) {
                    Object value = typeface.getValue();
                    MinSizeCache cache = new MinSizeCache();
                    cacheSlot = cache;
                    cache.direction = direction;
                    cache.density = density;
                    cache.fontResolver = fontResolver;
                    cache.style = style;
                    cache.typeface = value;
                    cache.size = SizeMeasure.compute(style, density, fontResolver);
                    composer.updateRememberedValue(cacheSlot);
                }
                MinSizeCache cache = (MinSizeCache) cacheSlot;
                Object value = typeface.getValue();
                // Any change in direction, density, resolver, resolved style or current typeface
                // value recomputes the size in place, on the same cache object.
                if (direction != cache.direction || !Helpers.areEqual(density, cache.density)
                        || !Helpers.areEqual(fontResolver, cache.fontResolver)
                        || !Helpers.areEqual(resolved, cache.style) || !Helpers.areEqual(value, cache.typeface)) {
                    cache.direction = direction;
                    cache.density = density;
                    cache.fontResolver = fontResolver;
                    cache.style = resolved;
                    cache.typeface = value;
                    cache.size = SizeMeasure.compute(resolved, density, fontResolver);
                }

                // The cache is mutated in place, and kind 7 reads cache.size each time it
                // measures, so a kept measure function still sees new sizes.
                boolean cacheChanged = composer.changedInstance(cache);
                Object measureSlot = composer.rememberedValue();
                if (cacheChanged || measureSlot == empty) {
                    MultiCaseLambda measure = new MultiCaseLambda(7);
                    measureSlot = measure;
                    measure.state = cache;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(measureSlot);
                }
                TriFunction measureBlock = (TriFunction) measureSlot;
                UiModifier resultModifier = LayoutModifiers.layout(BaseModifier.instance, measureBlock);
                composer.endGroup(false);
                return resultModifier;
            }
            case 7: {
                MinSizeCache cache = (MinSizeCache) state;
                MeasureContext scope = (MeasureContext) p1;
                MeasureTarget measurable = (MeasureTarget) p2;
                SizeConstraints constraints = (SizeConstraints) p3;
                // cache.size packs the width high and the height low. The width is coerced into
                // [minWidth, maxWidth] and the height into [minHeight, maxHeight], so a cached
                // width of 40 with a range of 0 to 100 gives 40, and with a range of 0 to 30 gives
                // 30.
                long minSize = cache.size;
                long packed = constraints.packed;
                int minWidth = SizeConstraints.minWidth(packed);
                long current = constraints.packed;
                // widen the constraints to at least the cached minimum size
                PlacedItem placed = measurable.measure(SizeConstraints.copy(packed,
                        MathUtils.coerceIn((int) (minSize >> 32), minWidth, SizeConstraints.maxWidth(current)), 0,
                        MathUtils.coerceIn((int) (minSize & 0xffffffffL), SizeConstraints.minHeight(current), SizeConstraints.maxHeight(current)), 0, 10));
                int width = placed.width;
                int height = placed.height;
                PlaceLambda placement = new PlaceLambda(3);
                placement.first = placed;
                VarHandle.storeStoreFence();
                // Lays out at the measured child's width and height, with an empty map and a
                // placement lambda that holds the placed child.
                return scope.layout(width, height, Maps.empty, placement);
            }
            default: {
                ReceiverRegistry registry = (ReceiverRegistry) state;
                BroadcastReceiver receiver = (BroadcastReceiver) p1;
                Context context = (Context) p2;
                Intent intent = (Intent) p3;
                // An intent without an action is ignored, and the unit value is returned.
                String action = intent.getAction();
                if (action != null) {
                    try {
                        ConcurrentHashMap receivers = registry.receivers;
                        // An empty registry skips the loop and leaves result null, so nothing is
                        // logged.
                        if (receivers.isEmpty()) {
                            receivers = null;
                        }
                        if (receivers != null) {
                            ArrayList destroyed = new ArrayList<>();
                            for (Map.Entry entry : (Set<Map.Entry>) receivers.entrySet()) {
                                String key = (String) entry.getKey();
                                Tuple value = (Tuple) entry.getValue();
                                Object owner = value.first;
                                Activity activity;
                                // Only owners that are Activity instances can count as destroyed;
                                // other owners go straight to the isActive check.
                                if (owner instanceof Activity) {
                                    activity = (Activity) owner;
                                } else {
                                    activity = null;
                                }
                                if (activity != null && activity.isDestroyed()) {
                                    // Keys of destroyed activities are collected, their handlers
                                    // are skipped, and the keys are removed after the loop
                                    // finishes.
                                    destroyed.add(key);
                                    continue;
                                }
                                if (registry.isActive((Context) value.first)) {
                                    ((BroadcastHandler) value.second).handle(action, intent);
                                }
                            }
                            if (!destroyed.isEmpty()) {
                                stale = destroyed;
                                result = stale;
                            }
                            // drop registrations whose activity is gone
                            if (result != null) {
                                int size = stale.size();
                                while (index < size) {
                                    Object staleKey = stale.get(index);
                                    index++;
                                    receivers.remove((String) staleKey);
                                }
                            }
                            result = receivers;
                        }
                    } catch (Throwable e) {
                        // Any throwable from the loop or from a handler is wrapped as a failure,
                        // which is then logged together with the action name.
                        result = Results.failure(e);
                    }
                    Throwable failure = Results.exceptionOrNull(result);
                    if (failure != null) {
                        Logger.log(4, "Received action \"" + action + "\" failed", failure);
                    }
                }
                return unit;
            }
        }
    }
}
