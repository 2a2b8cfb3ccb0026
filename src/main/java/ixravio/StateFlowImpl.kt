package ixravio

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Flow holding a single current value. Setting a value that differs from the current one
 * replaces it and wakes up the collectors, which then emit the latest value.
 * A `null` value is stored as [NULL].
 */
class StateFlowImpl<T>(initialState: Any?) : SlotPool<SuspendStateNode>(), MutableStateFlow<T>, ResultHandler2 {

    companion object {
        /**
         * The field name "_state" must match the property below. The updater only works on a
         * volatile field.
         */
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<StateFlowImpl<*>, Any> = AtomicReferenceFieldUpdater.newUpdater<StateFlowImpl<*>, Any>(
                StateFlowImpl::class.java,
                Any::class.java,
                "_state")
    }

    /**
     * Even while no update is being delivered; odd while one thread delivers updates to the collectors.
     */
    var version: Int = 0

    @Volatile
    private var _state: Any? = initialState

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            val state = stateUpdater.get(this)
            return (if (state === NULL) null else state) as T
        }

    @Suppress("UNCHECKED_CAST")
    override suspend fun handle(collector: FlowCollector<T>) {
        val node = allocateSlot()
        try {
            // The job is checked on every loop, so a cancelled collector ends with its
            // cancellation exception.
            val job = coroutineContext[TaskKey]
            var oldState: Any? = null

            while (true) {
                val newState = _state
                if (job != null && !job.isActive()) {
                    throw (job as TaskSupport).cancellationException()
                }
                // Null oldState forces the first value out. After that only values not equal to
                // the last emitted one are emitted.
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === NULL) null else newState) as T)
                    oldState = newState
                }
                // MEDIUM means an update came in while emitting, so the loop re-reads the state
                // instead of suspending.
                val action = SuspendStateNode.stateUpdater.getAndSet(node, IMMINENT)!!
                if (action === MEDIUM)
                    continue
                // Wait until an update marks this node again
                suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                    val cont = WaitingContinuation<Unit>(1, uCont.intercepted())
                    cont.prepare()
                    // The check fails if an update swapped IMMINENT for MEDIUM in the meantime.
                    // Resuming at once keeps that update from being lost.
                    if (!SuspendStateNode.stateUpdater.compareAndSet(node, IMMINENT, cont)) {
                        cont.resume(Unit)
                    }
                    cont.result()
                }
            }
        } finally {
            // The slot is freed on normal exit, on cancellation and when the collector throws.
            freeSlot(node)
        }
    }

    override fun newSlot(): SuspendStateNode {
        return SuspendStateNode()
    }

    override fun newSlotArray(): Array<SuspendStateNode?> {
        return arrayOfNulls(2)
    }

    override suspend fun emit(value: T) {
        updateState(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun updateState(newValue: Any?) {
        // Null is stored as NULL, so the state itself is never null.
        val newState = newValue ?: NULL
        var version: Int
        var slots: Array<SuspendStateNode?>?
        synchronized(this) {
            // Setting an equal value changes nothing and wakes no collector.
            if (stateUpdater.get(this) == newState) return
            stateUpdater.set(this, newState)
            version = this.version

            // An odd version means another thread is delivering. For example, 3 becomes 5: still
            // odd, but that thread sees 5 != 3 and makes another pass.
            if (version and 1 != 0) {
                // another thread is delivering updates; the changed version makes it loop once more
                this.version = version + 2
                return
            }
            // Even becomes odd, for example 4 to 5, and this thread becomes the one delivering.
            version++
            this.version = version
            slots = this.slots
        }

        while (true) {
            slots?.forEach {
                if (it == null) {
                    return@forEach
                }

                val node: SuspendStateNode = it
                // null: free node, MEDIUM: update already pending, IMMINENT: collector is running,
                // anything else: a suspended collector that gets resumed
                while (true) {
                    val neoState = SuspendStateNode.stateUpdater.get(node)
                    if (neoState == null || neoState === MEDIUM) break
                    if (neoState === IMMINENT) {
                        if (SuspendStateNode.stateUpdater.compareAndSet(node, neoState, MEDIUM)) {
                            break
                        }
                        continue
                    }
                    if (SuspendStateNode.stateUpdater.compareAndSet(node, neoState, IMMINENT)) {
                        (neoState as WaitingContinuation<Unit>).resume(Unit)
                        break
                    }
                }
            }
            // Done unless another update came in while delivering
            synchronized(this) {
                // No update came in during delivery, so the version goes back to even (5 to 6).
                if (this.version == version) {
                    this.version = version + 1
                    return
                }
                // Slots are read again, since collectors may have joined during delivery.
                slots = this.slots
                version = this.version
            }
        }
    }
}
