/*
 * Font synthesis setting; Helpers.resolveDefaults uses a fresh one when unset.
 */
package unnamed;

public final class FontSynthesisSpec {
    /** 65535: weight and style may be synthesized. */
    public int value = 65535;
}
