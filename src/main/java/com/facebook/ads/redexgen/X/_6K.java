package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.facebook.ads.redexgen.core.AdEvents;

/**
 * A full-screen view of an ad's card (El) under a toolbar (r2) that shows the ad's time left (Di); once
 * shown, it tells its frame the ad's icon (Dh).
 */
public class _6K extends Dm {
    private final r2 A0J;
    private final int A0K;
    public final El A0L;

    public _6K(Hc adContext, Ks adConfig, r9 eventDispatcher) {
        super(adContext, new s3(adConfig.getPlacementId(), AdEvents.IMPRESSION), adContext.getEventHandler(), adConfig,
                0, false, false, eventDispatcher, 1);
        this.A0K = adConfig.data.optInt("countdown_ms", 5000);
        this.A0L = new El(adContext, adConfig, adContext.getEventHandler(), eventDispatcher);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER);
        cardParams.setMargins(pv.A0y, pv.A0y, pv.A0y, pv.A0y);
        FrameLayout frame = new FrameLayout(adContext);
        frame.addView(A0L, cardParams);
        addView(frame, new LayoutParams(-1, -1));
        this.A0J = new r2(adContext);
        A0J.A00(eventDispatcher);
        A0J.AHU();
        addView(A0J, new LayoutParams(-1, -2));
    }

    /** The ad's time in ms. */
    public static float A00(_6K view) {
        return view.A0K;
    }

    public static r9 A01(_6K view) {
        return view.A0D;
    }

    public static r8 A02(_6K view) {
        return view.A0J;
    }

    @Override
    public ec A1f(String value) {
        return ec.A08;
    }

    @Override
    public void A1l() {
    }

    /** Shown: tells the frame the ad's icon, watches for its impression and counts the ad's time down. */
    @Override
    public void A1m() {
        post(new Dh(this));
        A1k();
        new pi(A0K, 100f, 100L, new Handler(Looper.getMainLooper()), new Di(this)).A07();
    }

    @Override
    public void A1o(boolean enabled) {
    }

    @Override
    public void A1p(boolean enabled) {
    }

    @Override
    public boolean A1t() {
        return false;
    }

    @Override
    public boolean A1u() {
        return false;
    }

    @Override
    public boolean A1v() {
        return false;
    }

    @Override
    public ro getFullScreenAdStyle() {
        return new ro();
    }
}
