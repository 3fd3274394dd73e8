package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.BrowserToolbar;

/** The in-app browser whose toolbar shows only the page's title and URL (TitleBrowserPageLoadListener hears its pages). */
public class TitleBrowserView extends InAppBrowserView {
    public TitleBrowserView(AdViewContext adContext, FullScreenAdConfig adConfig, AdViewFrame eventDispatcher, String url) {
        super(adContext, adConfig, eventDispatcher, url);
    }

    @Override
    public PageLoadListener pageListener() {
        return new TitleBrowserPageLoadListener(this);
    }

    public static AdViewFrame getFrame(TitleBrowserView view) {
        return view.frame;
    }

    public static BrowserToolbar getToolbar(TitleBrowserView view) {
        return view.browserToolbar;
    }
}
