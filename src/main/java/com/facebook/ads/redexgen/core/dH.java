package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;
import android.view.View;

import java.util.Map;

/**
 * Click handler that checks the attached view's state and chooses one of two follow-up calls on
 * it.
 */
public final class dH implements View.OnClickListener {
    public final _50 A00;

    public dH(_50 videoAdView) {
        this.A00 = videoAdView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // When this check is true, the click is dropped before anything runs.
        if (oi.A02(this)) {
            return;
        }
        try {
            // A null here ends the handler before the event below is logged, so that event is only
            // sent when this is set.
            if (_50.A02(this.A00) == null) {
                return;
            }
            if (_50.A01(this.A00) != null) {
                _50.A01(this.A00).A04(nN.A1B, (Map) null);
            }
            _50.A00(this.A00).A0F().A43();
            // Only the five states listed get an action; every other state ignores the click.
            switch (_50.A03(this.A00).getState()) {
                case A07:
                case A04:
                case A05:
                case A06:
                    _50.A04(this.A00).A0f(dw.A05, 12);
                    return;
                case A0A:
                    _50.A05(this.A00).A0j(true, 8);
                    return;
                default:
                    return;
            }
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
