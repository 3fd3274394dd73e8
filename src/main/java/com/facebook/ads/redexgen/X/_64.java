package com.facebook.ads.redexgen.X;

import android.widget.ProgressBar;

import com.facebook.ads.redexgen.core.BrowserToolbar;

/**
 * The in-app browser as DS and DT hear it, under the other obfuscated names. (Its other listeners, DN…DU,
 * show it also plays a video ad beside the page; those parts are not written yet.)
 */
public class _64 extends _5x {
    public _64(Hc adContext, Ks adConfig, r9 eventDispatcher, String url) {
        super(adContext, adConfig, eventDispatcher, url);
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
