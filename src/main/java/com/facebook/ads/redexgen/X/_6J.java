package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.facebook.ads.redexgen.core.ActivityListener;
import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.CountdownOverlay;
import com.facebook.ads.redexgen.core.HostActivity;
import com.facebook.ads.redexgen.core.ToolbarView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A full-screen ad of one content (un: its video, E8, or its image, Ea) under a toolbar (r2, which also hears
 * the ad's time) with a countdown bar: the ad's time runs on a timer (Df: the time left, then its end), the
 * skip delay (Dd) and the close delay (De) on their own; without its image (Dg) the ad may close at once.
 */
public class _6J extends FrameLayout implements ActivityListener {
    private final un A07;
    private final r2 A08;
    private final CountdownOverlay A09;
    private final AtomicBoolean A0A = new AtomicBoolean();
    private final AdConfig A0B;
    private final int A0C;
    private final r9 A0D;

    public _6J(Hc context, AdConfig config, r9 frame) {
        super(context);
        this.A0B = config;
        this.A0D = frame;
        this.A0C = config.data.optInt("countdown_ms", 5000);
        this.A07 = config.getVideoUrl() != null ? new E8(context, config.getVideoUrl())
                : new Ea(context, config.getAdData().getImageUrl());
        addView(A07, new LayoutParams(-1, -1));
        this.A08 = new r2(context);
        A08.A00(frame);
        addView(A08, new LayoutParams(-1, -2, Gravity.TOP));
        this.A09 = new CountdownOverlay(context, A0C);
        addView(A09, new LayoutParams(-1, (int) (4 * px.A02), Gravity.BOTTOM));
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        A07.A1j(new Dg(this));
        A0D.A5F(this, A0B);
        Handler handler = new Handler(Looper.getMainLooper());
        new pi(A0C, 100f, 100L, handler, new Df(this)).A07();
        new pi(A0B.data.optInt("skip_delay_ms", 3000), 100f, 100L, handler, new Dd(this)).A07();
        new pi(A0B.data.optInt("close_delay_ms", 5000), 100f, 100L, handler, new De(this)).A07();
    }

    /** The ad's time in ms. */
    public static float A00(_6J host) {
        return host.A0C;
    }

    public static ToolbarView A01(_6J host) {
        return host.A08;
    }

    public static un A03(_6J host) {
        return host.A07;
    }

    public static r8 A04(_6J host) {
        return host.A08;
    }

    public static CountdownOverlay A05(_6J host) {
        return host.A09;
    }

    /** Whether the content's image is in. */
    public static AtomicBoolean A06(_6J host) {
        return host.A0A;
    }

    /** The content's load has ended: without its image, the ad may close at once. */
    public static void A0A(_6J host) {
        if (A0E(host)) {
            host.A08.AHU();
        }
    }

    /** The ad skips to its end: it may close. */
    public static void A0B(_6J host) {
        host.A08.AHU();
    }

    /** Whether the content is an image that could not be had. */
    public static boolean A0E(_6J host) {
        return host.A07 instanceof Ea && !host.A0A.get();
    }

    /** Whether the ad skips to its end when its time is up. */
    public static boolean A0F(_6J host) {
        return host.A0B.isSkipToEndEnabled();
    }

    @Override
    public void onDestroy() {
        if (A07 instanceof E8) {
            ((E8) A07).A00.release();
        }
    }

    @Override
    public String getCurrentClientToken() {
        return A0B.getClientToken();
    }
}
