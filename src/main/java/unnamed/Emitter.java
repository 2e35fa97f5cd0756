/*
 * Receives values one at a time; DelayEmitter sends to it.
 */
package unnamed;

public interface Emitter {
    void emit(Object value);
}
