/*
 * Drives an InAppBrowserView's loading flag, progress bar and toolbar from page-load callbacks.
 * onPageStarted sets the flag, shows the bar and puts the URL in the toolbar. onPageProgress moves
 * the bar only while the flag is set, and onPageLoaded clears the flag, fills the bar to 100 and
 * hides it. A redirect event is logged at most once per browser, and a gone renderer finishes the
 * browser's frame with code 14.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;
import java.util.Arrays;

public final class BrowserPageLoadListener implements PageLoadListener {
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
    public final InAppBrowserView browser;

    static {
        // The table is set once, when the class loads, before any call to decode.
        A01();
    }

    public BrowserPageLoadListener(InAppBrowserView browser) {
        this.browser = browser;
    }

    @Override
    public final void onPageLoaded(String url) {
        InAppBrowserView.setPageLoading(this.browser, false);
        // The bar may be absent, so it is only touched after this check.
        if (InAppBrowserView.getProgressBar(this.browser) != null) {
            InAppBrowserView.getProgressBar(this.browser).setProgress(100);
        }
        ViewHelpers.setVisibility(InAppBrowserView.getProgressBar(this.browser), View.GONE);
    }

    @Override
    public final void onPageStarted(String url) {
        InAppBrowserView.setPageLoading(this.browser, true);
        ViewHelpers.setVisibility(InAppBrowserView.getProgressBar(this.browser), View.VISIBLE);
        if (InAppBrowserView.getBrowserToolbar(this.browser) != null) {
            InAppBrowserView.getBrowserToolbar(this.browser).setUrl(url);
        }
        // The count is read before this page is counted, so the event fires only once more than
        // one earlier start has been counted; if the count begins at 0, that is the third start.
        if (!InAppBrowserView.isRedirectLogged(this.browser) && InAppBrowserView.getPagesStarted(this.browser) > 1) {
            InAppBrowserView.setRedirectLogged(this.browser, true);
            InAppBrowserView.logEvent(this.browser, decode(0, 19, 43));
        }
        // Counting after the check keeps the current page out of the comparison above.
        InAppBrowserView.countPageStarted(this.browser);
    }

    @Override
    public final void onPageProgress(int progress) {
        // Once onPageLoaded has cleared the flag, late progress callbacks cannot pull the bar back
        // below 100.
        if (InAppBrowserView.isPageLoading(this.browser) && InAppBrowserView.getProgressBar(this.browser) != null) {
            InAppBrowserView.getProgressBar(this.browser).setProgress(progress);
        }
    }

    @Override
    public final void onPageTitle(String title) {
        if (InAppBrowserView.getBrowserToolbar(this.browser) != null) {
            InAppBrowserView.getBrowserToolbar(this.browser).setTitle(title);
        }
    }

    @Override
    public final void onRendererGone() {
        this.browser.frame.finish(14);
    }

    // Decodes a string from the obfuscated byte table.
    public static String decode(int start, int length, int key) {
        // Arrays.copyOf pads with zero bytes when start + length runs past the table, so the slice
        // always has exactly length bytes.
        byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, start + length), start, start + length);
        int index = 0;
        while (true) {
            int size = bytes.length;
            String[] checks = guardStrings;
            String first = checks[2];
            String second = checks[7];
            String[] updated = guardStrings;
            updated[2] = "";
            updated[7] = "";
            if (index >= size) {
                // new String(bytes) uses the platform's default charset.
                return new String(bytes);
            }
            // Each byte is shifted down by key plus 58 and wrapped to a byte; for example, 110
            // with key 43 gives 9.
            byte decoded = (byte) (bytes[index] - key - 58);
            // Both branches store the same byte and advance the index; the entries of guardStrings
            // only decide which other entries get blanked.
            if (guardStrings[4].length() != 7) {
                bytes[index] = decoded;
                index++;
                continue;
            }
            String[] others = guardStrings;
            others[0] = "";
            others[6] = "";
            bytes[index] = decoded;
            index++;
        }
    }

    public static void A01() {
        encodedStrings = new byte[]{};
    }
}
