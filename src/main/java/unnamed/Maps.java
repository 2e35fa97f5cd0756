/*
 * Holds one shared immutable empty map for callers that need no entries.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Maps {
    public static final Map empty = Collections.emptyMap();
}
