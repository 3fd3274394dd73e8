package com.facebook.ads.redexgen.X;

import android.widget.ImageView;

/** An image as a host's content. */
public final class Ea extends un {
    private final Hc A00;
    private final String A01;
    public final ImageView A02;

    public Ea(Hc context, String imageUrl) {
        super(context);
        this.A00 = context;
        this.A01 = imageUrl;
        this.A02 = new ImageView(context);
        addView(A02, new LayoutParams(-1, -1));
    }

    @Override
    public boolean A1i() {
        return false;
    }

    @Override
    public void A1j(th listener) {
        En task = new En(A02, A00);
        task.setListener(listener);
        task.A07(A01);
    }
}
