/*
 * Contract for supplying an untyped value on demand.
 */
package unnamed;

public interface Producer {
    Object get();
}
