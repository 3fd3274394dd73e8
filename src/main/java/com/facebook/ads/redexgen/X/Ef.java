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
public class Ef extends AdInteractionHandler {
    private final nO A00;
    private String A01;

    public Ef(Hc hc, nO events) {
        super(hc, null);
        this.A00 = events;
    }

    /**
     * A CTA in the colours, whose click sends the click with the touches so far, opens its link and tells
     * the frame the event (and the listener, if any).
     */
    public Ef(Hc hc, String clickEvent, ToolbarColors colors, int textColor, nG eventHandler, r9 frame,
            View.OnClickListener listener, qT touches, int backgroundColor) {
        super(hc, null);
        this.A00 = new nO(null, eventHandler);
        setTextColor(textColor);
        setAdConfig(colors.getCtaColor());
        applyStyle();
        setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            touches.addParams(params);
            eventHandler.ACA(A01, params);
            frame.A5E(hc, getClickUrl(), clickEvent);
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
        this.A01 = clientToken;
        setText(cta.getCallToAction());
        setClickUrl(url, extras);
    }

    /** The text of the ad's call to action. */
    public static String A05(Ks adConfig) {
        return adConfig.getCallToAction();
    }

    public void A0D() {
        applyStyle();
    }

    /** The CTA is dismissed for the given reason: the ad's events hear it. */
    public void A0E(String reason) {
        A00.A04(AnalyticsEvent.CLOSE, Collections.singletonMap("reason", reason));
    }

    public void A0F() {
        reset();
    }

    public void A0G(AdConfig.VisualConfig style) {
        setAdConfig(style.getPrimaryColor());
    }
}
