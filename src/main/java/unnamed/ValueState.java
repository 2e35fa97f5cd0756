/*
 * Immutable holder of one untyped value.
 */
package unnamed;

public final class ValueState {
    private final Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }
}
