package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A screen of a full-screen ad: the media a subclass adds, under the ad's details (A04: its title and
 * call to action, whose click goes to the listener) at the bottom.
 */
public abstract class FX extends RelativeLayout {
    public View A04;
    public final Hc A08;
    public final nO A09;

    public FX(Hc hc, View.OnClickListener listener, nO events, Ks config) {
        super(hc);
        this.A08 = hc;
        this.A09 = events;
        LinearLayout details = new LinearLayout(hc);
        TextView title = new TextView(hc);
        title.setText(config.getAppName());
        details.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        Button cta = new Button(hc);
        cta.setText(config.getCallToAction());
        cta.setOnClickListener(listener);
        details.addView(cta);
        this.A04 = details;
    }

    /** Params of the details: the full width at the bottom, or above the given view. */
    public static RelativeLayout.LayoutParams A0B(View above) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        if (above == null) {
            params.addRule(ALIGN_PARENT_BOTTOM);
        } else {
            params.addRule(ABOVE, above.getId());
        }
        return params;
    }

    /** The screen is let go: its views go. */
    public void A0F() {
        removeAllViews();
    }

    /** The screen's media is set: the screen shows. */
    public void A0G() {
        setVisibility(VISIBLE);
    }

    public abstract int getMediaViewId();
}
