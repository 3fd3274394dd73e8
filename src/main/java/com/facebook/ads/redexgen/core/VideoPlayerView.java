package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The view a video plays in; its touches go to its touch listeners, its player's events to its bus. */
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
    private final EventBus eventBus = new EventBus();

    public VideoPlayerView(Context context) {
        super(context);
        setOnTouchListener(new TouchListener(this));
    }

    /** The player's events. */
    public EventBus getEventBus() {
        return eventBus;
    }

    public static TouchDispatcher getTouchDispatcher(VideoPlayerView view) {
        return view.touchDispatcher;
    }
}
