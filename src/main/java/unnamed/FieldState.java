/*
 * Field state: whether it is active, its current snapshot and its handle state.
 */
package unnamed;

public final class FieldState {
    public boolean active;
    public FieldSnapshot current;
    public ValueState handle;

    public final boolean isActive() {
        return active;
    }

    public final FieldSnapshot getCurrent() {
        return current;
    }
}
