/*
 * Serves the account-deletion verify screen as a set of numbered actions: submitting the typed
 * secret, continuing with deletion when biometrics are on, reading the message and deletion type
 * from the launching intent, and clearing the cached account. Each instance holds one activity and
 * one index, and invoke runs the branch for that index against the activity's binding, secure
 * values, lazies and view model.
 */
package ixravio;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.view.autofill.AutofillManager;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity.DeleteAccountType;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteVerifyActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Kinds 3 and 4 are also the error handlers of the passkey steps (AuthHelper.handleAuthResult), which
 * hand in the error: invoke(Object) runs the same kind.
 */
public final class DeleteVerifyLambda extends Lambda<Object> implements ValueSupplier, Function1<Object, Object> {
    public final int index;
    public final SettingAccountDeleteVerifyActivity activity;

    /**
     * super(0) declares the no-argument arity of the Kotlin Lambda base. The index is stored
     * afterwards and does not change.
     */
    public DeleteVerifyLambda(SettingAccountDeleteVerifyActivity settingAccountDeleteVerifyActivity, int index) {
        super(0);
        this.index = index;
        this.activity = settingAccountDeleteVerifyActivity;
    }

    /**
     * The index fixed at construction selects the behaviour. Cases 0, 1, 3 and 4 return Unit, case
     * 2 returns a String, and the default case returns a DeleteAccountType.
     */
    @Override
    public final Object invoke() {
        // Case 0 needs the binding to be set up, because both reads of it throw through
        // throwUninitialized when it is null.
        switch (this.index) {
            case 0:
                AccountDeleteVerifyBinding accountDeleteVerifyBinding = this.activity.binding;
                Editable editable = null;
                if (accountDeleteVerifyBinding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                accountDeleteVerifyBinding.inputField.clearFocus();
                // On API 26 and later, pending autofill data is committed. A missing
                // AutofillManager is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    SettingAccountDeleteVerifyActivity settingAccountDeleteVerifyActivity = this.activity;
                    AutofillManager aMgr = (AutofillManager) settingAccountDeleteVerifyActivity.getSystemService(AutofillManager.class);
                    if (aMgr != null) {
                        aMgr.commit();
                    }
                }
                // Validation errors are gathered in this list. Only the empty check adds to it, so
                // it holds zero or one message.
                ArrayList arrayList = new ArrayList();
                AccountDeleteVerifyBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    editable = binding2.inputField.getText();
                } else {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                VerifyUtilsKt.checkNotNullNamed(editable, "getText(...)");
                // The input is trimmed first, so input of only spaces counts as empty.
                CharSequence secret = StringsKt.trim(editable);
                if (secret.length() == 0) {
                    String string = this.activity.getString(StringIds2.secret_empty);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                    arrayList.add(string);
                }
                if (arrayList.isEmpty()) {
                    String loginToken = this.activity.getSecureValue("loginToken", "");
                    String account = this.activity.getSecureValue("account", "");
                    String description = (String) this.activity.descriptionLazy.getValue();
                    String password = secret.toString();
                    // Builds an insertion-ordered map of userId, description and pwd. It is sent
                    // with the token and with the deletion type taken from primaryLazy.
                    LinkedHashMap linkedHashMapOf = MapsKt.linkedMapOf(new Pair("userId", account), new Pair("description", description), new Pair("pwd", password));
                    this.activity.getViewModel().startSeValidateProcess(loginToken, (DeleteAccountType) this.activity.primaryLazy.getValue(), linkedHashMapOf);
                } else {
                    // Shows the collected errors one per line. No validation request is made in
                    // this case.
                    this.activity.showErrorMessage(CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null));
                }
                return Unit.INSTANCE;
            case 1:
                // Deletion is requested only when the biometric state is enabled. Otherwise the
                // biometric login tip is shown instead.
                if (this.activity.isBioStateEnabled()) {
                    this.activity.requestAccountDeletion();
                } else {
                    SettingAccountDeleteVerifyActivity verifyActivity = this.activity;
                    String string2 = verifyActivity.getString(StringIds2.setting_biometric_login_tip);
                    VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                    verifyActivity.showErrorMessage(string2);
                }
                return Unit.INSTANCE;
            case 2:
                // Returns the message extra, or an empty string when there is no intent or no such
                // extra.
                String extraMessage = "";
                Intent intent = this.activity.getIntent();
                if (intent != null) {
                    String stringExtra = intent.getStringExtra("com.dalverix.android.forms.msg");
                    if (stringExtra != null) {
                        extraMessage = stringExtra;
                    }
                }
                return extraMessage;
            // Kinds 3 and 4 act identically: both clear the cached account.
            case 3:
                this.activity.clearCachedAccount();
                return Unit.INSTANCE;
            case 4:
                this.activity.clearCachedAccount();
                return Unit.INSTANCE;
            default:
                DeleteAccountType declarationVerifyState = null;
                Serializable serializableExtra = this.activity.getIntent().getSerializableExtra("com.dalverix.android.forms.type");
                if (serializableExtra instanceof DeleteAccountType) {
                    declarationVerifyState = (DeleteAccountType) serializableExtra;
                }
                // Falls back to DELETE when the extra is absent or is not a
                // DeleteAccountType.
                return declarationVerifyState == null ? DeleteAccountType.DELETE : declarationVerifyState;
        }
    }

    @Override
    public final Object invoke(Object error) {
        // The argument is ignored, and the handed-in error just triggers the same branch.
        return invoke();
    }
}
