/*
 * Backs a native banner ad by binding it to the host's views and showing its icon or media plus an
 * options view. Each registerViewForInteraction overload first fills the icon or media view, then
 * registers the views with the shared InternalNativeAd, and last adds the AdOptionsView at
 * preferredViewPosition. A position change therefore takes effect only on the next registration.
 * The icon comes from the image cache at once when present, otherwise from a background
 * ImageLoader; a missing icon is reported as an error instead.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdOptionsViewPosition;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.internal.api.NativeAdBaseApi;
import com.facebook.ads.internal.api.NativeBannerAdApi;
import com.facebook.ads.internal.protocol.AdErrorType;

import java.util.Arrays;
import java.util.List;

public final class NativeBannerAdImpl implements NativeBannerAdApi {
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "",
            "", "", "",
            "", ""};
    /**
     * Defaults to TOP_RIGHT until setPreferredAdOptionsViewPosition is called.
     */
    public NativeAdOptionsViewPosition preferredViewPosition =
            NativeAdOptionsViewPosition.TOP_RIGHT;
    public final NativeBannerAd nativeBannerAd;
    public final InternalNativeAd internalAd;

    static {
        initEncodedStrings();
    }

    public NativeBannerAdImpl(NativeBannerAd ad, NativeAdBaseApi api) {
        this.nativeBannerAd = ad;
        this.internalAd = InternalNativeAd.fromApi(api);
        // Marks the ad to use the native banner default layout before any view is registered.
        this.internalAd.setDefaultLayout(DefaultLayout.NATIVE_BANNER);
    }

    private void applyOptionsView(View view) {
        // Without the public ad object there is nothing to give the options view, so none is
        // added.
        if (this.nativeBannerAd == null) {
            return;
        }
        AdOptionsViewHelper.addOptionsView(view, this.nativeBannerAd, this.internalAd,
                this.preferredViewPosition);
    }

    private void loadIcon(ImageView view, NativeAdBaseApi api) {
        InternalNativeAd internalAd = InternalNativeAd.fromApi(api);
        ImageViewCallback callback = new ImageViewCallback(this, view, internalAd);
        ImageInfo imageInfo = internalAd.getIcon();
        boolean hasIcon = imageInfo != null;
        if (!hasIcon) {
            reportNotLoaded(internalAd);
            return;
        }
        // A cache hit is set on the view at once, and a DrawableSetter is posted to run later on
        // the UI thread. A miss starts an async load whose ImageViewCallback gets the drawable on
        // the main thread.
        Bitmap bitmap = internalAd.getImageCache().getCachedBitmap(imageInfo.getUrl());
        AdContext adContext = ContextUtils.toAdContext(view.getContext());
        if (bitmap != null) {
            Drawable drawable = InternalNativeAd.createDrawable(adContext, bitmap,
                    internalAd.isCircularIcon(), internalAd.getIconTag());
            InternalNativeAd.setIconDrawable(drawable, view);
            view.post(new DrawableSetter(this, internalAd, drawable));
            return;
        }
        new ImageLoader(adContext, callback, internalAd.isCircularIcon(), null)
                .load(new ImageRequest(imageInfo.getUrl(), internalAd.getIconTag(), null));
    }

    /** Tells the ad's listener and the logs that the ad has no icon to show. */
    static void reportNotLoaded(InternalNativeAd internalAd) {
        AdListener listener = internalAd.getAdListener();
        AdErrorType errorType = AdErrorType.NATIVE_AD_IS_NOT_LOADED;
        // The event log gets -1 as its first argument along with the error code and message. The
        // listener is told only if one is set, and the error is also written to logcat.
        internalAd.getAdContext().getEventLogger().logAdError(-1L, errorType.getErrorCode(),
                errorType.getDefaultErrorMessage());
        if (listener != null) {
            listener.onError(AdErrorFactory.fromErrorType(errorType));
        }
        Log.e(decode(0, 17, 69), errorType.getDefaultErrorMessage());
    }

    public final NativeAdOptionsViewPosition getPreferredAdOptionsViewPosition() {
        return this.preferredViewPosition;
    }

    public final void registerViewForInteraction(View view, ImageView imageView) {
        registerViewForInteraction(view, imageView, null);
    }

    public final void registerViewForInteraction(View view, ImageView imageView, List<View> clickableViews) {
        // The icon is requested before registration, but on a cache miss it arrives after this
        // method returns.
        if (imageView != null) {
            loadIcon(imageView, this.internalAd);
        }
        // A null list selects the variant that takes no explicit clickable views.
        if (clickableViews != null) {
            this.internalAd.registerIconViews(view, imageView, clickableViews);
        } else {
            this.internalAd.registerIconView(view, imageView);
        }
        applyOptionsView(view);
        guardStrings[3] = "";
        guardStrings[4] = "";
    }

    public final void registerViewForInteraction(View view, MediaView mediaView) {
        registerViewForInteraction(view, mediaView, null);
    }

    public final void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
        if (mediaView != null) {
            // The cast assumes the MediaView's API object is a MediaViewImpl; any other type
            // throws ClassCastException.
            MediaViewImpl mediaViewApi = (MediaViewImpl) mediaView.getMediaViewApi();
            guardStrings[2] = "";
            guardStrings[0] = "";
            mediaViewApi.setNativeAd(this.internalAd, true);
        }
        if (clickableViews != null) {
            this.internalAd.registerMediaViews(view, mediaView, clickableViews, true);
        } else {
            this.internalAd.registerMediaView(view, mediaView, true);
        }
        applyOptionsView(view);
    }

    public final void setPreferredAdOptionsViewPosition(NativeAdOptionsViewPosition position) {
        this.preferredViewPosition = position;
    }

    // Decodes a string from the encoded table.
    public static String decode(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x28);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
        guardStrings[1] = "";
    }
}
