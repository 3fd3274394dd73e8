package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.BrowserToolbar;

/** The in-app browser whose toolbar shows only the page's title and URL (Eh hears its pages). */
public class u6 extends _5x {
    public u6(Hc adContext, Ks adConfig, r9 eventDispatcher, String url) {
        super(adContext, adConfig, eventDispatcher, url);
    }

    @Override
    public tP pageListener() {
        return new Eh(this);
    }

    public static r9 A03(u6 view) {
        return view.A0D;
    }

    public static BrowserToolbar A04(u6 view) {
        return view.A0L;
    }
}
