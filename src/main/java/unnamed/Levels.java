package unnamed;

/**
 * Holds the logger's current level, DEBUG unless changed.
 */
public final class Levels {
    /** The logger's level. */
    public static Level level = Level.DEBUG;

    public static Level current() {
        return level;
    }
}
