/*
 * Wraps a cancellable continuation so that a successful resume also records a cancel handle on its
 * owner. Every other call is forwarded unchanged to the delegate.
 */
package ixravio;

public final class ContinuationWrapper2 implements ResumableContinuation, ReceiptCallback {
   public final ContinuationOwner owner;
   public final CancellableContinuation delegate;
   /**
    * tryResume writes this value into the owner; the only constructor sets it to null.
    */
   public final Object cancelHandle;

   @Override
   public boolean isActive() {
      return this.delegate.isActive();
   }

   @Override
   public Symbol tryResume(ListInvoker handler, Object obj) {
      UnitSingleton unit = (UnitSingleton)obj;
      ContinuationOwner currentOwner;
      OwnerCallback callback = new OwnerCallback(currentOwner = this.owner, this, 1);
      Symbol token = this.delegate.tryResumeWithCallback(callback, unit);
      // A non-null token means the resume was claimed, so only then is the owner's handle field
      // set through the shared updater.
      if (token != null) {
         ContinuationOwner.cancelHandleUpdater.set(currentOwner, this.cancelHandle);
      }

      return token;
   }

   @Override
   public void invokeOnCancellation(ListInvoker handler) {
      this.delegate.invokeOnCancellation(handler);
   }

   @Override
   public void onReceiptChanged(Segment segment, int i) {
      this.delegate.onReceiptChanged(segment, i);
   }

   @Override
   public CoroutineContext getContext() {
      return this.delegate.context;
   }

   @Override
   public void initCancellability(CoroutineDispatcher2 dispatcher) {
      this.delegate.initCancellability(dispatcher);
   }

   @Override
   public Symbol tryResumeWithException(Throwable th) {
      return this.delegate.tryResumeWithException(th);
   }

   @Override
   public boolean cancelResume(Throwable th) {
      return this.delegate.cancelResume(th);
   }

   @Override
   public void completeResume(Object obj) {
      this.delegate.completeResume(obj);
   }

   public ContinuationWrapper2(ContinuationOwner owner, CancellableContinuation delegate) {
      this.owner = owner;
      this.delegate = delegate;
      this.cancelHandle = null;
   }

   @Override
   public void resumeWith(Object obj) {
      this.delegate.resumeWith(obj);
   }
}
