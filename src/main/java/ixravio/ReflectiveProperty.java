/*
 * Reflective property reference with no receiver. Its get and invoke each call invokeReflected and
 * then throw, so neither ever returns a value.
 */
package ixravio;

public final class ReflectiveProperty extends AbstractReflectiveField implements ReflectInvoker {

   public ReflectiveProperty(Class owner, String functionClass, String init) {
      // The base class receives NO_RECEIVER, the owner class, both strings and flag 0.
      super(ReceiverKind.NO_RECEIVER, owner, functionClass, init, 0);
   }

   public final void invokeReflected() {
      ((ReflectiveProperty) (ReflectInvoker) this.getReflected()).invokeReflected();
   }

   @Override
   public ReflectiveCallable computeReflected() {
      KClassReference.instance.getClass();
      return this;
   }

   @Override
   public Object get(Object object) {
      invokeReflected();
      throw null;
   }
   
   @Override
   public Object invoke(Object obj) {
      invokeReflected();
      throw null;
   }
   
}
