/*
 * Holds the callback that receives each new TextValue from the editor.
 */
package unnamed;

import java.util.function.Consumer;

public final class EditorHost {
    public Consumer<TextValue> onValueChange;
}
