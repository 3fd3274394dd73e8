/*
 * Places an AdOptionsView inside an ad's container view at one of four corners. addOptionsView
 * checks that the container can hold children and that the ad does not ask to hide the options. It
 * then builds the view and turns the requested position into a gravity through gravityFor.
 * FrameLayout containers take the view directly; any other ViewGroup gets a full-size FrameLayout
 * wrapper so the gravity still applies.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdOptionsViewPosition;

import java.util.Arrays;

public abstract class AdOptionsViewHelper {
    public static byte[] encodedStrings;

    static {
        initEncodedStrings();
    }

    /**
     * TOP_RIGHT and any unlisted value fall through to top-end. START and END follow the layout
     * direction, so in a right-to-left layout top-left appears on the right. A null position
     * throws NullPointerException at the switch.
     */
    public static int gravityFor(NativeAdOptionsViewPosition position) {
        switch (position) {
            case TOP_LEFT:
                return Gravity.TOP | Gravity.START;
            case BOTTOM_RIGHT:
                return Gravity.BOTTOM | Gravity.END;
            case BOTTOM_LEFT:
                return Gravity.BOTTOM | Gravity.START;
            case TOP_RIGHT:
            default:
                return Gravity.TOP | Gravity.END;
        }
    }

    public static void addOptionsView(View container, NativeAdBase ad,
                                      InternalNativeAd internalAd,
                                      NativeAdOptionsViewPosition position) {
        // Only a ViewGroup can take a new child, so anything else logs a warning and adds nothing.
        if (!(container instanceof ViewGroup)) {
            Log.w(decode(0, 17, 44), decode(17, 86, 60));
            return;
        }
        if (internalAd.shouldHideAdOptions()) {
            return;
        }
        // The AdOptionsView receives the container as a NativeAdLayout only when it is one;
        // otherwise it gets null.
        NativeAdLayout layout = container instanceof NativeAdLayout
                ? (NativeAdLayout) container
                : null;
        Context context = container.getContext();
        AdOptionsView optionsView =
                new AdOptionsView(context, ad, layout);
        int gravity = gravityFor(position);
        if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = gravity;
            ((ViewGroup) container).addView(optionsView, params);
        } else {
            // Other ViewGroups may ignore gravity, so the options view sits in a wrapper that
            // fills the container. For example, BOTTOM_LEFT in a LinearLayout appends a
            // MATCH_PARENT wrapper and puts the view at the wrapper's bottom-start corner.
            FrameLayout wrapper =
                    new FrameLayout(container.getContext());
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = gravity;
            wrapper.addView(optionsView, params);
            ((ViewGroup) container).addView(wrapper,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    // Decodes a string from the encoded table.
    public static String decode(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, offset + length), offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x74);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }
}
