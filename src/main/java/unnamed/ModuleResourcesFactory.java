/*
 * Loads an APK's assets into a fresh AssetManager and wraps them as ModuleResources.
 */
package unnamed;

import android.content.res.AssetManager;

public final class ModuleResourcesFactory {
    /** Throws when the APK at path cannot be read. */
    public static ModuleResources create(String path) {
        var assets = new AssetManager();
        // addAssetPath returns 0 when it fails, so a bad path stops here instead of producing
        // resources with no content.
        if (assets.addAssetPath(path) == 0) throw new IllegalArgumentException("Unreadable APK " + path);
        return new ModuleResources(assets);
    }
}
