/*
 * Drives MainActivity under Robolectric. It checks the margin screen and the provider it writes
 * to, saved state surviving recreation, the lifecycle states and reuse of the content view on a
 * second onCreate. stored reads the provider the way the module does. view takes the first child
 * of android.R.id.content, whose own first child is a group holding the label and then the seek
 * bar.
 */
package com.op.notification.sinking.ui;

import static org.junit.Assert.*;
import static unnamed.LifecycleState.*;

import android.database.Cursor;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;
import android.widget.TextView;

import com.op.notification.sinking.LaunchModule;
import com.op.notification.sinking.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.CallbackDispatcher;
import unnamed.ComposeContentView;
import unnamed.Provider;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Column 0 of the provider's row, as the module reads it. */
    public static String stored() {
        // Expects at least one row. Column 0 is read as text, so a stored float 120 comes back as
        // "120.0".
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(Provider.CONTENT_URI, null, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    static ComposeContentView view(MainActivity a) {
        return (ComposeContentView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void screenOpensAndShowsUserMove() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity must set itself as the lifecycle, view-model-store and saved-state owner
        // through these three decor-view tags.
        for (int id : new int[] {R.id.view_tree_lifecycle_owner, R.id.view_tree_view_model_store_owner, R.id.view_tree_saved_state_registry_owner}) {
            assertSame(a, a.getWindow().getDecorView().getTag(id));
        }
        TextView label = (TextView) ((ViewGroup) view(a).getChildAt(0)).getChildAt(0);
        SeekBar bar = (SeekBar) ((ViewGroup) view(a).getChildAt(0)).getChildAt(1);
        assertEquals("Keyguard status view bottom margin: 300 dp", label.getText().toString());
        // The bar spans 24 to 480 dp and starts at 300, matching the label.
        assertEquals(List.of(24, 480, 300), List.of(bar.getMin(), bar.getMax(), bar.getProgress()));
        Bundle args = new Bundle();
        args.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 120);
        // The set-progress action reaches the listener as a user change, so 120 is stored as
        // "120.0" and the label is rewritten in whole dp.
        bar.performAccessibilityAction(android.R.id.accessibilityActionSetProgress, args);
        assertEquals("120.0", stored());
        assertEquals("Keyguard status view bottom margin: 120 dp", label.getText().toString());
    }

    @Test
    public void providerStoresValueClampedByDispatcher() {
        // A fresh provider starts at the default 300.
        assertEquals("300.0", stored());
        LaunchModule.store(42f);
        assertEquals("42.0", stored());
        // Kind 10 clamps into the bar's range before storing: 1000 becomes 480 and 3 becomes 24.
        // The activity is only built, not created.
        CallbackDispatcher change = new CallbackDispatcher(10);
        change.target = Robolectric.buildActivity(MainActivity.class).get();
        change.dispatch(1000f);
        assertEquals("480.0", stored());
        change.dispatch(3f);
        assertEquals("24.0", stored());
    }

    @Test
    public void recreatedActivityGetsSavedProvidersBack() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        // Seeds a request-code mapping, a pending result and a handles bundle. Registering a
        // second provider under the activity-result key must throw. After recreate, code 7 maps
        // back to "pick" and both bundles are restored.
        a.resultRegistry.keyToRequestCode.put("pick", 7);
        a.resultRegistry.pendingResults.putString("pick", "done");
        Bundle handles = new Bundle();
        handles.putString("handle", "kept");
        a.savedStateController.registry.findHandlesProvider().state = handles;
        assertThrows(IllegalArgumentException.class,
                () -> a.savedStateController.registry.registerProvider("android:support:activity-result", Bundle::new));
        MainActivity b = c.recreate().get();
        assertEquals("pick", b.resultRegistry.requestCodeToKey.get(7));
        assertEquals("done", b.resultRegistry.pendingResults.getString("pick"));
        assertEquals("kept", b.savedStateController.registry.findHandlesProvider().state.getString("handle"));
    }

    @Test
    public void lifecycleFollowsActivityAndBackFinishes() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        MainActivity a = c.get();
        // seen starts with the state before setup. The observer then appends every later state:
        // CREATED, STARTED and RESUMED from setup, then STARTED, CREATED and DESTROYED from pause,
        // stop and destroy.
        ArrayList<Object> seen = new ArrayList<>(List.of(a.lifecycle.state));
        a.lifecycle.addObserver(seen::add);
        c.setup();
        // After setup, attaching the saved-state store again is rejected.
        assertThrows(IllegalArgumentException.class, () -> a.savedStateController.store.attach());
        // With nothing else handling back, pressing it finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        assertEquals(List.of(INITIALIZED, CREATED, STARTED, RESUMED, STARTED, CREATED, DESTROYED), seen);
    }

    @Test
    public void existingViewGetsNewContentWithoutSecondView() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).create().get();
        ComposeContentView view = view(a);
        Object column = view.getChildAt(0);
        Object content = view.contentState.value;
        // A second onCreate reuses the existing content view and swaps only contentState's value.
        // The single column child stays the same object.
        a.onCreate(null);
        assertSame(view, view(a));
        assertNotSame(content, view.contentState.value);
        assertEquals(1, view.getChildCount());
        assertSame(column, view.getChildAt(0));
    }
}
