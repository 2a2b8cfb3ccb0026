/*
 * Handles a click by casting target to the activity that type selects and running that screen's
 * exit path. Most cases just finish the activity. Cases 8 and 10 first set RESULT_OK; cases 2, 6,
 * 13 and 17 open another screen; case 19 opens another screen and then finishes; case 3 rebuilds
 * the back stack. A type with no case does nothing, and a target whose class does not match its
 * type throws ClassCastException on click.
 */
package ixravio;

import android.app.Activity;
import com.dalverix.android.forms.ui.activity.SeExpiredConfirmActivity;
import com.dalverix.android.forms.ui.activity.SeExpiredActivity;
import android.content.Intent;
import android.view.View;

import android.app.TaskStackBuilder;

import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.PdfActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointSampleActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmFinishActivity;
import com.dalverix.android.forms.ui.activity.customs.PreviewCustomsPdfActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageConfirmFinishActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionGuideActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentScanActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDalverixPayWebActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentTwPayWebActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentVirtualFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentWebActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteVerifyActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingChangePasswordActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailGoodsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One back/close listener for many screens; type picks the screen. The branches of screens not yet
 * in the build wait in NavigationClickListener.2.java.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Typed as Object so one listener class can serve every screen; each case casts it to the
     * expected activity.
     */
    public final Object target;
    /**
     * The handled values are 0–3, 6 and 8–21. The values 4, 5 and 7, and anything outside 0–21,
     * reach no case, so the click is ignored.
     */
    public final int type;

    public NavigationClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 1:
                // Type 1 closes the biometric screen without setting a result.
                BiometricVerifyActivity biometricVerifyActivity = (BiometricVerifyActivity) target;
                VerifyUtilsKt.checkParameterNotNull(biometricVerifyActivity, "");
                biometricVerifyActivity.finish();
                return;
            case 0:
                // Type 0 closes the appointment sample screen the same way, returning to whatever
                // is below it in the back stack.
                AppointSampleActivity appointSampleActivity = (AppointSampleActivity) target;
                VerifyUtilsKt.checkParameterNotNull(appointSampleActivity, "");
                appointSampleActivity.finish();
                return;
            case 10:
                PreviewCustomsPdfActivity previewCustomsPdfActivity = (PreviewCustomsPdfActivity) target;
                VerifyUtilsKt.checkParameterNotNull(previewCustomsPdfActivity, "");
                // The result is set before finish so it goes back to the screen that started this
                // one for a result.
                previewCustomsPdfActivity.setResult(Activity.RESULT_OK);
                previewCustomsPdfActivity.finish();
                return;
            case 3:
                DeclarationFinishActivity declarationFinishActivity = (DeclarationFinishActivity) target;
                VerifyUtilsKt.checkParameterNotNull(declarationFinishActivity, "");
                // Type 3 starts a new stack with MainActivity at the bottom and QueryDeclActivity
                // on top, so pressing back from the query screen lands on the main screen.
                Intent queryIntent = new Intent(declarationFinishActivity, QueryDeclActivity.class);
                TaskStackBuilder.create(declarationFinishActivity).addNextIntent(new Intent(declarationFinishActivity, MainActivity.class)).addNextIntent(queryIntent).startActivities();
                // Runs after startActivities so the new screens are launched before this activity
                // and the others below it in the task with the same affinity are closed.
                declarationFinishActivity.finishAffinity();
                return;
            case 19:
                SeExpiredActivity seExpiredActivity = (SeExpiredActivity) target;
                VerifyUtilsKt.checkParameterNotNull(seExpiredActivity, "");
                // Type 19 opens the change-password screen with the activity's animated start,
                // then finishes, so back does not return to this screen.
                seExpiredActivity.startActivityWithAnim(new Intent(seExpiredActivity, SettingChangePasswordActivity.class));
                seExpiredActivity.finish();
                return;
            case 20:
                SeExpiredConfirmActivity seExpiredConfirmActivity = (SeExpiredConfirmActivity) target;
                VerifyUtilsKt.checkParameterNotNull(seExpiredConfirmActivity, "");
                // Type 20 only closes its screen.
                seExpiredConfirmActivity.finish();
                return;
            case 15:
                // Types 15, 16 and 18 close their payment web screens the same way, with no
                // result.
                QueryPaymentDalverixPayWebActivity queryPaymentDalverixPayWebActivity = (QueryPaymentDalverixPayWebActivity) target;
                VerifyUtilsKt.checkParameterNotNull(queryPaymentDalverixPayWebActivity, "");
                queryPaymentDalverixPayWebActivity.finish();
                return;
            case 16:
                QueryPaymentTwPayWebActivity queryPaymentTwPayWebActivity = (QueryPaymentTwPayWebActivity) target;
                VerifyUtilsKt.checkParameterNotNull(queryPaymentTwPayWebActivity, "");
                queryPaymentTwPayWebActivity.finish();
                return;
            case 17:
                QueryPaymentVirtualFinishActivity queryPaymentVirtualFinishActivity = (QueryPaymentVirtualFinishActivity) target;
                VerifyUtilsKt.checkParameterNotNull(queryPaymentVirtualFinishActivity, "");
                // Type 17 writes an empty value under "queryPayment", then opens
                // QueryPaymentActivity and closes this screen through startActivityAndFinish. Type
                // 13 follows the same path.
                queryPaymentVirtualFinishActivity.putSecureValue("queryPayment", "");
                queryPaymentVirtualFinishActivity.startActivityAndFinish(new Intent(queryPaymentVirtualFinishActivity, QueryPaymentActivity.class));
                return;
            case 21:
                SettingAccountDeleteVerifyActivity settingAccountDeleteVerifyActivity = (SettingAccountDeleteVerifyActivity) target;
                VerifyUtilsKt.checkParameterNotNull(settingAccountDeleteVerifyActivity, "");
                // Types 21, 12, 11 and 14 also just finish.
                settingAccountDeleteVerifyActivity.finish();
                return;
            case 12:
                QueryOrderDetailGoodsActivity queryOrderDetailGoodsActivity = (QueryOrderDetailGoodsActivity) target;
                VerifyUtilsKt.checkParameterNotNull(queryOrderDetailGoodsActivity, "");
                queryOrderDetailGoodsActivity.finish();
                return;
            case 13:
                QueryPaymentFinishActivity queryPaymentFinishActivity = (QueryPaymentFinishActivity) target;
                VerifyUtilsKt.checkParameterNotNull(queryPaymentFinishActivity, "");
                queryPaymentFinishActivity.putSecureValue("queryPayment", "");
                queryPaymentFinishActivity.startActivityAndFinish(new Intent(queryPaymentFinishActivity, QueryPaymentActivity.class));
                return;
            case 18:
                QueryPaymentWebActivity queryPaymentWebActivity = (QueryPaymentWebActivity) target;
                VerifyUtilsKt.checkParameterNotNull(queryPaymentWebActivity, "");
                queryPaymentWebActivity.finish();
                return;
            case 2:
                final CustomsConfirmFinishActivity customsConfirmFinishActivity = (CustomsConfirmFinishActivity) target;
                // This case and case 9 use Kotlin's Intrinsics.checkNotNullParameter, which throws
                // if the cast target is null.
                Intrinsics.checkNotNullParameter(customsConfirmFinishActivity, "");
                customsConfirmFinishActivity.putSecureValue("queryCustomsVerified", "");
                // When confirmLazy yields true, the confirm screen is brought forward and this
                // screen stays open. When it yields false, the code goes to CustomsActivity and
                // this screen finishes.
                if (((Boolean) customsConfirmFinishActivity.confirmLazy.getValue()).booleanValue()) {
                    Intent confirmIntent = new Intent(
                            customsConfirmFinishActivity, CustomsConfirmActivity.class
                    );
                    // SINGLE_TOP reuses a CustomsConfirmActivity that is already at the top of the
                    // stack instead of adding a second copy.
                    confirmIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    customsConfirmFinishActivity.startActivityWithAnim(confirmIntent);
                    return;
                }
                customsConfirmFinishActivity.startActivityAndFinish(new Intent(customsConfirmFinishActivity, CustomsActivity.class));
                return;
            case 8:
                MoreFunctionGuideActivity moreFunctionGuideActivity = (MoreFunctionGuideActivity) target;
                VerifyUtilsKt.checkParameterNotNull(moreFunctionGuideActivity, "");
                // Type 8 returns RESULT_OK, as type 10 does, before closing the guide screen.
                moreFunctionGuideActivity.setResult(Activity.RESULT_OK);
                moreFunctionGuideActivity.finish();
                return;
            case 9:
                PdfActivity pdfActivity = (PdfActivity) target;
                Intrinsics.checkNotNullParameter(pdfActivity, "");
                pdfActivity.finish();
                return;
            case 11:
                QueryGoodsDetailActivity queryGoodsDetailActivity = (QueryGoodsDetailActivity) target;
                VerifyUtilsKt.checkParameterNotNull(queryGoodsDetailActivity, "");
                queryGoodsDetailActivity.finish();
                return;
            case 6:
                MessageConfirmFinishActivity messageConfirmFinishActivity = (MessageConfirmFinishActivity) target;
                VerifyUtilsKt.checkParameterNotNull(messageConfirmFinishActivity, "");
                Intent messageIntent = new Intent(messageConfirmFinishActivity, MessageCenterActivity.class);
                // Type 6 passes messagePersonType=true to MessageCenterActivity before finishing
                // this screen.
                messageIntent.putExtra("messagePersonType", true);
                messageConfirmFinishActivity.startActivityAndFinish(messageIntent);
                return;
            case 14:
                QueryPaymentScanActivity queryPaymentScanActivity = (QueryPaymentScanActivity) target;
                VerifyUtilsKt.checkParameterNotNull(queryPaymentScanActivity, "");
                queryPaymentScanActivity.finish();
                return;
        }
    }
}
