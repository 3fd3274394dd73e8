package com.facebook.ads.redexgen.core;

import android.content.SharedPreferences;

/** A context the library keeps its stored settings in. */
public interface HttpDataSource {
    SharedPreferences getSharedPreferences(String name, int mode);

    String getPackageName();
}
