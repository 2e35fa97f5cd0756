package unnamed;

public abstract class Controller {
    public Object handle;

    public abstract void select(FieldSnapshot current, long position, boolean extend, Flags adjustment);
}
