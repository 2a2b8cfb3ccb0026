/*
 * Zero-argument callback that, when invoked, reports an authentication failure with reason
 * USER_CANCELED to the stored listener and then returns Unit.
 */
package ixravio;

import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.DataError;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CancelAuthCallback extends Lambda<Object>
   implements ValueSupplier {
   public final AuthResultListener callback;

   public CancelAuthCallback(AuthResultListener callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      AuthResult.Fail failed = new AuthResult.Fail<>(DataError.Authentication.USER_CANCELED);
      this.callback.onAuthResult(failed);
      return Unit.INSTANCE;
   }
}
