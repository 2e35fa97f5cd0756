/*
 * FrameLayout hosting composed content: setContent stores the content in contentState and composes
 * it at once with flags 0, and ContentLambda reads contentState back to recompose. contentState
 * must be assigned before setContent is called.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class ComposeContentView extends FrameLayout {
    public final ComposeContext composer = new ComposeContext();
    public MutableValue contentState;
    public Object parentContext;

    public ComposeContentView(Context context) {
        super(context);
        // Composed content adds its views to the composer's view, so they land inside this layout.
        composer.view = this;
    }

    public final void setParentCompositionContext(Object parent) {
        parentContext = parent;
    }

    public final void setContent(ComposableContent content) {
        contentState.value = content;
        content.invoke(composer, 0);
    }
}
