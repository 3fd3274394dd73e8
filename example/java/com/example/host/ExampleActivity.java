/*
 * Builds a vertical screen that loads a native banner ad and an interstitial ad from the server
 * named in the Intent. When the banner loads, onAdLoaded appends three views of it one under
 * another: a template view, an app-built row of icon, headline and Open button, and a media view.
 * The last two are registered with the ad. The interstitial is only loaded in onCreate; the button
 * shows it full screen. Every callback appends to log, which a test reads after driving the
 * activity.
 */
package com.example.host;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.facebook.ads.redexgen.core.AdSettings;

import java.util.Arrays;

/**
 * The example host: an app screen that loads a native banner ad and shows it three ways, and an
 * interstitial ad that its button shows full screen.
 */
public class ExampleActivity extends Activity implements NativeAdListener {
    /**
     * Intent extra key for the ad server URL; the carousel screen reads the same key.
     */
    public static final String EXTRA_AD_SERVER = "ad_server";
    public static final String PLACEMENT_ID = "example_banner";
    public static final String INTERSTITIAL_ID = "example_interstitial";

    public NativeBannerAd nativeBannerAd;
    public LinearLayout root;
    public ImageView iconView;
    public MediaView mediaView;
    public InterstitialAd interstitialAd;
    public Button showInterstitial;
    public final StringBuilder log = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before either ad is created or loaded, so both loads go to that URL.
        AdSettings.setServerUrl(getIntent().getStringExtra(EXTRA_AD_SERVER));
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        nativeBannerAd = new NativeBannerAd(this, PLACEMENT_ID);
        nativeBannerAd.setAdListener(this);
        nativeBannerAd.loadAd();

        interstitialAd = new InterstitialAd(this, INTERSTITIAL_ID);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            public void onError(Ad ad, AdError adError) {
                log.append("interstitial error: ").append(adError.getErrorMessage()).append('\n');
            }

            public void onAdLoaded(Ad ad) {
                log.append("interstitial loaded\n");
            }

            public void onAdClicked(Ad ad) {
                log.append("interstitial clicked\n");
            }

            public void onLoggingImpression(Ad ad) {
                log.append("interstitial impression\n");
            }

            public void onInterstitialDisplayed(Ad ad) {
                log.append("interstitial displayed\n");
            }

            public void onInterstitialDismissed(Ad ad) {
                log.append("interstitial dismissed\n");
            }
        });
        interstitialAd.loadAd();
        showInterstitial = new Button(this);
        showInterstitial.setText("Show full-screen ad");
        // show() returns false and starts nothing if the interstitial has not loaded yet; the
        // click ignores that result.
        showInterstitial.setOnClickListener(v -> interstitialAd.show());
        root.addView(showInterstitial);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Each call appends three more views to root, so another successful load would add a
        // second set.
        log.append("loaded: ").append(ad.isAdLoaded()).append('\n');
        root.addView(NativeBannerAdView.render(this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));

        NativeAdLayout iconLayout = new NativeAdLayout(this);
        LinearLayout row = new LinearLayout(this);
        iconView = new ImageView(this);
        // A fixed 120 x 120 pixel box for the icon; the title takes the remaining width through
        // width 0 with weight 1, and -2 is WRAP_CONTENT for its height.
        row.addView(iconView, new LinearLayout.LayoutParams(120, 120));
        TextView title = new TextView(this);
        title.setText(nativeBannerAd.getAdHeadline());
        row.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        Button install = new Button(this);
        install.setText("Open");
        row.addView(install);
        iconLayout.addView(row);
        // -1 is MATCH_PARENT: the row spans the full width at 160 pixels high.
        root.addView(iconLayout, new LinearLayout.LayoutParams(-1, 160));
        // Registers iconLayout with the ad, passing iconView and, as a list, the title and button;
        // the title text was taken from getAdHeadline above.
        nativeBannerAd.registerViewForInteraction(iconLayout, iconView, Arrays.asList(title, install));

        NativeAdLayout mediaLayout = new NativeAdLayout(this);
        mediaView = new MediaView(this);
        // The media view gets a fixed 160 x 160 pixel box inside its own layout.
        mediaLayout.addView(mediaView, new NativeAdLayout.LayoutParams(160, 160));
        root.addView(mediaLayout, new LinearLayout.LayoutParams(-1, 160));
        // The same ad is registered a second time, now with the media view; the test waits for
        // this view's first child ImageView to get a drawable.
        nativeBannerAd.registerViewForInteraction(mediaLayout, mediaView);
        log.append("registered: icon view, media view, clickable title and button\n");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Logs the numeric code as well as the message; the interstitial listener above logs only
        // the message.
        log.append("error: ").append(adError.getErrorCode()).append(' ').append(adError.getErrorMessage()).append('\n');
    }

    @Override
    public void onAdClicked(Ad ad) {
        log.append("clicked\n");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        log.append("impression\n");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        log.append("media downloaded\n");
    }
}
