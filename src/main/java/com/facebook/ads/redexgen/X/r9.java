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
public interface r9 {
    /** The ad's event (see core/AdEvents). */
    void A5C(String event);

    /** The view tells an asset of the ad with the given client token. */
    void ABW(String clientToken, fZ asset);

    /** The view is done; the activity finishes with the reason. */
    void AEH(int reason);

    /** The event on the bus, as a view with core names sends it. */
    default void sendEvent(String event) {
        A5C(event);
    }

    /** Shows a view the X view adds, at the index. */
    void A4U(View view, int index, RelativeLayout.LayoutParams params);

    /** Shows a view the X view adds. */
    void A4V(View view, RelativeLayout.LayoutParams params);

    /** The ad's event with the player event behind it. */
    void A5D(String event, mO value);

    /** A click on the ad: its link, if any, opens as the image interstitial's does (core/VisibilityUtils), then the event. */
    default void A5E(Hc context, String url, String event) {
        ParsedUrl link = UrlParser.parse(url);
        if (link != null) {
            VisibilityUtils.openUrl(new VisibilityUtils(), context, link, null);
        }
        A5C(event);
    }

    /** Counts the view's impression once it has stayed viewable (core/ImpressionTracker): the frame hears it. */
    default void A5F(View view, AdConfig config) {
        ImpressionTracker.getOrCreate((Hc) view.getContext(), config, () -> A5C(AdEvents.IMPRESSION)).track(view);
    }
}
