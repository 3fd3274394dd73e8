package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.AdInteractionHandler;
import com.facebook.ads.redexgen.core.AnalyticsEvent;
import com.facebook.ads.redexgen.core.ToolbarColors;
import com.facebook.ads.redexgen.core.ViewUtils;

import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A full-screen ad's call-to-action button (core/AdInteractionHandler). */
public class CtaButton extends AdInteractionHandler {
    private final AnalyticsLogger logger;
    private String clientToken;

    public CtaButton(AdViewContext adContext, AnalyticsLogger events) {
        super(adContext, null);
        this.logger = events;
    }

    /**
     * A CTA in the colours, whose click sends the click with the touches so far, opens its link and tells
     * the frame the event (and the listener, if any).
     */
    public CtaButton(AdViewContext adContext, String clickEvent, ToolbarColors colors, int textColor, ViewEventHandler eventHandler, AdViewFrame frame,
            View.OnClickListener listener, TouchDataRecorder touches, int backgroundColor) {
        super(adContext, null);
        this.logger = new AnalyticsLogger(null, eventHandler);
        setTextColor(textColor);
        setStyleColor(colors.getCtaColor());
        applyStyle();
        setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            touches.addParams(params);
            eventHandler.logClick(clientToken, params);
            frame.reportClick(adContext, getClickUrl(), clickEvent);
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /** Text over the ad's media: with a shadow, readable on any picture. */
    public void setViewShowsOverMedia(boolean overMedia) {
        if (overMedia) {
            ViewUtils.styleTitle(this);
        }
    }

    /** The ad's call to action, for the ad with the client token; the click opens the URL if one is given. */
    public void setCta(AdConfig.VisualConfig cta, String clientToken, Map<String, String> extras, String url) {
        this.clientToken = clientToken;
        setText(cta.getCallToAction());
        setClickUrl(url, extras);
    }

    /** The text of the ad's call to action. */
    public static String getCallToAction(FullScreenAdConfig adConfig) {
        return adConfig.getCallToAction();
    }

    public void restyle() {
        applyStyle();
    }

    /** The CTA is dismissed for the given reason: the ad's events hear it. */
    public void reportClose(String reason) {
        logger.log(AnalyticsEvent.CLOSE, Collections.singletonMap("reason", reason));
    }

    public void resetState() {
        reset();
    }

    public void setStyle(AdConfig.VisualConfig style) {
        setStyleColor(style.getPrimaryColor());
    }
}
