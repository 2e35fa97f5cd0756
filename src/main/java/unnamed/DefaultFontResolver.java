/*
 * Builds a Typeface from the family name, then applies weight and italic.
 */
package unnamed;

import android.graphics.Typeface;

/** System fonts; the platform synthesizes weight and style. */
public final class DefaultFontResolver implements FontResolver {
    @Override
    public final ValueState resolve(FontFamilySpec family, FontWeightSpec weight, int style, int synthesis) {
        // A null family yields the default system family; style 1 means italic.
        Typeface base = Typeface.create(family == null ? null : family.name, Typeface.NORMAL);
        return new ValueState(Typeface.create(base, weight.weight, style == 1));
    }
}
