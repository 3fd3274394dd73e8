package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.HostActivity;
import com.facebook.ads.redexgen.core.ToolbarView;

/**
 * A video ad under a toolbar (r2): a countdown of the ad's time (DY) fills the toolbar's progress over the
 * countdown and the video; the skip button shows once the skip delay ends (DX); the video is checked for a
 * stall (DV) and for not starting (DW).
 */
public class _6B extends _50 {
    private final r2 A06;
    private final AdConfig A07;
    private final r9 A08;

    public _6B(Hc hc, nO events, AdConfig config, r9 frame) {
        super(hc, events, config);
        this.A07 = config;
        this.A08 = frame;
        this.A06 = new r2(hc);
        A06.A00(frame);
        setToolbar(A06, true);
        addView(A06, new LayoutParams(-1, -2));
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        super.onCreate(intent, bundle, host);
        A08.A5F(this, A07);
        Handler handler = new Handler(Looper.getMainLooper());
        new pi((int) A02(this), 100f, 100L, handler, new DY(this)).A07();
        new pi(A07.data.optInt("skip_delay_ms", 5000), 100f, 100L, handler, new DX(this)).A07();
        postDelayed(new DV(this, new _5U(A03.getCurrentPositionInMillis())), 2000L);
        postDelayed(new DW(this), 5000L);
    }

    /** The countdown's ms. */
    public static float A02(_6B view) {
        return view.A07.data.optInt("countdown_ms", 5000);
    }

    /** The countdown's and the video's ms together. */
    public static float A03(_6B view) {
        return A02(view) + view.A03.getDuration();
    }

    public static ToolbarView A05(_6B view) {
        return getToolbar(view);
    }

    public static r8 A09(_6B view) {
        return view.A06;
    }

    public static _71 A0A(_6B view) {
        return view.A03;
    }

    public static void A0T(_6B view, String event) {
        A00(view).A0F().AHb(event);
    }

    /** Whether the video has started. */
    public static boolean A0X(_6B view) {
        return view.A03.getState() != bs.A00 && view.A03.getState() != bs.A01;
    }

    /** Whether the countdown alone is counted (the video's length is not known yet). */
    public static boolean A0Z(_6B view) {
        return view.A03.getDuration() <= 0;
    }
}
