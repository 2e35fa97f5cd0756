package unnamed;

/**
 * The base of the node types.
 */
public class Node {
}
