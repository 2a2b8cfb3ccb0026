/*
 * Runs as a Kotlin coroutine body that loads the stored credentials for the client's application
 * id and decides how an account is chosen. invokeSuspend groups the credentials by display name.
 * When there is exactly one name, it goes straight to the activity callback. Any other count opens
 * an AccountPickerSheet that holds both the activity callback and a cancel callback. create and
 * invoke let the coroutine machinery build and start a fresh instance for each launch.
 */
package ixravio;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalverix.mobile.authentication.protocol.DataError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ralvetro.AuthClient;

public final class AccountPickerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Wrapped in a CancelAuthCallback, which the sheet calls when it is dismissed without a
     * choice.
     */
    public final AuthResultListener selector;
    /**
     * Cast back to ListInvoker and wrapped in ActivityCallback2, which receives the chosen display
     * name.
     */
    public final Lambda callback;
    /**
     * Supplies the authenticator and the applicationId used for the credential lookup.
     */
    public final AuthClient config;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a new instance with the same config, callback and selector, bound to the given
        // continuation so each launch has its own state. The value argument is not used.
        return (Continuation) new AccountPickerContinuation(this.config, (ListInvoker) this.callback, this.selector, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance and runs its body at once, with Unit as the resumed result.
        // Whatever invokeSuspend returns is discarded and Unit is returned.
        AccountPickerContinuation accountPickerContinuation = (AccountPickerContinuation) (Object) create(scope, (Continuation<?>) continuation);
        Unit unitSingleton = Unit.INSTANCE;
        accountPickerContinuation.invokeSuspend(unitSingleton);
        return unitSingleton;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the incoming result is a Kotlin failure, so the body only runs on a
            // successful resume.
            ResultKt.throwOnFailure(result);
            FidoAuthenticator authenticator = this.config.authenticator;
            String applicationId = this.config.applicationId;
            ActivityCallback2 activityCallback2 = new ActivityCallback2((ListInvoker) this.callback);
            CancelAuthCallback cancelAuthCallback = new CancelAuthCallback(this.selector);
            // Dereferences authenticator, so a null one fails here with a NullPointerException
            // before any lookup.
            authenticator.getClass();
            VerifyUtilsKt.checkParameterNotNull(applicationId, "applicationId");
            FragmentActivity context = authenticator.context;
            // The store is opened with the authenticator's activity as context. A null list ends
            // in the FAIL_NOT_FOUND_CREDENTIAL error below. An empty list still reaches the
            // grouping step.
            List archives = new ArchiveStore(context, applicationId).getArchives();
            if (archives != null) {
                // Group the stored credentials by display name; with more than one name the user picks an account
                Iterable sorted = CollectionsKt.sortedWith(archives, new MultiKeyComparator(13));
                // LinkedHashMap keeps the order in which each name first appears in the sorted
                // list, and that becomes the order of names passed to the picker.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object item : sorted) {
                    String displayName = ((CredentialData) item).getDisplayName();
                    Object group = linkedHashMap.get(displayName);
                    if (group == null) {
                        group = new ArrayList();
                        linkedHashMap.put(displayName, group);
                    }
                    ((List) group).add(item);
                }
                Collection keySet = linkedHashMap.keySet();
                // Example: sorted names A, B, A give the keys [A, B] and open the sheet with two
                // entries. A, A gives the single key A, which is passed directly. An empty list
                // gives zero keys and also opens the sheet, with no accounts.
                if (keySet.size() != 1) {
                    List accountNames = CollectionsKt.toList(keySet);
                    AccountPickerSheet accountPickerSheet = new AccountPickerSheet();
                    Bundle bundle = new Bundle();
                    // Fragment arguments survive recreation of the sheet, unlike plain fields such
                    // as dismissCallback.
                    bundle.putStringArrayList("accounts", new ArrayList(accountNames));
                    accountPickerSheet.setArguments(bundle);
                    // The sheet's onDismiss invokes the second element, the cancel callback,
                    // unless its dismissed flag is set. The first element is the activity
                    // callback.
                    accountPickerSheet.dismissCallback = new Pair(activityCallback2, cancelAuthCallback);
                    accountPickerSheet.show(context.getSupportFragmentManager(), "ModalBottomSheet");
                } else {
                    activityCallback2.invoke(CollectionsKt.first(keySet));
                }
                return Unit.INSTANCE;
            } else {
                throw new DataErrorException(DataError.FIDO.FAIL_NOT_FOUND_CREDENTIAL);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws the caught throwable unchanged, checked or not. The generic cast is erased, so
     * nothing is wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public AccountPickerContinuation(AuthClient authClient, ListInvoker listInvoker, AuthResultListener authResultListener, Continuation<Object> continuation2) {
        // Arity 2 matches Function2. The continuation passed in is the one resumed when this body
        // completes.
        super(2, continuation2);
        this.config = authClient;
        this.callback = (Lambda) listInvoker;
        this.selector = authResultListener;
    }
}
