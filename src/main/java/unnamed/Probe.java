/*
 * Node with two independent flags, enabled and active, both false at the start.
 */
package unnamed;

public class Probe extends Node {
    public boolean enabled;
    public boolean active;
}
