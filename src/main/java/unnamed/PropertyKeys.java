package unnamed;

public final class PropertyKeys {
    public static final PropertyKey defaultKey = new PropertyKey();
}
