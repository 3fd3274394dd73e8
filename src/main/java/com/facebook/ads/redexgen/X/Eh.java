package com.facebook.ads.redexgen.X;

/**
 * Only title and subtitle changes reach the view from u6.A04; AGD and AGg ignore their arguments.
 */
public final class Eh implements tP {
    public final u6 A00;

    public Eh(u6 owner) {
        this.A00 = owner;
    }

    @Override
    public final void AGD(String str) {
    }

    @Override
    public final void AGF(String str) {
        u6.A04(this.A00).setSubtitle(str);
    }

    @Override
    public final void AGg(int i) {
    }

    @Override
    public final void AGj(String str) {
        u6.A04(this.A00).setTitle(str);
    }

    @Override
    public final void AGm() {
        // Always forwards the fixed code 14.
        u6.A03(this.A00).AEH(14);
    }
}
