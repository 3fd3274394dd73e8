package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;

/**
 * Three lookups; only ADD takes a key.
 */
public interface dj {
    _85 ADB();

    Mv ADD(String str);

    Mv ADC();
}
