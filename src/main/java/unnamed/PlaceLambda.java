/*
 * Placement action that puts its item at the origin and returns the unit value.
 */
package unnamed;

public final class PlaceLambda implements Action {
    public final int kind;
    public PlacedItem first;

    public PlaceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object dispatch(Object scope) {
        // The scope argument is not read; first must be assigned before dispatch.
        first.place(0, 0);
        return UnitValue.INSTANCE;
    }
}
