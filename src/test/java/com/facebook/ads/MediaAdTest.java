/*
 * Checks media-player ads shown as interstitials. show builds a fresh AdServerStandIn serving a
 * media URL and an audio_only flag, gives ShadowMediaPlayer a clip for that URL, then loads and
 * shows the ad. It returns the first MediaPlayerAdView in the activity window, and the tests check
 * the shadow player's volume, its response to audio focus, and the call-to-action bar.
 */
package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import adserver.AdServerStandIn;
import com.facebook.ads.redexgen.core.AdSettings;
import com.facebook.ads.redexgen.core.AudioMuteToggleView;
import com.facebook.ads.redexgen.core.MediaPlayerAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaAdTest {
    private AdServerStandIn server;

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * audioOnly is served as the ad's audio_only field and selects between the video and
     * audio-only views.
     */
    private MediaPlayerAdView show(boolean audioOnly) throws Exception {
        server = new AdServerStandIn();
        server.putAd("p", "Title", "Body", "Install", NativeBannerAdTest.png(Color.RED), NativeBannerAdTest.png(Color.BLUE));
        server.putAdField("p", "media_url", "http://media/ad.mp4");
        server.putAdField("p", "audio_only", audioOnly);
        AdSettings.setServerUrl(server.getUrl());
        // Registers a 30000 ms clip with no preparation delay for the served URL, so the shadow
        // player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media/ad.mp4"), new ShadowMediaPlayer.MediaInfo(30000, 0));
        Activity app = Robolectric.setupActivity(Activity.class);
        InterstitialAd ad = new InterstitialAd(app, "p");
        ad.loadAd();
        NativeBannerAdTest.await(ad::isAdLoaded);
        assertTrue(ad.show());
        Intent intent = shadowOf(app).getNextStartedActivity();
        AudienceNetworkActivity activity = Robolectric.buildActivity(AudienceNetworkActivity.class, intent).setup().get();
        // Lets the player's prepare and start callbacks run on the main looper before the view is
        // searched and checked.
        ShadowLooper.idleMainLooper();
        // Searching from the decor view covers the whole window, not just the ad view.
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Same depth-first, first-match search as InterstitialAdTest.find, fixed to MediaPlayerAdView.
     */
    private static MediaPlayerAdView find(View view) {
        if (view instanceof MediaPlayerAdView) {
            return (MediaPlayerAdView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MediaPlayerAdView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void mediaAdPlaysMutedAndTheToggleSwitchesTheVolume() throws Exception {
        MediaPlayerAdView media = show(false);
        assertTrue(media.isShown() && media.player.isPlaying());
        ShadowMediaPlayer player = shadowOf(media.player);
        // The ad starts muted at left volume 0; each toggle click flips it, 0 to 1 and back to 0.
        assertEquals(0f, player.getLeftVolume(), 0f);
        media.muteToggle.performClick();
        assertEquals(1f, player.getLeftVolume(), 0f);
        media.muteToggle.performClick();
        assertEquals(0f, player.getLeftVolume(), 0f);
    }

    @Test
    public void audioAdTogglesThroughItsOwnListenerAndFollowsAudioFocus() throws Exception {
        MediaPlayerAdView media = show(true);
        // The audio-only ad gets its own mute toggle type, which must still drive the player's
        // volume.
        assertTrue(media.muteToggle instanceof AudioMuteToggleView);
        media.muteToggle.performClick();
        assertEquals(1f, shadowOf(media.player).getLeftVolume(), 0f);
        // The listener from the most recent audio focus request is invoked directly to simulate
        // focus changes.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(
                (AudioManager) media.getContext().getSystemService(android.content.Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
        // A transient focus loss must pause playback and a later gain must resume it; the looper
        // is idled after each change because the player reacts through it.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        ShadowLooper.idleMainLooper();
        assertFalse(media.player.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        ShadowLooper.idleMainLooper();
        assertTrue(media.player.isPlaying());
    }

    @Test
    public void infoIconDismissesTheCta() throws Exception {
        MediaPlayerAdView media = show(false);
        ViewGroup bar = (ViewGroup) media.ctaButton.getParent();
        assertEquals(View.VISIBLE, media.ctaButton.getVisibility());
        ((ImageView) bar.getChildAt(1)).performClick();
        assertEquals(View.INVISIBLE, media.ctaButton.getVisibility());
    }
}
