/*
 * Tests preference storage, binding to the remote service and sending links through it, and
 * volume-driven muting. setUp clears the preference store, logger, service starter, its started
 * flag and the held URL launcher, so each test builds them afresh from its own context; tearDown
 * restores the mute provider. The service tests read progress from the event logger's entries.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;

import com.facebook.ads.AudienceNetworkRemoteService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PreferenceStoreProvider.instance = null;
        LoggerProvider.logger = null;
        ServiceStarter.instance = null;
        // The started flag is reset as well, so a start in one test is not skipped because an
        // earlier test already started.
        ServiceStarter.started.set(false);
        RemoteServiceHolder.setHorizonWorldUrlLauncher(null);
    }

    @After
    public void tearDown() {
        MuteState.mutedProvider = FalseSupplier.INSTANCE;
    }

    private PreferenceReader prefs(AdContext context) {
        return PreferenceStoreProvider.getInstance(context).getReader();
    }

    @Test
    public void preferencesWrittenAreReadBackFromTheStore() {
        AdContext context = new AdContext(app);
        // The values go through the reader's editor, then the cached store is dropped, so the
        // reads come from a freshly built store and show that the values were stored.
        prefs(context).edit().putString("name", "value").putLong("count", 7).apply();
        PreferenceStoreProvider.instance = null;
        assertEquals("value", prefs(context).getString("name", null));
        assertEquals(7, prefs(context).getLong("count", 0));
        assertEquals("none", prefs(context).getString("missing", "none"));
    }

    private static void waitFor(List<String> log, String entry) throws InterruptedException {
        // Polls every 20 ms for up to 5 seconds and returns quietly on timeout, leaving the
        // assertions that follow to report the failure.
        long end = System.currentTimeMillis() + 5000;
        while (!log.contains(entry) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    @Test
    public void startOnInitFailsTheSignatureCheckRetriesAndReportsTheServiceUnavailable() throws Exception {
        // Asks for a start on init with at most two retries; toAdContext then sets the logger,
        // which the test casts back to reach the same event log.
        prefs(new AdContext(app)).edit().putLong(ServiceConfig.START_ON_INIT, 1).putLong(ServiceConfig.MAX_RETRIES, 2).apply();
        ContextUtils.toAdContext(app);
        AdContext context = (AdContext) LoggerProvider.logger;
        List<String> log = context.getEventLogger().entries;
        // The first attempt fails the signature check, result 3 false, and no unavailable time is
        // stored yet. Idling the main looper for 2 seconds runs the two retries, after which the
        // time is set and no connection stays bound; a third failure never appears because retries
        // stop at the configured maximum.
        waitFor(log, "service bind failed 0");
        assertTrue(log.contains("service bind result 3 false 0"));
        assertEquals(0, prefs(context).getLong(ServiceStatusHandler.UNAVAILABLE_AT, 0));
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(log.contains("service bind failed 1") && log.contains("service bind failed 2"));
        assertFalse(log.contains("service bind failed 3"));
        assertTrue(prefs(context).getLong(ServiceStatusHandler.UNAVAILABLE_AT, 0) > 0);
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    private void offerTheDebugService() {
        // Registers the service binder under the debug package name and the class name from the
        // bind helper's decoder.
        ComponentName service = new ComponentName(ServiceConfig.getServicePackageName(true), ServiceBindHelper.decode(113, 58, 5));
        shadowOf(app).setComponentNameAndServiceForBindService(service,
                Robolectric.setupService(AudienceNetworkRemoteService.class).onBind(null));
        // A debug build binding to the debug service: the code's own path past the signature check.
        app.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
    }

    private BindingMessageHandler connectToTheDebugService(AdContext context) {
        // Connects, then idles the main looper so the connection callbacks run before the caller
        // reads the log.
        offerTheDebugService();
        BindingMessageHandler handler = ServiceStarter.getInstance(context);
        handler.connect(true);
        ShadowLooper.idleMainLooper();
        return handler;
    }

    @Test
    public void boundServiceRegistersTheAppOpensALinkItIsSentAndIsUnbound() {
        AdContext context = new AdContext(app);
        BindingMessageHandler handler = connectToTheDebugService(context);
        List<String> log = context.getEventLogger().entries;
        assertTrue(log.contains("service bound 0") && log.contains("service connected 0") && log.contains("service status 0"));
        // On connection the app registers with the service, and the stored status becomes
        // "registered" with the app's package name as detail.
        assertEquals("registered", prefs(context).getString(ServiceStatusHandler.STATUS, null));
        assertEquals(app.getPackageName(), prefs(context).getString(ServiceStatusHandler.STATUS_DETAIL, null));

        Uri link = Uri.parse("https://example.com/world");
        // An https link is sent and started as an activity. A file link is also accepted by
        // launchUrl, but its launch is logged as failed.
        assertTrue(RemoteRenderingUrls.launchUrl(context, link));
        ShadowLooper.idleMainLooper();
        assertEquals(link, shadowOf(app).getNextStartedActivity().getData());
        assertTrue(log.contains("service launched " + link));
        assertTrue(RemoteRenderingUrls.launchUrl(context, Uri.parse("file:///sdcard/a")));
        ShadowLooper.idleMainLooper();
        assertTrue(log.contains("service launch failed file:///sdcard/a"));

        // After unbind the handler's connection is among the unbound ones, and launchUrl returns
        // false.
        handler.unbind();
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(handler.serviceConnection));
        assertFalse(RemoteRenderingUrls.launchUrl(context, link));
    }

    @Test
    public void aDebuggableAppWithTheBypassSetBindsThroughItsOwnStartAndAnUnboundSendIsLogged() throws Exception {
        AdContext context = new AdContext(app);
        prefs(context).edit().putLong(ServiceConfig.BYPASS_VALIDATION, 1).apply();
        offerTheDebugService();
        List<String> log = context.getEventLogger().entries;
        // With the validation bypass set, the debuggable app binds through ServiceStarter.start;
        // the test polls for the bound event and then idles the main looper so registration
        // completes.
        ServiceStarter.start(context);
        waitFor(log, "service bound 0");
        ShadowLooper.idleMainLooper();
        assertEquals("registered", prefs(context).getString(ServiceStatusHandler.STATUS, null));
        // Without the bypass the next connection fails the signature check; a launcher held from the connection then sends unbound.
        RemoteUrlLauncher launcher = (RemoteUrlLauncher) RemoteServiceHolder.getHorizonWorldUrlLauncher();
        prefs(context).edit().putLong(ServiceConfig.BYPASS_VALIDATION, 0).apply();
        ServiceStarter.getInstance(context).connect(false);
        assertTrue(log.contains("service bind result 3 false 0"));
        // The held launcher still returns true while nothing is bound, and only logs "service not
        // bound".
        assertTrue(launcher.launchUrl(context, Uri.parse("https://example.com/world")));
        assertTrue(log.contains("service not bound"));
    }

    @Test
    public void aSystemVolumeSettingChangeMutesAndUnmutesTheVideo() {
        AdVideoView video = new AdVideoView(new AdContext(app));
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Setting the music stream to 0 and announcing a settings change drives the video's volume
        // to 0; raising the stream to 5 brings it back to 1. Each change shows only after the
        // notification is delivered on the main looper.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        ShadowLooper.idleMainLooper();
        assertEquals(0f, video.getVolume(), 0f);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        ShadowLooper.idleMainLooper();
        assertEquals(1f, video.getVolume(), 0f);
    }
}
