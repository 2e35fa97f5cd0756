/*
 * Refills a shared method list with the methods of targetClass that match filter, then requires
 * that a handler is present. Callers holding the same ArrayList see only the latest result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MethodResolver {

    public ResultHandler handler;

    public ArrayList methods;

    public MethodFilter filter;

    public Class annotationClass;

    public Class targetClass;

    public String name;

    /**
     * Refills methods with those found in targetClass for filter. If targetClass is null it
     * reports and returns, leaving methods as they were.
     */
    public final void resolveMethods() {
        ResultHandler handler = this.handler;
        ArrayList methods = this.methods;
        Class<?> targetClass = this.targetClass;
        if (targetClass == null) {
            Checks.report("classSet is null");
            return;
        }
        // The lookup runs before the clear, so if findMethods throws, methods keeps its previous
        // contents.
        List found =
                Reflection.findMethods(targetClass, filter);

        methods.clear();

        // An empty result counts as no result: the list stays cleared and no handler check runs.
        if (found.isEmpty()) found = null;
        if (found != null) {
            Iterator it = found.iterator();
            while (it.hasNext()) {
                methods.add(it.next());
            }
            if (Lists.elementOrNull(found) != null) {
                // the handler must be set
                Objects.requireNonNull(handler);
            }
        }
        // The second pass repeats the non-null handler check once per method, unless
        // Levels.current() reports UNKNOWN.
        if (methods.isEmpty()) methods = null;

        if (methods != null) {
            for (Object next : methods) {
                if (Levels.current() != Level.UNKNOWN) {
                    Objects.requireNonNull(handler);
                }
            }
        }
    }

}
