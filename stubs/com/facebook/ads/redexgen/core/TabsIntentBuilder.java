// Stand-in for the browser library's custom-tabs intent builder: a view Intent with the custom-tab extras, launched from an activity.
package com.facebook.ads.redexgen.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class TabsIntentBuilder {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    public static final String EXTRA_TITLE_VISIBILITY = "android.support.customtabs.extra.TITLE_VISIBILITY";
    public static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
    public static final String EXTRA_COLOR_SCHEME = "androidx.browser.customtabs.extra.COLOR_SCHEME";
    public static final String EXTRA_SECONDARY_TOOLBAR_COLOR = "android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR";
    private final Intent intent = new Intent(Intent.ACTION_VIEW);

    public TabsIntentBuilder(TabsSession session) {
        Bundle extras = new Bundle();
        extras.putBinder(EXTRA_SESSION, null);
        intent.putExtras(extras);
        if (session != null) {
            intent.setPackage(session.packageName);
        }
    }

    /** Shows the page's title in the tab. */
    public TabsIntentBuilder setDefaultOption(boolean showTitle) {
        intent.putExtra(EXTRA_TITLE_VISIBILITY, showTitle ? 1 : 0);
        return this;
    }

    public TabsIntentBuilder setPrimaryExtra(int toolbarColor, int colorScheme) {
        intent.putExtra(EXTRA_TOOLBAR_COLOR, toolbarColor);
        intent.putExtra(EXTRA_COLOR_SCHEME, colorScheme);
        return this;
    }

    public TabsIntentBuilder setSecondaryExtra(int toolbarColor) {
        intent.putExtra(EXTRA_SECONDARY_TOOLBAR_COLOR, toolbarColor);
        return this;
    }

    public Tab build() {
        return new Tab(new Intent(intent));
    }

    /** A custom tab ready to open a page. */
    public static final class Tab {
        public final Intent intent;

        Tab(Intent intent) {
            this.intent = intent;
        }

        public boolean launch(Activity activity, Uri uri) {
            try {
                activity.startActivity(intent.setData(uri));
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
    }
}
