/*
 * Holds a reference to a DelayEmitter that is assigned after construction.
 */
package unnamed;

public final class Source {
    public DelayEmitter emitter;
}
