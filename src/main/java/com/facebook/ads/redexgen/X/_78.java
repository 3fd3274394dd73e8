package com.facebook.ads.redexgen.X;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

/**
 * Each callback is handed to oh.A00 as a wrapper holding this, not called directly.
 */
public final class _78 implements GM {
    public NativeAdBase A00;
    public NativeAdListener A01;

    @Override
    public final void AEr(nt payload) {
        oh.A00(new GL(this, payload));
    }

    @Override
    public final void AFq() {
        oh.A00(new GH(this));
    }

    @Override
    public final void ADm() {
        oh.A00(new GJ(this));
    }

    @Override
    public final void AFv() {
        oh.A00(new GK(this));
    }

    @Override
    public final void ADi() {
        oh.A00(new GI(this));
    }

    public _78(NativeAdListener nativeAdListener, NativeAdBase nativeAdBase) {
        this.A01 = nativeAdListener;
        this.A00 = nativeAdBase;
    }
}
