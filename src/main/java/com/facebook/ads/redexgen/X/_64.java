package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.ads.redexgen.core.ActivityAdView;
import com.facebook.ads.redexgen.core.BrowserToolbar;
import com.facebook.ads.redexgen.core.CustomTabsConnector;
import com.facebook.ads.redexgen.core.HostActivity;

import java.io.IOException;

/**
 * A video ad (at the bottom of the browser) that opens its link beside the video: in a custom tab while the video plays on (DO hears the
 * tab), else in the browser's page under the video. The video is re-marked every 2 s (DN), checked for a
 * stall (DP: its position a second in, still there 2 s later while it buffers) and for not starting (DQ);
 * a click on it (DU) is logged; its skip delay ends in DR.
 */
public class _64 extends _5x {
    public final _71 A0Q;
    private final nO A0R;
    private CustomTabsConnector A0S;
    private boolean A0T;

    public _64(Hc adContext, Ks adConfig, r9 eventDispatcher, String url) {
        super(adContext, adConfig, eventDispatcher, url);
        A0R = new nO(adConfig.getClientToken(), adContext.getEventHandler());
        A0Q = new _71(adContext);
        u7 clickListener = new DU(this);
        A0Q.setOnClickListener(v -> clickListener.AEZ());
        LayoutParams videoParams = new LayoutParams(-1, (int) (200 * px.A02));
        videoParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(A0Q, videoParams);
    }

    /** Plays the video, opens the link, and starts the checks and the skip delay. */
    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        try {
            A0Q.setVideo(A08.getVideoUrl());
        } catch (IOException e) {
            host.finish(ActivityAdView.REASON_AD_CLOSED);
            return;
        }
        A0j(this, A0M, false);
        post(new DN(this));
        postDelayed(() -> postDelayed(new DP(this, new _5U(A0Q.getCurrentPositionInMillis())), 2000L), 1000L);
        postDelayed(new DQ(this), 5000L);
        new pi(A08.data.optInt("skip_delay_ms", 5000), 100f, 100L, new Handler(Looper.getMainLooper()), new DR(this)).A07();
    }

    /** Whether the video may be skipped once its delay ends. */
    public boolean A1x() {
        return A08.data.optBoolean("skippable");
    }

    /** The custom tab shows: the video pauses unless it plays in the background. */
    public void A00(_71 player) {
        if (!player.isBackgroundPlaybackEnabled() && player.getState() == bs.A0A) {
            player.A0j(false, 0);
        }
    }

    /** The custom tab is gone: the video plays again. */
    public void A01(_71 player) {
        if (player.getState() == bs.A07) {
            player.A0f(dw.A03, 0);
        }
    }

    /** The page's view. */
    public static View A0A(_64 view) {
        return view.A0J;
    }

    public static Hc A0B(_64 view) {
        return view.A09;
    }

    public static nO A0D(_64 view) {
        return view.A0R;
    }

    public static View A0I(_64 view) {
        return view.A0Q;
    }

    public static void A0J(_64 view, CustomTabsConnector connector) {
        view.A0S = connector;
    }

    /** What pauses and resumes the video for the custom tab. */
    public static _64 A0K(_64 view) {
        return view;
    }

    public static Mw A0L(_64 view) {
        return view.A09.A0F();
    }

    public static _71 A0M(_64 view) {
        return view.A0Q;
    }

    public static void A0h(_64 view, String url) {
        A0j(view, url, false);
    }

    /** Opens the link: in a custom tab, with the video playing on, or in the page (at once if asked or if no tab opens). */
    public static void A0j(_64 view, String url, boolean inPage) {
        if (inPage) {
            view.A0J.loadUrl(url);
            return;
        }
        va listener = new DO(view, url);
        view.A0S = new CustomTabsConnector(view.A09, listener);
        if (view.A0S.openUrl(url, 0, 0)) {
            view.A0T = true;
            view.A0Q.setBackgroundPlaybackEnabled(true);
            qc.A0P(view.A0J, View.GONE);
        } else {
            listener.AFc();
        }
    }

    /** Whether the video has started. */
    public static boolean A0w(_64 view) {
        return view.A0Q.getState() != bs.A00 && view.A0Q.getState() != bs.A01;
    }

    public static void A18(_64 view, boolean inTab) {
        view.A0T = inTab;
    }

    @Override
    public tP pageListener() {
        return new DT(this);
    }

    @Override
    public tT toolbarListener() {
        return new DS(this);
    }

    public static int A04(_64 view) {
        return A02(view);
    }

    public static int A05(_64 view) {
        return A03(view);
    }

    public static Hc A0C(_64 view) {
        return A0B(view);
    }

    public static BrowserToolbar A0F(_64 view) {
        return A0E(view);
    }

    public static ProgressBar A0G(_64 view) {
        return _5x.A0F(view);
    }

    public static void A0e(_64 view) {
        A0q(view);
    }

    public static void A0i(_64 view, String event) {
        A0y(view, event);
    }

    public static void A0k(_64 view, boolean back) {
        A10(view, back);
    }

    public static boolean A0v(_64 view) {
        return A1L(view);
    }

    public static boolean A0x(_64 view) {
        return A1M(view);
    }

    public static void A13(_64 view, boolean loading) {
        A1T(view, loading);
    }

    public static void A14(_64 view, boolean logged) {
        A1U(view, logged);
    }
}
