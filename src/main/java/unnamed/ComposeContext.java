/*
 * Slot storage is a map from group key to list, and stack saves the enclosing list and cursor for
 * each open group, so every startGroup needs a matching endGroup. Within a group, rememberedValue
 * advances the cursor and updateRememberedValue overwrites the slot just read; changed and
 * changedInstance combine both steps.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * The composer: keeps remembered slots per group key, so a group entered again reads the slots
 * it filled before, in the same order. Content composed into a view adds its views to view.
 */
public final class ComposeContext {
    public final HashMap<Integer, ArrayList> groups = new HashMap<>();
    public final HashMap provided = new HashMap();
    public final ArrayDeque<Object[]> stack = new ArrayDeque<>();
    public ArrayList slots = new ArrayList();
    public int cursor;
    public ViewGroup view;

    public final void startGroup(int key) {
        stack.push(new Object[] {slots, cursor});
        // Reusing the list stored for an existing key is what lets a second composition of the
        // same group read the values stored the first time; groups with equal keys share one list.
        slots = groups.computeIfAbsent(key, k -> new ArrayList());
        cursor = 0;
    }

    public final void endGroup(boolean unused) {
        Object[] outer = stack.pop();
        slots = (ArrayList) outer[0];
        cursor = (Integer) outer[1];
    }

    /** The next slot, or Markers.empty when it was never filled. */
    public final Object rememberedValue() {
        // Example: a group whose list holds two slots, read a third time, grows to three, and the
        // new slot holds Markers.empty.
        if (cursor == slots.size()) {
            slots.add(Markers.empty);
        }
        return slots.get(cursor++);
    }

    /** Fills the slot that rememberedValue returned last. */
    public final void updateRememberedValue(Object value) {
        // Precondition: rememberedValue was called earlier in this group, since cursor - 1 must be
        // a valid index.
        slots.set(cursor - 1, value);
    }

    public final boolean changed(Object value) {
        // Equality test: an equal value, such as an equal Integer, counts as unchanged and leaves
        // the stored slot as it was.
        boolean changed = !Objects.equals(rememberedValue(), value);
        if (changed) updateRememberedValue(value);
        return changed;
    }

    public final boolean changedInstance(Object value) {
        // Identity test: an equal but distinct object counts as changed and replaces the stored
        // one.
        boolean changed = rememberedValue() != value;
        if (changed) updateRememberedValue(value);
        return changed;
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    /** The value provided for local, else its default. */
    public final Object consume(Local local) {
        return provided.containsKey(local) ? provided.get(local) : local.defaultValue;
    }
}
