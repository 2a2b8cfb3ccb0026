package ixravio;

// The rest of ProcessPaymentCallback (ProcessPaymentCallback.java), not in the build: the branches whose
// screens and helpers are not compiled yet. Each goes back into ProcessPaymentCallback when they are.
// The default branch (the payment accounts of settings) stands in ProcessPaymentCallback.java as branch 6.

import com.dalverix.android.forms.network.dataModule.ResponseBankId;
import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import ralvetro.AuthClient;

import okhttp3.Callback;
import okhttp3.OkHttpClient;

/**
 * One class serves several callbacks, chosen by branch; what value, context and continuation hold
 * differs per branch, as the casts in invoke show.
 */
public final class ProcessPaymentCallback extends LambdaBase implements BooleanCallback {

    public final Object value;
    public final Object context;
    public final Object continuation;
    public final int branch;

    /**
     * This constructor always selects branch 2, with client, token and listener.
     */
    public ProcessPaymentCallback(AuthClient client, String token, AuthResultListener listener) {
        super(1);
        this.branch = 2;
        this.value = client;
        this.context = token;
        this.continuation = listener;
    }

    public ProcessPaymentCallback(Object context, Object value, int branch, Object continuation) {
        super(1);
        this.branch = branch;
        this.context = context;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue retarr = UnitValue.INSTANCE;
        Object cont = this.continuation;
        Object val = this.value;
        Object ctx = this.context;
        switch(this.branch){
            case 0: {
                Callback callback = (Callback) obj;
                Checks.checkParameterNotNull(callback, "it");
                String token = (String) ctx;
                Checks.checkParameterNotNull(token, "token");
                AccountAction type = (AccountAction) val;
                Checks.checkParameterNotNull(type, "type");
                Map params = (Map) cont;
                Checks.checkParameterNotNull(params, "params");

                // Ordinals follow AccountAction declaration order: 0 posts to the delete URL, 1 to
                // undelete, and any other throws AppRuntimeException.
                int ordinal = type.ordinal();
                String url;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new AppRuntimeException();
                    }
                    url = "https://api.gateway.example/APECCS/ezway/v2/user/undelete";
                } else {
                    url = "https://api.gateway.example/APECCS/ezway/v3/user/delete";
                }
                OkHttpClient client = PaymentEndpoints.HTTP_CLIENT;
                HttpRequests.sendRequest$default(token, null, null, url, "POST", params, callback, 6);
                return retarr;
            }
            case 1: {
                Throwable e = (Throwable) obj;
                // The handler runs only once ctx holds a result other than the UNDECIDED sentinel.
                if (ctx != CoroutineSentinels.UNDECIDED) {
                    BooleanCallback callback = ((CompletionHolder) val).callback;
                    TaskContext coroutineContext = ((ContinuationWrapper) (ContinuationHolder) cont).context;
                    AppRuntimeException handled = BitmapUtils.handleResult(callback, ctx, null);
                    if (handled != null) {
                        AppUtilsKt.handleCoroutineException(coroutineContext, handled);
                    }
                }
                return retarr;
            }
            case 3: {
                Throwable e = (Throwable) obj;
                AppRuntimeException handled = BitmapUtils.handleResult((BooleanCallback) ctx, val, null);
                if (handled != null) {
                    AppUtilsKt.handleCoroutineException((TaskContext) cont, handled);
                }
                return retarr;
            }
        }
        return retarr;
    }

}
