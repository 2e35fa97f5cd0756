/*
 * Holds one mutable reference to an Android view.
 */
package unnamed;

import android.view.View;

public final class ViewBridge {
    public View view;
}
