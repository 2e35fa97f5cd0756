package unnamed;

/**
 * Log levels known to the logger: UNKNOWN and DEBUG.
 */
public enum Level {
    UNKNOWN, DEBUG
}
