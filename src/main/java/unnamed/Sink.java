/*
 * Contract for consuming edit commands one at a time.
 */
package unnamed;

public interface Sink {
    void accept(EditCommand command);
}
