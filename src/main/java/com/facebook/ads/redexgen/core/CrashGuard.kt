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

    @JvmStatic fun shouldSkip(o: Any) = o in crashed

    @JvmStatic fun isDisabled(o: Any) = shouldSkip(o)

    @JvmStatic fun isObjectCrashing(o: Any) = shouldSkip(o)

    @JvmStatic fun report(t: Throwable, o: Any) {
        crashed.add(o)
        reported.add(t)
        Log.e("CrashGuard", "${o.javaClass.name} failed", t)
    }

    @JvmStatic fun reportError(t: Throwable, o: Any) = report(t, o)

    @JvmStatic fun handleThrowable(t: Throwable, o: Any) = report(t, o)
}
