package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import com.facebook.ads.redexgen.X.bs;
import com.facebook.ads.redexgen.X.dw;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The view a video plays in (Android's MediaPlayer, in the states of X/bs); its touches go to its touch listeners. */
public class VideoPlayerView extends FrameLayout {
    /** Hands each touch to the listeners. */
    public static final class TouchDispatcher {
        public final List<Consumer<ViewTouchEvent>> listeners = new CopyOnWriteArrayList<>();

        public void dispatch(ViewTouchEvent event) {
            for (Consumer<ViewTouchEvent> listener : listeners) {
                listener.accept(event);
            }
        }
    }

    private final TouchDispatcher touchDispatcher = new TouchDispatcher();
    public final MediaPlayer player = new MediaPlayer();
    private bs state = bs.A00;
    private boolean backgroundPlayback;

    public VideoPlayerView(Context context) {
        super(context);
        setOnTouchListener(new TouchListener(this));
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        addView(surface, new LayoutParams(-1, -1));
    }

    /** Loads the video from a path or URL; it plays on its own once ready. */
    public void setVideo(String source) throws IOException {
        player.setDataSource(source);
        player.setOnPreparedListener(p -> {
            state = bs.A04;
            A0f(dw.A03, 0);
        });
        player.setOnCompletionListener(p -> state = bs.A06);
        player.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && state == bs.A0A) {
                state = bs.A02;
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && state == bs.A02) {
                state = bs.A0A;
            }
            return false;
        });
        state = bs.A01;
        player.prepareAsync();
    }

    public bs getState() {
        return state;
    }

    /** The video's length in ms; 0 until it is ready. */
    public int getDuration() {
        return state == bs.A00 || state == bs.A01 ? 0 : player.getDuration();
    }

    /** Whether the video plays on while the link shows in a custom tab. */
    public void setBackgroundPlaybackEnabled(boolean enabled) {
        backgroundPlayback = enabled;
    }

    public boolean isBackgroundPlaybackEnabled() {
        return backgroundPlayback;
    }

    public int getCurrentPositionInMillis() {
        return player.getCurrentPosition();
    }

    /** Plays; the reason and the caller's event code don't change how. */
    public void A0f(dw reason, int eventCode) {
        player.start();
        state = bs.A0A;
    }

    /** Pauses, by the viewer or by the app. */
    public void A0j(boolean byViewer, int eventCode) {
        player.pause();
        state = byViewer ? bs.A05 : bs.A07;
    }

    public void release() {
        player.release();
        state = bs.A00;
    }

    public static TouchDispatcher getTouchDispatcher(VideoPlayerView view) {
        return view.touchDispatcher;
    }
}
