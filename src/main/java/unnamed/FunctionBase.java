/*
 * Abstract base storing a fixed argument count for function objects.
 */
package unnamed;

/**
 * Base of function objects; arity is the number of arguments their invoke takes.
 */
public abstract class FunctionBase {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
