/*
 * List helper; a null first element and an empty list both give null.
 */
package unnamed;

import java.util.List;

public final class Lists {
    /** The first element, or null for an empty list. */
    public static Object elementOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
