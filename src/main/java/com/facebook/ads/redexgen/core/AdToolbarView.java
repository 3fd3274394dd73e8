package com.facebook.ads.redexgen.core;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * The overlay of a full-screen image ad: the ad's image, the countdown of its forced time, and a bar
 * with its title, text and call-to-action button. A click on the button or the image opens the ad's
 * link and tells the host.
 */
public class AdToolbarView extends FrameLayout {
    /** More clicks than this in a row are taken as accidental. */
    public static final int CLICK_CAP = 3;
    public final AdToolbarParams params;
    public final LinearLayout bottomBar;
    public final AdInteractionHandler ctaButton;
    private Runnable clickCallback;
    private Runnable accidentalClickListener;
    private Consumer<View> ntdHideCallback;
    private int clicks;

    public AdToolbarView(AdToolbarParams params) {
        super(params.adContext);
        this.params = params;
        addView(params.posterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        if (params.countdownOverlay != null) {
            params.countdownOverlay.setVisibility(GONE);
            params.countdownOverlay.setColors(-1, 0x66FFFFFF, true);
            LayoutParams lp = new LayoutParams(LayoutConstants.CARD_WIDTH / 2, LayoutConstants.PROGRESS_BAR_HEIGHT * 2,
                    Gravity.TOP | Gravity.START);
            lp.setMargins(LayoutConstants.DEFAULT_PADDING, params.toolbarHeight + LayoutConstants.DEFAULT_PADDING, 0, 0);
            ViewUtils.removeFromParent(params.countdownOverlay);
            addView(params.countdownOverlay, lp);
        }
        bottomBar = new LinearLayout(params.adContext);
        bottomBar.setOrientation(LinearLayout.VERTICAL);
        bottomBar.setGravity(Gravity.CENTER);
        bottomBar.setBackgroundColor(0xCC000000);
        int padding = LayoutConstants.DEFAULT_PADDING;
        bottomBar.setPadding(padding, padding, padding, padding);
        AdContent content = params.adConfig.getPageInfo();
        TitleDescriptionView text = new TitleDescriptionView(params.adContext, -1, true, false, true);
        text.setContent(content.getTitle(), content.getBody(), null, false, true);
        bottomBar.addView(text);
        ctaButton = new AdInteractionHandler(params.adContext, null);
        ctaButton.setText(content.get("call_to_action"));
        ctaButton.setBackgroundColor(getColors().getAccentColor());
        ctaButton.setTextColor(-1);
        ctaButton.setOnClickListener(v -> click());
        bottomBar.addView(ctaButton);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Opens the ad's link and tells the host of the click; too many clicks in a row are capped. */
    public void click() {
        if (++clicks > CLICK_CAP) {
            if (accidentalClickListener != null) {
                accidentalClickListener.run();
            }
            return;
        }
        if (clickCallback != null) {
            clickCallback.run();
        }
        if (params.clickHandler != null) {
            params.clickHandler.run();
        }
        params.dispatcher.dispatchEvent(AdEvents.CLICKED);
    }

    /** Does what the ad view asks: the image's click is a click on the ad; other actions are left to the view. */
    public ActionResult handleClick(String action) {
        if (action.equals(InterstitialOverlayView.decryptString2(10, 5, 92))) {
            click();
            return ActionResult.HANDLED;
        }
        return ActionResult.NOT_HANDLED;
    }

    public void setClickCallback(Runnable clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setAccidentalClickCappingListener(Runnable listener) {
        this.accidentalClickListener = listener;
    }

    public void setNtdHideCallback(Consumer<View> callback) {
        this.ntdHideCallback = callback;
    }

    /** Ends the delay before the ad can be skipped; the callback gets the ad's button. */
    public void hideNtd() {
        if (ntdHideCallback != null) {
            ntdHideCallback.accept(ctaButton);
        }
    }

    public ToolbarColors getColors() {
        return new ToolbarColors(params.adConfig.getVisualConfig().getPrimaryColor());
    }

    public boolean isFullscreen() {
        return true;
    }

    public void onForceTimerStarted() {
        if (params.countdownOverlay != null) {
            params.countdownOverlay.setVisibility(VISIBLE);
        }
    }

    /** Jumps to the ad's end: its countdown goes. */
    public void skipToEnd() {
        if (params.countdownOverlay != null) {
            params.countdownOverlay.setVisibility(GONE);
        }
    }

    public void pause(boolean completed) {
        setAlpha(0.8f);
    }

    public void resume(boolean completed) {
        setAlpha(1f);
    }

    public int getCloseButtonStyle() {
        return ToolbarView.MODE_CLOSE;
    }

    /** Whether the overlay takes the back press itself; it leaves it to the ad view. */
    public boolean consumeBackPress(boolean fromToolbar) {
        return false;
    }

    public void destroy() {
        clickCallback = null;
        accidentalClickListener = null;
        ntdHideCallback = null;
        removeAllViews();
    }
}
