package com.facebook.ads.redexgen.X;

public final class _7D extends IM {
    @Override
    public final void A5C(String str) {
        super.A5C(str);
        if (A00.get() != null) {
            String firstCode = dp.A08.A03();
            String secondCode = dp.A09.A03();
            // dp.A08 gives finish(11) and dp.A09 gives finish(12); any other string finishes
            // nothing.
            if (str.equals(firstCode)) {
                A00.get().finish(11);
                return;
            }
            if (str.equals(secondCode)) {
                A00.get().finish(12);
            }
        }
    }

    public _7D(jY y) {
        super(y);
    }
}
