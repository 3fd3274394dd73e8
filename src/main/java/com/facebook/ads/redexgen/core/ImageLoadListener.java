/*
 * Puts a loaded bitmap into the owning VideoAdView's thumbnail, cropped so it fills the whole
 * area.
 */
package com.facebook.ads.redexgen.core;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ImageLoadListener implements ImageLoadCallback {
    public final VideoAdView owner;

    public ImageLoadListener(final VideoAdView videoAdView) {
        this.owner = videoAdView;
    }

    @Override
    public final void onImageLoaded(ImageResponse imageResponse) {
        // Does nothing if the thumbnail view is null or the response has no bitmap. The new params
        // make the thumbnail fill its RelativeLayout parent.
        if (VideoAdView.getThumbnailView(this.owner) != null && imageResponse.getBitmap() != null) {
            VideoAdView.getThumbnailView(this.owner).setImageBitmap(imageResponse.getBitmap());
            VideoAdView.getThumbnailView(this.owner).setScaleType(ImageView.ScaleType.CENTER_CROP);
            VideoAdView.getThumbnailView(this.owner).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }
}
