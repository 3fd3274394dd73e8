/*
 * Coordinates visibility tracking of views. startViewTracking builds a ViewRectProvider and
 * ImpressionOptions, creates a tracker through VisibilityTracker.factory and registers
 * PendingFlusher as its callback. trackView and onViewDisplayed turn a view into a checker via
 * ViewVisibilityChecker.getHelper and forward it to that tracker. Until startViewTracking has run
 * with non-null arguments, both calls do nothing. The shared instance is built by the factory on
 * first access and reused afterwards.
 */
package com.facebook.ads.redexgen.core

import android.view.View
import kotlin.jvm.JvmStatic

class ViewabilityManager(@JvmField val config: ViewabilityFlags, @JvmField var clock: Clock, @JvmField val scheduler: Marker?, @JvmField val observer: Constants? = null) : Observer {

  @JvmField
  var listener: FlushCallback? = null

  @JvmField
  var tracker: VisibilityTracker? = null

  @JvmField
  var attached: Boolean = false

  @JvmField
  var paused: Boolean = false

  /**
   * Insertion order is kept so flushes run runnables in the order they were added. PendingFlusher
   * locks on this map.
   */
  @JvmField
  val pendingRunnables = LinkedHashMap<Int, Runnable>()

  @JvmField
  val flushRunnable: FlushCallback = PendingFlusher(this)

  companion object {

    // PendingFlusher reads this flag; while it is false, every flush drains the map.
    @JvmField
    val DEBUG_ENABLED = false

    @JvmField
    val DEBUG_VERBOSE = false

    @JvmField
    val DEBUG_STRICT = false

    @JvmField
    var guardStrings = Array(8) { "" }

    private var sharedInstance: ViewabilityManager? = null

    @JvmStatic
    val instance: ViewabilityManager
      get() = sharedInstance ?: ViewabilityManagerFactory.create().also { sharedInstance = it }

  }

  /**
   * Replaces any earlier tracker, then registers flushRunnable so the tracker's flushes drain
   * pendingRunnables.
   */
  private fun initializeTracker(owner: LifecycleHolder, provider: VisibleRectSource, loggerSession: TrackingParams, callback: ViewTagger?) {
    tracker = VisibilityTracker.factory.create(config, owner, provider, loggerSession, callback, null)
    if (false) {
      tracker!!.setDebugName(null)
    }
    val t = tracker!!
    guardStrings[3] = ""
    guardStrings[2] = ""
    t.registerCallback(flushRunnable)
  }

  /**
   * Calls stopTracking on the tracker; the token overload is used only when requireVisible is set
   * and a token is given.
   */
  private fun startTrackingViewEntry(identity: VisibilityChecker?, config: Token?) {
    this.tracker?.let { t ->
      identity?.let { it ->
        if (this.config.requireVisible && config != null) {
          t.stopTracking(it, config)
        } else {
          t.stopTracking(it)
        }
      }
    }
  }
  private fun performTrackView(identity: VisibilityChecker?, config: Token?, state: ViewModelState<*, *>?) {
    this.tracker?.let { t ->
      identity?.let { id ->
        state?.let { st ->
          if (this.config.requireVisible && config != null) {
            // The tag joins the checker hash, an underscore, the state name and the token text.
            // For example, hash 42, name "feed" and a token printing "x" give "42_feedx".
            st.tag = "" + id.hashCode() + '_' + st.name + config
            t.startTrackingWithConfig(id, config, st)
          } else {
            t.startTrackingSimple(id, st)
          }
        }
      }
    }
  }

  /**
   * Passes no token, so the one-argument stopTracking always runs. A null view or a missing
   * tracker does nothing.
   */
  fun onViewDisplayed(v: View?) {
    val id = v?.let {
      guardStrings[4] = ""
      ViewVisibilityChecker.getHelper(it)
    }
    startTrackingViewEntry(id, null)
  }

  fun trackView(target: View?, loggerSession: ViewModelState<*, *>?) {
    // Passes no token, so startTrackingSimple is always chosen.
    performTrackView(target?.let { ViewVisibilityChecker.getHelper(it) }, null, loggerSession)
  }

  fun startViewTracking(owner: LifecycleHolder?, v: View?) {
    if (owner == null || v == null) return
    // Each call builds a fresh ViewRectProvider, and ImpressionOptions copies attached, paused and
    // fireOnce as they are at this moment.
    initializeTracker(owner, ViewRectProvider(v, clock), ImpressionOptions(null, attached = attached, paused = paused, fireOnce = config.fireOnce), null)
  }
}
