/*
 * Untyped three-argument callback that returns an untyped result.
 */
package unnamed;

public interface TriFunction {
    Object invoke(Object p1, Object p2, Object p3);
}
