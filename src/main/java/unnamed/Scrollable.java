/*
 * Holds one mutable int scroll value behind a getter and a setter.
 */
package unnamed;

public final class Scrollable {
    public int value;

    public final int getIntValue() {
        return value;
    }

    public final void setIntValue(int value) {
        this.value = value;
    }
}
