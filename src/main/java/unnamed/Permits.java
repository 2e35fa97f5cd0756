/*
 * Non-fair counting semaphore that starts with the given number of permits.
 */
package unnamed;

import java.util.concurrent.Semaphore;

public final class Permits extends Semaphore {
    public Permits(int permits) {
        super(permits);
    }
}
