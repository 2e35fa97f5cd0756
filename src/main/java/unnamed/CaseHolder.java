/*
 * Mutable value slot tagged with a fixed integer kind set at construction.
 */
package unnamed;

public final class CaseHolder {
    public final int kind;
    public Object value;

    public CaseHolder(int kind) {
        this.kind = kind;
    }
}
