/*
 * Collects the methods a class declares that pass a MethodFilter.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class Reflection {
    /** The methods the class declares that pass the filter. */
    public static List<Method> findMethods(Class<?> type, MethodFilter filter) {
        var found = new ArrayList<Method>();
        // getDeclaredMethods includes private methods but not inherited ones, and its order is
        // unspecified. An empty list means nothing matched.
        for (Method method : type.getDeclaredMethods()) {
            if (filter.matches(method)) found.add(method);
        }
        return found;
    }
}
