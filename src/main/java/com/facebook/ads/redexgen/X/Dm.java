package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.facebook.ads.redexgen.core.ActivityListener;
import com.facebook.ads.redexgen.core.BaseAdView;
import com.facebook.ads.redexgen.core.HostActivity;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public abstract class Dm extends BaseAdView implements pq, ActivityListener {
    public static byte[] A0G;
    public static String[] A0H = {"", "", "", "", "", "", "", ""};
    public static final int A0I;
    public final qT A0C = new qT();
    public boolean A02 = false;
    public boolean A01 = true;
    public String A00 = A1b(0, 0, 118);
    public final bp A03 = new Dn(this);
    public final int A07;
    public final int A06;
    public final Hc A09;
    public final boolean A05;
    public final boolean A04;
    public final r9 A0D;
    public final s3 A0E;
    public final Ks A08;
    public final nG A0A;
    public final bf A0F;
    public final ps A0B;

    static {
        A1c();
        A0I = (int) (px.A02 * 80.0f);
    }

    public Dm(Hc adContext, s3 adCacheLoader, nG adEventHandler, Ks adConfig, int index, boolean firstFlag, boolean secondFlag, r9 eventDispatcher, int count) {
        super(adContext);
        this.A07 = index;
        this.A06 = count;
        this.A09 = adContext;
        this.A05 = firstFlag;
        this.A04 = secondFlag;
        this.A0D = eventDispatcher;
        this.A0E = adCacheLoader;
        this.A08 = adConfig;
        this.A0A = adEventHandler;
        WeakReference reference = new WeakReference<>(this.A03);
        this.A0F = new bf(this, 1, reference, adContext);
        this.A0F.A0W(adConfig.A1J());
        this.A0F.A0X(adConfig.A1K());
        this.A0B = ps.A00(this.A09, this.A08, this);
        this.touchDataRecorder = A0C;
        this.adDataBundle = A08;
        this.viewabilityChecker = A0F;
        this.shouldAutoplay = A05;
        this.showsControls = A04;
        this.position = A07;
        this.activity = A09;
        this.layoutConfig = A0A;
        this.adCacheLoader = A0E;
        this.eventBus = A0D;
        if (this.A08.A2M()) {
            this.A00 = A1a(this.A07, count);
        }
    }

    public static String A1a(int index, int count) {
        return A1b(4, 3, 123) + (index + 1) + A1b(0, 4, 51) + count;
    }

    public static boolean A1d(Dm view) {
        return view.A04;
    }

    public static boolean A1e(Dm view) {
        return view.A05;
    }

    public void A1g() {
        this.A0B.A03();
    }

    public void A1h() {
    }

    public void A1i() {
    }

    public void A1j() {
    }

    public final void A1k() {
        if (!this.A02) {
            this.A0F.A0U();
            this.A02 = true;
        }
    }

    public void A1n(boolean enabled) {
    }

    public boolean A1q() {
        return false;
    }

    public boolean A1r() {
        return false;
    }

    public boolean A1s() {
        return false;
    }

    public boolean A1w(int requestCode, int resultCode, Intent intent) {
        return false;
    }

    public Ks getAdDataBundle() {
        return this.A08;
    }

    public bf getAdViewabilityChecker() {
        return this.A0F;
    }

    public int getCurrentPlayCount() {
        return 0;
    }

    public qT getTouchDataRecorder() {
        return this.A0C;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    // Decodes a string from the obfuscated byte table.
    public static String A1b(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(A0G, start + length), start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 0x6f);
        }
        return new String(bytes);
    }

    public static void A1c() {
        byte[] bytes = {};
        String[] checks = A0H;
        String first = checks[3];
        String second = checks[2];
        String[] updated = A0H;
        updated[3] = "";
        updated[2] = "";
        A0G = bytes;
    }

    /** The activity's lifecycle: created, the view starts; paused and resumed, so is it; destroyed, it lets go. */
    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        A1m();
    }

    @Override
    public void onResume(boolean multiWindow) {
        A1p(multiWindow);
    }

    @Override
    public void onPause(boolean multiWindow) {
        A1o(multiWindow);
    }

    @Override
    public void onDestroy() {
        A1g();
    }

    @Override
    public String getCurrentClientToken() {
        return A08.getClientToken();
    }

    public abstract ec A1f(String value);

    public abstract void A1l();

    public abstract void A1m();

    public abstract void A1o(boolean enabled);

    public abstract void A1p(boolean enabled);

    public abstract boolean A1t();

    public abstract boolean A1u();

    public abstract boolean A1v();

    public abstract ro getFullScreenAdStyle();
}
