/*
 * Finds a view's saved-state registry owner by passing the saved-state-owner tag id to
 * LifecycleOwnerLookup.
 */
package unnamed;

import android.view.View;

import com.op.notification.sinking.R;

public final class SavedStateOwnerLookup {
    public static Object find(View view) {
        return LifecycleOwnerLookup.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
