package com.facebook.ads.redexgen.X;

import android.content.Context;
import com.facebook.ads.redexgen.core.dj;

public final class _7C extends Hc {
    @Override
    public final Mw A0F() {
        return (Mw) super.A0F();
    }

    public _7C(Context context, lC c, dj provider) {
        // A null provider falls back to a new _7y.
        super(context, c, provider == null ? new _7y() : provider.ADB());
    }
}
