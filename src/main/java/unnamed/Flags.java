/*
 * Selection adjustment options with SINGLE as the sole value; Controller.select takes one.
 */
package unnamed;

public enum Flags {
    SINGLE
}
