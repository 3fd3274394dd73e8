package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.RelativeLayout;

public final class ImageAdScreen extends AdScreen {
    public static String[] guardStrings = {"zn2Jj3FLXRTbJtfw8Afxej", "dtmtrgWIKVcWUlm8dEr0sz0z9tf2J", "65otsIevi2", "WIcVvvEwkashef3N2EiIBveLumlZYLnq", "znrVNV6qMGpKzfn7IZK4DoefRCFoha0z", "F9i1YLvz3R", "dnWzAs8QX1u", "24chPJcrZ9gPM5HVBrP4Hx0vuAfDCuLF"};
    public final AdImageView imageView;

    @Override
    public final void release() {
        super.release();
    }

    @Override
    public final void show() {
        super.show();
        // When detailsView is null, nothing is re-added.
        if (detailsView != null) {
            ViewHelpers.removeFromParent(detailsView);
            if (guardStrings[1].length() == 32) {
                throw new RuntimeException();
            }
            String[] values = guardStrings;
            values[3] = "LQJH1HzQRbzmZJzAQOnyFR28ulfrgLB8";
            values[7] = "K31P2xmHlOzC52emjhwrGa1Mutq82lvW";
            // detailsView is given fresh layout params before it is added as a child.
            detailsView.setLayoutParams(AdScreen.detailsLayoutParams(null));
            addView(detailsView);
        }
    }

    public final ImageAdScreen loadImage(String imageUrl) {
        // Sized from the media view's current height and width, so values taken before layout may
        // be zero.
        new ImageFetchTask(this.imageView, this.adContext).withImageSize(this.imageView.getHeight(), this.imageView.getWidth()).withLoadListener(new ScreenImageListener(this)).loadUrl(imageUrl);
        show();
        return this;
    }

    @Override
    public int getMediaViewId() {
        // The id comes from the AdImageView child, not from this layout.
        return this.imageView.getId();
    }

    public ImageAdScreen(AdViewContext adContext, View.OnClickListener listener, AnalyticsLogger events, FullScreenAdConfig config) {
        super(adContext, listener, events, config);
        this.imageView = new AdImageView(adContext);
        // MATCH_PARENT for both sides, so the media view fills this layout.
        addView(this.imageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }
}
