/*
 * Runs the given action on click unless CrashGuard skips this listener, and reports any Throwable
 * to CrashGuard instead of letting it propagate.
 */
package com.facebook.ads.redexgen.core

import android.view.View

class GuardedClickListener(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (CrashGuard.shouldSkip(this)) return
        try {
            action()
        } catch (throwable: Throwable) {
            CrashGuard.report(throwable, this)
        }
    }
}
