/*
 * Producer that reads first and second on every call, so changes to either take effect at once.
 */
package unnamed;

public final class SupplierLambda implements Producer {
    public final int kind;
    public SelectionManager first;
    public MutableValue second;

    public SupplierLambda(int kind) {
        this.kind = kind;
    }

    /** The magnifier size while selecting, else null. */
    @Override
    public final Object get() {
        return first.selectionMode ? second.value : null;
    }
}
