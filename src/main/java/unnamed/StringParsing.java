/*
 * Parses text into a Float: " 2.5 " gives 2.5 because surrounding spaces are trimmed, and "abc"
 * gives null.
 */
package unnamed;

public final class StringParsing {
    /** The number the text holds, or null when it is not a number. */
    public static Float toFloatOrNull(String text) {
        try {
            return Float.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
