/*
 * Follows a custom tab opened for a BrowserVideoAdView's link. Opening and closing the tab pause
 * and resume the surface player through the view's tab playback handler. A failed tab falls back
 * to the in-view page, and a dismissed tab or a URL loaded in the tab drives the same loading
 * flag, progress bar, toolbar URL and redirect logging that in-page loads use. The url field is
 * the link the fallback opens.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;
import java.util.Arrays;

public final class VideoBrowserTabListener implements CustomTabListener {
    public static byte[] encodedStrings;
    public final BrowserVideoAdView adView;
    public final String url;

    static {
        A01();
    }

    public VideoBrowserTabListener(BrowserVideoAdView adView, String url) {
        this.adView = adView;
        this.url = url;
    }

    @Override
    public final void onTabOpened() {
        BrowserVideoAdView.getTabPlaybackHandler(this.adView).pauseForTab(BrowserVideoAdView.getSurfacePlayer(this.adView));
    }

    @Override
    public final void onTabClosed() {
        BrowserVideoAdView.getTabPlaybackHandler(this.adView).resumeAfterTab(BrowserVideoAdView.getSurfacePlayer(this.adView));
    }

    @Override
    public final void onTabFailed() {
        // The fallback undoes tab mode in this order: it leaves custom-tab state, drops the
        // connector, turns off background playback and shows the page view, and only then opens
        // the stored url in the view.
        BrowserVideoAdView.setInCustomTab(this.adView, false);
        BrowserVideoAdView.setTabsConnector(this.adView, null);
        BrowserVideoAdView.getSurfacePlayer(this.adView).setBackgroundPlaybackEnabled(false);
        ViewHelpers.setVisibility(BrowserVideoAdView.getPageView(this.adView), View.VISIBLE);
        BrowserVideoAdView.openLink(this.adView, this.url, true);
    }

    @Override
    public final void onTabDismissed() {
        BrowserVideoAdView.setPageLoadingIn(this.adView, false);
        if (BrowserVideoAdView.progressBarOf(this.adView) != null) {
            BrowserVideoAdView.progressBarOf(this.adView).setProgress(100);
        }
        // Unlike the guarded call above, this goes through ViewHelpers, which does nothing when
        // the bar is null.
        ViewHelpers.setVisibility(BrowserVideoAdView.progressBarOf(this.adView), View.GONE);
    }

    @Override
    public final void onTabUrlLoaded(String url) {
        BrowserVideoAdView.setPageLoadingIn(this.adView, true);
        ViewHelpers.setVisibility(BrowserVideoAdView.progressBarOf(this.adView), View.VISIBLE);
        if (BrowserVideoAdView.browserToolbarOf(this.adView) != null) {
            BrowserVideoAdView.browserToolbarOf(this.adView).setUrl(url);
        }
        if (!BrowserVideoAdView.redirectLoggedOf(this.adView) && BrowserVideoAdView.pagesStartedOf(this.adView) > 1) {
            BrowserVideoAdView.setRedirectLoggedIn(this.adView, true);
            BrowserVideoAdView.logEventIn(this.adView, decode(0, 19, 96));
        }
        BrowserVideoAdView.countPageStartedOf(this.adView);
    }

    // Decodes a string from the obfuscated byte table.
    public static String decode(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 55);
        }
        return new String(bytes);
    }

    public static void A01() {
        encodedStrings = new byte[]{};
    }
}
