package com.facebook.ads;

import android.content.Context;
import android.view.View;

import com.facebook.ads.redexgen.core.AdCarousel;
import com.facebook.ads.redexgen.core.ContextUtils;
import com.facebook.ads.redexgen.core.InternalNativeAd;

/**
 * Several native ads shown as a carousel: a strip of their images above a scrolling row of their
 * cards (image, title, text and call-to-action button). Each ad is loaded on its own; one loaded
 * after the carousel is shown is inserted at its end. The listener hears each ad's events.
 */
public class NativeAdCarousel {
    private final AdCarousel carousel;
    private final Context context;
    private NativeAdListener listener;

    public NativeAdCarousel(Context context) {
        this.context = context;
        this.carousel = new AdCarousel(ContextUtils.toAdContext(context));
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the placement's ad; once loaded it is added to the carousel. */
    public void loadAd(String placementId) {
        final NativeBannerAd ad = new NativeBannerAd(context, placementId);
        final InternalNativeAd internalAd = InternalNativeAd.fromApi(ad.getInternalNativeAd());
        ad.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad loaded) {
                carousel.add(internalAd);
                if (listener != null) {
                    listener.onAdLoaded(loaded);
                }
            }

            @Override
            public void onError(Ad failed, AdError error) {
                if (listener != null) {
                    listener.onError(failed, error);
                }
            }

            @Override
            public void onAdClicked(Ad clicked) {
                if (listener != null) {
                    listener.onAdClicked(clicked);
                }
            }

            @Override
            public void onLoggingImpression(Ad shown) {
                if (listener != null) {
                    listener.onLoggingImpression(shown);
                }
            }

            @Override
            public void onMediaDownloaded(Ad withMedia) {
                if (listener != null) {
                    listener.onMediaDownloaded(withMedia);
                }
            }
        });
        ad.loadAd();
    }

    public int getAdCount() {
        return carousel.getItems().getItems().size();
    }

    /** The carousel's view with the ads loaded so far, its strip scrolled to the position. */
    public View show(int position) {
        return carousel.show(position);
    }

    public void destroy() {
        carousel.destroy();
    }
}
