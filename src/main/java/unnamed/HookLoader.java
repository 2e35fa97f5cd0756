/*
 * Module entry shared by the zygote, package and resources callbacks; the zygote call must come
 * first, since the other two dispatch to the hookers it creates.
 */
package unnamed;

import de.robv.android.xposed.callbacks.XC_InitPackageResources;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

public final class HookLoader {
    public static boolean initialized;
    /** The module's hookers, encased by the zygote call. */
    public static CallbackDispatcher hookers;

    /**
     * Bits 1, 2 and 4 of mask are set for the arguments left out of (zygote, lp, res): the zygote
     * call encases the hookers, a package or resources call runs them for its package.
     */
    public static void loadApp(XC_LoadPackage.LoadPackageParam lp, XC_InitPackageResources.InitPackageResourcesParam res, int mask) {
        // A zygote call passes mask 6, leaving bit 1 clear; a package call passes 5, so lp's name
        // is used; a resources call passes 3 and uses res's name.
        if ((mask & 1) == 0) {
            hookers = new CallbackDispatcher(-1);
            hookers.target = new Hooker[] {new Hooker()};
            return;
        }
        var context = new HookContext();
        context.record = new ModuleRecord((mask & 2) == 0 ? lp.packageName : res.packageName);
        hookers.dispatch(context);
    }
}
