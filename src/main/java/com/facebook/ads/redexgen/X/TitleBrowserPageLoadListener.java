/*
 * Relays a TitleBrowserView's page events to it: a page start shows that page's URL as the
 * toolbar's subtitle, a page title becomes the toolbar's title, and a lost renderer finishes the
 * view's frame.
 */
package com.facebook.ads.redexgen.X;

/**
 * Only title and subtitle changes reach the view from TitleBrowserView.getToolbar; onPageLoaded and onPageProgress ignore their arguments.
 */
public final class TitleBrowserPageLoadListener implements PageLoadListener {
    public final TitleBrowserView browser;

    public TitleBrowserPageLoadListener(TitleBrowserView browser) {
        this.browser = browser;
    }

    @Override
    public final void onPageLoaded(String url) {
    }

    @Override
    public final void onPageStarted(String url) {
        TitleBrowserView.getToolbar(this.browser).setSubtitle(url);
    }

    @Override
    public final void onPageProgress(int progress) {
    }

    @Override
    public final void onPageTitle(String title) {
        TitleBrowserView.getToolbar(this.browser).setTitle(title);
    }

    @Override
    public final void onRendererGone() {
        // With its renderer gone the page can no longer be drawn, so the frame is finished instead
        // of the toolbar being updated.
        TitleBrowserView.getFrame(this.browser).finish(14);
    }
}
