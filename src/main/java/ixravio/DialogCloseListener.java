/*
 * Click handler whose classId chooses among three behaviours, reading the three Object fields
 * differently for each kind. Kind 0 closes a login dialog and starts the SMS process with the
 * account and flow ID. Kind 3 switches a registration layout to its same-ID option once, tracked
 * by a shared FlagHolder. The default branch toggles a payment-detail TextView between its full
 * value and a truncated form. Each branch casts the fields to the types it expects, so the
 * constructor arguments must match the kind.
 */
package ixravio;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;
import com.dalverix.android.forms.ui.activity.login.viewmodel.LoginViewModel;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DialogCloseListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 and 3 have their own cases, and every other value
     * takes the default branch.
     */
    public final int classId;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Argument order puts classId between second and third. Kind 0 expects LoginActivity, account
     * and flow ID; kind 3 expects FlagHolder, root View and Context.
     */
    public DialogCloseListener(Object first, Object second, int classId, Object third) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the default-branch kind with classId 5, putting the view in first, the full text in
     * second and the activity in third.
     */
    public DialogCloseListener(TextView textView, QueryPaymentDetailActivity activity, String fullText) {
        this.classId = 5;
        this.first = textView;
        this.third = activity;
        this.second = fullText;
    }

    @Override
    public final void onClick(View view) {
        boolean fullTextShown;
        switch (this.classId) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.first;
                String account = (String) this.second;
                String flowTid = (String) this.third;
                // Fails fast if any captured value is null, before the dialog is touched.
                VerifyUtilsKt.checkParameterNotNull(loginActivity, "this$0");
                VerifyUtilsKt.checkParameterNotNull(account, "$account");
                VerifyUtilsKt.checkParameterNotNull(flowTid, "$flowTID");
                loginActivity.dismissDialog();
                // The dialog is closed first. The SMS request then uses the stored clientToken,
                // which is empty when none is saved.
                String clientToken = loginActivity.getSecureValue("clientToken", "");
                ((LoginViewModel) loginActivity.loginViewModel.getValue()).startSmsProcess(clientToken, MapsKt.mapOf(new Pair<>("userId", account), new Pair<>("flowTID", flowTid)));
                return;
            case 3:
                final FlagHolder flagHolder = (FlagHolder) this.first;
                final Context context = (Context) this.third;
                VerifyUtilsKt.checkParameterNotNull(flagHolder, "$checkSameId");
                VerifyUtilsKt.checkParameterNotNull(context, "$context");
                // The flag makes this a one-time switch: once it is set at the end of the block,
                // later clicks leave the styling alone. Each view lookup is null-checked, so views
                // missing from the layout are skipped.
                if (!flagHolder.enabled) {
                    View rootView = (View) this.second;
                    View findViewById = rootView.findViewById(ViewIds.btn_register_diff_id);
                    if (findViewById != null) {
                        // The different-ID option gets the corners_ed background, a black label
                        // and a hidden icon.
                        findViewById.setBackground(ContextCompat.getDrawable(context, DrawableIds.corners_ed));
                    }
                    TextView textView = (TextView) rootView.findViewById(ViewIds.text_register_diff_id);
                    if (textView != null) {
                        textView.setTextColor(ContextCompat.getColor(context, ColorResources.black));
                    }
                    ImageView imageView2 = (ImageView) rootView.findViewById(ViewIds.img_register_diff_id);
                    if (imageView2 != null) {
                        imageView2.setVisibility(View.GONE);
                    }
                    View findViewById2 = rootView.findViewById(ViewIds.btn_register_same_id);
                    if (findViewById2 != null) {
                        // The same-ID option takes the corners_btn background, a white label and a
                        // visible icon, the reverse of the block above.
                        findViewById2.setBackground(ContextCompat.getDrawable(context, DrawableIds.corners_btn));
                    }
                    TextView textView2 = (TextView) rootView.findViewById(ViewIds.text_register_same_id);
                    if (textView2 != null) {
                        textView2.setTextColor(ContextCompat.getColor(context, ColorResources.white));
                    }
                    ImageView imageView3 = (ImageView) rootView.findViewById(ViewIds.img_register_same_id);
                    if (imageView3 != null) {
                        imageView3.setVisibility(View.VISIBLE);
                    }
                    // The two value texts are recoloured too: twid value white, SMS value black.
                    TextView textView3 = (TextView) rootView.findViewById(ViewIds.text_twid_value);
                    if (textView3 != null) {
                        textView3.setTextColor(ContextCompat.getColor(context, ColorResources.white));
                    }
                    TextView textView4 = (TextView) rootView.findViewById(ViewIds.text_sms_value);
                    if (textView4 != null) {
                        textView4.setTextColor(ContextCompat.getColor(context, ColorResources.black));
                    }
                    // Set after the restyle so that a repeat click skips the whole block.
                    flagHolder.enabled = true;
                }
                return;
            // Kinds 1, 2 and 4 wait in DialogCloseListener.2.java.
            default:
                TextView valueView = (TextView) this.first;
                QueryPaymentDetailActivity queryPaymentDetailActivity = (QueryPaymentDetailActivity) this.third;
                String value = (String) this.second;
                VerifyUtilsKt.checkParameterNotNull(valueView, "$textView");
                VerifyUtilsKt.checkParameterNotNull(queryPaymentDetailActivity, "this$0");
                VerifyUtilsKt.checkParameterNotNull(value, "$value");
                // A null ellipsize marks the expanded state, because the expand path below clears
                // it; a non-null ellipsize means the text is still truncated.
                if (valueView.getEllipsize() == null) {
                    fullTextShown = true;
                } else {
                    fullTextShown = false;
                }
                if (fullTextShown) {
                    // Collapses the text back through the activity's static helper.
                    QueryPaymentDetailActivity.setTruncatedText(valueView, value);
                    return;
                }
                valueView.setText(value);
                valueView.setEllipsize(null);
                // Caps the expanded text at 20 lines, so a very long value is still cut off past
                // that point.
                valueView.setMaxLines(20);
                return;
        }
    }
}
