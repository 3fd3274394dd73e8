package com.facebook.ads.redexgen.core

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The browser's loading bar. */
class AdProgressBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ProgressBar(context, attrs, defStyleAttr)
