package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences HTML ads store their values in. */
public final class HtmlAdPreferences {
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("ad_page_store", Context.MODE_PRIVATE);
    }
}
