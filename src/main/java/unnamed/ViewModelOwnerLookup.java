/*
 * Finds a view's view-model store owner by passing the view-model-owner tag id to
 * LifecycleOwnerLookup.
 */
package unnamed;

import android.view.View;

import com.op.notification.sinking.R;

public final class ViewModelOwnerLookup {
    public static Object find(View view) {
        return LifecycleOwnerLookup.find(view, R.id.view_tree_view_model_store_owner);
    }
}
