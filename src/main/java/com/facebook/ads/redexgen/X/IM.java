package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.RelativeLayout;
import java.lang.ref.WeakReference;

/**
 * The frame of an X view reached through the full-screen activity, held weakly so the view does not
 * keep a finished activity: each call goes to the activity's ad frame, and AEH finishes the activity.
 */
public class IM implements r9 {
    public final WeakReference<jY> A00;

    public IM(jY host) {
        this.A00 = new WeakReference<>(host);
    }

    private r9 A00() {
        jY host = A00.get();
        return host == null || host.getAdView() == null ? new Eg() : host.getAdView();
    }

    @Override
    public void A4U(View view, int index, RelativeLayout.LayoutParams params) {
        A00().A4U(view, index, params);
    }

    @Override
    public void A4V(View view, RelativeLayout.LayoutParams params) {
        A00().A4V(view, params);
    }

    @Override
    public void A5C(String event) {
        A00().A5C(event);
    }

    @Override
    public void A5D(String event, mO value) {
        A00().A5D(event, value);
    }

    @Override
    public void ABW(String clientToken, fZ value) {
        A00().ABW(clientToken, value);
    }

    @Override
    public void AEH(int reason) {
        if (A00.get() != null) {
            A00.get().finish(reason);
        }
    }
}
