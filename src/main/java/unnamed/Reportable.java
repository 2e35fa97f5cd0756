/*
 * Contract for reporting at a numeric level.
 */
package unnamed;

public interface Reportable {
    void report(int level);
}
