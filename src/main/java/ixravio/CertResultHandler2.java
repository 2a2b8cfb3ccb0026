package ixravio;

import com.welnotix.mid.cert.CertSelectTask;
import com.welnotix.twid.client.TwidCrypto;

import java.util.Map;

/**
 * Hands the crypto client's results of a signer selection on by kind: 0 the certificate query,
 * any other value the re-read after a wrong PIN.
 */
public final class CertResultHandler2 implements TwidCrypto.ResultHandler {
   public final CertSelectTask listener;
   public final int kind;

   public CertResultHandler2(CertSelectTask listener, int kind) {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final void onResult(String code, String message, Object data) {
      ResultHandlerDefaults.onResult(this, code, message, data);
   }

   @Override
   public final void onResult(String code, String message, Map data) {
      switch(this.kind) {
         case 0:
            this.listener.onQueryResult(code, message, data);
            break;
         default:
            this.listener.onPinError(code, message, data);
      }

   }
}
