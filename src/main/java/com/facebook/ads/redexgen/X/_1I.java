package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

// Controller for delayed click handling.
public final class _1I {
    public static byte[] A0D;
    public static String[] A0E = {"", "", "", "", "", "", "", ""};
    public String A02;
    public int A01;
    public boolean A03;
    public boolean A04;
    public int A00;
    public final Hc A07;
    public final Ks A06;
    public final nG A08;
    public final r9 A0B;
    public final nO A09;
    public final bf A0C;
    public final qT A0A;
    public final Handler A05;

    public _1I(final Hc adContext, final Ks adConfig, final nG adEventHandler, final r9 adViewState, final nO adEventReporter, final bf mediaFetcher, final qT instreamVideoAdConfig) {
        this.A05 = new Handler(Looper.getMainLooper());
        this.A07 = adContext;
        this.A06 = adConfig;
        this.A08 = adEventHandler;
        this.A0B = adViewState;
        this.A09 = adEventReporter;
        this.A0C = mediaFetcher;
        this.A0A = instreamVideoAdConfig;
    }

    private void A01() {
        this.A05.removeCallbacksAndMessages(null);
        this.A03 = false;
        this.A02 = null;
    }

    private void A02() {
        if (this.A03) {
            final String clickUrl = this.A02;
            String pauseAdsReasonScroll;
            if (this.A04) {
                pauseAdsReasonScroll = A00(0, 12, 74);
            } else {
                pauseAdsReasonScroll = A00(65, 18, 21);
            }
            A01();
            this.A04 = false;
            A05(clickUrl, pauseAdsReasonScroll);
        }
    }

    public static void A04(final _1I controller) {
        controller.A02();
    }

    private void A05(final String clickUrl, final String eventName) {
        final Map<String, String> clientInfoParams = new ti()
                .A05(this.A0C)
                .A04(this.A0A)
                .A03(this.A07, clickUrl)
                .A07();
        clientInfoParams.put(A00(12, 12, 33), eventName);
        this.A09.A04(nN.A0J, clientInfoParams);
        this.A0B.A5C(this.A06.A1X());
        this.A08.ACA(this.A06.A37(), clientInfoParams);
        if (mv.A2W(this.A07)) {
            final Map<String, String> extraDataMap = new HashMap<>();
            extraDataMap.put(MB.A04, true + "");
            extraDataMap.put(MB.A05, true + "");
            extraDataMap.put(MB.A06, true + "");
            this.A08.ACb(this.A06.A37(), extraDataMap);
        }
    }

    private boolean A06(final String clickUrl) {
        if (!A07(clickUrl)) {
            return this.A06.A2O() && this.A06.A2N() && !A00(56, 9, 14).equals(clickUrl);
        }
        final boolean delayForCta = this.A06.A3K();
        A0E[7] = "";
        return delayForCta;
    }

    public static boolean A07(final String urlString) {
        return A00(52, 4, 66).equals(urlString) || A00(24, 10, 73).equals(urlString);
    }

    public final void A08() {
        if (mv.A14(this.A07)) {
            this.A02();
        }
    }

    public final void A09() {
        if (this.A03 && this.A01 > 1) {
            this.A02();
        }
        this.A01++;
    }

    public final void A0A() {
        this.A05.removeCallbacksAndMessages(null);
        if (!this.A03) {
            return;
        }
        final String clickUrl = this.A02;
        A01();
        final String eventName;
        if (this.A04) {
            this.A04 = false;
            eventName = A00(34, 18, 70);
            A05(clickUrl, eventName);
            return;
        }
        final Map<String, String> clientInfoParams = new ti()
                .A05(this.A0C)
                .A04(this.A0A)
                .A07();
        clientInfoParams.put(A00(12, 12, 33), A00(65, 18, 21));
        this.A08.ABr(this.A06.A37(), clientInfoParams);
    }

    public final void A0B(final int newState, final boolean isViewShown) {
        if (!this.A03) {
            return;
        }
        if (newState == 0 && isViewShown) {
            this.A02();
        } else if (newState == 1) {
            this.A00++;
            if (this.A00 >= 5) {
                this.A02();
            }
        }
    }

    public final void A0C(final String clickUrl, String eventType) {
        if (eventType == null) {
            eventType = A00(56, 9, 14);
        }
        if (!this.A06(eventType)) {
            A05(clickUrl, eventType);
            return;
        }
        this.A02 = clickUrl;
        this.A03 = true;
        this.A04 = A07(eventType);
        this.A01 = 0;
        this.A00 = 0;
        if (this.A06.A1N() >= 0L) {
            this.A05.postDelayed(
                    new _1K(this),
                    this.A06.A1N());
        }
    }

    // Decodes an obfuscated string from the byte table.
    public static String A00(final int start, final int size, final int key) {
        final byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(A0D, start + size), start, start + size);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] - key - 12);
        }
        return new String(bytes);
    }

    public static void A03() {
        A0D = new byte[]{};
    }

    static {
        A03();
    }
}
