package com.facebook.ads.redexgen.core

import android.view.View

class ClickHandler2(private val action: Callback<Sentinel>) : View.OnClickListener {

    // MARK: - View.OnClickListener
    override fun onClick(v: View?) {
        if (CrashGuard.shouldSkip(this)) return
        try {
            action.execute()
        } catch (throwable: Throwable) {
            CrashGuard.report(throwable, this)
        }
    }
}
