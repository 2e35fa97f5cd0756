/*
 * Font family chosen by name; DefaultFontResolver passes it to Typeface.create.
 */
package unnamed;

public final class FontFamilySpec {
    /** A system family, e.g. "serif". */
    public String name;
}
