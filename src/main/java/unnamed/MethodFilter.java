/*
 * Matches reflected methods by exact name and by an exact, ordered list of parameter types.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;

/** The name and parameter types a method must have. */
public final class MethodFilter {
    public final String name;
    public final Class<?>[] parameterTypes;

    public MethodFilter(String name, Class<?>... parameterTypes) {
        this.name = name;
        this.parameterTypes = parameterTypes;
    }

    /**
     * Order and length must both match, so a filter with no types matches only no-argument
     * methods. The return type is not compared.
     */
    public final boolean matches(Method method) {
        return method.getName().equals(name) && Arrays.equals(method.getParameterTypes(), parameterTypes);
    }
}
