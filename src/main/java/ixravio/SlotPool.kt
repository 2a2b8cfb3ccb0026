package ixravio

/**
 * subscriptionCount counts allocated slots. nextIndex is where the next free-slot search starts.
 */
abstract class SlotPool {
    @JvmField
    var slots: Array<AbstractSharedFlowSlot<*>?>? = null
    @JvmField
    var subscriptionCount = 0
    @JvmField
    var nextIndex = 0

    // Method `allocateSlot` and `freeSlot` are synchronized on `this`
    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): AbstractSharedFlowSlot<*> {
        synchronized(this) {
            var curSlots = slots // Get current production state of slot array
            var slot: AbstractSharedFlowSlot<*> // Slot to return
            if (curSlots == null) { // Lazy initialization of slots array
                curSlots = newSlotArray()
                slots = curSlots
            } else {
                // Doubling when every slot is in use leaves null entries, so the search below
                // always finds a slot. Example: 2 of 2 in use grows the array to 4.
                if (subscriptionCount >= curSlots.size) { // Grow array when needed
                    curSlots = curSlots.copyOf(curSlots.size * 2)
                    slots = curSlots
                }
            }
            // Compute the next slot index to search for free slot
            var index = nextIndex
            // The search is circular: it starts at nextIndex, wraps to 0, and creates missing
            // slots on the way.
            do {
                slot = curSlots[index] ?: newSlot().also { // Allocate new slot when needed
                    curSlots[index] = it
                }
                if (++index >= curSlots.size) index = 0
            } while (!(slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) // stop when found and allocated free slot
            // The next search starts after the slot just taken.
            nextIndex = index // update index for next time
            subscriptionCount++
            return slot
        }
    }

    abstract fun newSlot(): AbstractSharedFlowSlot<*>
    abstract fun newSlotArray(): Array<AbstractSharedFlowSlot<*>?>

    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: AbstractSharedFlowSlot<*>) {
        // Method `allocateSlot` and `freeSlot` are synchronized on `this`
        val emitters = synchronized(this) {
            subscriptionCount--
            if (subscriptionCount == 0) nextIndex = 0 // restart the search once no slot is in use
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Waiting emitters are resumed after the lock is released, so no continuation runs while
        // this monitor is held.
        for (emitter in emitters) emitter?.resumeWith(Result.success(Unit))
    }
}
