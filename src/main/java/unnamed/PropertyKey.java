package unnamed;

public final class PropertyKey {
}
