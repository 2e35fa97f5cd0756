/*
 * Concurrent map of registered receivers keyed by string, plus a check of whether an owner context
 * is still usable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/** Receivers by key: Tuple(owner Context, BroadcastHandler). */
public final class ReceiverRegistry {
    public final ConcurrentHashMap<String, Tuple> receivers = new ConcurrentHashMap<>();

    /** An owner is active unless it is an Activity that is finishing or destroyed. */
    public final boolean isActive(Context owner) {
        // Contexts that are not Activities, such as an Application, always count as active. An
        // Activity stops counting once it starts finishing.
        return !(owner instanceof Activity activity) || !activity.isFinishing() && !activity.isDestroyed();
    }
}
