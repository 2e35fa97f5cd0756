/*
 * Small numeric helpers that bound values and pick a forwarder's key over a fallback.
 */
package unnamed;

public final class MathUtils {
    /**
     * When min exceeds max, min wins: clamp(5, 3, 1) gives min(1, 5) = 1, then max(3, 1) = 3.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The forwarder's own key, else the fallback. */
    public static Object orDefault(Forwarder forwarder, Object fallback) {
        return forwarder.key != null ? forwarder.key : fallback;
    }
}
