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
public final class AdDetailsCard extends RaisedCardFrame {
    public static byte[] encodedStrings;
    public static final int RATING_COUNT_MARGIN;
    public static final int STAR_EMPTY_COLOR;
    public static final int STAR_SIZE;
    public static final int PADDING;
    public static final int ICON_SIZE;
    public final LinearLayout content;
    public final RelativeLayout root;
    public final FullScreenAdConfig adModel;
    public final AdViewContext adContext;
    public final ViewEventHandler eventHandler;
    public final TouchDataRecorder touchRecorder;
    public final AdViewFrame frame;

    static {
        // getCtaTextColor is filled here, before any call to A00 can read it.
        A03();
        // Sizes scale by RaisedCardFrame.getCardBackground and truncate to int; with RaisedCardFrame.getCardBackground at 2.0, PADDING is 24, ICON_SIZE 168 and
        // ratingCountText 28.
        PADDING = (int) (12.0f * RaisedCardFrame.DENSITY);
        ICON_SIZE = (int) (84.0f * RaisedCardFrame.DENSITY);
        STAR_SIZE = (int) (14.0f * RaisedCardFrame.DENSITY);
        RATING_COUNT_MARGIN = XViewSizes.cardMargin;
        STAR_EMPTY_COLOR = ColorUtil.withAlpha(-1, 77);
    }

    public AdDetailsCard(AdViewContext context, FullScreenAdConfig adModel, ViewEventHandler adEventHandler, AdViewFrame eventDispatcher) {
        super(context);
        this.touchRecorder = new TouchDataRecorder();
        this.adContext = context;
        this.adModel = adModel;
        this.eventHandler = adEventHandler;
        this.frame = eventDispatcher;
        this.touchRecorder.startRecording();
        setRadius(20.0f);
        setMaxCardElevation(75.0f);
        this.root = new RelativeLayout(this.adContext);
        String backgroundValue = adModel.adInfo().getSkipConfig().getCardBackground();
        // Without a background value, A01 keeps its default background.
        if (backgroundValue != null) {
            AdBackground.apply(this.adContext, this.root, backgroundValue);
        }
        this.content = new LinearLayout(this.adContext);
        this.content.setOrientation(1);
        // A02 runs before A01 so the header is added above the CTA in A00's vertical order.
        addHeaderBlock();
        addCtaBlock();
        this.root.addView(this.content, new RelativeLayout.LayoutParams(-1, -1));
        addView(this.root, new FrameLayout.LayoutParams(-1, -1));
    }

    private void addCtaBlock() {
        CtaButton ctaButton = new CtaButton(this.adContext, FrameEvent.A04.getEventName(), this.adModel.visualConfig().getToolbarColors(), this.adModel.adInfo().getCtaColors().getCtaTextColor(), this.eventHandler, this.frame, null, this.touchRecorder, this.adModel.getCardColor());
        ctaButton.setViewShowsOverMedia(true);
        ViewHelpers.setViewId(1001, ctaButton);
        ctaButton.setCta(this.adModel.adInfo().getCtaColors(), this.adModel.clientToken(), new HashMap(), this.adModel.getLandingUrl());
        LinearLayout.LayoutParams ctaParams = new LinearLayout.LayoutParams(-1, -2);
        int padding = PADDING;
        ctaButton.setPadding(padding, padding, padding, padding);
        // The bottom margin is doubled; with PADDING at 24 it is 48.
        ctaParams.setMargins(padding, padding, padding, padding * 2);
        this.content.addView(ctaButton, ctaParams);
    }

