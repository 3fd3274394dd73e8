package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.RelativeLayout;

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
}
