package com.facebook.ads.redexgen.core

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps a listener or task that has thrown from running again: its throwable is reported (to the
 * log and to [reported]) and the object is skipped from then on.
 */
object CrashGuard {
    private val crashed: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))
    @JvmField val reported: MutableList<Throwable> = Collections.synchronizedList(ArrayList())

    @JvmStatic fun shouldSkip(target: Any) = target in crashed

    @JvmStatic fun isDisabled(target: Any) = shouldSkip(target)

    @JvmStatic fun isObjectCrashing(target: Any) = shouldSkip(target)

    @JvmStatic fun report(throwable: Throwable, target: Any) {
        crashed.add(target)
        reported.add(throwable)
        Log.e("CrashGuard", "${target.javaClass.name} failed", throwable)
    }

    @JvmStatic fun reportError(throwable: Throwable, target: Any) = report(throwable, target)

    @JvmStatic fun handleThrowable(throwable: Throwable, target: Any) = report(throwable, target)
}
