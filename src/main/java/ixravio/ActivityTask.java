/*
 * Runs one of two actions against a BaseActivity, chosen by the mode given at construction, using
 * the single string argument. Mode 0 treats the argument as a message and shows it in a blocking
 * dialog, replacing the dialog the activity currently holds. Any other mode treats the argument as
 * a transaction id. It derives a hashed identity from the stored account and posts both values to
 * a registration-check endpoint, leaving the reply to ApiLogCallback.
 */
package ixravio;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.util.ApiUtil;
import com.dalverix.android.forms.util.MDAlgorithm;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class ActivityTask implements Runnable {
    public final int mode;

    public final BaseActivity activity;

    public final String argument;

    public ActivityTask(final int mode, final BaseActivity activity, final String argument) {
        this.mode = mode;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final String argument = this.argument;
        final BaseActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                VerifyUtilsKt.checkParameterNotNull(argument, "$message");
                // The previous dialog is dismissed first and the new one is stored back in
                // activity.dialog, so at most one such dialog stays on screen.
                MaterialDialog dialog = activity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                // The dialog cannot be cancelled and ignores outside touches, so the user can only
                // leave it through its positive button.
                activity.dialog = new MaterialDialog.Builder(activity).content(argument).positiveText(StringIds2.dialog_yes)
                        .cancelable(false).canceledOnTouchOutside(false).show();
                return;
            }
            default: {
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                VerifyUtilsKt.checkParameterNotNull(argument, "$transactionId");
                String account = activity.getSecureValue("account", "");
                // strip the first "EZWAY_" prefix from the account
                int start = StringsKt.indexOf((CharSequence) account, "EZWAY_", 0, false);
                if (start >= 0) {
                    int end = 6 + start;
                    if (end < start) {
                        throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start
                                + ").");
                    }
                    // The match is case-sensitive: "EZWAY_AB12" becomes "AB12" and "X_EZWAY_Y"
                    // becomes "X_Y", while an account without the marker, including the empty
                    // default, is left as is.
                    account = new StringBuilder().append(account, 0, start).append((CharSequence) "")
                            .append(account, end, account.length()).toString();
                }
                MDAlgorithm algorithm = MDAlgorithm.SHA256;
                Locale locale = Locale.getDefault();
                VerifyUtilsKt.checkNotNullNamed(locale, "getDefault(...)");
                String lowerAccount = account.toLowerCase(locale);
                VerifyUtilsKt.checkNotNullNamed(lowerAccount, "toLowerCase(...)");
                // The server receives the SHA-256 result of the trimmed, lowercased account, and
                // the same value is handed to the callback.
                String identity = ApiUtil.Companion.encryption(algorithm, lowerAccount);
                Map params = MapsKt.mapOf(new Pair("identity", identity), new Pair("productNo", argument));
                ApiLogCallback callback = new ApiLogCallback(activity, argument, identity, 0);
                HttpApi.sendRequest(null, null, null, "https://service.example/aptry/api/checkRegister", "POST",
                        params, callback, 7);
                return;
            }
        }

    }
}
