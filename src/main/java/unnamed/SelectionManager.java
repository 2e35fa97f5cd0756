/*
 * Plain selection state: a mode flag, toolbar visibility and handle state. Each is set on its own,
 * with no cross-checks between them.
 */
package unnamed;

public final class SelectionManager {
    public boolean selectionMode;
    public boolean toolbarVisible;
    public HandleState handleState;

    public final void enterSelectionMode(boolean on) {
        selectionMode = on;
    }

    public final void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
    }

    public final void setHandleState(HandleState state) {
        handleState = state;
    }
}
