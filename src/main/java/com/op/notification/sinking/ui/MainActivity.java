/*
 * Builds the component-activity machinery by hand in the constructor: lifecycle tracker,
 * context-ready listeners, menu helper, saved-state store with two access objects, fully-drawn
 * executor, result registry, listener lists, lifecycle observers, and lazily built fully-drawn
 * reporter and back dispatcher. The saved-state store is attached and its providers registered
 * while the lifecycle is still INITIALIZED or CREATED. onCreate then shows Compose content, either
 * reusing a Compose view already in the content frame or creating one after tagging the decor view
 * with this activity as lifecycle, view-model-store and saved-state-registry owner.
 */
package com.op.notification.sinking.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.op.notification.sinking.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ActivityCallback;
import unnamed.ActivityInitializer;
import unnamed.BaseComponentActivity;
import unnamed.Checks;
import unnamed.ComposableContent;
import unnamed.ComposeContentView;
import unnamed.ContentLambda;
import unnamed.ContentLayout;
import unnamed.ContextListenerHelper;
import unnamed.ContextReadyListener;
import unnamed.DrawnReportExecutor;
import unnamed.HandlesObserver;
import unnamed.HandlesProvider;
import unnamed.LazyValue;
import unnamed.LifecycleCallback;
import unnamed.LifecycleOwnerLookup;
import unnamed.LifecycleState;
import unnamed.LifecycleTracker;
import unnamed.MenuHelper;
import unnamed.ResultRegistry;
import unnamed.ResultStateProvider;
import unnamed.SavedStateAccess;
import unnamed.SavedStateOwnerLookup;
import unnamed.SavedStateStore;
import unnamed.StateLock;
import unnamed.StateObserver;
import unnamed.States;
import unnamed.ViewModelOwnerLookup;

