/*
 * Adapts the platform's window-insets animation callbacks to an InsetsAnimationListener.
 * wrapperFor lazily creates one AnimationWrapper per platform animation and keeps it in
 * animationMap until onEnd removes it. onPrepare, onStart, onProgress and onEnd all go through
 * that cache before they call the listener. The constructor sets neither animationMap nor
 * compatController, so both must be assigned before the platform dispatches any callback.
 * onProgress reuses one list of running wrappers from frame to frame.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback
extends WindowInsetsAnimation.Callback {
    public List animationList;
    public HashMap animationMap;
    public ArrayList runningAnimations;
    public InsetsAnimationListener compatController;

    public InsetsAnimationCallback(int dispatchMode) {
        super(dispatchMode);
    }

    /**
     * Returns the cached wrapper, or builds one whose CaseHolder stores the platform animation and
     * registers it, so repeated calls for the same animation yield the same wrapper.
     */
    public final AnimationWrapper wrapperFor(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap animationMap = this.animationMap;
        AnimationWrapper wrapper = (AnimationWrapper) animationMap.get(windowInsetsAnimation);
        if (wrapper == null) {
            wrapper = new AnimationWrapper();
            CaseHolder holder = new CaseHolder(13);
            holder.value = windowInsetsAnimation;
            // The fence orders the write of holder.value before the holder is published through
            // the wrapper.
            VarHandle.storeStoreFence();
            wrapper.holder = holder;
            animationMap.put(windowInsetsAnimation, wrapper);
        }
        return wrapper;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // The listener is notified before the entry is removed; removing first would make
        // wrapperFor build a fresh wrapper the listener has never seen.
        this.compatController.onEnd(this.wrapperFor(windowInsetsAnimation));
        this.animationMap.remove(windowInsetsAnimation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        InsetsAnimationListener controller = this.compatController;
        // Called only for its side effect of creating and caching the wrapper before the listener
        // prepares.
        this.wrapperFor(windowInsetsAnimation);
        controller.onPrepare();
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List list) {
        // The list is allocated once, and animationList is an unmodifiable view of that same list,
        // so the listener sees each frame's refill through the view.
        ArrayList running = this.runningAnimations;
        if (running == null) {
            this.runningAnimations = new ArrayList(list.size());
            this.animationList = Collections.unmodifiableList(this.runningAnimations);
        } else {
            running.clear();
        }
        // Walks the platform list from last to first, so for animations [a, b] the listener
        // receives [wrapper(b), wrapper(a)].
        for (int i = list.size() - 1; i >= 0; --i) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) list.get(i);
            AnimationWrapper wrapper = this.wrapperFor(animation);
            float fraction = animation.getFraction();
            ((WindowInsetsAnimation) wrapper.holder.value).setFraction(fraction);
            this.runningAnimations.add(wrapper);
        }
        // The insets the listener returns go back to the platform only when they are backed by
        // PlatformInsetsImpl; any other implementation yields null.
        InsetsImpl impl = this.compatController.onProgress(InsetsWrapper.wrap(null, insets), this.animationList).impl;
        if (impl instanceof PlatformInsetsImpl) {
            return ((PlatformInsetsImpl) impl).platformInsets;
        }
        return null;
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimationListener controller = this.compatController;
        AnimationWrapper wrapper = this.wrapperFor(animation);
        // The lower and upper bounds become a pair that the listener may replace; the returned
        // pair is converted back into new platform Bounds.
        PairHolder requested = new PairHolder(1);
        requested.first = InsetValues.fromPlatform(bounds.getLowerBound());
        requested.second = InsetValues.fromPlatform(bounds.getUpperBound());
        VarHandle.storeStoreFence();
        PairHolder result = controller.onStart(wrapper, requested);
        return new WindowInsetsAnimation.Bounds(((InsetValues) result.first).toPlatform(), ((InsetValues) result.second).toPlatform());
    }
}
