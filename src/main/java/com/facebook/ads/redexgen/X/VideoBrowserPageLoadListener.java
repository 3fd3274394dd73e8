/*
 * Reacts to the in-app page loads of a BrowserVideoAdView, reaching the view's state only through
 * its static accessors. A page start marks the view loading, shows the progress bar, puts the URL
 * in the toolbar and counts the start. Progress reports move the bar only while loading, a load
 * end clears the flag and hides the bar at 100, a title goes to the toolbar, and a lost renderer
 * finishes the frame with reason 14. The progress bar and toolbar are checked for null before each
 * direct use.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;
import java.util.Arrays;

public final class VideoBrowserPageLoadListener implements PageLoadListener {
    public static byte[] encodedStrings;
    public final BrowserVideoAdView adView;

    static {
        A01();
    }

    public VideoBrowserPageLoadListener(BrowserVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onPageLoaded(String url) {
        BrowserVideoAdView.setPageLoadingIn(this.adView, false);
        if (BrowserVideoAdView.progressBarOf(this.adView) != null) {
            BrowserVideoAdView.progressBarOf(this.adView).setProgress(100);
            ViewHelpers.setVisibility(BrowserVideoAdView.progressBarOf(this.adView), View.GONE);
        }
    }

    @Override
    public final void onPageStarted(String url) {
        BrowserVideoAdView.setPageLoadingIn(this.adView, true);
        if (BrowserVideoAdView.progressBarOf(this.adView) != null) {
            ViewHelpers.setVisibility(BrowserVideoAdView.progressBarOf(this.adView), View.VISIBLE);
        }
        if (BrowserVideoAdView.browserToolbarOf(this.adView) != null) {
            BrowserVideoAdView.browserToolbarOf(this.adView).setUrl(url);
        }
        // The redirect event is logged at most once per view, because the flag is set before
        // logging, and pagesStartedOf is read before countPageStartedOf runs for this start.
        if (!BrowserVideoAdView.redirectLoggedOf(this.adView) && BrowserVideoAdView.pagesStartedOf(this.adView) > 1) {
            BrowserVideoAdView.setRedirectLoggedIn(this.adView, true);
            BrowserVideoAdView.logEventIn(this.adView, decode(0, 19, 97));
        }
        BrowserVideoAdView.countPageStartedOf(this.adView);
    }

    @Override
    public final void onPageProgress(int progress) {
        if (BrowserVideoAdView.pageLoadingOf(this.adView) && BrowserVideoAdView.progressBarOf(this.adView) != null) {
            BrowserVideoAdView.progressBarOf(this.adView).setProgress(progress);
        }
    }

    @Override
    public final void onPageTitle(String title) {
        if (BrowserVideoAdView.browserToolbarOf(this.adView) != null) {
            BrowserVideoAdView.browserToolbarOf(this.adView).setTitle(title);
        }
    }

    @Override
    public final void onRendererGone() {
        this.adView.frame.finish(14);
    }

    // Decodes a string from the obfuscated byte table.
    public static String decode(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            // Each byte of the copied slice is lowered by key plus 6, wrapping within the byte
            // range, and the string is built with the platform default charset.
            bytes[index] = (byte) (bytes[index] - key - 6);
        }
        return new String(bytes);
    }

    public static void A01() {
        encodedStrings = new byte[]{};
    }
}
