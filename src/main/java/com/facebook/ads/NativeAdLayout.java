package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The container an app puts its native ad views in; the template view is one too. */
public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, Object templateApi) {
        super(context);
    }
}
