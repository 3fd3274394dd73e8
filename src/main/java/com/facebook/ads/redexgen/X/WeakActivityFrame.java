package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.RelativeLayout;
import java.lang.ref.WeakReference;

/**
 * The frame of an X view reached through the full-screen activity, held weakly so the view does not
 * keep a finished activity: each call goes to the activity's ad frame, and finish finishes the activity.
 */
public class WeakActivityFrame implements AdViewFrame {
    public final WeakReference<AdFrameHost> hostRef;

    public WeakActivityFrame(AdFrameHost host) {
        this.hostRef = new WeakReference<>(host);
    }

    private AdViewFrame getFrame() {
        AdFrameHost host = hostRef.get();
        return host == null || host.getAdView() == null ? new NoOpAdViewFrame() : host.getAdView();
    }

    @Override
    public void showViewAt(View view, int index, RelativeLayout.LayoutParams params) {
        getFrame().showViewAt(view, index, params);
    }

    @Override
    public void showView(View view, RelativeLayout.LayoutParams params) {
        getFrame().showView(view, params);
    }

    @Override
    public void reportEvent(String event) {
        getFrame().reportEvent(event);
    }

    @Override
    public void reportPlayerEvent(String event, PlayerEvent value) {
        getFrame().reportPlayerEvent(event, value);
    }

    @Override
    public void reportAsset(String clientToken, AdAsset value) {
        getFrame().reportAsset(clientToken, value);
    }

    @Override
    public void finish(int reason) {
        if (hostRef.get() != null) {
            hostRef.get().finish(reason);
        }
    }
}
