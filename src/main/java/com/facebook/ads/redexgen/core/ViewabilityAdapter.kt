/*
 * Start posts one pass on the handler, and each pass reposts itself every PASS_INTERVAL_MS until
 * stop clears started and removes it. A pass unions the source's rects into root, drains the
 * registry's checkers plus each listener's checker, and keeps per checker one ViewProperties
 * holding bounds, visible rects, state and time of change. While a changed checker's registry
 * entries dispatch, current points at its properties, so getState, getVisibilityFraction and
 * fillVisibleRect answer for that view and give defaults otherwise. Every pass ends by handing the
 * session what the drain released.
 */
package com.facebook.ads.redexgen.core

import android.graphics.Rect
import android.os.Handler
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Judges, in passes on [handler] while its owner is started, which tracked views are viewable: a view is
 * viewable while it is shown and on screen inside the root's visible rects, wholly unless the flags allow
 * part of it. When a view's judgement changes, its registered states and its listeners are told, then the
 * callbacks.
 */
class ViewabilityAdapter(
    private val config: ViewabilityFlags,
    private val rootProvider: VisibleRectSource,
    private val clock: Clock,
    private val session: TrackingParams,
    private val registry: SubscriptionRegistry,
    viewTagger: ViewTagger?,
    private val handler: Handler,
    callData: Constants?) : ViewabilityChecker {

    private val listeners = CopyOnWriteArrayList<ViewabilityListener>()
    private val callbacks = CopyOnWriteArrayList<FlushCallback>()
    /**
     * Weak keys drop a checker's properties once nothing else holds the checker.
     */
    private val properties = WeakHashMap<VisibilityChecker, ViewProperties>()
    private val rootRects = mutableListOf<Rect>()
    private val root = Rect()
    private var current: ViewProperties? = null
    private var started = false
    private val pass = object : Runnable {
        override fun run() {
            update()
            // Reposts only while started, so a stop during a pass ends the loop after it.
            if (started) handler.postDelayed(this, PASS_INTERVAL_MS)
        }
    }

    fun addListener(listener: ViewabilityListener?) {
        listener?.let(listeners::add)
    }

    fun addCallback(callback: FlushCallback) {
        callbacks.add(callback)
    }

    fun start() {
        // The guard keeps a second start from posting a second loop.
        if (!started) {
            started = true
            handler.post(pass)
        }
    }

    fun stop() {
        started = false
        handler.removeCallbacks(pass)
    }

    /** One pass over the views of the registry and of the listeners. */
    fun update() {
        rootProvider.getVisibleRects(rootRects)
        root.setEmpty()
        // Rects (0,0,10,10) and (20,0,30,10) give root (0,0,30,10), the gap included.
        rootRects.forEach(root::union)
        val checkers = LinkedHashSet<VisibilityChecker>()
        val released = mutableListOf<ViewModelState<*, *>>()
        val hierarchy = HashMap<String, MutableSet<String>>()
        registry.drain(checkers, released, hierarchy)
        listeners.forEach { checkers.add(it.checker) }
        val now = clock.now()
        var changed = false
        for (checker in checkers) {
            val props = properties.getOrPut(checker) { ViewProperties.FACTORY.create(now) }
            val visible = Rect()
            val shown = checker.checkVisibility(props.bounds, visible, root)
            props.rects.clear()
            if (shown) props.rects.add(visible)
            // Bounds of 100x100 with 100x50 on screen is 5000 of 10000 px: viewable only with
            // allowPartial.
            val viewable = shown && (config.allowPartial || area(visible) >= area(props.bounds))
            val state = if (viewable) VisibilityState.VISIBLE else VisibilityState.INVISIBLE
            // Unchanged judgements are skipped, so entries, listeners and callbacks hear only
            // changes.
            if (state == props.state) continue
            props.state = state
            props.timestamp = now
            changed = true
            current = props
            registry.forEachEntry(checker) { it.dispatch(this) }
            // Cleared so the getters fall back to their defaults outside dispatch.
            current = null
            listeners.forEach { if (it.checker == checker) it.onViewabilityChanged(viewable) }
        }
        session.track(now, released, hierarchy)
        if (changed) callbacks.forEach(FlushCallback::flushPending)
    }

    override fun getState(item: ViewModelState<*, *>): VisibilityState = current?.state ?: VisibilityState.INITIAL

    override fun getVisibilityFraction(item: ViewModelState<*, *>): Float {
        val props = current ?: return 0f
        val full = area(props.bounds)
        // Half the bounds visible gives 5000 / 10000 = 0.5; empty bounds give 0 rather than
        // dividing by zero.
        return if (full == 0L) 0f else props.rects.sumOf(::area).toFloat() / full
    }

    @Deprecated("")
    override fun fillVisibleRect(item: ViewModelState<*, *>, rect: Rect) {
        rect.set(current?.rects?.firstOrNull() ?: Rect())
    }

    @Deprecated("")
    override fun fillRootRect(rect: Rect) {
        rect.set(root)
    }

    companion object {
        const val PASS_INTERVAL_MS = 100L

        @JvmField
        val defaultInstance: ViewabilityAdapter? = null

        /**
         * Long keeps width times height from overflowing Int for large rects.
         */
        private fun area(rect: Rect): Long = rect.width().toLong() * rect.height()
    }
}
