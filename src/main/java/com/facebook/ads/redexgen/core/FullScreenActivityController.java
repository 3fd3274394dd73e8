/*
 * Prepares a full-screen ad activity's window and content from its launch intent. It sets window
 * flags for hardware acceleration and keep-screen-on when those settings are on, and either a
 * no-limits layout or no title with full screen. It can add a stored ad view that fills the given
 * root. When debugging is enabled outside immersive mode, it attaches a debug overlay and a corner
 * label whose long press shares a handler with the root.
 */
package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkActivity;

import java.util.Arrays;

public final class FullScreenActivityController {
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "",
            "", "", "",
            "", ""};
    public DebugOverlayDrawable debugOverlay;
    public final AdContext adContext;
    public final AudienceNetworkActivity activity;

    static {
        initEncodedStrings();
    }

    public FullScreenActivityController(AdContext adContext, AudienceNetworkActivity activity) {
        this.adContext = adContext;
        this.activity = activity;
    }

    private void setWindowFlags(int flags, int mask) {
        // Does nothing while the activity has no window, so callers need not check for one.
        if (this.activity.getWindow() != null) {
            guardStrings[7] = "";
            guardStrings[4] = "";
            this.activity.getWindow().setFlags(flags, mask);
        }
    }

    public final ActivityAdView addStoredAdView(Intent intent, RelativeLayout root) {
        String adKey = intent.getStringExtra(decode(5, 13, 108));
        // Without the key extra, no view is built and root is left untouched.
        if (adKey == null) {
            return null;
        }
        ActivityAdView adView = AdViewFactory.create(this.adContext, adKey);
        // A null from the factory is returned as it is, and nothing is added.
        if (adView != null) {
            root.addView(adView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
        return adView;
    }

    public final void applyHardwareAcceleration() {
        if (AdUtils.isHardwareAccelerationEnabled(this.activity)) {
            setWindowFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    public final void stopDebugOverlay() {
        if (this.debugOverlay != null && AdUtils.isDebugOverlayEnabled(this.activity)) {
            this.debugOverlay.stop();
        }
    }

    public final void applyKeepScreenOn() {
        if (AdUtils.isKeepScreenOnEnabled(this.activity)) {
            setWindowFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public final void setupDebugOverlay(Intent intent, AudienceNetworkMode mode, RelativeLayout root) {
        // Immersive mode never gets an overlay, so debugOverlay stays as it was and
        // stopDebugOverlay skips a null one.
        if (AdUtils.isDebugOverlayEnabled(this.activity) && mode != AudienceNetworkMode.IMMERSIVE) {
            this.debugOverlay = new DebugOverlayDrawable();
            this.debugOverlay.setLabel(intent.getStringExtra(decode(18, 11, 49)));
            this.debugOverlay.setPackageName(this.activity.getPackageName());
            long timestamp = intent.getLongExtra(decode(29, 11, 79), 0L);
            // Zero, which is also the default when the extra is absent, leaves the timestamp
            // unset.
            if (timestamp != 0) {
                // Guard check on the string table.
                if (guardStrings[7].length() != guardStrings[4].length()) {
                    throw new RuntimeException();
                }
                guardStrings[5] = "";
                guardStrings[3] = "";
                this.debugOverlay.setTimestamp(timestamp);
            }
            TextView textView = new TextView(this.activity);
            textView.setText(decode(0, 5, 85));
            // -1 is opaque white; the background is black at alpha 160 out of 255.
            textView.setTextColor(-1);
            ViewUtils.setBackgroundColor(textView, Color.argb(160, 0, 0, 0));
            textView.setPadding(5, 5, 5, 5);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            textView.setLayoutParams(layoutParams);
            LongClickHandler longClickHandler = new LongClickHandler(this.debugOverlay, root);
            textView.setOnLongClickListener(longClickHandler);
            root.setOnLongClickListener(longClickHandler);
            // Drawn through the root's view overlay, so it sits over the content without taking
            // part in layout.
            root.getOverlay().add(this.debugOverlay);
        }
    }

    public final void requestWindowMode(AudienceNetworkMode mode, boolean allowNoLimits) {
        if (AdUtils.isNoLimitsLayoutEnabled(this.adContext)) {
            guardStrings[0] = "";
            guardStrings[6] = "";
            // No-limits applies only in immersive mode with allowNoLimits; every other case,
            // including the setting being off, falls through to no title and full screen.
            if (mode == AudienceNetworkMode.IMMERSIVE && allowNoLimits) {
                setWindowFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                return;
            }
        }
        // requestWindowFeature has to run before the activity's content is set, so this method
        // must be called before setContentView.
        this.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setWindowFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // Decodes a string from the encoded table.
    public static String decode(int offset, int length, int key) {
        // copyOf first pads the table with zero bytes up to offset+length, so a range past the end
        // yields padded bytes rather than an exception.
        byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, offset + length), offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // Each byte is XORed with both the key and 0x71, so the mask in effect is key ^ 0x71.
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x71);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }
}
