/*
 * Mutable snapshot of a field, holding its current annotated text.
 */
package unnamed;

public final class FieldSnapshot {
    public AnnotatedText annotated;
}
