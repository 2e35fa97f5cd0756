/*
 * Node with one mutable attached flag, false at the start.
 */
package unnamed;

public class Tracker extends Node {
    public boolean attached;
}
