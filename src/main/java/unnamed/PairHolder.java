/*
 * Mutable pair of untyped values, tagged with a fixed integer kind.
 */
package unnamed;

public final class PairHolder {
    public final int kind;
    public Object first;
    public Object second;

    public PairHolder(int kind) {
        this.kind = kind;
    }
}
