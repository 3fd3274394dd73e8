package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.facebook.ads.redexgen.core.ActivityAdView;
import com.facebook.ads.redexgen.core.ActivityListener;
import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.AdHttpClient;
import com.facebook.ads.redexgen.core.CacheSpan;
import com.facebook.ads.redexgen.core.HostActivity;
import com.facebook.ads.redexgen.core.VideoAdView;
import com.facebook.ads.redexgen.core.dH;

import java.io.IOException;

/**
 * A full-screen video ad: plays the ad's video, from the app's media cache (N5) once it holds it; a click on
 * the video (core/dH) pauses or plays it; the ad's title shows over it for a moment (As) as it starts.
 */
public class _50 extends VideoAdView implements ActivityListener {
    private final Hc A00;
    private final nO A01;
    private final AdConfig A02;
    public final _71 A03;
    public final As A04;

    public _50(Hc hc, nO events, AdConfig config) {
        super(hc);
        this.A00 = hc;
        this.A01 = events;
        this.A02 = config;
        A03 = new _71(hc);
        A03.setOnClickListener(new dH(this));
        addView(A03, new LayoutParams(-1, -1));
        TextView title = new TextView(hc);
        title.setText(config.getAppName());
        title.setVisibility(View.GONE);
        LayoutParams params = new LayoutParams(-2, -2);
        params.addRule(CENTER_HORIZONTAL);
        addView(title, params);
        A04 = new As(this, title);
    }

    public static Hc A00(_50 view) {
        return view.A00;
    }

    public static nO A01(_50 view) {
        return view.A01;
    }

    /** The video's URL. */
    public static String A02(_50 view) {
        return view.A02.getVideoUrl();
    }

    public static _71 A03(_50 view) {
        return view.A03;
    }

    public static _71 A04(_50 view) {
        return view.A03;
    }

    public static _71 A05(_50 view) {
        return view.A03;
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        String url = A02.getVideoUrl();
        N5 cache = N5.A00(A00);
        CacheSpan span = cache.startReadWrite(url, 0, -1, null);
        if (span.file == null) {
            cache.A01(url, new AdHttpClient(A00));
        }
        try {
            A03.setVideo(span.file != null ? span.file.getPath() : url);
        } catch (IOException e) {
            host.finish(ActivityAdView.REASON_AD_CLOSED);
            return;
        }
        A04.A02();
    }

    @Override
    public void onResume(boolean multiWindow) {
        if (A03.getState() == bs.A07) {
            A03.A0f(dw.A03, 0);
        }
    }

    @Override
    public void onPause(boolean multiWindow) {
        if (A03.getState() == bs.A0A) {
            A03.A0j(false, 0);
        }
    }

    @Override
    public void onDestroy() {
        A03.release();
    }

    @Override
    public String getCurrentClientToken() {
        return A02.getClientToken();
    }
}
