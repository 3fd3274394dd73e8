/*
 * Every public method is synchronized on the registry, so the ungrouped entries, the token groups
 * and the pending set always change together. put and putGrouped first activate the incoming
 * state. Any state they replace, or that remove or removeFromGroup takes out, goes through
 * markPending. drain copies the tracked checkers and queued states into the caller's collections,
 * empties the queue, and can build a map from parent tags to child tags. Both checker maps are
 * WeakHashMaps, so a checker that is no longer strongly reachable can drop out with its states.
 */
package com.facebook.ads.redexgen.core

import java.util.WeakHashMap

/**
 * Registry of view model states keyed by visibility checker, optionally grouped by token.
 * Released states are queued until the next drain.
 */
class SubscriptionRegistry(private val config: ViewabilityFlags) {
    /**
     * Holds at most one ungrouped state per checker; a second put for the same checker replaces
     * the first and queues it.
     */
    private val entries: MutableMap<VisibilityChecker, ViewModelState<*, *>> = WeakHashMap()
    /**
     * Filled by replacement or removal and emptied only by drain.
     */
    private val pending: MutableSet<ViewModelState<*, *>> = mutableSetOf()
    private val groups: MutableMap<VisibilityChecker, MutableMap<Token, ViewModelState<*, *>>> = WeakHashMap()

    /**
     * Non-cacheable states are dropped without tracking, while cacheable ones are flagged PENDING
     * and kept until the next drain.
     */
    private fun markPending(state: ViewModelState<*, *>) {
        if (state.cacheable) {
            state.phase = EntryState.PENDING
            pending.add(state)
        }
    }

    private fun activate(state: ViewModelState<*, *>) {
        // Precondition: a cacheable state must be in the READY phase before it is stored,
        // otherwise IllegalArgumentException is thrown; non-cacheable states are accepted in any
        // phase.
        if (state.cacheable && state.phase != EntryState.READY) {
            throw IllegalArgumentException(decode(5, 68, 21))
        }
        state.phase = EntryState.ACTIVE
    }

    /**
     * Example: a state tagged "b" whose parent is tagged "a" adds "b" to map["a"], creating that
     * set on first use; states with a null or EMPTY parent add nothing.
     */
    private fun addToGroup(map: MutableMap<String, MutableSet<String>>, state: ViewModelState<*, *>) {
        val parent = state.parent
        if (parent != ViewModelState.EMPTY && parent != null) {
            val key = parent.tag
            var set = map[key]
            if (set == null) {
                set = mutableSetOf()
                map[key] = set
            }
            set.add(state.tag)
        }
    }
    @Synchronized
    fun getEntry(checker: VisibilityChecker): ViewModelState<*, *> {
        // Never returns null: an unknown checker yields ViewModelState.EMPTY.
        return entries[checker] ?: ViewModelState.EMPTY
    }
    @Synchronized
    fun remove(checker: VisibilityChecker) {
        val state = entries[checker]
        this.entries.remove(checker)
        state?.let(this::markPending)
    }
    @Synchronized
    fun removeFromGroup(checker: VisibilityChecker, token: Token) {
        groups[checker]?.let { bucket ->
            bucket.remove(token)?.let { this.markPending(it) }
            // Dropping an emptied bucket keeps drain and isEmpty from seeing a checker that no
            // longer has any grouped states.
            if (bucket.isEmpty()) {
                groups.remove(checker)
            }
        }
    }
    @Synchronized
    fun putGrouped(checker: VisibilityChecker, token: Token, state: ViewModelState<*, *>) {
        activate(state)
        var group = groups[checker]
        if (group == null) {
            group = WeakHashMap()
            groups[checker] = group
        }
        // Activation runs before the group is looked up, so a failed check leaves the group map
        // unchanged.
        group.put(token, state)?.let(this::markPending)
    }
    @Synchronized
    fun put(checker: VisibilityChecker, state: ViewModelState<*, *>) {
        activate(state)
        entries.put(checker, state)?.let(this::markPending)
    }
    @Synchronized
    fun forEachEntry(checker: VisibilityChecker, block: (ViewModelState<*, *>) -> Unit) {
        entries[checker]?.let(block)
        groups[checker]?.values?.forEach(block)
    }
    @Synchronized
    fun drain(collection: MutableCollection<VisibilityChecker>, list: MutableList<ViewModelState<*, *>>, map: MutableMap<String, MutableSet<String>>? = null) {
        map?.clear()
        if (!ViewabilityManager.DEBUG_ENABLED || !entries.isEmpty()) {
            collection.addAll(entries.keys)
        }
        if (config.requireVisible) {
            // Grouped checkers are reported only when requireVisible is set, and checkers that
            // also have an ungrouped entry are filtered out so they are not added twice.
            collection.addAll(groups.keys.filter { !entries.containsKey(it) })
        }
        // Queued states are handed out once, so the next drain returns only states released after
        // this call.
        if (pending.isNotEmpty()) {
            list.addAll(pending)
            pending.clear()
        }
        // Because the map was cleared at the start, it reflects only the current ungrouped states,
        // plus grouped states when requireVisible is set.
        map?.let { m ->
            entries.values.forEach { addToGroup(m, it) }
            if (config.requireVisible) {
                groups.values.flatMap { it.values }.forEach { addToGroup(m, it) }
            }
        }
    }
    @Synchronized
    fun isEmpty(): Boolean {
        // Pending states alone keep the registry non-empty until a drain takes them.
        return entries.isEmpty() && groups.isEmpty() && pending.isEmpty()
    }

    companion object {
        private var encodedStrings: ByteArray = byteArrayOf()

        init {
            initEncodedStrings()
        }

        @JvmStatic
        fun decode(stringIndex: Int, offset: Int, seed: Int): String {
            // Copies offset bytes starting at stringIndex and XORs each with seed and 63 to build
            // the String.
            val s = encodedStrings
            return String(s.copyOfRange(stringIndex, stringIndex + offset).map {
                (it.toInt() xor seed xor 63).toByte()
            }.toByteArray())
        }

        @JvmStatic
        fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
        }
    }
}