public final class MainActivity extends BaseComponentActivity {
	public MainActivity() {
		LifecycleTracker tracker = new LifecycleTracker(this);
		lifecycle = tracker;
		ContextListenerHelper contextListeners = new ContextListenerHelper();
		CopyOnWriteArraySet readyListeners = contextListeners.listeners = new CopyOnWriteArraySet<>();
		// Each store-store fence orders the field writes just above it before the store that
		// publishes the object to a field or another object.
		VarHandle.storeStoreFence();
		this.contextHelper = contextListeners;
		MenuHelper menu = new MenuHelper(20, false);
		menu.providers = new CopyOnWriteArrayList<>();
		VarHandle.storeStoreFence();
		menuHelper = menu;
		ActivityCallback attachCallback = new ActivityCallback(1);
		attachCallback.target = this;
		VarHandle.storeStoreFence();
		SavedStateStore stateStore = new SavedStateStore();
		stateStore.owner = this;
		stateStore.onAttach = attachCallback;
		stateStore.lock = new StateLock();
		stateStore.providers = new LinkedHashMap<>();
		stateStore.restoreAllowed = true;
		VarHandle.storeStoreFence();
		// Both access objects share the same store; controller keeps the second one as its
		// registry, and that registry is the one that later receives the named providers.
		SavedStateAccess controller = new SavedStateAccess(23);
		controller.store = stateStore;
		SavedStateAccess registry = new SavedStateAccess(22);
		registry.store = stateStore;
		VarHandle.storeStoreFence();
		controller.registry = registry;
		VarHandle.storeStoreFence();
		savedStateController = controller;
		DrawnReportExecutor executor = new DrawnReportExecutor();
		executor.activity = this;
		// The executor's watch window ends 10000 ms after construction; for example, an uptime of
		// 5000 ms gives an end time of 15000 ms.
		executor.endWatchTimeMillis = SystemClock.uptimeMillis() + 10000L;
		VarHandle.storeStoreFence();
		drawnExecutor = executor;
		ActivityInitializer reporterInit = new ActivityInitializer(this, 2);
		// Wrapped in LazyValue, so the initializer runs on first use rather than during
		// construction.
		fullyDrawnReporter = new LazyValue(reporterInit);
		ResultRegistry results = new ResultRegistry();
		results.requestCodeToKey = new LinkedHashMap<>();
		results.keyToRequestCode = new LinkedHashMap<>();
		results.launchedKeys = new ArrayList<>();
		results.keyToCallback = new LinkedHashMap<>();
		results.parsedPendingResults = new LinkedHashMap<>();
		results.pendingResults = new Bundle();
		resultRegistry = results;
		configurationListeners = new CopyOnWriteArrayList<>();
		trimMemoryListeners = new CopyOnWriteArrayList<>();
		newIntentListeners = new CopyOnWriteArrayList<>();
		multiWindowListeners = new CopyOnWriteArrayList<>();
		pictureInPictureListeners = new CopyOnWriteArrayList<>();
		userLeaveHintListeners = new CopyOnWriteArrayList<>();
		LifecycleCallback firstObserver = new LifecycleCallback(0);
		firstObserver.activity = this;
		VarHandle.storeStoreFence();
		// All three observers are added before the store attaches, so they are already registered
		// for the tracker's first state changes.
		tracker.addObserver(firstObserver);
		LifecycleCallback secondObserver = new LifecycleCallback(1);
		secondObserver.activity = this;
		VarHandle.storeStoreFence();
		tracker.addObserver(secondObserver);
		StateObserver stateObserver = new StateObserver(1);
		stateObserver.activity = this;
		VarHandle.storeStoreFence();
		tracker.addObserver(stateObserver);
		stateStore.attach();
		// Saved state may only be attached before the lifecycle moves past CREATED
		LifecycleState state = tracker.state;
		if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
			Checks.fail("Failed requirement.");
			throw null;
		}
		// A provider is created and registered only when the registry has none, so the same key is
		// never registered twice.
		if (registry.findHandlesProvider() == null) {
			HandlesProvider handlesProvider = new HandlesProvider();
			handlesProvider.registry = registry;
			ActivityCallback viewModelCallback = new ActivityCallback(0);
			viewModelCallback.target = this;
			VarHandle.storeStoreFence();
			handlesProvider.viewModel = new LazyValue(viewModelCallback);
			VarHandle.storeStoreFence();
			registry.registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", handlesProvider);
			HandlesObserver handlesObserver = new HandlesObserver(1);
			handlesObserver.provider = handlesProvider;
			VarHandle.storeStoreFence();
			tracker.addObserver(handlesObserver);
		}
		ResultStateProvider resultStateProvider = new ResultStateProvider(0);
		resultStateProvider.activity = this;
		VarHandle.storeStoreFence();
		// Registers the activity-result provider under its own key in the same registry as the
		// handles provider.
		registry.registerProvider("android:support:activity-result", resultStateProvider);
		ContextReadyListener readyListener = new ContextReadyListener();
		readyListener.activity = this;
		VarHandle.storeStoreFence();
		BaseComponentActivity readyActivity = contextListeners.activity;
		// If the context helper already has an activity, the new listener runs at once; it is
		// still added to the set below for later notifications.
		if (readyActivity != null) {
			readyListener.onReady(readyActivity);
		}
		readyListeners.add(readyListener);
		ActivityInitializer backInit = new ActivityInitializer(this, 3);
		backDispatcher = new LazyValue(backInit);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The lambda keeps this activity so the composable content can reach it when it is
		// composed.
		ContentLambda lambda = new ContentLambda(0);
		lambda.activity = this;
		VarHandle.storeStoreFence();
		ComposableContent content = new ComposableContent(-1139804404, true, lambda);
		ViewGroup.LayoutParams layoutParams = ContentLayout.defaultLayoutParams;
		// Checks the first child of the window's content frame; any other view type, or an empty
		// frame, leads to creating a new Compose view.
		View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
		ComposeContentView existingView = childAt instanceof ComposeContentView ? (ComposeContentView) childAt : null;
		// An existing Compose view just gets the new content; the decor-view tags and
		// setContentView are skipped on this path.
		if (existingView != null) {
			existingView.setParentCompositionContext(null);
			existingView.setContent(content);
			return;
		}
		ComposeContentView contentView = new ComposeContentView(this);
		contentView.contentState = States.mutableOf(null);
		VarHandle.storeStoreFence();
		contentView.setParentCompositionContext(null);
		contentView.setContent(content);
		View decorView = getWindow().getDecorView();
		// Each tag is set only when no owner is found, so an owner already on the view tree is
		// never replaced.
		if (LifecycleOwnerLookup.find(decorView) == null) {
			decorView.setTag(R.id.view_tree_lifecycle_owner, this);
		}
		if (ViewModelOwnerLookup.find(decorView) == null) {
			decorView.setTag(R.id.view_tree_view_model_store_owner, this);
		}
		if (SavedStateOwnerLookup.find(decorView) == null) {
			decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
		}
		// Called after the tags are in place, so the decor view already carries its owners when
		// the Compose view is attached.
		setContentView(contentView, ContentLayout.defaultLayoutParams);
	}
}