    private void addHeaderBlock() {
        RelativeLayout header = new RelativeLayout(this.adContext);
        RoundedAdImageView iconView = new RoundedAdImageView(this.adContext);
        new ImageFetchTask(iconView, this.adContext).withImageSize(ICON_SIZE, ICON_SIZE).loadUrl(this.adModel.icon().urlOrEmpty());
        iconView.setFullCircleCorners(true);
        ViewHelpers.setBackgroundColor(iconView, 0);
        ViewHelpers.generateViewId(iconView);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(ICON_SIZE, ICON_SIZE);
        int padding = PADDING;
        iconParams.setMargins(padding, padding, padding, padding);
        iconParams.addRule(14);
        header.addView(iconView, iconParams);
        TextView titleView = new TextView(this.adContext);
        ViewHelpers.generateViewId(titleView);
        titleView.setTextColor(this.adModel.visualConfig().getToolbarColors().getContentTextColor(true));
        titleView.setText(this.adModel.adInfo().getAdvertiser().titleText());
        titleView.setGravity(17);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1, -2);
        titleParams.addRule(14);
        // Rule 3 anchors the title below the icon by id, so the icon's id must differ from the
        // other children's.
        titleParams.addRule(3, iconView.getId());
        header.addView(titleView, titleParams);
        LinearLayout ratingRow = new LinearLayout(this.adContext);
        ViewHelpers.generateViewId(ratingRow);
        ratingRow.setOrientation(0);
        ratingRow.setGravity(17);
        RelativeLayout.LayoutParams ratingRowParams = new RelativeLayout.LayoutParams(-1, -2);
        ratingRowParams.setMargins(PADDING, 0, PADDING, PADDING);
        ratingRowParams.addRule(14);
        ratingRowParams.addRule(3, titleView.getId());
        header.addView(ratingRow, ratingRowParams);
        RatingStarsView ratingView = new RatingStarsView(this.adContext, STAR_SIZE, 5, STAR_EMPTY_COLOR, -1);
        ratingView.setGravity(16);
        ratingRow.addView(ratingView, new LinearLayout.LayoutParams(-2, -1));
        TextView ratingCountView = new TextView(this.adContext);
        ratingCountView.setTextColor(this.adModel.visualConfig().getToolbarColors().getContentTextColor(true));
        ratingCountView.setGravity(16);
        ratingCountView.setIncludeFontPadding(false);
        ViewHelpers.styleText(ratingCountView, false, 14);
        LinearLayout.LayoutParams ratingCountParams = new LinearLayout.LayoutParams(-2, -1);
        ratingCountParams.leftMargin = RATING_COUNT_MARGIN;
        ratingRow.addView(ratingCountView, ratingCountParams);
        // A null or empty rating hides the whole row, ratingView and count together.
        if (TextUtils.isEmpty(this.adModel.adInfo().getAdvertiser().ratingText())) {
            ratingRow.setVisibility(8);
        } else {
            ratingRow.setVisibility(0);
            // Non-numeric rating text throws NumberFormatException here, and a non-integer count
            // does the same below.
            ratingView.setRating(Float.parseFloat(this.adModel.adInfo().getAdvertiser().ratingText()));
            // With no count, textView2 stays empty while the rating still shows.
            if (this.adModel.adInfo().getAdvertiser().ratingCountText() != null) {
                // The count gets the default locale's grouping, e.g. 12345 becomes "12,345" in a
                // US locale, between two one-byte strings from getCtaTextColor.
                ratingCountView.setText(decode(0, 1, 20) + NumberFormat.getNumberInstance().format(Integer.parseInt(this.adModel.adInfo().getAdvertiser().ratingCountText())) + decode(1, 1, 41));
            }
        }
        TextView bodyView = new TextView(this.adContext);
        bodyView.setTextColor(this.adModel.visualConfig().getToolbarColors().getContentTextColor(true));
        bodyView.setText(this.adModel.adInfo().getAdvertiser().subtitleText());
        bodyView.setGravity(17);
        int bodyPadding = PADDING;
        bodyView.setPadding(bodyPadding, bodyPadding, bodyPadding, bodyPadding);
        RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(-1, -2);
        bodyParams.addRule(14);
        bodyParams.addRule(3, ratingRow.getId());
        header.addView(bodyView, bodyParams);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-1, -1);
        headerParams.gravity = 4;
        // Only this header child sets a weight, 0.8.
        headerParams.weight = 0.8f;
        this.content.addView(header, headerParams);
    }

    // Decodes a string from the byte table getCtaTextColor.
    public static String decode(int start, int length, int key) {
        // Each byte is lowered by i3 + 50 and wraps on overflow; a key of 20 lowers it by 70. The
        // result uses the platform default charset.
        byte[] bytes = Arrays.copyOfRange(encodedStrings, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] - key - 50);
        }
        return new String(bytes);
    }

    public static void A03() {
        encodedStrings = new byte[]{110, -124};
    }
}
