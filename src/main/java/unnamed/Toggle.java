/*
 * Holds one mutable enabled flag, false at the start.
 */
package unnamed;

public final class Toggle {
    public boolean enabled;
}
