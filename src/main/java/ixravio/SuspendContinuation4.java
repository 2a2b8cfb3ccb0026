/*
 * Resumes AuthViewModel's fetchTotp suspend call: invokeSuspend stores the result, sets the top
 * bit of suspendState, and calls the accessor again with null arguments and itself as
 * continuation.
 */
package ixravio;

import ralvetro.AuthViewModel;

public final class SuspendContinuation4 extends BaseContinuation {
   public Object result;
   public int suspendState;
   public final AuthViewModel outer;

   public SuspendContinuation4(AuthViewModel outer, BaseContinuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) throws DataErrorException {
      this.result = result;
      this.suspendState |= Integer.MIN_VALUE;
      return AuthViewModel.access$fetchTotp(this.outer, null, null, this);
   }
}
