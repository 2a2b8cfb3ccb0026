/*
 * FutureTask that orders itself so lower priority values sort first, and among equal priorities
 * the lower sequence number does. equals and hashCode use the same two fields, so equality agrees
 * with a compareTo result of 0.
 */
package ixravio;

import java.util.concurrent.FutureTask;

public final class PrioritizedFutureTask extends FutureTask implements Comparable {
   public final int priority;
   public final int sequence;

   public PrioritizedFutureTask(Runnable runnable, Object result, int sequence) {
      super(runnable, result);
      // Only LoadEngine runnables are accepted; their priority is converted through
      // FormHelpers.toZeroBasedIndex before it is stored, and any other runnable throws
      // IllegalArgumentException.
      if (runnable instanceof LoadEngine) {
         this.priority = FormHelpers.toZeroBasedIndex(((LoadEngine)runnable).priority);
         this.sequence = sequence;
      } else {
         throw new IllegalArgumentException("FifoPriorityThreadPoolExecutor must be given Runnables that implement Prioritized");
      }
   }

   @Override
   public final int compareTo(Object other) {
      PrioritizedFutureTask task = (PrioritizedFutureTask)other;
      int otherPriority = task.priority;
      // Plain subtraction gives the order. Priorities 2 and 5 give -3, so this task sorts first.
      // Ties fall back to sequence, so equal-priority tasks keep sequence order.
      int difference = this.priority - otherPriority;
      if (difference == 0) {
         difference = this.sequence - task.sequence;
      }

      return difference;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (!(other instanceof PrioritizedFutureTask)) {
         result = false;
      } else {
         PrioritizedFutureTask task = (PrioritizedFutureTask)other;
         int otherValue = task.sequence;
         result = false;
         if (this.sequence == otherValue) {
            otherValue = task.priority;
            if (this.priority == otherValue) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.priority * 31 + this.sequence;
   }
}
