/*
 * Implements one-argument callbacks whose behaviour is picked by branch, using three stored
 * objects. Branch 2 starts a main-dispatcher coroutine that runs PaymentSuspendLambda with the
 * stored client, the received string, the stored token and the listener, and routes failures to
 * AuthExceptionHandler. Branches 4 and 5 reset a screen, label one stored account with its bank
 * from the received list, and hand the account to the stored function. Branch 6 labels every
 * stored payment account from the received bank list and passes the collected list to the stored
 * ListInvoker. Any other branch throws IllegalStateException.
 */
package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseBankId;
import com.dalverix.android.forms.network.dataModule.ResponseEACHPaymentAccount;
import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayResultActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingPaymentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import ralvetro.AuthClient;

/**
 * One class serves several callbacks, chosen by branch; what value, context and continuation hold
 * differs per branch, as the casts in invoke show. Branches 2 (the passkey sign-in), 4, 5 (the
 * auto-pay account's bank name) and 6 (the payment accounts of settings) are in the build; the others
 * wait in ProcessPaymentCallback.2.java.
 */
public final class ProcessPaymentCallback extends Lambda implements ListInvoker {

    public final Object value;
    public final Object context;
    public final Object continuation;
    public final int branch;

    /**
     * Builds branch 2 directly: the AuthClient goes into value, the token string into context and
     * the listener into continuation.
     */
    public ProcessPaymentCallback(AuthClient client, String token, AuthResultListener listener) {
        super(1);
        this.branch = 2;
        this.value = client;
        this.context = token;
        this.continuation = listener;
    }

    /**
     * General form: the caller must pass objects whose types match what invoke casts them to for
     * the chosen branch, or invoke throws ClassCastException.
     */
    public ProcessPaymentCallback(Object context, Object value, int branch, Object continuation) {
        super(1);
        this.branch = branch;
        this.context = context;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit retarr = Unit.INSTANCE;
        Object cont = this.continuation;
        Object val = this.value;
        Object ctx = this.context;
        switch(this.branch){
            case 2: {
                String token = (String) obj;
                Intrinsics.checkNotNullParameter(token, "it");
                AuthClient client = (AuthClient) val;
                AuthResultListener listener;
                AuthExceptionHandler exceptionHandler = new AuthExceptionHandler(listener = (AuthResultListener) cont);
                // The coroutine is scheduled right away on the main dispatcher; an exception
                // inside it goes to the handler built around the listener, not back to this
                // caller.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), exceptionHandler, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new PaymentSuspendLambda(client, token, (String) ctx, listener).execute(continuation));
                return retarr;
            }
            case 4: {
                List list = (List) obj;
                // The screen is reset before the search, so it is reset even when no bank matches
                // and the method throws.
                Intrinsics.checkNotNullParameter(list, "items");
                ((SettingAutoPayActivity) ctx).resetUi();
                for (ResponseBankId item : (List<ResponseBankId>) list) {
                    String bankCode = item.getBankCode();
                    ResponseEACHPaymentAccount account = (ResponseEACHPaymentAccount) val;
                    if (Intrinsics.areEqual(bankCode, account.getBankCode())) {
                        // The description is the code, one space, then the name: code 004 with
                        // name Central gives "004 Central". Only the first matching bank is used.
                        account.setBankDesc(String.format("%s %s",
                                Arrays.copyOf(new Object[]{item.getBankCode(), item.getBankName()}, 2)));
                        ((Function1) cont).invoke(account);
                        return retarr;
                    }
                }
                // Reached only when no bank in the list has the account's code; the stored
                // function is then never called.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            case 5: {
                List list = (List) obj;
                // Same steps as branch 4, but the auto-pay result screen is the one reset.
                Intrinsics.checkNotNullParameter(list, "items");
                ((SettingAutoPayResultActivity) ctx).resetUi();
                for (ResponseBankId item : (List<ResponseBankId>) list) {
                    String bankCode = item.getBankCode();
                    ResponseEACHPaymentAccount account = (ResponseEACHPaymentAccount) val;
                    if (Intrinsics.areEqual(bankCode, account.getBankCode())) {
                        account.setBankDesc(String.format("%s %s",
                                Arrays.copyOf(new Object[]{item.getBankCode(), item.getBankName()}, 2)));
                        ((Function1) cont).invoke(account);
                        return retarr;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            case 6: {
                // The payment accounts of settings.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "items");
                ((SettingPaymentActivity) ctx).resetUi();
                Iterable iterable = (Iterable) (List) cont;
                // collectionSizeOrDefault uses the list's size as the starting capacity, or 10
                // when the iterable is not a collection.
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ResponsePaymentAccount item : (Iterable<ResponsePaymentAccount>) iterable) {
                    // Find the first bank whose code matches this account, or null.
                    Iterator iterator = ((Iterable) list).iterator();
                    Object element;
                    do {
                        if (!iterator.hasNext()) {
                            element = null;
                            break;
                        }
                        element = iterator.next();
                    } while (!Intrinsics.areEqual(((ResponseBankId) element).getBankCode(), item.getBankCode()));
                    ResponseBankId bank = (ResponseBankId) element;
                    String bankCode;
                    // Without a match, the account's own code is used and the name falls back to
                    // empty, so code 812 becomes "812 " with a trailing space.
                    if (bank == null || (bankCode = bank.getBankCode()) == null) {
                        bankCode = item.getBankCode();
                    }
                    String bankName;
                    if (bank == null || (bankName = bank.getBankName()) == null) {
                        bankName = "";
                    }
                    item.setBankDesc(String.format("%s %s", Arrays.copyOf(new Object[]{bankCode, bankName}, 2)));
                    // Accounts keep their order and are updated in place, then collected; the
                    // ListInvoker gets the list once, after every account is handled.
                    destination.add(item);
                }
                ((ListInvoker) val).invoke(destination);
                return retarr;
            }
            default:
                throw new IllegalStateException("ProcessPaymentCallback branch " + this.branch + " waits in ProcessPaymentCallback.2.java");
        }
    }

}
