/*
 * Collection base whose toString joins elements as "[a, b]", converting each through a
 * CallbackDispatcher of case 0 targeted at this collection, so an empty one prints "[]".
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.StringJoiner;

/**
 * The collection base; toString prints each element through CallbackDispatcher case 0.
 */
public abstract class BaseCollection<E> extends AbstractCollection<E> {
    @Override
    public final String toString() {
        var d = new CallbackDispatcher(0);
        d.target = this;
        var s = new StringJoiner(", ", "[", "]");
        for (E e : this) s.add((String) d.dispatch(e));
        return s.toString();
    }
}
