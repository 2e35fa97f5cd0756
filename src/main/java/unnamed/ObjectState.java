package unnamed;

public final class ObjectState {
    public Object value;

    public final Object getValue() {
        return value;
    }
}
