/*
 * Finds the lifecycle owner tagged on a view or its nearest ancestor view.
 */
package unnamed;

import android.view.View;

import com.op.notification.sinking.R;

public final class LifecycleOwnerLookup {
    public static Object find(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }

    public static Object find(View view, int id) {
        Object owner = view.getTag(id);
        // Recursion stops at the first tag found, or at a parent that is not a View, returning
        // null there.
        return owner != null || !(view.getParent() instanceof View parent) ? owner : find(parent, id);
    }
}
