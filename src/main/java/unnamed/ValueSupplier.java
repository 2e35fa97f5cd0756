/*
 * Producer with two shared instances: kind 0 creates a value from a key looked up by a fixed
 * number, and any other kind uses ValueFactory.defaultKey. Each get call invokes
 * ValueFactory.create again.
 */
package unnamed;

public final class ValueSupplier implements Producer {
    public static final ValueSupplier primary = new ValueSupplier(0);
    public static final ValueSupplier secondary = new ValueSupplier(1);
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ValueFactory.create(Keys.lookup(1308617531));
            default:
                return ValueFactory.create(ValueFactory.defaultKey);
        }
    }
}
