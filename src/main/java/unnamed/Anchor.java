/*
 * Single-constant anchor enumeration; Middle is its only value.
 */
package unnamed;

public enum Anchor {
    Middle
}
