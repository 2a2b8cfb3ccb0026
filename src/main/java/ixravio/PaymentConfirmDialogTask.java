/*
 * Builds and shows a full-screen payment confirmation when run, then arms a retype check on it.
 * run() dismisses any dialog still showing in the activity's shared DialogHelper, inflates the
 * layout, stores a new non-cancelable dialog in that holder and fills its text views from the
 * constructor arguments. The close icon reports to the left callback through ClickDispatcher3, and
 * the right callback goes to a ConfirmClickListener handed to a count-down timer. A random code is
 * shown, the four entry fields are chained, and one watcher on all four receives that code.
 */
package ixravio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.util.Random;
import com.dalverix.android.forms.util.EffectiveCountDownTimer;
import com.dalverix.android.forms.util.InitVerifyCodeTextWatcher;
import kotlin.jvm.functions.Function0;

/**
 * Runnable that replaces whatever dialog the activity's dialogHolder holds with a full-screen
 * payment confirmation. It shows amount, fee, total and bank, then sets up a four-digit retype
 * check. It overwrites dialogHolder.dialog and dialogHolder.effectiveTimer, so only the latest task's
 * dialog and timer stay reachable.
 */
public final class PaymentConfirmDialogTask implements Runnable {
    public final BaseActivity activity;
    public final Context context;
    public final String paymentAmount;
    public final String fee;
    public final String total;
    public final String bankCode;
    public final String bankName;
    /**
     * Declared as View.OnClickListener but assigned from QueryPaymentActionListener arguments;
     * run() casts both back to QueryPaymentActionListener before handing them on.
     */
    public final android.view.View.OnClickListener leftCallback;
    public final android.view.View.OnClickListener rightCallback;

