/*
 * Wraps a Class, created only through of; getSimpleName maps anonymous classes to null before
 * asking the class for its name.
 */
package unnamed;

/**
 * A class's names; the simple name is null for an anonymous class.
 */
public final class ClassNames {
    public final Class<?> type;

    private ClassNames(Class<?> type) {
        this.type = type;
    }

    public static ClassNames of(Class<?> type) {
        return new ClassNames(type);
    }

    public final String getSimpleName() {
        return type.isAnonymousClass() ? null : type.getSimpleName();
    }
}
