/*
 * Callbacks for an insets animation; onProgress receives the current insets and the running
 * animations and returns the insets to pass on.
 */
package unnamed;

import java.util.List;

public interface InsetsAnimationListener {
    void onPrepare();

    /** Takes and returns the lower and upper bounds as InsetValues. */
    PairHolder onStart(AnimationWrapper animation, PairHolder bounds);

    InsetsWrapper onProgress(InsetsWrapper insets, List running);

    void onEnd(AnimationWrapper animation);
}
