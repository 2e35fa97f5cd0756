/*
 * Single-constant enum naming the target that a request is delivered to.
 */
package unnamed;

public enum Target {
    Self
}
