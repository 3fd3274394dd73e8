package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.redexgen.core.AdChoiceIconView;
import com.facebook.ads.redexgen.core.AdType;
import com.facebook.ads.redexgen.core.ContextUtils;

/** The ad options (ad choices) icon placed on a native ad. */
public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
        addView(new AdChoiceIconView(ContextUtils.toAdContext(context), AdType.NATIVE_BANNER));
    }
}
