package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.RelativeLayout;

public final class _70 extends FX {
    public static String[] A01 = {"zn2Jj3FLXRTbJtfw8Afxej", "dtmtrgWIKVcWUlm8dEr0sz0z9tf2J", "65otsIevi2", "WIcVvvEwkashef3N2EiIBveLumlZYLnq", "znrVNV6qMGpKzfn7IZK4DoefRCFoha0z", "F9i1YLvz3R", "dnWzAs8QX1u", "24chPJcrZ9gPM5HVBrP4Hx0vuAfDCuLF"};
    public final te A00;

    @Override
    public final void A0F() {
        super.A0F();
    }

    @Override
    public final void A0G() {
        super.A0G();
        // When A04 is null, nothing is re-added.
        if (A04 != null) {
            qc.A0K(A04);
            if (A01[1].length() == 32) {
                throw new RuntimeException();
            }
            String[] values = A01;
            values[3] = "LQJH1HzQRbzmZJzAQOnyFR28ulfrgLB8";
            values[7] = "K31P2xmHlOzC52emjhwrGa1Mutq82lvW";
            // A04 is given fresh layout params before it is added as a child.
            A04.setLayoutParams(FX.A0B(null));
            addView(A04);
        }
    }

    public final _70 A0J(String str) {
        // Sized from the media view's current height and width, so values taken before layout may
        // be zero.
        new En(this.A00, this.A08).A05(this.A00.getHeight(), this.A00.getWidth()).A06(new FY(this)).A07(str);
        A0G();
        return this;
    }

    @Override
    public int getMediaViewId() {
        // The id comes from the te child, not from this layout.
        return this.A00.getId();
    }

    public _70(Hc hc, View.OnClickListener listener, nO o, Ks ks) {
        super(hc, listener, o, ks);
        this.A00 = new te(hc);
        // -1 is MATCH_PARENT for both sides, so the media view fills this layout.
        addView(this.A00, new RelativeLayout.LayoutParams(-1, -1));
    }
}
