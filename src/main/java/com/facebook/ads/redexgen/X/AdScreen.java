package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A screen of a full-screen ad: the media a subclass adds, under the ad's details (detailsView: its title and
 * call to action, whose click goes to the listener) at the bottom.
 */
public abstract class AdScreen extends RelativeLayout {
    public View detailsView;
    public final AdViewContext adContext;
    public final AnalyticsLogger logger;

    public AdScreen(AdViewContext adContext, View.OnClickListener listener, AnalyticsLogger events, FullScreenAdConfig config) {
        super(adContext);
        this.adContext = adContext;
        this.logger = events;
        LinearLayout details = new LinearLayout(adContext);
        TextView title = new TextView(adContext);
        title.setText(config.getAppName());
        details.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button cta = new Button(adContext);
        cta.setText(config.getCallToAction());
        cta.setOnClickListener(listener);
        details.addView(cta);
        this.detailsView = details;
    }

    /** Params of the details: the full width at the bottom, or above the given view. */
    public static RelativeLayout.LayoutParams detailsLayoutParams(View above) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (above == null) {
            params.addRule(ALIGN_PARENT_BOTTOM);
        } else {
            params.addRule(ABOVE, above.getId());
        }
        return params;
    }

    /** The screen is let go: its views go. */
    public void release() {
        removeAllViews();
    }

    /** The screen's media is set: the screen shows. */
    public void show() {
        setVisibility(VISIBLE);
    }

    public abstract int getMediaViewId();
}
