/*
 * Adapts an OkHttp callback to a suspended coroutine. Each outcome resumes the continuation with a
 * ServerApiResponse: Success holds the mapped response, and Fail holds a response-error string
 * resource.
 */
package ixravio;

import com.dalverix.android.forms.model.ServerApiResponse;
import com.dalverix.android.forms.model.UiText;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ApiCallback4 implements Callback {
   public final CancellableContinuation continuation;
   public final ListInvoker responseMapper;

   public ApiCallback4(CancellableContinuation continuation) {
      // The mapper is fixed to the response-to-string mapping, and the constructor offers no way
      // to choose another.
      ListInvoker responseMapper = MappingFunction.RESPONSE_TO_STRING;
      this.continuation = continuation;
      this.responseMapper = responseMapper;
   }

   @Override
   public final void onFailure(Call call, IOException e) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(e, "e");
      CancellableContinuation continuation = this.continuation;
      // A cancelled continuation is left untouched, so the failure is dropped.
      if(continuation.isActive()) {
         Intrinsics.checkNotNullParameter("API Error: " + e, "message");
         continuation.resumeWith(new ServerApiResponse.Fail(new UiText.StringResource(StringIds2.response_error)));
      }

   }

   @Override
   public final void onResponse(Call call, Response response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      CancellableContinuation continuation = this.continuation;
      if(continuation.isActive()) {
         continuation.resumeWith(new ServerApiResponse.Success<>(this.responseMapper.invoke(response)));
      } else {
         response.close();
      }

   }
}
