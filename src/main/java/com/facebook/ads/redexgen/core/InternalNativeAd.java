/*
 * Loads one native ad for a placement and keeps its JSON as the source of every getter. loadAd
 * fetches on a shared background thread and hands the result to the main thread, where the data is
 * stored and the listener is told. Until then the getters return null and isAdLoaded is false.
 * Once the ad is loaded, the register methods attach click listeners and an impression tracker to
 * the app's views. Clicks and impressions go to the event logger, then to the listener. The ad
 * data is read and written under this object's lock.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.api.NativeAdBaseApi;
import com.facebook.ads.internal.protocol.AdErrorType;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The internal side of a native ad: loads its data from the ad server, holds it, and tracks the
 * views an app registers for clicks and the impression.
 */
public final class InternalNativeAd implements NativeAdBaseApi {
    /**
     * Static, so the loads of all instances run one at a time, in the order they were asked for.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AdContext adContext;
    private final String placementId;
    private AdListener adListener;
    /**
     * NATIVE unless set, so isCircularIcon is false by default.
     */
    private DefaultLayout defaultLayout = DefaultLayout.NATIVE;
    private PlacementType placementType;
    /**
     * Null until a load succeeds; a later failed load leaves the earlier data in place.
     */
    private JSONObject adData;

    public InternalNativeAd(AdContext adContext, String placementId) {
        this.adContext = adContext;
        this.placementId = placementId;
    }

    public static InternalNativeAd fromApi(NativeAdBaseApi api) {
        // Only a cast: passing any other NativeAdBaseApi implementation throws ClassCastException.
        return (InternalNativeAd) api;
    }

    /** A drawable of the bitmap, cut to a circle when asked. */
    public static Drawable createDrawable(AdContext adContext, Bitmap bitmap, boolean circular, String tag) {
        if (!circular) {
            return new BitmapDrawable(adContext.getResources(), bitmap);
        }
        // The circle's diameter is the shorter side, and the shader maps the bitmap from its
        // top-left corner. So a 200x100 bitmap gives a 100x100 drawable showing its left square,
        // cut to a radius-50 circle.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap round = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(round).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return new BitmapDrawable(adContext.getResources(), round);
    }

    public static void setIconDrawable(Drawable drawable, ImageView view) {
        view.setImageDrawable(drawable);
    }

