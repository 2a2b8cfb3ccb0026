package ixravio;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalverix.mobile.authentication.protocol.DataError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import ralvetro.AuthClient;

public final class AccountPickerContinuation extends dw1 implements BinaryFunction {
    public final AuthResultListener selector;
    public final LambdaBase callback;
    public final AuthClient config;

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new AccountPickerContinuation(this.config, (ListInvoker) this.callback, this.selector, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AccountPickerContinuation accountPickerContinuation = (AccountPickerContinuation) create((ut) scope, (Continuation2) continuation);
        UnitSingleton unitSingleton = UnitSingleton.instance;
        accountPickerContinuation.invokeSuspend(unitSingleton);
        return unitSingleton;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            pz.v(result);
            FidoAuthenticator authenticator = this.config.authenticator;
            String applicationId = this.config.applicationId;
            ActivityCallback2 activityCallback2 = new ActivityCallback2((ListInvoker) this.callback);
            CancelAuthCallback cancelAuthCallback = new CancelAuthCallback(this.selector);
            authenticator.getClass();
            VerifyUtilsKt.checkParameterNotNull(applicationId, "applicationId");
            FragmentActivity context = authenticator.context;
            List archives = new ArchiveStore(context, applicationId).getArchives();
            if (archives != null) {
                // Group the stored credentials by display name; with more than one name the user picks an account
                Iterable sorted = CollectionJoiner.sortWith(new MultiKeyComparator(13), archives);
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
                if (keySet.size() != 1) {
                    List accountNames = CollectionJoiner.toList(keySet);
                    AccountPickerSheet accountPickerSheet = new AccountPickerSheet();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("accounts", new ArrayList(accountNames));
                    accountPickerSheet.setArguments(bundle);
                    accountPickerSheet.dismissCallback = new ButtonPanel(17, activityCallback2, cancelAuthCallback);
                    accountPickerSheet.show(context.getSupportFragmentManager(), "ModalBottomSheet");
                } else {
                    activityCallback2.invoke(CollectionJoiner.first(keySet));
                }
                return UnitSingleton.instance;
            } else {
                throw new DataErrorException(DataError.FIDO.FAIL_NOT_FOUND_CREDENTIAL);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public AccountPickerContinuation(AuthClient authClient, ListInvoker listInvoker, AuthResultListener authResultListener, Continuation2 continuation2) {
        super(2, continuation2);
        this.config = authClient;
        this.callback = (LambdaBase) listInvoker;
        this.selector = authResultListener;
    }
}
