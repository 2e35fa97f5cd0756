/*
 * Node carrying one untyped payload of context-menu data.
 */
package unnamed;

public final class TextContextMenuDataNode extends Node {
    public Object data;
}
