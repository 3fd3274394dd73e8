/*
 * Content view showing one image that fills it. It never reports playing, and start downloads the
 * stored URL into its ImageView, reporting to the given listener.
 */
package com.facebook.ads.redexgen.X;

import android.widget.ImageView;

/** An image as a host's content. */
public final class ImageContentView extends TimedContentView {
    private final AdViewContext adContext;
    private final String imageUrl;
    public final ImageView imageView;

    public ImageContentView(AdViewContext context, String imageUrl) {
        super(context);
        this.adContext = context;
        this.imageUrl = imageUrl;
        this.imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void start(ContentImageListener listener) {
        // Each start builds a fresh task, so calling start twice downloads the image twice.
        ImageFetchTask task = new ImageFetchTask(imageView, adContext);
        task.setListener(listener);
        task.loadUrl(imageUrl);
    }
}
