/*
 * Implements UserInputActions while exposing only one mutable, public Delegate field.
 */
package unnamed;

public final class DelegateHolder implements UserInputActions {
    public Delegate delegate;
}
