/*
 * Provides two shared comparators for Comparable values, natural order and its reverse, usable
 * both as java.util.Comparator and as the desugared j$.util.Comparator. compare casts both
 * arguments to Comparable and either calls first.compareTo(second) or swaps the operands. reversed
 * switches between the two singletons, and the thenComparing variants hand off to the desugaring
 * library's default implementations with this comparator applied first.
 */
package ixravio;

import j$.util.Comparator$_CC;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class OrderingComparator implements Comparator, j$.util.Comparator {
   public static final OrderingComparator naturalOrder = new OrderingComparator(0);
   public static final OrderingComparator reverseOrder = new OrderingComparator(1);
   /**
    * Any value other than 0 behaves as reverse order in both compare and reversed.
    */
   public final int order;

   // order 0 = naturalOrder
   public OrderingComparator(int order) {
      this.order = order;
   }

   @Override
   public final int compare(Object first, Object second) {
      int i;
      switch (this.order) {
         case 0: {
            // An argument that isn't Comparable fails this cast with a ClassCastException.
            Comparable a = (Comparable) first;
            Comparable b = (Comparable) second;
            Intrinsics.checkParameterNotNull(a, "a");
            Intrinsics.checkParameterNotNull(b, "b");
            i = a.compareTo(b);
            break;
         }
         default: {
            Comparable a = (Comparable) first;
            Comparable b = (Comparable) second;
            Intrinsics.checkParameterNotNull(a, "a");
            Intrinsics.checkParameterNotNull(b, "b");
            // Example: compare(1, 2) is negative in natural order, while here it computes
            // 2.compareTo(1), which is positive.
            i = b.compareTo(a);
            break;
         }
      }
      return i;
   }

   @Override
   public final Comparator reversed() {
      switch (this.order) {
         case 0:
            // Returns the shared instance instead of wrapping this one, so reversing twice yields
            // naturalOrder again.
            return reverseOrder;
         default:
            return naturalOrder;
      }
   }

   @Override
   public final Comparator thenComparing(Comparator comparator) {
      int order = this.order;
      return Comparator$_CC.$default$thenComparing(this, comparator);
   }

   @Override
   public final Comparator thenComparingDouble(ToDoubleFunction function) {
      int order = this.order;
      return Comparator$_CC.$default$thenComparingDouble(this, function);
   }

   @Override
   public final Comparator thenComparingInt(ToIntFunction function) {
      int order = this.order;
      return Comparator$_CC.$default$thenComparingInt(this, function);
   }

   @Override
   public final Comparator thenComparingLong(ToLongFunction function) {
      int order = this.order;
      return Comparator$_CC.$default$thenComparingLong(this, function);
   }

   @Override
   public final Comparator thenComparing(Function function) {
      int order = this.order;
      return Comparator$_CC.$default$thenComparing(this, function);
   }

   @Override
   public final Comparator thenComparing(Function function, Comparator comparator) {
      int order = this.order;
      return Comparator$_CC.$default$thenComparing(this, function, comparator);
   }
}
