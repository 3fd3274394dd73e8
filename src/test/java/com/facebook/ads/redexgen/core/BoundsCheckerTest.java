/*
 * Checks that a touch point counts as inside a laid-out view only within its width and height,
 * using the coordinates read back from a MotionEvent.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoundsCheckerTest {
    private static boolean touches(View view, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0);
        return BoundsChecker.isWithinBounds(event.getX(), event.getY(), view.getWidth(), view.getHeight());
    }

    @Test
    public void touchPointIsJudgedAgainstTheViewBounds() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 50);
        assertTrue(touches(view, 40, 20));
        // The far corner (100, 50) still counts, so both bounds are inclusive; 101 and -1 fall
        // outside.
        assertTrue(touches(view, 100, 50));
        assertFalse(touches(view, 101, 20));
        assertFalse(touches(view, 40, -1));

        view.layout(0, 0, 0, 0);
        // A zero-size view rejects even its origin (0, 0).
        assertFalse(touches(view, 0, 0));
    }
}
