/*
 * Loads four native ads into one carousel and counts each reply, whether a load or an error. After
 * the fourth reply it puts the carousel on screen at position 1 and requests a fifth ad. The ad
 * server address comes from the launching Intent and is set before any load starts. Every listener
 * callback appends a line to log, which the test prints after driving the activity.
 */
package com.example.host;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdCarousel;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.redexgen.core.AdSettings;

/** The example host's carousel screen: several ads in one carousel, one more added once it shows. */
public class CarouselActivity extends Activity implements NativeAdListener {
    public static final String[] PLACEMENTS = {"carousel_1", "carousel_2", "carousel_3", "carousel_4"};
    public static final String LATE_PLACEMENT = "carousel_5";

    public NativeAdCarousel carousel;
    public LinearLayout root;
    public final StringBuilder log = new StringBuilder();
    /**
     * Replies heard so far, loads and errors alike; answered() uses it to decide when to show the
     * carousel.
     */
    private int answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSettings.setServerUrl(getIntent().getStringExtra(ExampleActivity.EXTRA_AD_SERVER));
        root = new LinearLayout(this);
        setContentView(root);
        carousel = new NativeAdCarousel(this);
        carousel.setAdListener(this);
        for (String placement : PLACEMENTS) {
            carousel.loadAd(placement);
        }
    }

    private void answered() {
        // True once only, on the reply that brings the count to PLACEMENTS.length (4). An error
        // counts too, so the carousel may be shown with fewer than four ads. The fifth ad's reply
        // makes the count 5, which never matches again.
        if (++answered == PLACEMENTS.length) {
            root.addView(carousel.show(1));
            log.append("shown: ").append(carousel.getAdCount()).append(" ads at position 1\n");
            // Requested only after show, so this ad arrives while the carousel is already
            // displayed.
            carousel.loadAd(LATE_PLACEMENT);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        log.append("loaded: ").append(ad.getPlacementId()).append('\n');
        answered();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        log.append("error: ").append(ad.getPlacementId()).append(' ').append(adError.getErrorMessage()).append('\n');
        answered();
    }

    @Override
    public void onAdClicked(Ad ad) {
        log.append("clicked: ").append(ad.getPlacementId()).append('\n');
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
