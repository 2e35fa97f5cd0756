/*
 * Wraps an insets backend; wrap builds it from platform WindowInsets through PlatformInsetsImpl.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsWrapper {
    public final InsetsImpl impl;

    public InsetsWrapper(InsetsImpl impl) {
        this.impl = impl;
    }

    public static InsetsWrapper wrap(View view, WindowInsets insets) {
        return new InsetsWrapper(new PlatformInsetsImpl(insets));
    }
}
