/*
 * Holds a unique sentinel object, compared by identity, used as a default key.
 */
package unnamed;

public final class DefaultKeys {
    public static final Object DEFAULT = new Object();
}
