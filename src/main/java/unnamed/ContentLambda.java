/*
 * Builds and refreshes a settings screen: a vertical layout with a label and a seek bar running
 * from 24 to 480. The first composition creates and remembers the layout; every composition then
 * queries Provider.CONTENT_URI, reads the first column of the first row as a float and shows it
 * rounded. User drags go to CallbackDispatcher case 10 on the activity and then recompose the
 * content.
 */
package unnamed;

import android.database.Cursor;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.op.notification.sinking.R;

public final class ContentLambda implements PairCallback, SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public BaseComponentActivity activity;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object composer, Object flags) {
        var c = (ComposeContext) composer;
        Object column = c.rememberedValue();
        // Only the first composition of this slot builds views; later ones reuse the remembered
        // layout, so views are not added twice.
        if (column == Markers.empty) {
            var layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(32, 32, 32, 32);
            layout.addView(new TextView(activity));
            var bar = new SeekBar(activity);
            bar.setMin(24);
            bar.setMax(480);
            layout.addView(bar);
            c.view.addView(layout);
            c.updateRememberedValue(column = layout);
        }
        // Child order comes from the build step: index 0 is the label, index 1 the seek bar.
        SeekBar bar = (SeekBar) ((LinearLayout) column).getChildAt(1);
        try (Cursor cursor = activity.getContentResolver().query(Provider.CONTENT_URI, null, null, null, null)) {
            cursor.moveToFirst();
            // Example: a stored "37.6" rounds to 38, which both the label and the bar then show.
            int dp = Math.round(Float.parseFloat(cursor.getString(0)));
            ((TextView) ((LinearLayout) column).getChildAt(0)).setText(activity.getString(R.string.margin_label, dp));
            bar.setProgress(dp);
        }
        bar.setOnSeekBarChangeListener(this);
        return UnitValue.INSTANCE;
    }

    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) {
            var change = new CallbackDispatcher(10);
            change.target = activity;
            change.dispatch((float) progress);
            // The layout's parent is the composer's view, the ComposeContentView, because
            // composition added it there.
            var view = (ComposeContentView) bar.getParent().getParent();
            view.setContent((ComposableContent) view.contentState.value);
        }
    }

    public final void onStartTrackingTouch(SeekBar bar) {
    }

    public final void onStopTrackingTouch(SeekBar bar) {
    }
}
