package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The toolbar over a full-screen ad: the advertiser's name, the countdown (a progress bar and the
 * seconds left) and the action button. In the countdown mode (a delay runs) the button is hidden; in the
 * skip mode (the delay is over) it skips the ad; in the others it closes the ad.
 */
public class ToolbarView extends LinearLayout {
    public static final int MODE_CLOSE = 0;
    public static final int MODE_COUNTDOWN = 1;
    public static final int MODE_SKIP = 8;
    public final TextView titleView;
    public final TextView secondsView;
    public final ProgressBar progressBar;
    public final Button actionButton;
    private final int height;
    private int actionMode = MODE_CLOSE;
    private boolean fullscreen;
    private ToolbarCallback listener;

    public ToolbarView(Context context, int heightDp) {
        super(context);
        this.height = (int) (heightDp * DensityHolder.density);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(LayoutConstants.DEFAULT_PADDING, 0, LayoutConstants.DEFAULT_PADDING, 0);
        titleView = new TextView(context);
        titleView.setTextColor(-1);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(height * 2, LayoutParams.WRAP_CONTENT));
        secondsView = new TextView(context);
        secondsView.setTextColor(-1);
        secondsView.setPadding(LayoutConstants.PADDING, 0, LayoutConstants.PADDING, 0);
        addView(secondsView);
        actionButton = new Button(context);
        actionButton.setOnClickListener(v -> performAction());
        addView(actionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setToolbarActionMode(MODE_CLOSE);
    }

    public void setToolbarListener(ToolbarCallback listener) {
        this.listener = listener;
    }

    /** What the action button (or the back key) does: the listener hears it with the current mode. */
    public void performAction() {
        if (listener != null) {
            listener.onToolbarAction(this);
        }
    }

    public void setToolbarActionMode(int mode) {
        this.actionMode = mode;
        actionButton.setVisibility(mode == MODE_COUNTDOWN ? GONE : VISIBLE);
        actionButton.setText(mode == MODE_SKIP ? "Skip" : "\u2715");
    }

    public int getToolbarActionMode() {
        return actionMode;
    }

    /** The part of the countdown left, in percent. */
    public void setProgress(float percent) {
        progressBar.setProgress(Math.round(percent));
    }

    public void setSecondsLeft(int seconds) {
        secondsView.setText(seconds > 0 ? String.valueOf(seconds) : "");
        progressBar.setVisibility(seconds > 0 ? VISIBLE : GONE);
    }

    public void setProgressSpinnerInvisible(boolean invisible) {
        progressBar.setVisibility(invisible ? INVISIBLE : VISIBLE);
    }

    public void setPageDetails(AdContent pageInfo, String clientToken, int skipSeconds, String appName) {
        titleView.setText(appName != null ? appName : pageInfo.getTitle());
    }

    public void setColors(int primaryColor, int interactionMode) {
        applyColors(new ToolbarColors(primaryColor), interactionMode);
    }

    public void applyColors(ToolbarColors colors, int interactionMode) {
        setBackgroundColor(colors.getBackgroundColor(fullscreen));
        titleView.setTextColor(colors.getTextColor(fullscreen));
        secondsView.setTextColor(colors.getTextColor(fullscreen));
    }

    /** A page's title, shown in place of the advertiser's name. */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setUrl(String url) {
        titleView.setContentDescription(url);
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public int getToolbarHeight() {
        return height;
    }

    /** Margins the toolbar asks for in its parent; null for none. */
    public Rect getRequestedMargins() {
        return null;
    }
}
