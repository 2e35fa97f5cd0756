/*
 * Holds a single float bias, and bases equality, hash and text form only on that float.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode below.
        if (!(Float.compare(this.bias, ((HorizontalBias) other).bias) == 0)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        // For a bias of 0.5f this builds "Horizontal(bias=0.5)".
        StringBuilder sb = new StringBuilder("Horizontal(bias=");
        sb.append(this.bias);
        sb.append(')');
        return sb.toString();
    }
}
