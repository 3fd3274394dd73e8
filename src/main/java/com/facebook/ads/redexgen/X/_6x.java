package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.facebook.ads.redexgen.core.ActivityListener;
import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.HostActivity;
import java.io.IOException;

/**
 * A full-screen rewarded video ad: its player (_71) plays once ready if the settings let it (_6z);
 * a spinner shows until then, a play button while it is paused, and at its end (_6y) the progress
 * bar is full and the frame hears the reward, which ends the activity (_7D), and the close; a video
 * that can't be loaded ends it too.
 */
public class _6x extends FrameLayout implements ActivityListener {
    public final Hc A08;
    private final AdConfig A00;
    private final _71 A01;
    /** The frame: none (Eg) until the activity shows the view, then the activity's (_7D). */
    private r9 A02 = new Eg();
    public final ProgressBar A03;
    public final ProgressBar A04;
    public final ImageView A05;

    public _6x(Hc hc, AdConfig config) {
        super(hc);
        this.A08 = hc;
        this.A00 = config;
        A01 = new _71(hc, this);
        A01.A03.add(new _6z(this));
        A01.A05.add(new _6y(this));
        addView(A01, new LayoutParams(-1, -1));
        A03 = new ProgressBar(hc);
        addView(A03, new LayoutParams(-2, -2, Gravity.CENTER));
        A04 = new ProgressBar(hc, null, android.R.attr.progressBarStyleHorizontal);
        addView(A04, new LayoutParams(-1, -2, Gravity.BOTTOM));
        A05 = new ImageView(hc);
        A05.setImageResource(android.R.drawable.ic_media_play);
        A05.setVisibility(View.GONE);
        A05.setOnClickListener(v -> {
            A05.setVisibility(View.GONE);
            A01.A0f(dw.A05, 12);
        });
        addView(A05, new LayoutParams(-2, -2, Gravity.CENTER));
    }

    public static _71 A02(_6x view) {
        return view.A01;
    }

    /** The video is ready: the spinner goes, and the play button shows unless it plays on its own. */
    public void AER() {
        A03.setVisibility(View.GONE);
        if (!mv.A1T(A08)) {
            A05.setVisibility(View.VISIBLE);
        }
    }

    /** The video paused: the play button shows. */
    public void onPause() {
        A05.setVisibility(View.VISIBLE);
    }

    /** The video played to its end: the progress is full and the frame hears the reward. */
    public void A0E() {
        A04.setProgress(100);
        A02.A5C(dp.A08.A03());
        A02.A5C(AdEvents.CLOSED);
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        A02 = new _7D((jY) host);
        A02.A5F(this, A00);
        try {
            A01.A0X(A00.getVideoUrl());
        } catch (IOException e) {
            A02.A5C(dp.A09.A03());
        }
    }

    @Override
    public void onPause(boolean multiWindow) {
        A01.A0j();
    }

    @Override
    public void onDestroy() {
        A01.A01.release();
    }

    @Override
    public String getCurrentClientToken() {
        return A00.getClientToken();
    }
}
