/*
 * Builds the details card of a full-screen ad: a rounded, raised frame whose root holds a vertical
 * column of a header and a call-to-action button, all filled from one FullScreenAdConfig. The
 * constructor stores the context, config, handler and frame, starts a touch recorder, then builds
 * the header and the CTA block, which read those fields. The header stacks a round icon, the
 * title, an optional star-rating row with a count, and body text, each anchored below the one
 * before. The CTA button shares the frame, the event handler and the touch recorder with the card.
 */
package com.facebook.ads.redexgen.X;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A card whose vertical LinearLayout content holds the header block first and the CTA block second,
 * inside RelativeLayout root.
 */
public final class AdDetailsCard extends RaisedCardFrame {
    /**
     * Public and static, and refilled by each call to A03; decode reads its bytes by offset.
     */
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
        // encodedStrings is filled here, before any call to decode can read it.
        A03();
        // Sizes scale by RaisedCardFrame.DENSITY and truncate to int; with RaisedCardFrame.DENSITY at 2.0, PADDING is 24, ICON_SIZE 168 and
        // STAR_SIZE 28.
        PADDING = (int) (12.0f * RaisedCardFrame.DENSITY);
        ICON_SIZE = (int) (84.0f * RaisedCardFrame.DENSITY);
        STAR_SIZE = (int) (14.0f * RaisedCardFrame.DENSITY);
        RATING_COUNT_MARGIN = XViewSizes.cardMargin;
        // -1 is the colour int 0xFFFFFFFF, opaque white; the empty-star colour is built from it
        // with 77, while the filled stars get plain -1 at construction.
        STAR_EMPTY_COLOR = ColorUtil.withAlpha(-1, 77);
    }

    /**
     * The parameter named eventDispatcher is the AdViewFrame stored as frame, which the CTA button
     * is given.
     */
    public AdDetailsCard(AdViewContext context, FullScreenAdConfig adModel, ViewEventHandler adEventHandler, AdViewFrame eventDispatcher) {
        super(context);
        this.touchRecorder = new TouchDataRecorder();
        this.adContext = context;
        this.adModel = adModel;
        this.eventHandler = adEventHandler;
        this.frame = eventDispatcher;
        // Recording starts here, before addCtaBlock hands the same recorder to the CTA button, so
        // touches on the card are recorded from the moment it is built.
        this.touchRecorder.startRecording();
        setRadius(20.0f);
        setMaxCardElevation(75.0f);
        this.root = new RelativeLayout(this.adContext);
        // The chain reads the card colour from the ad's skip config; AdBackground.apply leaves
        // root unchanged if the value does not parse as a colour.
        String backgroundValue = adModel.adInfo().getSkipConfig().getCardBackground();
        // Without a background value, root keeps its default background.
        if (backgroundValue != null) {
            AdBackground.apply(this.adContext, this.root, backgroundValue);
        }
        this.content = new LinearLayout(this.adContext);
        this.content.setOrientation(LinearLayout.VERTICAL);
        // addHeaderBlock runs before addCtaBlock so the header is added above the CTA in content's vertical order.
        addHeaderBlock();
        addCtaBlock();
        // Both root in the card and content in root fill their parent, so the card's size is the
        // content column's size.
        this.root.addView(this.content, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        addView(this.root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private void addCtaBlock() {
        // The button gets the toolbar colours, the CTA text colour, the card colour, the shared
        // handler, frame and recorder, and null for the seventh argument.
        CtaButton ctaButton = new CtaButton(this.adContext, FrameEvent.A04.getEventName(), this.adModel.visualConfig().getToolbarColors(), this.adModel.adInfo().getCtaColors().getCtaTextColor(), this.eventHandler, this.frame, null, this.touchRecorder, this.adModel.getCardColor());
        ctaButton.setViewShowsOverMedia(true);
        // The button takes the fixed id 1001, while the header's views take generated ids.
        ViewHelpers.setViewId(1001, ctaButton);
        // An empty, mutable map goes in as the extra parameters, with the ad's client token and
        // landing URL.
        ctaButton.setCta(this.adModel.adInfo().getCtaColors(), this.adModel.clientToken(), new HashMap(), this.adModel.getLandingUrl());
        LinearLayout.LayoutParams ctaParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int padding = PADDING;
        ctaButton.setPadding(padding, padding, padding, padding);
        // The bottom margin is doubled; with PADDING at 24 it is 48.
        ctaParams.setMargins(padding, padding, padding, padding * 2);
        this.content.addView(ctaButton, ctaParams);
    }

    private void addHeaderBlock() {
        RelativeLayout header = new RelativeLayout(this.adContext);
        RoundedAdImageView iconView = new RoundedAdImageView(this.adContext);
        // The image is requested at ICON_SIZE square, the same size its layout params give it; an
        // icon with no URL is passed as urlOrEmpty returns it.
        new ImageFetchTask(iconView, this.adContext).withImageSize(ICON_SIZE, ICON_SIZE).loadUrl(this.adModel.icon().urlOrEmpty());
        iconView.setFullCircleCorners(true);
        // Colour 0 is fully transparent, so only the circular icon image shows behind nothing.
        ViewHelpers.setBackgroundColor(iconView, 0);
        ViewHelpers.generateViewId(iconView);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(ICON_SIZE, ICON_SIZE);
        int padding = PADDING;
        iconParams.setMargins(padding, padding, padding, padding);
        iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        header.addView(iconView, iconParams);
        TextView titleView = new TextView(this.adContext);
        ViewHelpers.generateViewId(titleView);
        titleView.setTextColor(this.adModel.visualConfig().getToolbarColors().getContentTextColor(true));
        titleView.setText(this.adModel.adInfo().getAdvertiser().titleText());
        titleView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // BELOW anchors the title below the icon by id, so the icon's id must differ from the
        // other children's.
        titleParams.addRule(RelativeLayout.BELOW, iconView.getId());
        header.addView(titleView, titleParams);
        LinearLayout ratingRow = new LinearLayout(this.adContext);
        // The row needs an id because the body view is anchored BELOW it.
        ViewHelpers.generateViewId(ratingRow);
        ratingRow.setOrientation(LinearLayout.HORIZONTAL);
        ratingRow.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams ratingRowParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // No top margin, so the row sits directly under the title; PADDING on the sides and the
        // bottom.
        ratingRowParams.setMargins(PADDING, 0, PADDING, PADDING);
        ratingRowParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ratingRowParams.addRule(RelativeLayout.BELOW, titleView.getId());
        header.addView(ratingRow, ratingRowParams);
        // Five stars of STAR_SIZE each, empty ones in STAR_EMPTY_COLOR and filled ones in -1.
        RatingStarsView ratingView = new RatingStarsView(this.adContext, STAR_SIZE, 5, STAR_EMPTY_COLOR, -1);
        ratingView.setGravity(Gravity.CENTER_VERTICAL);
        ratingRow.addView(ratingView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        TextView ratingCountView = new TextView(this.adContext);
        ratingCountView.setTextColor(this.adModel.visualConfig().getToolbarColors().getContentTextColor(true));
        ratingCountView.setGravity(Gravity.CENTER_VERTICAL);
        ratingCountView.setIncludeFontPadding(false);
        ViewHelpers.styleText(ratingCountView, false, 14);
        LinearLayout.LayoutParams ratingCountParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ratingCountParams.leftMargin = RATING_COUNT_MARGIN;
        ratingRow.addView(ratingCountView, ratingCountParams);
        // TextUtils.isEmpty is true for both null and "", so either hides the whole rating row,
        // count included.
        if (TextUtils.isEmpty(this.adModel.adInfo().getAdvertiser().ratingText())) {
            ratingRow.setVisibility(View.GONE);
        } else {
            ratingRow.setVisibility(View.VISIBLE);
            // The rating text must parse as a float; parseFloat throws NumberFormatException
            // otherwise, and the exception leaves the constructor.
            ratingView.setRating(Float.parseFloat(this.adModel.adInfo().getAdvertiser().ratingText()));
            // With no count, ratingCountView stays empty while the rating still shows.
            if (this.adModel.adInfo().getAdvertiser().ratingCountText() != null) {
                // The count gets the default locale's grouping, e.g. 12345 becomes "12,345" in a
                // US locale, between two one-byte strings from encodedStrings.
                ratingCountView.setText(decode(0, 1, 20) + NumberFormat.getNumberInstance().format(Integer.parseInt(this.adModel.adInfo().getAdvertiser().ratingCountText())) + decode(1, 1, 41));
            }
        }
        TextView bodyView = new TextView(this.adContext);
        bodyView.setTextColor(this.adModel.visualConfig().getToolbarColors().getContentTextColor(true));
        bodyView.setText(this.adModel.adInfo().getAdvertiser().subtitleText());
        bodyView.setGravity(Gravity.CENTER);
        int bodyPadding = PADDING;
        bodyView.setPadding(bodyPadding, bodyPadding, bodyPadding, bodyPadding);
        RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bodyParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // If ratingRow is GONE, RelativeLayout follows the gone row's own BELOW rule, so the body
        // falls directly under the title.
        bodyParams.addRule(RelativeLayout.BELOW, ratingRow.getId());
        header.addView(bodyView, bodyParams);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        headerParams.gravity = 4;
        // Only the header has a weight, and no weightSum is set, so 0.8 is the whole sum: the
        // header gets the column's height less what the CTA block takes.
        headerParams.weight = 0.8f;
        this.content.addView(header, headerParams);
    }

    // Decodes a string from the byte table encodedStrings.
    public static String decode(int start, int length, int key) {
        // Each byte is lowered by key + 50 and wraps on overflow; a key of 20 lowers it by 70. The
        // result uses the platform default charset.
        byte[] bytes = Arrays.copyOfRange(encodedStrings, start, start + length);
        // The loop works on the copy from copyOfRange, so encodedStrings is never changed and
        // decode can be called again with the same bytes.
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] - key - 50);
        }
        return new String(bytes);
    }

    /**
     * Replaces the table with a fresh array; the static initializer calls it before any size
     * constant is set.
     */
    public static void A03() {
        encodedStrings = new byte[]{110, -124};
    }
}
