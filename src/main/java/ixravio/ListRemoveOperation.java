/*
 * Lock-free list step that swings a node's next link from this operation to a final successor,
 * allowed only while a queue's state still equals an expected descriptor.
 */
package ixravio;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ListRemoveOperation extends AtomicNodeOp {
    public final Object desc;
    public final LinkedListNode node;
    public final CoroutineJobBase queue;
    public LinkedListNode next;

    public ListRemoveOperation(LinkedListNode insertedNode, CoroutineJobBase queue, Incomplete desc) {
        this.queue = queue;
        this.desc = desc;
        this.node = insertedNode;
    }

    @Override
    public final void completeRemove(Object affected, Object failure) {
        LinkedListNode affectedNode = (LinkedListNode) affected;
        boolean z = true;
        if (failure != null) {
            z = false;
        }
        // With no failure the link goes to node, and node is then finished against next, which
        // must be non-null. With a failure it goes to next, and a null successor leaves the link
        // untouched.
        LinkedListNode successor = z ? this.node : this.next;
        if (successor != null) {
            AtomicReferenceFieldUpdater nextUpdater = LinkedListNode.NEXT_UPDATER;
            while (!nextUpdater.compareAndSet(affectedNode, this, successor)) {
                // The CAS is retried only while the link still points at this operation; once
                // another thread has replaced it, this call returns.
                if (nextUpdater.get(affectedNode) != this) {
                    return;
                }
            }
            if (z) {
                LinkedListNode nextNode = this.next;
                VerifyUtilsKt.checkNotNull(nextNode);
                this.node.finishInsert(nextNode);
            }
        }
    }

    @Override
    public final EmptyMarker prepareRemove(Object affected) {
        LinkedListNode affectedNode = (LinkedListNode) affected;
        // Null lets the step proceed; any state other than desc returns the failure marker.
        return this.queue.currentState() == this.desc ? null : DialogUtil.FAILURE;
    }
}
