/*
 * Forwards each load completion, whatever the result holds, to the target's notifyDestroyed,
 * holding the target weakly so the callback does not keep it alive; if the target has been
 * collected, completion does nothing. The companion turns slices of an empty byte table into
 * strings by XOR with a key and 118.
 */
package com.facebook.ads.redexgen.core

import java.lang.ref.WeakReference

/** Forwards load completion to a weakly held target. */
class WeakLifecycleListener (target: LifecycleTarget) : ImageLoadCallback {
    /**
     * A weak reference lets the target be collected while a load is still pending.
     */
    val targetRef = WeakReference(target)

    override fun onComplete(result: LoadResult) {
        val target = targetRef.get()
        if (target != null) {
            target.notifyDestroyed()
        }
    }

    companion object {
        @JvmField
        var encodedStrings : ByteArray = initEncodedStrings()

        @JvmStatic
        fun decodeString(offset : Int, length : Int, key : Int) : String {
            val arr = encodedStrings.copyOfRange(offset, offset + length)
            for (i in arr.indices) {
                // Applying XOR with the same key and 118 a second time restores the original byte.
                arr[i] = (arr[i].toInt() xor key xor 118).toByte()
            }
            return String(arr)
        }

        @JvmStatic
        fun initEncodedStrings(): ByteArray {
            val encoded = ByteArray(0)
            return encoded
        }
    }

}
