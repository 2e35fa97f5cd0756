/*
 * Base map type whose string form puts the text of each entry, as produced by a
 * CallbackDispatcher, inside braces, separated by commas.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.StringJoiner;

/**
 * The map base; toString prints each entry through CallbackDispatcher case 1.
 */
public abstract class MapHolder<K, V> extends AbstractMap<K, V> {
    @Override
    public final String toString() {
        // The dispatcher gets this map as its target before any entry passes through it, and each
        // result is cast to String.
        var d = new CallbackDispatcher(1);
        d.target = this;
        var s = new StringJoiner(", ", "{", "}");
        for (var e : entrySet()) s.add((String) d.dispatch(e));
        return s.toString();
    }
}
