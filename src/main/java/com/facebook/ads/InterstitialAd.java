/*
 * Wraps an InternalNativeAd that does the loading and adapts its listener calls to
 * InterstitialAdListener, with this ad as the argument. show() stores a full-screen or rewarded
 * config in AdViewFactory under a random per-instance id. It then starts AudienceNetworkActivity
 * with that id, the placement and the start time as extras. destroy() removes the stored entry
 * under that id.
 */
package com.facebook.ads;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.facebook.ads.redexgen.X.FullScreenAdConfig;
import com.facebook.ads.redexgen.core.AdContext;
import com.facebook.ads.redexgen.core.AdListener;
import com.facebook.ads.redexgen.core.AdViewFactory;
import com.facebook.ads.redexgen.core.ContextUtils;
import com.facebook.ads.redexgen.core.InternalNativeAd;
import com.facebook.ads.redexgen.core.FullScreenActivityController;
import com.facebook.ads.redexgen.core.RewardedAdConfig;

import org.json.JSONObject;

import java.util.UUID;

/** An interstitial ad: loaded like the native ads, then shown full screen in the library's activity. */
public class InterstitialAd implements Ad {
    private final AdContext adContext;
    private final InternalNativeAd internalNativeAd;
    /**
     * Made once per instance and used as the key both in AdViewFactory and in the Intent extras.
     */
    private final String uniqueId = UUID.randomUUID().toString();
    private AdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.adContext = ContextUtils.toAdContext(context);
        this.internalNativeAd = new InternalNativeAd(adContext, placementId);
    }

    public void setAdListener(final InterstitialAdListener listener) {
        // A null listener clears the adapter. onMediaDownloaded has no interstitial counterpart,
        // so it is dropped.
        adListener = listener == null ? null : new AdListener() {
            @Override
            public void onError(AdError error) {
                listener.onError(InterstitialAd.this, error);
            }

            @Override
            public void onAdLoaded() {
                listener.onAdLoaded(InterstitialAd.this);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked(InterstitialAd.this);
            }

            @Override
            public void onLoggingImpression() {
                listener.onLoggingImpression(InterstitialAd.this);
            }

            @Override
            public void onMediaDownloaded() {
            }

            @Override
            public void onAdDisplayed() {
                listener.onInterstitialDisplayed(InterstitialAd.this);
            }

            @Override
            public void onAdDismissed() {
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        };
        // show() also hands this adapter to AdViewFactory.store; calling setAdListener after show
        // does not change the one already stored.
        internalNativeAd.setAdListener(adListener);
    }

    @Override
    public String getPlacementId() {
        return internalNativeAd.getPlacementId();
    }

    @Override
    public void loadAd() {
        internalNativeAd.loadAd();
    }

    @Override
    public boolean isAdLoaded() {
        return internalNativeAd.isAdLoaded();
    }

    /** Shows the loaded ad in the library's full-screen activity; false if no ad is loaded. */
    public boolean show() {
        if (!isAdLoaded()) {
            return false;
        }
        JSONObject data = internalNativeAd.getAdData();
        // rewarded set to true in the ad data picks RewardedAdConfig; absent or false picks
        // FullScreenAdConfig.
        AdViewFactory.store(data.optBoolean("rewarded") ? new RewardedAdConfig(data, getPlacementId(), uniqueId)
                : new FullScreenAdConfig(data, getPlacementId(), uniqueId), adListener);
        Intent intent = new Intent(adContext, AudienceNetworkActivity.class)
                .putExtra(FullScreenActivityController.decode(5, 13, 108), uniqueId)
                .putExtra(FullScreenActivityController.decode(18, 11, 49), getPlacementId())
                .putExtra(FullScreenActivityController.decode(29, 11, 79), SystemClock.uptimeMillis());
        // When no Activity stands behind the context, NEW_TASK is added because Android requires
        // it to start an activity from a non-Activity context.
        if (adContext.findActivity() == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        adContext.startActivity(intent);
        // True means the activity was asked to start, not that the ad has been displayed.
        return true;
    }

    /** Lets go of the ad: it can't be shown any more. */
    public void destroy() {
        AdViewFactory.remove(uniqueId);
    }
}
