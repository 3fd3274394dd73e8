// The browser library's custom-tab intent builder under the name that CustomTabsConnector uses: the tab's title and colours, launched from an activity.
package com.facebook.ads.redexgen.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

public final class TabsIntentBuilder {
    private final CustomTabsIntent.Builder builder;
    private final CustomTabColorSchemeParams.Builder colors = new CustomTabColorSchemeParams.Builder();

    public TabsIntentBuilder(CustomTabsSession session) {
        builder = new CustomTabsIntent.Builder(session);
    }

    public TabsIntentBuilder setDefaultOption(boolean showTitle) {
        builder.setShowTitle(showTitle);
        return this;
    }

    public TabsIntentBuilder setPrimaryExtra(int toolbarColor, int colorScheme) {
        colors.setToolbarColor(toolbarColor);
        builder.setColorScheme(colorScheme);
        return this;
    }

    public TabsIntentBuilder setSecondaryExtra(int toolbarColor) {
        colors.setSecondaryToolbarColor(toolbarColor);
        return this;
    }

    public Tab build() {
        return new Tab(builder.setDefaultColorSchemeParams(colors.build()).build());
    }

    /** A custom tab ready to open a page. */
    public static final class Tab {
        public final CustomTabsIntent intent;

        Tab(CustomTabsIntent intent) {
            this.intent = intent;
        }

        public boolean launch(Activity activity, Uri uri) {
            try {
                intent.launchUrl(activity, uri);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
    }
}
