/*
 * Provider whose every get call returns the one value given at construction.
 */
package ixravio;

public final class ValueSupplier2 implements ValueProvider2 {
   public final Object value;

   public ValueSupplier2(Object value) {
      this.value = value;
   }

   @Override
   public Object get() {
      return this.value;
   }
}
