/*
 * Immutable wait length in milliseconds, read by DelayEmitter.emit.
 */
package unnamed;

/**
 * How long to wait before emitting.
 */
public final class Delay {
    public final long millis;

    public Delay(long millis) {
        this.millis = millis;
    }
}
