package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import adserver.AdServerStandIn;
import com.facebook.ads.redexgen.core.AdSettings;
import com.facebook.ads.redexgen.core.AdToolbarView;
import com.facebook.ads.redexgen.core.EndCardView;
import com.facebook.ads.redexgen.core.InterstitialOverlayView;
import com.facebook.ads.redexgen.core.ToolbarView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InterstitialAdTest {
    private final List<String> events = new ArrayList<>();
    private AdServerStandIn server;
    private Activity app;

    @Before
    public void setUp() throws Exception {
        server = new AdServerStandIn();
        server.putAd("p", "Title", "Body", "Install", NativeBannerAdTest.png(Color.RED), NativeBannerAdTest.png(Color.BLUE));
        server.putAdField("p", "click_url", "https://example.com/app");
        AdSettings.setServerUrl(server.getUrl());
        app = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        server.close();
        AdSettings.setDebugOverlayEnabled(false);
    }

    private AudienceNetworkActivity show() throws Exception {
        InterstitialAd ad = new InterstitialAd(app, "p");
        ad.setAdListener(new InterstitialAdListener() {
            public void onError(Ad a, AdError e) { events.add("error"); }
            public void onAdLoaded(Ad a) { events.add("loaded"); }
            public void onAdClicked(Ad a) { events.add("clicked"); }
            public void onLoggingImpression(Ad a) { events.add("impression"); }
            public void onInterstitialDisplayed(Ad a) { events.add("displayed"); }
            public void onInterstitialDismissed(Ad a) { events.add("dismissed"); }
        });
        ad.loadAd();
        NativeBannerAdTest.await(ad::isAdLoaded);
        assertTrue(ad.show());
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(AudienceNetworkActivity.class, intent).setup().get();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void countdownThenClose() throws Exception {
        server.putAdField("p", "force_seconds", 2);
        AudienceNetworkActivity activity = show();
        ToolbarView toolbar = find(activity.getAdView(), ToolbarView.class);
        assertEquals(8, toolbar.getToolbarActionMode());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(8, toolbar.getToolbarActionMode());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, toolbar.getToolbarActionMode());
        toolbar.actionButton.performClick();
        assertTrue(activity.isFinishing());
        System.out.println(events);
    }
}
