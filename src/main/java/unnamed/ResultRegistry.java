/*
 * Bookkeeping for activity results: maps linking request codes, keys and callbacks, the list of
 * launched keys, and a bundle of pending results.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

public final class ResultRegistry {
    public Map requestCodeToKey, keyToCallback, parsedPendingResults;
    public Map<String, Integer> keyToRequestCode;
    public ArrayList launchedKeys;
    public Bundle pendingResults;
}
