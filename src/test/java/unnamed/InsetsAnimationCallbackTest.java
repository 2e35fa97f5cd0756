/*
 * Checks that InsetsAnimationCallback kind 0 passes platform insets-animation callbacks to its
 * compat listener. onPrepare creates a wrapper and keeps it in animationMap under the platform
 * animation. onStart, onProgress and onEnd then hand the listener that same wrapper. Each result
 * is converted back to the platform type.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetsAnimationCallbackTest {
    @Test
    public void callbacksReachTheListener() {
        var seen = new ArrayList<>();
        var cb = new InsetsAnimationCallback(0);
        cb.animationMap = new HashMap();
        cb.compatController = new InsetsAnimationListener() {
            public void onPrepare() { seen.add("prepare"); }
            public PairHolder onStart(AnimationWrapper w, PairHolder p) {
                seen.add(w);
                PairHolder r = new PairHolder(1);
                r.first = p.second;
                r.second = p.first;
                return r;
            }
            public InsetsWrapper onProgress(InsetsWrapper i, List list) {
                seen.addAll(list);
                return i;
            }
            public void onEnd(AnimationWrapper w) { seen.add(w); }
        };
        var anim = new WindowInsetsAnimation(8, null, 100);
        cb.onPrepare(anim);
        Object w = cb.animationMap.get(anim);
        Insets lower = Insets.of(1, 2, 3, 4), upper = Insets.of(5, 6, 7, 8);
        // The listener swaps the two bounds, so the returned Bounds has them reversed. This shows
        // the listener's result, not the input, is converted back.
        var b = cb.onStart(anim, new WindowInsetsAnimation.Bounds(lower, upper));
        assertEquals(List.of(upper, lower), List.of(b.getLowerBound(), b.getUpperBound()));
        var insets = new WindowInsets.Builder().build();
        // The listener returns its insets unchanged, and that same WindowInsets instance comes
        // back.
        assertSame(insets, cb.onProgress(insets, List.of(anim)));
        cb.onEnd(anim);
        // The same wrapper appears for start, progress and end, so it is created once per
        // animation.
        assertEquals(List.of("prepare", w, w, w), seen);
    }
}
