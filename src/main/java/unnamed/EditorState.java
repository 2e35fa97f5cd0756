/*
 * Bundles the editor's value, offset mapping, selection manager, host and enabled flag.
 */
package unnamed;

public final class EditorState {
    public OffsetMapping offsetMapping;
    public boolean enabled;
    public TextValue value;
    public SelectionManager selection;
    public EditorHost host;
}
