package ixravio;

import android.view.View;
import android.widget.TextView;

import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;
import com.dalverix.android.forms.ui.activity.login.viewmodel.LoginViewModel;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Click listener whose action depends on classId. Each case casts the three Object fields to its
 * own types, so callers must pass matching types.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final int classId;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Arguments go to first, second, classId and then third, so third comes last.
     */
    public DialogCloseListener(Object obj, Object obj2, int i, Object obj3) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Always takes the default branch (classId 5): first is the text view, third the activity,
     * second the full text.
     */
    public DialogCloseListener(TextView textView, QueryPaymentDetailActivity queryPaymentDetailActivity, String str) {
        this.classId = 5;
        this.first = textView;
        this.third = queryPaymentDetailActivity;
        this.second = str;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        switch (this.classId) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                int i = LoginActivity.INITIAL_STATE;
                VerifyUtilsKt.checkParameterNotNull(loginActivity, "this$0");
                VerifyUtilsKt.checkParameterNotNull(str, "$account");
                VerifyUtilsKt.checkParameterNotNull(str2, "$flowTID");
                // The dialog closes before the SMS request starts. The client token is read with a
                // default for when none is stored.
                loginActivity.dismissDialog();
                String clientToken = loginActivity.getSecureValue("clientToken", "");
                ((LoginViewModel) loginActivity.loginViewModel.getValue()).startSmsProcess(clientToken, MapsKt.mapOf(new Pair<>("userId", str), new Pair<>("flowTID", str2)));
                return;
            // Kinds 1 to 4 wait in DialogCloseListener.2.java.
            default:
                int i2 = QueryPaymentDetailActivity.DEFAULT_VALUE;
                TextView textView6 = (TextView) this.first;
                QueryPaymentDetailActivity queryPaymentDetailActivity = (QueryPaymentDetailActivity) this.third;
                String str3 = (String) this.second;
                VerifyUtilsKt.checkParameterNotNull(textView6, "$textView");
                VerifyUtilsKt.checkParameterNotNull(queryPaymentDetailActivity, "this$0");
                VerifyUtilsKt.checkParameterNotNull(str3, "$value");
                // A null ellipsize means the full text is showing, so this tap truncates it.
                // Otherwise the full value is shown on up to 20 lines.
                if (textView6.getEllipsize() == null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    QueryPaymentDetailActivity.setTruncatedText(textView6, str3);
                    return;
                }
                textView6.setText(str3);
                textView6.setEllipsize(null);
                textView6.setMaxLines(20);
                return;
        }
    }
}
