/*
 * Singleton that stands for no result; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/**
 * The single value of calls that return nothing.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public final String toString() {
        return "Unit";
    }
}
