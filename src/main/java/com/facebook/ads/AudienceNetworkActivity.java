/*
 * Every lifecycle call is forwarded to the ad view only when one exists, because onCreate can
 * finish early and leave adView null. The controller applies window mode, hardware acceleration
 * and keep-screen-on before any content is set. As an AdFrameHost it gives the ad this activity as
 * both context and activity. It also collects overlay listeners for the back key and finishes
 * whenever the ad asks, whatever the reason.
 */
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.facebook.ads.redexgen.core.ActivityAdView;
import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.AudienceNetworkMode;
import com.facebook.ads.redexgen.core.ContextUtils;
import com.facebook.ads.redexgen.X.AdFrameHost;
import com.facebook.ads.redexgen.core.FullScreenActivityController;
import com.facebook.ads.redexgen.core.OverlayListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's full-screen activity: it shows the stored ad its Intent names, full screen, with the
 * debug overlay when that setting is on. An Intent without an ad finishes it at once.
 */
public class AudienceNetworkActivity extends Activity implements AdFrameHost {
    private final List<OverlayListener> listeners = new ArrayList<>();
    FullScreenActivityController controller;
    private ActivityAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView, ahead of any content in the window.
        controller = new FullScreenActivityController(ContextUtils.toAdContext(this), this);
        controller.requestWindowMode(AudienceNetworkMode.DEFAULT, false);
        controller.applyHardwareAcceleration();
        controller.applyKeepScreenOn();
        RelativeLayout root = new RelativeLayout(this);
        setContentView(root);
        adView = controller.addStoredAdView(getIntent(), root);
        // Without a stored ad the activity finishes and adView stays null, which is why each
        // method below checks it.
        if (adView == null) {
            finish();
            return;
        }
        controller.setupDebugOverlay(getIntent(), AudienceNetworkMode.DEFAULT, root);
        adView.onCreate(getIntent(), savedInstanceState, this);
    }

    public ActivityAdView getAdView() {
        return adView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (adView != null) {
            adView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.onResume(isInMultiWindowMode());
        }
    }

    @Override
    protected void onPause() {
        // Pause and stop reach the ad view before the superclass runs; start and resume reach it
        // after.
        if (adView != null) {
            adView.onPause(isInMultiWindowMode());
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (adView != null) {
            adView.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (adView != null) {
            adView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The ad view sees the result first; the superclass gets only results it does not handle,
        // or all of them when there is no ad view.
        if (adView == null || !adView.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            // The debug overlay is stopped only when an ad view existed, matching
            // setupDebugOverlay, which runs only then.
            controller.stopDebugOverlay();
            adView.onDestroy();
        }
        super.onDestroy();
    }

    /** The ad's listeners hear the back key first; if none takes it, the ad closes and the app hears it. */
    @Override
    public void onBackPressed() {
        // Listeners are asked in the order they were added; the first that returns true ends the
        // search.
        for (OverlayListener listener : listeners) {
            if (listener.onBackPressed()) {
                return;
            }
        }
        if (adView != null) {
            // With an ad, the back key does not finish the activity here; a CLOSED event goes to
            // the ad view instead.
            adView.sendEvent(AdEvents.CLOSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void addListener(OverlayListener listener) {
        listeners.add(listener);
    }

    @Override
    public void finish(int reason) {
        // The reason is not used; every request finishes the activity the same way.
        finish();
    }
}
