/*
 * Factory that creates a MutableValue preset to a given initial value.
 */
package unnamed;

public final class States {
    public static MutableValue mutableOf(Object value) {
        MutableValue state = new MutableValue();
        state.value = value;
        return state;
    }
}
