/*
 * Holds an integer kind, fixed at construction, and a copy-on-write list of providers that is
 * assigned later.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHelper {
    public final int kind;
    public CopyOnWriteArrayList providers;

    public MenuHelper(int kind, boolean flag) {
        this.kind = kind;
    }
}
