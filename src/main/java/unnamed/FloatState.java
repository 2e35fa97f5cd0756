/*
 * Mutable float holder; getValue boxes it, while getFloatValue and setFloatValue avoid boxing.
 */
package unnamed;

public final class FloatState {
    public float value;

    public final Float getValue() {
        return value;
    }

    public final float getFloatValue() {
        return value;
    }

    public final void setFloatValue(float value) {
        this.value = value;
    }
}
