/*
 * InsetsImpl that keeps the platform WindowInsets object it is given.
 */
package unnamed;

import android.view.WindowInsets;

public final class PlatformInsetsImpl implements InsetsImpl {
    public final WindowInsets platformInsets;

    public PlatformInsetsImpl(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }
}
