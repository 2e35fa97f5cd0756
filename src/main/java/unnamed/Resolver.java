/*
 * Contract for mapping one text segment to a resolved segment.
 */
package unnamed;

public interface Resolver {
    Segment resolve(Segment segment);
}
