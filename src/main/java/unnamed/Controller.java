/*
 * Abstract selection controller bound to a FieldState; select changes the selection.
 */
package unnamed;

public abstract class Controller {
    public FieldState fieldState;

    public abstract void select(FieldSnapshot current, long position, boolean extend, Flags adjustment);
}
