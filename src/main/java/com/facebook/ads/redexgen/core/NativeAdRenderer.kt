package com.facebook.ads.redexgen.core

import android.view.View
import com.facebook.ads.NativeAdLayout

/** The ad label of a native ad's view in its layout. */
class NativeAdRenderer(
    adContext: AdContext, val adType: AdType, val adConfig: AdConfig, val view: View,
    val iconType: BuiltInIcon, val layout: NativeAdLayout, val listener: AdEventListener?
) : AdLabelView(adContext)
