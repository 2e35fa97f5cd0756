/*
 * Activity base that mirrors each platform lifecycle callback into a LifecycleTracker, so
 * observers such as LifecycleCallback and HandlesObserver see CREATED, STARTED and RESUMED on the
 * way up and the reverse moves on the way down. Saved state is restored and context-ready
 * listeners run before super.onCreate, and state is saved after super.onSaveInstanceState. Back
 * presses go to the Runnable supplied lazily by backDispatcher.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class BaseComponentActivity extends Activity {
    public LifecycleTracker lifecycle;
    public ContextListenerHelper contextHelper;
    public MenuHelper menuHelper;
    public SavedStateAccess savedStateController;
    public DrawnReportExecutor drawnExecutor;
    public ResultRegistry resultRegistry;
    public CopyOnWriteArrayList configurationListeners, trimMemoryListeners, newIntentListeners,
            multiWindowListeners, pictureInPictureListeners, userLeaveHintListeners;
    public LazyValue fullyDrawnReporter, backDispatcher;

    protected void onCreate(Bundle bundle) {
        // Restoring first lets the context-ready listeners, such as ContextReadyListener, read
        // restored entries like activity results from the registry.
        savedStateController.performRestore(bundle);
        contextHelper.dispatchReady(this);
        super.onCreate(bundle);
        lifecycle.moveTo(LifecycleState.CREATED);
    }

    protected void onStart() {
        super.onStart();
        lifecycle.moveTo(LifecycleState.STARTED);
    }

    protected void onResume() {
        super.onResume();
        lifecycle.moveTo(LifecycleState.RESUMED);
    }

    protected void onPause() {
        // Moving down before calling super means observers see STARTED while the platform still
        // treats the activity as resumed.
        lifecycle.moveTo(LifecycleState.STARTED);
        super.onPause();
    }

    protected void onStop() {
        lifecycle.moveTo(LifecycleState.CREATED);
        super.onStop();
    }

    protected void onDestroy() {
        lifecycle.moveTo(LifecycleState.DESTROYED);
        super.onDestroy();
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateController.performSave(outState);
    }

    public void onBackPressed() {
        ((Runnable) backDispatcher.getValue()).run();
    }
}
