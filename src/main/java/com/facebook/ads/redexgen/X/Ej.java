package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.facebook.ads.redexgen.core.ActivityListener;
import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.HostActivity;

/**
 * A full-screen image ad: its screen (_70, the ad's image under its title and CTA, whose click opens
 * the ad's link and the frame hears; so does its impression) under a toolbar (r2) whose close (Ek) dismisses the ad; an ad with auto-click seconds
 * counts them down (u4) and then clicks its CTA if it says so.
 */
public class Ej extends FrameLayout implements ActivityListener {
    private final Ks A00;
    private final r9 A01;
    public final _70 A02;
    public final r2 A04;
    /** The countdown to the CTA's own click, if the ad has one. */
    public u4 A05;

    public Ej(Hc hc, Ks config, r9 frame) {
        super(hc);
        this.A00 = config;
        this.A01 = frame;
        A02 = new _70(hc, v -> frame.A5E(hc, config.getLandingUrl(), dp.A04.A03()), new nO(config.getClientToken(), hc.getEventHandler()), config);
        addView(A02, new LayoutParams(-1, -1));
        A04 = new r2(hc);
        A04.setToolbarListener(new Ek(this));
        A04.AHU();
        addView(A04, new LayoutParams(-1, -2));
        int seconds = config.data.optInt("auto_click_seconds");
        if (seconds > 0) {
            A05 = new u4(hc, ((ViewGroup) A02.A04).getChildAt(1), seconds, config.data.optBoolean("auto_click"));
            addView(A05, new LayoutParams(-2, -2, Gravity.END | Gravity.BOTTOM));
        }
    }

    /** The toolbar's close: the ad is dismissed. */
    public static void A03(Ej view) {
        view.A01.A5C(AdEvents.CLOSED);
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        A02.A0J(A00.data.optString("image_url", null));
        A01.A5F(this, A00);
        if (A05 != null) {
            A05.A0C();
        }
    }

    @Override
    public void onDestroy() {
        A02.A0F();
    }

    @Override
    public String getCurrentClientToken() {
        return A00.getClientToken();
    }
}
