/*
 * Base class for a node attached to a CoroutineJobBase, either as the job's whole state or as one
 * entry in the job's node list. dispose detaches it from whichever shape the state has, using
 * compare-and-set retry loops so concurrent state changes are tolerated. job must be assigned
 * before dispose or toString runs.
 */
package ixravio

abstract class JobAwareNode : LockFreeListNode(), Disposable2, Incomplete, ListInvoker {
    lateinit var job: CoroutineJobBase

    final override val isActive: Boolean
        get() = true

    final override val list: NodeList?
        get() = null

    final override fun dispose() {
        val currentJob = job
        while (true) {
            val state = currentJob.currentState()
            if (state !is JobAwareNode) {
                // The job keeps its nodes in a list: unlink this node from it
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val successor = next
                        // A successor already wrapped in RemovedMarker, or a link back to this
                        // node, leaves nothing to unlink.
                        if (successor is RemovedMarker) {
                            return
                        }
                        if (successor === this) {
                            return
                        }
                        val successorNode = successor as LockFreeListNode
                        val removedRefUpdater = LockFreeListNode.removedRefUpdater
                        // The successor's RemovedMarker is created once, cached on that node, then
                        // reused.
                        var removed = removedRefUpdater.get(successorNode) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(successorNode)
                            removedRefUpdater.lazySet(successorNode, removed)
                        }
                        do {
                            val nextUpdater = LockFreeListNode.nextUpdater
                            // Swapping next for the marker marks this node removed, and updatePrev
                            // then repairs the successor's back link; a failed CAS retries while
                            // next is unchanged, otherwise the outer loop reads next again.
                            if (nextUpdater.compareAndSet(this, successor, removed)) {
                                successorNode.updatePrev()
                                return
                            }
                        } while (nextUpdater.get(this) === successor)
                    }
                }
                return
            }
            // The state is some other single node, so this one is not attached and there is
            // nothing to do.
            if (state !== this) {
                break
            }
            // This node is the job's whole state: replace it with the empty state
            val emptyState = booleanTrue
            do {
                val stateUpdater = CoroutineJobBase.stateUpdater
                // A lost race sends the outer loop back to read the new state.
                if (stateUpdater.compareAndSet(currentJob, state, emptyState)) {
                    return
                }
            } while (stateUpdater.get(currentJob) === state)
        }
    }

    final override fun toString(): String = "${javaClass.simpleName}@${hexAddress}[job@${job.hexAddress}]"

    abstract fun onCancelled(cause: Throwable?)
}