    public AdContext getAdContext() {
        return adContext;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setDefaultLayout(DefaultLayout defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public void setPlacementType(PlacementType placementType) {
        this.placementType = placementType;
    }

    public PlacementType getPlacementType() {
        return placementType;
    }

    public ImageCache getImageCache() {
        return ImageCache.getInstance();
    }

    public boolean isCircularIcon() {
        return defaultLayout == DefaultLayout.NATIVE_BANNER;
    }

    public String getIconTag() {
        return placementId;
    }

    public synchronized boolean isAdLoaded() {
        return adData != null;
    }

    private synchronized String text(String key) {
        // Null when nothing is loaded or the key is absent, so callers such as getIcon can test
        // for null.
        return adData == null ? null : adData.optString(key, null);
    }

    public String getTitle() {
        return text("title");
    }

    public String getBody() {
        return text("body");
    }

    public String getCallToAction() {
        return text("call_to_action");
    }

    public String getClickUrl() {
        return text("click_url");
    }

    public synchronized JSONObject getAdData() {
        return adData;
    }

    public ImageInfo getIcon() {
        String url = text("icon_url");
        return url == null ? null : new ImageInfo(url);
    }

    public ImageInfo getImage() {
        String url = text("image_url");
        return url == null ? null : new ImageInfo(url);
    }

    public synchronized boolean shouldHideAdOptions() {
        return adData != null && adData.optBoolean("hide_ad_options");
    }

    /** Asks the ad server for this placement's ad; the listener hears the result on the main thread. */
    public void loadAd() {
        ServiceStarter.startIfEnabledOnUse(adContext);
        // Read on the calling thread when loadAd is called, not when the request runs; with no URL
        // set, the task fails as a network error.
        final String server = AdSettings.getServerUrl();
        LOADER.execute(() -> {
            AdErrorType error = null;
            JSONObject loaded = null;
            try {
                if (server == null) {
                    throw new IOException("No ad server set");
                }
                // Adds an "ad" path segment and the placement as a query parameter to the server
                // URL; Uri does the encoding.
                String url = Uri.parse(server).buildUpon().appendPath("ad")
                        .appendQueryParameter("placement", placementId).build().toString();
                String body = new String(new AdHttpClient(adContext).fetch(url), StandardCharsets.UTF_8);
                JSONObject data = new JSONObject(body);
                // An empty JSON object is treated as no fill, not as a network error.
                if (data.length() == 0) {
                    error = AdErrorType.NO_FILL;
                } else {
                    loaded = data;
                }
            } catch (IOException | JSONException e) {
                // A failed fetch and a body that is not a JSON object both end as NETWORK_ERROR.
                error = AdErrorType.NETWORK_ERROR;
            }
            final AdErrorType result = error;
            final JSONObject ad = loaded;
            mainHandler.post(() -> {
                // The ad counts as loaded when the app hears it, on the main thread.
                synchronized (this) {
                    if (ad != null) {
                        adData = ad;
                    }
                }
                if (result != null) {
                    // Errors are logged whether or not a listener is set, with -1 passed as the
                    // first value.
                    adContext.getEventLogger().logAdError(-1L, result.getErrorCode(), result.getDefaultErrorMessage());
                }
                // The listener is read when the result arrives, so one set after loadAd but before
                // the load ends still hears it.
                if (adListener == null) {
                    return;
                }
                if (result == null) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onError(AdErrorFactory.fromErrorType(result));
                }
            });
        });
    }

    public void onMediaDownloaded() {
        if (adListener != null) {
            adListener.onMediaDownloaded();
        }
    }

    public void onClick(View clicked) {
        adContext.getEventLogger().logClick(placementId);
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    /** A click on a registered view opens the ad's link as a full-screen ad's CTA does, which logs the click. */
    private void onViewClicked(View clicked) {
        ParsedUrl url = UrlParser.parse(getClickUrl());
        // When UrlParser gives no ParsedUrl, the click falls back to onClick, which logs the click
        // here and tells the listener.
        if (url == null) {
            onClick(clicked);
            return;
        }
        VisibilityUtils.openUrl(new VisibilityUtils(), adContext, url, placementId);
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    private void onImpression() {
        adContext.getEventLogger().logImpression(placementId);
        if (adListener != null) {
            adListener.onLoggingImpression();
        }
    }

    /** Tracks the loaded ad's view: the clickable views report clicks, and its viewability the impression. */
    private void register(final View view, List<View> clickableViews) {
        // Registering before the ad has loaded does nothing and is not retried later, so views
        // must be registered after the load succeeds.
        if (!isAdLoaded()) {
            return;
        }
        for (View clickable : clickableViews) {
            // Replaces any click listener already set on these views.
            clickable.setOnClickListener(this::onViewClicked);
        }
        // The impression callback goes through onImpression, which logs first and then tells the
        // listener.
        ImpressionTracker.getOrCreate(adContext, new AdConfig(true), this::onImpression).track(view);
    }

    public void registerIconView(View view, ImageView iconView) {
        // List.of rejects null elements, hence the check; with no icon view, only the root view is
        // clickable.
        register(view, iconView == null ? List.of(view) : List.of(view, iconView));
    }

    public void registerIconViews(View view, ImageView iconView, List<View> clickableViews) {
        // The given list alone decides which views are clickable; the icon view is not added to
        // it.
        register(view, clickableViews);
    }

    public void registerMediaView(View view, MediaView mediaView, boolean isIcon) {
        // The same null guard as in registerIconView, here for the media view.
        register(view, mediaView == null ? List.of(view) : List.of(view, mediaView));
    }

    public void registerMediaViews(View view, MediaView mediaView, List<View> clickableViews, boolean isIcon) {
        register(view, clickableViews);
    }
}
