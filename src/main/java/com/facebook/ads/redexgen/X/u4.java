package com.facebook.ads.redexgen.X;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import com.facebook.ads.redexgen.core.CountdownTimer;

/**
 * The seconds left before an ad's call to action is clicked on its own: its countdown (Ei) shows them
 * and, at its end, clicks the CTA if the ad asks for that.
 */
public class u4 extends TextView {
    private final View A00;
    private final boolean A01;
    private final int A02;
    private final CountdownTimer A03;
    private long A04;

    public u4(Hc hc, View cta, int seconds, boolean autoClick) {
        super(hc);
        this.A00 = cta;
        this.A01 = autoClick;
        this.A02 = seconds;
        this.A03 = new CountdownTimer(seconds, new Ei(this));
        setText(String.valueOf(seconds));
    }

    public static boolean A0B(u4 view) {
        return view.A01;
    }

    public static View A03(u4 view) {
        return view.A00;
    }

    /** A tick: the seconds left show. */
    public static void A09(u4 view) {
        long left = view.A02 * 1000L - (SystemClock.uptimeMillis() - view.A04);
        view.setText(String.valueOf(Math.max(0, (left + 999) / 1000)));
    }

    public void A0C() {
        A04 = SystemClock.uptimeMillis();
        A03.start();
    }
}
