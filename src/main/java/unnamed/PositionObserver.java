/*
 * Contract for receiving each new position value.
 */
package unnamed;

public interface PositionObserver {
    void onChanged(PositionValue position);
}
