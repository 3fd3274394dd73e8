/*
 * Tests viewability tracking on a 100 by 100 view inside a FrameLayout set as an activity's
 * content. The main looper is advanced by hand, so scheduled visibility passes run only when a
 * test idles it. track() wires a manager to the root and registers a listener for the view, then
 * each test moves, hides or detaches the view and compares the changes heard. Other tests cover
 * impression timing, a tracked view model's states and the hour window.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewabilityTest {
    /**
     * Each viewability change in the order heard; flushes counts calls to the manager's own
     * listener.
     */
    private final List<Boolean> heard = new ArrayList<>();
    private int flushes;
    private FrameLayout root;
    private View view;

    @Before
    public void show() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        root = new FrameLayout(activity);
        view = new View(activity);
        root.addView(view, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void layout(int left) {
        // A left margin of -50 puts half the view off the left edge and -100 puts it fully off,
        // and idling one pass interval lets a pass see the new position.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        params.leftMargin = left;
        view.setLayoutParams(params);
        idle(ViewabilityAdapter.PASS_INTERVAL_MS);
    }

    private void track(boolean allowPartial) {
        // allowPartial is the flag that decides whether a partly visible view counts as viewable.
        ViewabilityManager manager = new ViewabilityManager(
                new ViewabilityFlags(false, allowPartial, false), ElapsedRealtimeClock.INSTANCE, null, null);
        manager.listener = () -> flushes++;
        LifecycleHolder owner = new LifecycleHolder() {};
        manager.startViewTracking(owner, root);
        manager.tracker.registerListener(new ViewabilityListener() {
            public VisibilityChecker getChecker() {
                return ViewVisibilityChecker.getHelper(view);
            }

            public void onViewabilityChanged(boolean viewable) {
                heard.add(viewable);
            }
        });
        // Starting the owner begins tracking, and idle(0) runs the first pass, which reports the
        // view as viewable.
        owner.start();
        idle(0);
    }

    @Test
    public void viewOnScreenHalfOffHiddenAndDetachedIsJudgedAndListenersHearEachChange() {
        track(false);
        layout(-50);
        layout(0);
        view.setVisibility(View.GONE);
        idle(ViewabilityAdapter.PASS_INTERVAL_MS);
        view.setVisibility(View.VISIBLE);
        idle(ViewabilityAdapter.PASS_INTERVAL_MS);
        root.removeView(view);
        idle(ViewabilityAdapter.PASS_INTERVAL_MS);
        // Initially viewable, half off, back, gone, visible, detached: six flips, each also
        // reaching the manager's listener, hence 6 flushes.
        assertEquals(List.of(true, false, true, false, true, false), heard);
        assertEquals("the manager's listener hears each change", 6, flushes);
    }

    @Test
    public void partlyVisibleViewIsViewableWhenTheFlagsAllowPart() {
        track(true);
        // With part allowed, half off is still viewable, so no change is heard; fully off gives
        // the only false.
        layout(-50);
        layout(-100);
        assertEquals(List.of(true, false), heard);
    }

    @Test
    public void impressionFiresAfterTheRequiredViewableTimeAndOnceOnly() {
        int[] impressions = {0};
        ImpressionTracker tracker = ImpressionTracker.getOrCreate(
                ContextUtils.toAdContext(root.getContext()), new AdConfig(true), () -> impressions[0]++);
        tracker.track(view);
        // Half the minimum, then a break, then half again adds up to a full minimum, yet nothing
        // fires; a further full minimum of unbroken viewability fires once.
        idle(ImpressionTracker.MIN_VIEWABLE_MS / 2);
        view.setVisibility(View.INVISIBLE);
        idle(ImpressionTracker.MIN_VIEWABLE_MS);
        view.setVisibility(View.VISIBLE);
        idle(ImpressionTracker.MIN_VIEWABLE_MS / 2);
        assertEquals("a break in viewability restarts the count", 0, impressions[0]);
        idle(ImpressionTracker.MIN_VIEWABLE_MS);
        assertEquals(1, impressions[0]);
        view.setVisibility(View.INVISIBLE);
        idle(ImpressionTracker.MIN_VIEWABLE_MS);
        view.setVisibility(View.VISIBLE);
        // Tracking the same view again after a break, even with three minimums of viewability,
        // does not fire a second time.
        tracker.track(view);
        idle(3 * ImpressionTracker.MIN_VIEWABLE_MS);
        assertEquals(1, impressions[0]);
    }

    @Test
    public void withoutViewabilityTrackingTheFirstShowingCounts() {
        int[] impressions = {0};
        // With viewability tracking off in the config, the first pass showing the view fires the
        // impression with no wait.
        ImpressionTracker.getOrCreate(ContextUtils.toAdContext(root.getContext()), new AdConfig(false),
                () -> impressions[0]++).track(view);
        idle(0);
        assertEquals(1, impressions[0]);
    }

    @Test
    public void aTrackedViewModelHearsItsStateOnEachChange() {
        List<VisibilityState> states = new ArrayList<>();
        ViewabilityManager manager = new ViewabilityManager(
                new ViewabilityFlags(false, false, false), ElapsedRealtimeClock.INSTANCE, null, null);
        LifecycleHolder owner = new LifecycleHolder() {};
        manager.startViewTracking(owner, root);
        // The model's single action records the state the checker reports for it; its tags are
        // null.
        ViewModelState<String, String> model = ViewModelState.builder("model", "state", "ad").addAction(new ModelBinding<String, String>() {
            public java.util.Set<VisibilityState> getTags() {
                return null;
            }

            public void apply(ViewModelState<String, String> state, ViewabilityChecker checker) {
                states.add(checker.getState(state));
            }
        }).build();
        manager.trackView(view, model);
        owner.start();
        idle(0);
        view.setVisibility(View.GONE);
        idle(ViewabilityAdapter.PASS_INTERVAL_MS);
        owner.stop();
        view.setVisibility(View.VISIBLE);
        idle(ViewabilityAdapter.PASS_INTERVAL_MS);
        // The gone pass yields INVISIBLE; once the owner is stopped, no pass runs, so becoming
        // visible again is not recorded.
        assertEquals(List.of(VisibilityState.VISIBLE, VisibilityState.INVISIBLE), states);

        // A checker that judges the model completed: its action hears it and the model is finished.
        model.dispatch(new ViewabilityChecker() {
            public VisibilityState getState(ViewModelState<?, ?> item) { return VisibilityState.COMPLETED; }
            public float getVisibilityFraction(ViewModelState<?, ?> item) { return 1f; }
            public void fillVisibleRect(ViewModelState<?, ?> item, Rect rect) { }
            public void fillRootRect(Rect rect) { }
        });
        // dispatch runs the action directly with the given checker, so COMPLETED is the third
        // state recorded, and the model is then finished.
        assertEquals(VisibilityState.COMPLETED, states.get(2));
        assertTrue(model.isFinished());
    }

    @Test
    public void anHourWindowHoldsTheHoursBetweenItsBoundsAndOneThatWrapsMidnightTheHoursOutside() {
        // A window from the next hour to 23 leaves out the current hour (at hour 23 the window 0
        // to 22 is used instead); a window with both bounds on the current hour holds it, and a
        // start just after the end wraps past midnight to reach it.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        assertFalse(hour < 23 ? TimeWindow.isHourInWindow(hour + 1, 23) : TimeWindow.isHourInWindow(0, 22));
        assertTrue(TimeWindow.isHourInWindow(hour, hour));
        assertTrue(TimeWindow.isHourInWindow(hour + 1, hour));
    }
}
