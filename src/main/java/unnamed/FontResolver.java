/*
 * Turns family, weight, style and synthesis into a resolved typeface state.
 */
package unnamed;

public interface FontResolver {
    ValueState resolve(FontFamilySpec family, FontWeightSpec weight, int style, int synthesis);
}
