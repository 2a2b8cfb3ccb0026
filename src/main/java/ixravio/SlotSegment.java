/*
 * Stores one block of channel slots in an atomic array and moves each slot through its states with
 * compare-and-set. onCancellation reacts to a cancelled waiter: it reads the slot state in a loop,
 * replaces a waiting callback with a resumed marker, clears the element, and for senders passes
 * the dropped element to the channel's handler. cleanPrev can make the caller wait until two
 * channel counters line up before it calls tryRemove. Readers and writers of a slot share the
 * element and state cells through the array.
 */
package ixravio;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Each slot uses two array cells: the element at index * 2 and its state at index * 2 + 1.
public final class SlotSegment
  extends LinkedSegment
{
  /**
   * Owning channel; supplies the counters, closed flag and element handler used during
   * cancellation.
   */
  public final SegmentedChannel channel;
  public final AtomicReferenceArray<Object> slots;
  
  public SlotSegment(long paramLong, SlotSegment paramSegment, SegmentedChannel paramChannel, int paramInt)
  {
    super(paramLong, paramSegment, paramInt);
    this.channel = paramChannel;
    this.slots = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE * 2);
  }
  
  @Override
  public final int getSegmentSize()
  {
    return ChannelConstants.SEGMENT_SIZE;
  }
  
  /**
   * A caller passes the slot index, plus SEGMENT_SIZE for a sender, so SEGMENT_SIZE + 3 means the
   * sender in slot 3.
   */
  @Override
  public final void onCancellation(int paramInt, ExecutionContext paramContext)
  {
    int segmentSize = ChannelConstants.SEGMENT_SIZE;
    // Indices in the upper half of the range refer to sending slots
    boolean isSender;
    if (paramInt >= segmentSize) {
      isSender = true;
    } else {
      isSender = false;
    }
    if (isSender) {
      paramInt -= segmentSize;
    }
    // Read before the state changes, so the element can still be handed to the handler after the
    // slot is cleared.
    Object element = this.slots.get(paramInt * 2);
    while (true)
    {
      // Re-read on each pass; a failed compare-and-set or an interrupted marker sends control back
      // here.
      Object state = getState(paramInt);
      boolean isReceipt = state instanceof ReceiptCallback;
      SegmentedChannel localChannel = this.channel;
      if (!isReceipt && !(state instanceof WaiterEbWrapper))
      {
        // Slot was already resumed: clear the element and, for a sender, deliver it to the
        // handler.
        if (state != ChannelConstants.RESUMED_SENDER && state != ChannelConstants.RESUMED_RECEIVER)
        {
          if (state != ChannelConstants.INTERRUPTED_SENDER && state != ChannelConstants.INTERRUPTED_RECEIVER)
          {
            // Closed slots or a closed channel end the call with nothing to release.
            if (state != ChannelConstants.CLOSED_SENDER && state != ChannelConstants.CLOSED_RECEIVER)
            {
              if (state != ChannelConstants.CHANNEL_CLOSED) {
                throw new IllegalStateException(("unexpected state: " + state).toString());
              }
              return;
            }
            return;
          }
          continue;
        }
        setElementLazy(paramInt, null);
        if (isSender)
        {
          ElementHandler handler = localChannel.closeCause;
          if (handler != null)
          {
            ElementDeliveryException exception = ElementCallbacks.tryResume(handler, element, null);
            if (exception != null) {
              AppUtilsKt.handleCoroutineException(paramContext, exception);
            }
          }
        }
        return;
      }
      // Only the thread whose compare-and-set succeeds clears the slot; a loser loops and sees the
      // new state.
      if (cas(paramInt, state, isSender ? ChannelConstants.RESUMED_SENDER : ChannelConstants.RESUMED_RECEIVER))
      {
        setElementLazy(paramInt, null);
        // The second argument is true only for a receiver, so only receiver cancellation may wait
        // on the channel counters.
        cleanPrev(paramInt, !isSender);
        if (isSender)
        {
          ElementHandler handler = localChannel.closeCause;
          if (handler != null)
          {
            ElementDeliveryException exception = ElementCallbacks.tryResume(handler, element, null);
            if (exception != null) {
              AppUtilsKt.handleCoroutineException(paramContext, exception);
            }
          }
        }
        return;
      }
    }
  }
  
  /**
   * Returns false only after seeing a value other than the expected one; otherwise it retries the
   * exchange.
   */
  public final boolean cas(int paramInt, Object paramObject1, Object paramObject2)
  {
    AtomicReferenceArray<Object> localAtomicReferenceArray = this.slots;
    int i = paramInt * 2 + 1;
    while (!localAtomicReferenceArray.compareAndSet(i, paramObject1, paramObject2)) {
      if (localAtomicReferenceArray.get(i) != paramObject1) {
        return false;
      }
    }
    return true;
  }
  
  public final Object getState(int paramInt)
  {
    return this.slots.get(paramInt * 2 + 1);
  }
  
  /**
   * With paramBoolean false this goes straight to tryRemove.
   */
  public final void cleanPrev(int paramInt, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      SegmentedChannel localChannel = this.channel;
      long segmentSize = ChannelConstants.SEGMENT_SIZE;
      // Position of the slot across the whole channel: for example, if SEGMENT_SIZE were 32, id 3
      // and slot 5 give 3 * 32 + 5 = 101.
      long globalIndex = this.id * segmentSize + paramInt;
      if (!localChannel.isClosed())
      {
        AtomicLongFieldUpdater counter;
        // Busy-waits until counter has moved past this slot's global index.
        do
        {
          counter = SegmentedChannel.counterUpdater;
        } while (counter.get(localChannel) <= globalIndex);
        // Spins up to MAX_SPIN_CYCLES times, breaking out as soon as counter equals the low 62
        // bits of close.
        int maxSpins = ChannelConstants.MAX_SPIN_CYCLES;
        int spin = 0;
        while (true)
        {
          AtomicLongFieldUpdater close = SegmentedChannel.closeUpdater;
          if (spin >= maxSpins)
          {
            // Spinning did not help: set the pause flag and wait until the counters match
            long current;
            do
            {
              current = close.get(localChannel);
            } while (!close.compareAndSet(localChannel, current, 4611686018427387904L + (current & 0x3fffffffffffffffL)));
            while (true)
            {
              long counterValue = counter.get(localChannel);
              AtomicLongFieldUpdater closeFlags = SegmentedChannel.closeUpdater;
              long closeValue = closeFlags.get(localChannel);
              long closeCount = closeValue & 0x3fffffffffffffffL;
              int paused = (closeValue & 0x4000000000000000L) != 0L ? 1 : 0;
              // counter is read twice so a change between the two reads is not taken as a match.
              if (counterValue == closeCount && counterValue == counter.get(localChannel))
              {
                long flags;
                do
                {
                  flags = closeFlags.get(localChannel);
                } while (!closeFlags.compareAndSet(localChannel, flags, flags & 0x3fffffffffffffffL));
                break;
              }
              if (paused == 0) {
                // Puts the bit back if it was found cleared, then checks the counters again.
                closeFlags.compareAndSet(localChannel, closeValue, closeCount + 4611686018427387904L);
              }
            }
            break;
          }
          long counterValue = counter.get(localChannel);
          if (counterValue == (close.get(localChannel) & 0x3fffffffffffffffL) && counterValue == counter.get(localChannel)) {
            break;
          }
          spin++;
        }
      }
    }
    // Runs whichever branch was taken, including when the channel is closed.
    tryRemove();
  }
  
  /**
   * lazySet gives an ordered write that other threads may see later; used here only to clear an
   * element after its state has changed.
   */
  public final void setElementLazy(int paramInt, Object paramObject)
  {
    this.slots.lazySet(paramInt * 2, paramObject);
  }
  
  /**
   * Volatile write, seen at once by later getState calls.
   */
  public final void setState(int paramInt, Object paramObject)
  {
    this.slots.set(paramInt * 2 + 1, paramObject);
  }
}
