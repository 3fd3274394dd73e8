/*
 * Maps a browser toolbar's buttons to its InAppBrowserView: close calls goBackOrClose with false,
 * and back goes back a page only when the SDK settings allow page navigation for the browser's ad
 * context.
 */
package com.facebook.ads.redexgen.X;

public final class BrowserToolbarHandler implements BrowserToolbarListener {
    public final InAppBrowserView browser;

    public BrowserToolbarHandler(InAppBrowserView browser) {
        this.browser = browser;
    }

    @Override
    public final void onCloseClicked() {
        InAppBrowserView.goBackOrClose(this.browser, false);
    }

    @Override
    public final void onBackClicked() {
        if (SdkSettings.isPageNavigationEnabled(InAppBrowserView.getAdContext(this.browser))) {
            InAppBrowserView.goBack(this.browser);
        }
    }
}
