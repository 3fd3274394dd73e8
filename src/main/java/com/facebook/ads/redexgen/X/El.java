package com.facebook.ads.redexgen.X;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A card whose vertical LinearLayout A00 holds the header block first and the CTA block second,
 * inside RelativeLayout A01.
 */
public final class El extends gm {
    public static byte[] A07;
    public static final int A08;
    public static final int A09;
    public static final int A0A;
    public static final int A0B;
    public static final int A0C;
    public final LinearLayout A00;
    public final RelativeLayout A01;
    public final Ks A02;
    public final Hc A03;
    public final nG A04;
    public final qT A05;
    public final r9 A06;

    static {
        // A07 is filled here, before any call to A00 can read it.
        A03();
        // Sizes scale by gm.A08 and truncate to int; with gm.A08 at 2.0, A0B is 24, A0C 168 and
        // A0A 28.
        A0B = (int) (12.0f * gm.A08);
        A0C = (int) (84.0f * gm.A08);
        A0A = (int) (14.0f * gm.A08);
        A08 = pv.A0y;
        A09 = gx.A02(-1, 77);
    }

    public El(Hc context, Ks adModel, nG adEventHandler, r9 eventDispatcher) {
        super(context);
        this.A05 = new qT();
        this.A03 = context;
        this.A02 = adModel;
        this.A04 = adEventHandler;
        this.A06 = eventDispatcher;
        this.A05.A05();
        setRadius(20.0f);
        setMaxCardElevation(75.0f);
        this.A01 = new RelativeLayout(this.A03);
        String backgroundValue = adModel.A32().A0I().A08();
        // Without a background value, A01 keeps its default background.
        if (backgroundValue != null) {
            uW.A00(this.A03, this.A01, backgroundValue);
        }
        this.A00 = new LinearLayout(this.A03);
        this.A00.setOrientation(1);
        // A02 runs before A01 so the header is added above the CTA in A00's vertical order.
        A02();
        A01();
        this.A01.addView(this.A00, new RelativeLayout.LayoutParams(-1, -1));
        addView(this.A01, new FrameLayout.LayoutParams(-1, -1));
    }

    private void A01() {
        Ef adInteractionHandler = new Ef(this.A03, dp.A04.A03(), this.A02.A31().A01(), this.A02.A32().A0K().A07(), this.A04, this.A06, null, this.A05, this.A02.A33());
        adInteractionHandler.setViewShowsOverMedia(true);
        qc.A0H(1001, adInteractionHandler);
        adInteractionHandler.setCta(this.A02.A32().A0K(), this.A02.A37(), new HashMap(), this.A02.getLandingUrl());
        LinearLayout.LayoutParams ctaParams = new LinearLayout.LayoutParams(-1, -2);
        int i = A0B;
        adInteractionHandler.setPadding(i, i, i, i);
        // The bottom margin is doubled; with A0B at 24 it is 48.
        ctaParams.setMargins(i, i, i, i * 2);
        this.A00.addView(adInteractionHandler, ctaParams);
    }

    private void A02() {
        RelativeLayout relativeLayout = new RelativeLayout(this.A03);
        uP roundedImageView = new uP(this.A03);
        new En(roundedImageView, this.A03).A05(A0C, A0C).A07(this.A02.A35().A01());
        roundedImageView.setFullCircleCorners(true);
        qc.A0O(roundedImageView, 0);
        qc.A0L(roundedImageView);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(A0C, A0C);
        int i = A0B;
        iconParams.setMargins(i, i, i, i);
        iconParams.addRule(14);
        relativeLayout.addView(roundedImageView, iconParams);
        TextView textView = new TextView(this.A03);
        qc.A0L(textView);
        textView.setTextColor(this.A02.A31().A01().getContentTextColor(true));
        textView.setText(this.A02.A32().A0J().A0H());
        textView.setGravity(17);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1, -2);
        titleParams.addRule(14);
        // Rule 3 anchors the title below the icon by id, so the icon's id must differ from the
        // other children's.
        titleParams.addRule(3, roundedImageView.getId());
        relativeLayout.addView(textView, titleParams);
        LinearLayout linearLayout = new LinearLayout(this.A03);
        qc.A0L(linearLayout);
        linearLayout.setOrientation(0);
        linearLayout.setGravity(17);
        RelativeLayout.LayoutParams ratingRowParams = new RelativeLayout.LayoutParams(-1, -2);
        ratingRowParams.setMargins(A0B, 0, A0B, A0B);
        ratingRowParams.addRule(14);
        ratingRowParams.addRule(3, textView.getId());
        relativeLayout.addView(linearLayout, ratingRowParams);
        uR ratingView = new uR(this.A03, A0A, 5, A09, -1);
        ratingView.setGravity(16);
        linearLayout.addView(ratingView, new LinearLayout.LayoutParams(-2, -1));
        TextView textView2 = new TextView(this.A03);
        textView2.setTextColor(this.A02.A31().A01().getContentTextColor(true));
        textView2.setGravity(16);
        textView2.setIncludeFontPadding(false);
        qc.A0b(textView2, false, 14);
        LinearLayout.LayoutParams ratingCountParams = new LinearLayout.LayoutParams(-2, -1);
        ratingCountParams.leftMargin = A08;
        linearLayout.addView(textView2, ratingCountParams);
        // A null or empty rating hides the whole row, ratingView and count together.
        if (TextUtils.isEmpty(this.A02.A32().A0J().A0D())) {
            linearLayout.setVisibility(8);
        } else {
            linearLayout.setVisibility(0);
            // Non-numeric rating text throws NumberFormatException here, and a non-integer count
            // does the same below.
            ratingView.setRating(Float.parseFloat(this.A02.A32().A0J().A0D()));
            // With no count, textView2 stays empty while the rating still shows.
            if (this.A02.A32().A0J().A0A() != null) {
                // The count gets the default locale's grouping, e.g. 12345 becomes "12,345" in a
                // US locale, between two one-byte strings from A07.
                textView2.setText(A00(0, 1, 20) + NumberFormat.getNumberInstance().format(Integer.parseInt(this.A02.A32().A0J().A0A())) + A00(1, 1, 41));
            }
        }
        TextView textView3 = new TextView(this.A03);
        textView3.setTextColor(this.A02.A31().A01().getContentTextColor(true));
        textView3.setText(this.A02.A32().A0J().A04());
        textView3.setGravity(17);
        int i2 = A0B;
        textView3.setPadding(i2, i2, i2, i2);
        RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(-1, -2);
        bodyParams.addRule(14);
        bodyParams.addRule(3, linearLayout.getId());
        relativeLayout.addView(textView3, bodyParams);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-1, -1);
        headerParams.gravity = 4;
        // Only this header child sets a weight, 0.8.
        headerParams.weight = 0.8f;
        this.A00.addView(relativeLayout, headerParams);
    }

    // Decodes a string from the byte table A07.
    public static String A00(int i, int i2, int i3) {
        // Each byte is lowered by i3 + 50 and wraps on overflow; a key of 20 lowers it by 70. The
        // result uses the platform default charset.
        byte[] bytes = Arrays.copyOfRange(A07, i, i + i2);
        for (int i4 = 0; i4 < bytes.length; i4++) {
            bytes[i4] = (byte) (bytes[i4] - i3 - 50);
        }
        return new String(bytes);
    }

    public static void A03() {
        A07 = new byte[]{110, -124};
    }
}
