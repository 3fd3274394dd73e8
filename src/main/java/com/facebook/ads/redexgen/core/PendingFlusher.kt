/*
 * Drains the owner's pending runnables and runs them, then notifies the owner's listener.
 */
package com.facebook.ads.redexgen.core

class PendingFlusher(@JvmField val owner: ViewabilityManager) : FlushCallback {

  override fun flushPending() {
    val e = owner
    var pending: MutableList<Runnable>? = null
    synchronized(e.pendingRunnables) {
      // DEBUG_ENABLED is false, so the map is always copied and cleared; runnables run after the
      // lock is released.
      if (!ViewabilityManager.DEBUG_ENABLED || !e.pendingRunnables.isEmpty()) {
        pending = e.pendingRunnables.values.toMutableList()
        e.pendingRunnables.clear()
      }
    }
    pending?.forEach { it.run() }
    owner.listener?.flushPending()
  }
}
