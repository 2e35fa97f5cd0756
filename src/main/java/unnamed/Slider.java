/*
 * Holds two float states, start and end.
 */
package unnamed;

public final class Slider {
    public FloatState start;
    public FloatState end;
}
