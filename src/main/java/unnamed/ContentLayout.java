/*
 * Shared layout parameters with wrap-content width and height.
 */
package unnamed;

import android.view.ViewGroup.LayoutParams;

public final class ContentLayout {
    public static final LayoutParams defaultLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
}
