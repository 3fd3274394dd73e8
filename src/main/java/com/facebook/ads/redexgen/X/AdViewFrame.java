package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.ImpressionTracker;
import com.facebook.ads.redexgen.core.ParsedUrl;
import com.facebook.ads.redexgen.core.UrlParser;
import com.facebook.ads.redexgen.core.VisibilityUtils;

/** Where a full-screen X view reports: the frame it is shown in. */
public interface AdViewFrame {
    /** The ad's event (see core/AdEvents). */
    void reportEvent(String event);

    /** The view tells an asset of the ad with the given client token. */
    void reportAsset(String clientToken, AdAsset asset);

    /** The view is done; the activity finishes with the reason. */
    void finish(int reason);

    /** The event on the bus, as a view with core names sends it. */
    default void sendEvent(String event) {
        reportEvent(event);
    }

    /** Shows a view the X view adds, at the index. */
    void showViewAt(View view, int index, RelativeLayout.LayoutParams params);

    /** Shows a view the X view adds. */
    void showView(View view, RelativeLayout.LayoutParams params);

    /** The ad's event with the player event behind it. */
    void reportPlayerEvent(String event, PlayerEvent value);

    /** A click on the ad: its link, if any, opens as the image interstitial's does (core/VisibilityUtils), then the event. */
    default void reportClick(AdViewContext context, String url, String event) {
        ParsedUrl link = UrlParser.parse(url);
        if (link != null) {
            VisibilityUtils.openUrl(new VisibilityUtils(), context, link, null);
        }
        reportEvent(event);
    }

    /** Counts the view's impression once it has stayed viewable (core/ImpressionTracker): the frame hears it. */
    default void trackImpression(View view, AdConfig config) {
        ImpressionTracker.getOrCreate((AdViewContext) view.getContext(), config, () -> reportEvent(AdEvents.IMPRESSION)).track(view);
    }
}
