package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.facebook.ads.redexgen.core.ActivityListener;
import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.HostActivity;

/**
 * A full-screen image ad: its screen (_70, the ad's image under its title and CTA, whose click the
 * frame hears) under a toolbar (r2) whose close (Ek) dismisses the ad.
 */
public class Ej extends FrameLayout implements ActivityListener {
    private final Ks A00;
    private final r9 A01;
    public final _70 A02;
    public final r2 A04;

    public Ej(Hc hc, Ks config, r9 frame) {
        super(hc);
        this.A00 = config;
        this.A01 = frame;
        A02 = new _70(hc, v -> frame.A5C(dp.A04.A03()), new nO(config.getClientToken(), hc.getEventHandler()), config);
        addView(A02, new LayoutParams(-1, -1));
        A04 = new r2(hc);
        A04.setToolbarListener(new Ek(this));
        addView(A04, new LayoutParams(-1, -2));
    }

    /** The toolbar's close: the ad is dismissed. */
    public static void A03(Ej view) {
        view.A01.A5C(AdEvents.CLOSED);
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        A02.A0J(A00.data.optString("image_url", null));
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume(boolean multiWindow) {
    }

    @Override
    public void onPause(boolean multiWindow) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return false;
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
