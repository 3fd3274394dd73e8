package com.facebook.ads.redexgen.X;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A video player (Android's MediaPlayer on a surface, in the states of bs) that tells its subscribers when the
 * video is ready (_5X), paused (_5V) and played to its end (BK); the view that shows it (_6x) hears the first
 * two through _72 and _73. Other views (_50, _64, E8) load it with setVideo, which plays once ready.
 */
public class _71 extends FrameLayout implements SurfaceHolder.Callback, HA {
    public final MediaPlayer A01 = new MediaPlayer();
    private final _6x A02;
    public final List<BL> A03 = new ArrayList<>();
    public final List<BF> A04 = new ArrayList<>();
    public final List<BJ> A05 = new ArrayList<>();
    /** Why the video last started. */
    public dw A06;
    private final Hc A07;
    /** Follows the playback of the video loaded (m4 knows it while it plays). */
    private HG A08;
    private bs A09 = bs.A00;
    private boolean A0A;

    public _71(Hc hc) {
        this(hc, null);
    }

    public _71(Hc hc, _6x view) {
        super(hc);
        this.A02 = view;
        this.A07 = hc;
        SurfaceView surface = new SurfaceView(hc);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(-1, -1));
        if (view != null) {
            A03.add(new _72(this));
            A04.add(new _73(this));
        }
        A01.setOnPreparedListener(p -> {
            for (BL subscriber : A03) {
                subscriber.A03(new _5X());
            }
        });
        A01.setOnCompletionListener(p -> {
            A08.ADj();
            for (BJ subscriber : A05) {
                subscriber.A03(new BK());
            }
        });
    }

    public static _6x A00(_71 player) {
        return player.A02;
    }

    /** Loads the video; the subscribers hear when it is ready. */
    public void A0X(String url) throws IOException {
        A01.setDataSource(url);
        A08 = new _7A(this, new lA(url));
        if (A08.AAQ()) {
            A08.AEE(A07.getSdkContext());
        }
        A01.prepareAsync();
    }

    /** Loads the video from a path or URL; it plays on its own once ready. */
    public void setVideo(String source) throws IOException {
        A01.setDataSource(source);
        A01.setOnPreparedListener(p -> {
            A09 = bs.A04;
            A0f(dw.A03, 0);
        });
        A01.setOnCompletionListener(p -> A09 = bs.A06);
        A01.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && A09 == bs.A0A) {
                A09 = bs.A02;
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && A09 == bs.A02) {
                A09 = bs.A0A;
            }
            return false;
        });
        A09 = bs.A01;
        A01.prepareAsync();
    }

    public bs getState() {
        return A09;
    }

    /** The video's length in ms; 0 until it is ready. */
    public int getDuration() {
        return A09 == bs.A00 || A09 == bs.A01 ? 0 : A01.getDuration();
    }

    /** Whether the video plays on while the link shows in a custom tab. */
    public void setBackgroundPlaybackEnabled(boolean enabled) {
        A0A = enabled;
    }

    public boolean isBackgroundPlaybackEnabled() {
        return A0A;
    }

    public int getCurrentPositionInMillis() {
        return A01.getCurrentPosition();
    }

    /** Plays, for the reason given; the event code is the caller's. */
    public void A0f(dw reason, int eventCode) {
        A06 = reason;
        A01.start();
        A09 = bs.A0A;
        if (A08 != null && A08.AAQ()) {
            A08.ADG();
        }
    }

    /** Pauses, by the viewer or by the app. */
    public void A0j(boolean byViewer, int eventCode) {
        A01.pause();
        A09 = byViewer ? bs.A05 : bs.A07;
    }

    public void release() {
        A01.release();
        A09 = bs.A00;
    }

    /** Pauses a playing video; the subscribers hear it. */
    public void A0j() {
        if (A01.isPlaying()) {
            A01.pause();
            A08.ADj();
            for (BF subscriber : A04) {
                subscriber.A03(new _5V());
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        A01.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        A01.setDisplay(null);
    }
}
