/*
 * The builder changes in place, so the text keeps growing across calls that share it.
 */
package unnamed;

public final class StringHelper {
    /** Appends the value then the char, and returns the whole text. */
    public static String appendInt(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }
}
