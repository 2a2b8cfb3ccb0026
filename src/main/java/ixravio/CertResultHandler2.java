package ixravio;

import com.welnotix.mid.cert.o;
import com.welnotix.twid.client.TwidCrypto;

import java.util.Map;

public final class CertResultHandler2 implements TwidCrypto.ResultHandler {
   public final o listener;
   public final int kind;

   public CertResultHandler2(o listener, int kind) {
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
            this.listener.a(code, message, data);
            break;
         default:
            this.listener.b(code, message, data);
      }

   }
}
