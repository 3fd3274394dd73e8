/*
 * Drives an ad carousel end to end under Robolectric. setUp serves nine ads from a local ad
 * server, loads eight of them into the carousel and shows it at position 7 in an activity, and
 * each test then inspects the resulting views. Full cards live in a card list and thumbnails in a
 * strip; the card and strip helpers reach them by position, scrolling and idling first so the view
 * holder exists. Clicks are checked through the activity's started intents and the ad context's
 * event log, and failures through the render and image log tags.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import adserver.AdServerStandIn;
import com.facebook.ads.NativeBannerAdTest;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The carousel's jobs, from ads loaded off the stand-in server: cards, scrolling, inserting, clicks, failures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CarouselTest {
    /**
     * All four are created fresh for every test in setUp, and the server is closed in tearDown.
     */
    private AdServerStandIn server;
    private AdContext adContext;
    private AdCarousel carousel;
    private Activity activity;

    /**
     * Encodes a blank 40x30 bitmap as PNG bytes, enough for image views to end up with a drawable.
     */
    private static byte[] image() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Waits until the ad reports itself loaded, so each card is built from complete ad data.
     */
    private InternalNativeAd load(String placement) throws Exception {
        InternalNativeAd ad = new InternalNativeAd(adContext, placement);
        ad.loadAd();
        NativeBannerAdTest.await(ad::isAdLoaded);
        return ad;
    }

    /**
     * Sleeps and drains the main looper thirty times, about 300 ms in all, so background image
     * loads can post their results back.
     */
    private static void idle() throws Exception {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new AdServerStandIn();
        for (int i = 0; i < 9; i++) {
            // Ad 5 gets no title and ad 3 no image; failedCardsReportTheirErrorAndTheOthersShow
            // relies on both gaps.
            server.putAd("p" + i, i == 5 ? null : "Ad " + i, "Body " + i, "Open", null, i == 3 ? null : image());
        }
        // Three product images for p2 and one for p7 make card 2 a product grid and card 7 a
        // single-image card.
        server.putProducts("p2", image(), image(), image());
        server.putProducts("p7", image());
        for (int i = 0; i < 9; i++) {
            server.putAdField("p" + i, "click_url", link(i));
        }
        // One item and two screenshots, both pointing at the p6 image file, shape ad 6 into an app
        // card.
        server.putAdField("p6", "items", new JSONArray().put(new JSONObject().put("title", "Item").put("subtitle", "Sub")));
        server.putAdField("p6", "screenshots", new JSONArray().put(server.getUrl() + "/files/p6-image").put(server.getUrl() + "/files/p6-image"));
        AdSettings.setServerUrl(server.getUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adContext = ContextUtils.toAdContext(activity);
        carousel = new AdCarousel(adContext);
        // Only p0 to p7 are added here; p8 is left for insertsItem.
        for (int i = 0; i < 8; i++) {
            carousel.add(load("p" + i));
        }
        // Showing at 7 selects the last item, which the page and scrolling tests depend on.
        activity.setContentView(carousel.show(7));
        idle();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Ad i's link: a page of the stand-in under the scheme the carousel's browser loads. */
    private String link(int i) {
        // Drops the server URL's first four characters and puts the decoded prefix in their place,
        // keeping the host, the port and the ad's image path.
        return UriSanitizer.decode(6, 4, 102) + server.getUrl().substring(4) + "/files/p" + i + "-image";
    }

    private AdRecyclerView strip() {
        // The strip sits three levels down: the first child of the carousel view, then its first
        // child, then that one's first child.
        ViewGroup stripHost = (ViewGroup) carousel.getView().getChildAt(0);
        return (AdRecyclerView) ((ViewGroup) stripHost.getChildAt(0)).getChildAt(0);
    }

    private View card(int position) throws Exception {
        carousel.getCardList().scrollToPosition(position);
        idle();
        // Each card is wrapped in a FrameLayout, so the card view itself is the frame's first
        // child.
        return ((FrameLayout) carousel.getCardList().findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
    }

    @Test
    public void buildsCards() throws Exception {
        MediaTopCardView card = (MediaTopCardView) card(0);
        assertEquals("Ad 0", card.getTitleDescContainer().getTitle().getText().toString());
        assertEquals("Body 0", card.getTitleDescContainer().getDescription().getText().toString());
        assertEquals("Open", card.getCtaButton().getText().toString());
        assertNotNull(card.getMediaContainer().getDrawable());
        ProductGridView grid = (ProductGridView) card(2);
        // Three product images give three grid cells.
        assertEquals(3, grid.gridLayout.getChildCount());
        AdViewHolder thumbnail = (AdViewHolder) strip().findViewHolderForAdapterPosition(7);
        // Thumbnail 7 is on screen because the strip was shown at position 7.
        assertNotNull(thumbnail.getImageView().getDrawable());
    }

    /**
     * Depth-first search that adds the root and every descendant of the given type to found, then
     * returns found.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    @Test
    public void buildsAppCardWithItemsScreenshotsTitleAndSplitBar() throws Exception {
        RelativeLayout app = (RelativeLayout) card(6);
        AdInteractionHandler cta = carousel.getItems().getItems().get(6).getCtaButton();
        assertSame(app, cta.getParent());
        List<TextView> views = find(app, TextView.class, new ArrayList<>());
        List<String> texts = views.stream().map(t -> t.getText().toString()).collect(Collectors.toList());
        // The app title appears twice among the card's texts, and one of those copies is the
        // card's own top-level title.
        assertEquals(2, Collections.frequency(texts, "Ad 6"));
        assertTrue(texts.containsAll(Arrays.asList("Item", "Sub", "Open")));
        // The title is the TextView placed directly in the card that is not the call-to-action
        // button.
        TextView title = views.stream().filter(t -> t.getParent() == app && t != cta).findFirst().get();
        assertEquals("Ad 6", title.getText().toString());
        // Both screenshots load into rounded image views.
        assertEquals(2, find(app, RoundedImageView.class, new ArrayList<>()).stream().filter(i -> i.getDrawable() != null).count());
        assertEquals(1, find(app, AdController.class, new ArrayList<>()).size());
        SplitBarContainer bar = find(app, SplitBarContainer.class, new ArrayList<>()).get(0);
        // The title is laid out directly above the split bar.
        assertEquals(bar.getId(), ((RelativeLayout.LayoutParams) title.getLayoutParams()).getRule(RelativeLayout.ABOVE));
        assertEquals(8, ((CountdownOverlay) bar.getChildAt(0)).getProgress());
        assertEquals(7, ((CountdownOverlay) bar.getChildAt(1)).getProgress());
    }

    @Test
    public void productAndImageCardTapsOpenTheAdsLinkAndReachTheAd() throws Exception {
        ((ProductGridView) card(2)).gridLayout.getChildAt(1).performClick();
        CardAdView single = (CardAdView) card(7);
        RoundedImageView image = find(single, RoundedImageView.class, new ArrayList<>()).get(0);
        assertNotNull(image.getDrawable());
        image.performClick();
        // The intents are read for 7 before 2, the reverse of the tap order.
        for (int i : new int[] {7, 2}) {
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertTrue(opened.getDataString().startsWith(link(i)));
            // Each tap logs exactly one click for its own ad.
            assertEquals(1, Collections.frequency(adContext.getEventLogger().entries, "click p" + i));
        }
    }

    @Test
    public void thumbnailTapSelectsItsItemAndLoadsItsPage() {
        AdWebView page = find(carousel.getView(), AdWebView.class, new ArrayList<>()).get(0);
        // The page view starts on the link of the shown item, 7.
        assertEquals(link(7), shadowOf(page).getLastLoadedUrl());
        strip().findViewHolderForAdapterPosition(6).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // After a tap on thumbnail 6, it carries the selection padding, 7 loses its padding, and
        // the page loads 6's link.
        assertEquals(LayoutConstants.SELECTION_PADDING, strip().findViewHolderForAdapterPosition(6).itemView.getPaddingLeft());
        assertEquals(0, strip().findViewHolderForAdapterPosition(7).itemView.getPaddingLeft());
        assertEquals(link(6), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void scrollsToPosition() {
        LinearLayoutManager layout = (LinearLayoutManager) strip().getLayoutManager();
        // Showing at 7 scrolls the strip so that 7 is the last visible thumbnail and the first
        // visible one is past 0.
        assertEquals(7, layout.findLastVisibleItemPosition());
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        ViewGroup stripHost = (ViewGroup) carousel.getView().getChildAt(0);
        carousel.destroy();
        carousel.getController().selectPosition(7);
        // Selecting a position after destroy builds the strip again, leaving a single child in its
        // host.
        assertEquals("a destroyed strip is built again in place of the old", 1, stripHost.getChildCount());
    }

    @Test
    public void insertsItem() throws Exception {
        carousel.add(load("p8"));
        idle();
        // An ad added after show grows both the strip and the card list to nine.
        assertEquals(9, strip().getAdapter().getItemCount());
        assertEquals(9, carousel.getCardList().getAdapter().getItemCount());
        assertEquals("Ad 8", ((MediaTopCardView) card(8)).getTitleDescContainer().getTitle().getText().toString());
    }

    @Test
    public void clicksOnTheThreeTargetsReachTheAd() throws Exception {
        MediaTopCardView card = (MediaTopCardView) card(1);
        card.getCtaButton().performClick();
        card.getMediaContainer().performClick();
        card.getTitleDescContainer().performClick();
        // The CTA, the media and the title each report a click, three for ad 1 in total.
        assertEquals(3, Collections.frequency(adContext.getEventLogger().entries, "click p1"));
    }

    @Test
    public void failedCardsReportTheirErrorAndTheOthersShow() throws Exception {
        View failed = card(5);
        // Card 5, whose ad has no title, is hidden, and the render log starts with the render
        // failure code.
        assertEquals(View.GONE, failed.getVisibility());
        assertTrue(ShadowLog.getLogsForTag("render").get(0).msg.startsWith(ErrorCodes.RENDER_FAILED + " "));
        MediaTopCardView noImage = (MediaTopCardView) card(3);
        // Card 3, whose ad has no image, still renders with empty media and logs the image failure
        // code, while card 4 shows normally.
        assertEquals(null, noImage.getMediaContainer().getDrawable());
        assertTrue(ShadowLog.getLogsForTag("image").get(0).msg.startsWith(ErrorCodes.IMAGE_LOAD_FAILED + " "));
        assertNotNull(((MediaTopCardView) card(4)).getMediaContainer().getDrawable());
    }
}
