/*
 * Immutable value that pairs a result with a one-argument cancellation handler. It provides
 * value-based equality, hashing and a readable string form.
 */
package ixravio;

public final class CompletedWithCancellation {
   
   public final Object result;
   
   public final ListInvoker onCancellation;
   
   public CompletedWithCancellation(ListInvoker onCancellation, Object result) {
      this.result = result;
      this.onCancellation = onCancellation;
   }
  
   /**
    * Two instances are equal when both result and onCancellation match, with null-tolerant
    * comparison.
    */
   public final boolean equals(Object object) {
      return this == object || object instanceof CompletedWithCancellation && VerifyUtilsKt.equalsSafe(this.result, ((CompletedWithCancellation)object).result) && VerifyUtilsKt.equalsSafe(this.onCancellation, ((CompletedWithCancellation)object).onCancellation);
   }
   
   public final int hashCode() {
      // The result hash counts as 0 when result is null; it is multiplied by 31 and the handler's
      // hash is added.
      return (this.result == null ? 0 : this.result.hashCode()) * 31 + this.onCancellation.hashCode();
   }
   
   public final String toString() {
      return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
   }
}
