/*
 * Contract for translating one text offset into another.
 */
package unnamed;

public interface OffsetMapping {
    int mapOffset(int offset);
}
