/*
 * Resources subclass built on an AssetManager that the caller supplies; no display metrics or
 * configuration are passed to the base class.
 */
package unnamed;

import android.content.res.AssetManager;
import android.content.res.Resources;

/** The module's own resources, read from its APK. */
public final class ModuleResources extends Resources {
    public ModuleResources(AssetManager assets) {
        super(assets, null, null);
    }
}