    // Constructor
    public PaymentConfirmDialogTask(BaseActivity activity,
                               Context context, String paymentAmount, String fee, String total,
                               String bankCode, String bankName,
                               QueryPaymentActionListener leftCallback,
                               QueryPaymentActionListener rightCallback) {
        this.activity = activity;
        this.context = context;
        this.paymentAmount = paymentAmount;
        this.fee = fee;
        this.total = total;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.leftCallback = leftCallback;
        this.rightCallback = rightCallback;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        Context context = this.context;
        String paymentAmount = this.paymentAmount;
        String fee = this.fee;
        String total = this.total;
        String bankCode = this.bankCode;
        String bankName = this.bankName;
        View.OnClickListener leftCallback = this.leftCallback;
        View.OnClickListener rightCallback = this.rightCallback;
        int messageViewId = ResourceIdConstants.message_dialog_view_payment_tax2;
        // The holder belongs to the activity, so the dialog and timer from an earlier run are
        // reached and replaced through it.
        DialogHelper dialogHolder = activity.dialogHolder;
        Dialog currentDialog = dialogHolder.dialog;
        // A dialog still on screen is dismissed before the holder's reference is overwritten
        // below, since after that it could no longer be reached to close it.
        if (currentDialog == null) {
            dialogHolder.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
        } else if (currentDialog.isShowing()) {
            Dialog showingDialog = dialogHolder.dialog;
            showingDialog.dismiss();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen);
        View itemView = LayoutInflater.from(context).inflate(messageViewId, null);
        builder.setView(itemView);
        dialogHolder.dialog = builder.create();
        ConstraintLayout dialogView = (ConstraintLayout) itemView.findViewById(ViewIds2.message_dialog_view);
        itemView.setClickable(true);
        // Alpha 245 of 255 makes the RGB 0, 66, 128 background nearly opaque.
        dialogView.setBackgroundColor(Color.argb(245, 0, 66, 128));
        boolean isActivity = context instanceof Activity;
        // Only an Activity context supplies display metrics here; with any other context the
        // layout keeps its own minimum height and the dialog is never shown below.
        if (isActivity) {
            Activity hostActivity = (Activity) context;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            hostActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            dialogView.setMinHeight(displayMetrics.heightPixels);
        }

        // Each block re-reads the shared, mutable holder field and null-checks it; getWindow() can
        // also return null.
        Dialog dialog = dialogHolder.dialog;
        if (dialog != null) {
            // Together with setCancelable(false), tapping outside or pressing back leaves the
            // dialog open.
            dialog.setCanceledOnTouchOutside(false);
        }

        dialog = dialogHolder.dialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        dialog = dialogHolder.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(0.7F);
            }
        }

        dialog = dialogHolder.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so the layout's own colour shows over the
                // 0.7 dim.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        TextView tvAmount = (TextView) dialogView.findViewById(ViewIds2.text_payment_amount);
        tvAmount.setText(paymentAmount);

        TextView tvFee = (TextView) dialogView.findViewById(ViewIds2.text_receipt_fee);
        tvFee.setText(fee);

        TextView tvTotal = (TextView) dialogView.findViewById(ViewIds2.text_total);
        tvTotal.setText(total);

        TextView tvBank = (TextView) dialogView.findViewById(ViewIds2.text_payment_bank);
        tvBank.setText(bankCode);

        TextView tvAccountName = (TextView) dialogView.findViewById(ViewIds2.text_payment_account);
        tvAccountName.setText(bankName);
        TextView tvMemo = (TextView) dialogView.findViewById(ViewIds2.text_memo);
        tvMemo.setText(context.getString(StringIds2.payment_detail_message));
        ImageView btnCancel = (ImageView) itemView.findViewById(ViewIds2.message_close);
        btnCancel.setOnClickListener(new ClickDispatcher3(btnCancel, (QueryPaymentActionListener) leftCallback, 2, dialogHolder));
        // Skipping show() for a finishing activity avoids attaching a window to one being torn
        // down; the dialog is shown before the timer and code watchers are attached below.
        if (isActivity && !((Activity) context).isFinishing()) {
            Dialog shownDialog = dialogHolder.dialog;
            if (shownDialog != null) {
                shownDialog.show();
            }
        }

        HideOrDisableAction hideAction = new HideOrDisableAction(btnCancel, 1);
        ConfirmClickListener confirmAction = new ConfirmClickListener(4, (QueryPaymentActionListener) rightCallback, itemView);
        // Four-digit code shown to the user, who has to type it back to confirm
        int verifyCode = new Random().nextInt(9000) + 1000;
        // Found as an EditText but used as a TextView; the null check lets a layout without
        // ed_verify_code skip showing the code.
        TextView codeView = (EditText) itemView.findViewById(ViewIds2.ed_verify_code);
        if (codeView != null) {
            codeView.setText(String.valueOf(verifyCode));
        }

        EditText codeField1 = (EditText) itemView.findViewById(ViewIds2.ed_verify_code_1);
        EditText codeField2 = (EditText) itemView.findViewById(ViewIds2.ed_verify_code_2);
        EditText codeField3 = (EditText) itemView.findViewById(ViewIds2.ed_verify_code_3);
        EditText codeField4 = (EditText) itemView.findViewById(ViewIds2.ed_verify_code_4);
        TextView messageView = (TextView) itemView.findViewById(ViewIds2.text_msg);
        // The timer gets 10000L and 1000L with the message view and both actions;
        // setEffectiveTimer stores it in the shared holder, so a later run replaces it.
        dialogHolder.setEffectiveTimer(new EffectiveCountDownTimer(10000L, 1000L, messageView, dialogHolder, context, (Function0) hideAction, (Function0) confirmAction));

        // Each field is linked to the next in order, and the fourth gets null to end the chain.
        DialogHelper.linkCodeField(dialogHolder, codeField1, context, codeField2);
        DialogHelper.linkCodeField(dialogHolder, codeField2, context, codeField3);
        DialogHelper.linkCodeField(dialogHolder, codeField3, context, codeField4);
        DialogHelper.linkCodeField(dialogHolder, codeField4, context, null);

        // One watcher instance holds all four fields and the expected code and is added to each
        // field, so an edit in any of them reaches it.
        InitVerifyCodeTextWatcher codeWatcher = new InitVerifyCodeTextWatcher(messageView, context, dialogHolder, codeField1, codeField2, codeField3, codeField4, verifyCode);

        codeField1.addTextChangedListener(codeWatcher);
        codeField2.addTextChangedListener(codeWatcher);
        codeField3.addTextChangedListener(codeWatcher);
        codeField4.addTextChangedListener(codeWatcher);
    }
}
