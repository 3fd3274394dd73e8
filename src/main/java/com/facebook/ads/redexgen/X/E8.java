package com.facebook.ads.redexgen.X;


import java.io.IOException;

/** A video as a host's content. */
public final class E8 extends un {
    public final _71 A00;
    private final String A01;

    public E8(Hc context, String videoUrl) {
        super(context);
        this.A01 = videoUrl;
        this.A00 = new _71(context);
        addView(A00, new LayoutParams(-1, -1));
    }

    @Override
    public boolean A1i() {
        return A00.getState() == bs.A0A || A00.getState() == bs.A02;
    }

    @Override
    public void A1j(th listener) {
        try {
            A00.setVideo(A01);
        } catch (IOException e) {
            listener.AFA(new tg(null));
        }
    }
}
