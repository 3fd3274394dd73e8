package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.ads.redexgen.core.ActivityListener;
import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.BrowserToolbar;
import com.facebook.ads.redexgen.core.HostActivity;
import com.facebook.ads.redexgen.core.OverlayListener;
import com.facebook.ads.redexgen.core.PageClients;

/**
 * The in-app browser: a link opened in the library, in a web view under a toolbar (back, title, URL,
 * close) and a progress bar shown while a page loads. Close finishes the activity it is shown in.
 */
public class _5x extends Dm implements ActivityListener, OverlayListener {
    public final WebView A0J;
    public final ProgressBar A0K;
    public final BrowserToolbar A0L;
    public final String A0M;
    public boolean A0N;
    public boolean A0O;
    public int A0P;

    public _5x(Hc adContext, Ks adConfig, r9 eventDispatcher, String url) {
        super(adContext, new s3(adConfig.getPlacementId(), AdEvents.IMPRESSION), adContext.getEventHandler(), adConfig,
                0, false, false, eventDispatcher, 1);
        this.A0M = url;
        LinearLayout column = new LinearLayout(adContext);
        column.setOrientation(LinearLayout.VERTICAL);
        tT toolbar = toolbarListener();
        A0L = new BrowserToolbar(adContext, toolbar::AG5);
        A0L.setBackgroundColor(0xff333333);
        column.addView(A0L, new LinearLayout.LayoutParams(-1, A0L.getToolbarHeight()));
        A0K = new ProgressBar(adContext, null, android.R.attr.progressBarStyleHorizontal);
        A0K.setMax(100);
        column.addView(A0K, new LinearLayout.LayoutParams(-1, -2));
        A0J = new WebView(adContext);
        A0J.getSettings().setJavaScriptEnabled(true);
        column.addView(A0J, new LinearLayout.LayoutParams(-1, 0, 1f));
        addView(column, new LayoutParams(-1, -1));
        PageClients.attach(A0J, pageListener());
        A0L.setToolbarListener(toolbar);
    }

    /** What hears the pages loading. */
    public tP pageListener() {
        return new DL(this);
    }

    /** What hears the toolbar. */
    public tT toolbarListener() {
        return new DK(this);
    }

    /** Pages started so far. */
    public static int A02(_5x view) {
        return view.A0P;
    }

    public static int A03(_5x view) {
        return view.A0P++;
    }

    public static Hc A0B(_5x view) {
        return view.A09;
    }

    public static BrowserToolbar A0E(_5x view) {
        return view.A0L;
    }

    public static ProgressBar A0F(_5x view) {
        return view.A0K;
    }

    /** Back: the page before, or close when there is none. */
    public static void A0q(_5x view) {
        A10(view, true);
    }

    public static void A0y(_5x view, String event) {
        view.A09.getEventLogger().record("browser " + event);
    }

    /** Goes back a page if asked and there is one; else closes the browser: the frame hears the close. */
    public static void A10(_5x view, boolean back) {
        if (back && view.A0J.canGoBack()) {
            view.A0J.goBack();
            return;
        }
        view.A0D.A5C(AdEvents.CLOSED);
    }

    /** Whether a page is loading. */
    public static boolean A1L(_5x view) {
        return view.A0N;
    }

    /** Whether the redirect was logged. */
    public static boolean A1M(_5x view) {
        return view.A0O;
    }

    public static void A1T(_5x view, boolean loading) {
        view.A0N = loading;
    }

    public static void A1U(_5x view, boolean logged) {
        view.A0O = logged;
    }

    @Override
    public ec A1f(String value) {
        return ec.A08;
    }

    @Override
    public void A1l() {
    }

    @Override
    public void A1m() {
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

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        host.addListener(this);
        A0J.loadUrl(A0M);
    }

    /** The back key acts as the toolbar's back button. */
    @Override
    public boolean onBackPressed() {
        A0L.backButton.performClick();
        return true;
    }

    @Override
    public void onResume(boolean multiWindow) {
        A0J.onResume();
    }

    @Override
    public void onPause(boolean multiWindow) {
        A0J.onPause();
    }

    @Override
    public void onDestroy() {
        A1g();
        A0J.destroy();
    }

    @Override
    public String getCurrentClientToken() {
        return A08.getClientToken();
    }
}
