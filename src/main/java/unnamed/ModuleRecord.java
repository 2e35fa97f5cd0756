/*
 * Immutable record holding a single package name.
 */
package unnamed;

public final class ModuleRecord {
    public final String packageName;

    public ModuleRecord(String packageName) {
        this.packageName = packageName;
    }
}
