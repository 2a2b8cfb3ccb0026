package ixravio;

import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.DataError;

/**
 * Zero-argument callback that reports a user cancellation to the listener as an authentication
 * failure with USER_CANCELED.
 */
public final class CancelAuthCallback extends Lambda
   implements Function0 {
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
