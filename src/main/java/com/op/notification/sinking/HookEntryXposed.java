/*
 * Entry point that the Xposed framework calls into. initZygote records the module's identity and
 * path in ModuleConfig, tries to build the module resources, runs HookLoader.loadApp with 6 and
 * then sets HookLoader.initialized. The two per-package callbacks pass their parameter to loadApp,
 * with 5 or 3, only once that flag is set. Any failure during zygote setup is caught and logged
 * rather than thrown back to the framework.
 */
package com.op.notification.sinking;

import de.robv.android.xposed.IXposedHookInitPackageResources;
import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.IXposedHookZygoteInit;
import de.robv.android.xposed.callbacks.XC_InitPackageResources;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import unnamed.HookLoader;
import unnamed.Logger;
import unnamed.ModuleConfig;
import unnamed.ModuleResources;
import unnamed.ModuleResourcesFactory;
import unnamed.ResultFailure;
import unnamed.Results;
import unnamed.UnitValue;

public final class HookEntryXposed implements IXposedHookLoadPackage, IXposedHookZygoteInit, IXposedHookInitPackageResources {
    @Override
    public void initZygote(IXposedHookZygoteInit.StartupParam startupParam) {
        if (startupParam == null) return;
        Object result;
        try {
            String modulePath = startupParam.modulePath;
            ModuleConfig.isXposedModule = true;
            ModuleConfig.modulePackageName = "com.op.notification.sinking";
            ModuleConfig.modulePath = modulePath;
            Object resourcesResult;
            try {
                // Resource creation has its own catch, so a failure here becomes a failure value
                // and does not stop loadApp or the initialized flag below.
                resourcesResult = ModuleResourcesFactory.create(ModuleConfig.modulePath);
            } catch (Throwable e) {
                resourcesResult = Results.failure(e);
            }
            ModuleResources moduleResources = (ModuleResources) (resourcesResult instanceof ResultFailure ? null : resourcesResult);
            HookLoader.loadApp(null, null, 6);
            // Set only after loadApp returns normally; if anything above throws, the flag stays
            // false and both package callbacks return without doing anything.
            HookLoader.initialized = true;
            result = UnitValue.INSTANCE;
        } catch (Throwable e) {
            result = Results.failure(e);
        }
        // A result of UnitValue means setup succeeded and yields null here; only a failure wrapper
        // carries a Throwable to log.
        Throwable error = Results.exceptionOrNull(result);
        if (error != null) {
            Logger.log(4, "An exception occurred when YukiHookAPI loading Xposed Module", error);
        }
    }

    @Override
    public void handleLoadPackage(XC_LoadPackage.LoadPackageParam loadPackageParam) {
        // Skipped when zygote setup never finished, so per-package loading never runs against a
        // half-initialized loader.
        if (loadPackageParam == null || !HookLoader.initialized) return;
        HookLoader.loadApp(loadPackageParam, null, 5);
    }

    @Override
    public void handleInitPackageResources(XC_InitPackageResources.InitPackageResourcesParam initPackageResourcesParam) {
        if (initPackageResourcesParam == null || !HookLoader.initialized) return;
        HookLoader.loadApp(null, initPackageResourcesParam, 3);
    }
}
