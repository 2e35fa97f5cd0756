package unnamed;

/**
 * The type of Markers.empty, compared by identity only.
 */
public final class EmptyMarker {
}
