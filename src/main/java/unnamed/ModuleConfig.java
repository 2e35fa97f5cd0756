/*
 * Process-wide static settings: whether the code runs as an Xposed module, plus the module's
 * package name and path.
 */
package unnamed;

public final class ModuleConfig {
    public static boolean isXposedModule;
    public static String modulePackageName;
    public static String modulePath;
}
