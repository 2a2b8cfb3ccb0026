package ixravio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * The dialogs a BaseActivity shows: type 0 is the account payment's transfer confirmation
 * (amount, bank and account, a four-digit code to type back, then a ten-second countdown after
 * which the payment goes out); the default is the payment fee question. Type 1 (the NHI card
 * question) and its constructor wait in DialogShowTask.2.java.
 */
public final class DialogShowTask implements Runnable {
    public final int type;
    public final BaseActivity activity;
    public final Context context;
    public final Object leftCallback;
    public final String primaryText;
    public final String secondaryText;
    public final Object extraValue;
    public final Object rightCallback;

    public DialogShowTask(BaseActivity activity, Context context, String primaryText, String secondaryText, String extraValue, Object leftCallback, Object rightCallback, int type) {
        this.type = type;
        this.activity = activity;
        this.context = context;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extraValue = extraValue;
        this.leftCallback = leftCallback;
        this.rightCallback = rightCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean westernYear;
        BaseActivity baseActivity = this.activity;
        Context context = this.context;
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        Object extraValue = this.extraValue;
        Object leftCallback = this.leftCallback;
        Object rightCallback = this.rightCallback;
        switch (this.type) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(baseActivity, "");
                VerifyUtilsKt.checkParameterNotNull(context, "$context");
                VerifyUtilsKt.checkParameterNotNull(primaryText, "$amount");
                VerifyUtilsKt.checkParameterNotNull(secondaryText, "");
                String account = (String) extraValue;
                VerifyUtilsKt.checkParameterNotNull(account, "$account");
                ValueSupplier valueSupplier = (ValueSupplier) leftCallback;
                VerifyUtilsKt.checkParameterNotNull(valueSupplier, "$leftCallback");
                ValueSupplier valueSupplier2 = (ValueSupplier) rightCallback;
                VerifyUtilsKt.checkParameterNotNull(valueSupplier2, "$rightCallback");
                DialogHelper dialogHelper = baseActivity.dialogHolder;
                Dialog dialog = dialogHelper.dialog;
                if (dialog == null) {
                    dialogHelper.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
                } else if (dialog.isShowing()) {
                    Dialog dialog2 = dialogHelper.dialog;
                    VerifyUtilsKt.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
                dialogHelper.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
                View inflate = LayoutInflater.from(context).inflate(ResourceIdConstants.message_dialog_view_payment, null);
                View findViewById = inflate.findViewById(ViewIds2.message_dialog_view);
                inflate.setClickable(true);
                findViewById.setBackgroundColor(Color.argb(245, 0, 66, 128));
                AlertDialog alertDialog = dialogHelper.dialog;
                if (alertDialog != null) {
                    alertDialog.setView(inflate, 0, 0, 0, 0);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);
                    Window window = alertDialog.getWindow();
                    if (window != null) {
                        window.setDimAmount(0.7f);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
                TextView textView = (TextView) inflate.findViewById(ViewIds2.textAmount);
                if (textView != null) {
                    textView.setText(primaryText);
                }
                TextView textView2 = (TextView) inflate.findViewById(ViewIds2.textBankName);
                if (textView2 != null) {
                    textView2.setText(secondaryText);
                }
                TextView textView3 = (TextView) inflate.findViewById(ViewIds2.textAccount);
                if (textView3 != null) {
                    textView3.setText(account);
                }
                int verifyCode = new Random().nextInt(9000) + 1000;
                EditText editText = (EditText) inflate.findViewById(ViewIds2.ed_verify_code);
                if (editText != null) {
                    editText.setText(String.valueOf(verifyCode));
                }
                EditText editText2 = (EditText) inflate.findViewById(ViewIds2.ed_verify_code_1);
                EditText editText3 = (EditText) inflate.findViewById(ViewIds2.ed_verify_code_2);
                EditText editText4 = (EditText) inflate.findViewById(ViewIds2.ed_verify_code_3);
                EditText editText5 = (EditText) inflate.findViewById(ViewIds2.ed_verify_code_4);
                ImageView imageView = (ImageView) inflate.findViewById(ViewIds2.message_close);
                TextView textView4 = (TextView) inflate.findViewById(ViewIds2.text_msg);
                VerifyUtilsKt.checkNotNull(textView4);
                HideOrDisableAction hideOrDisableAction = new HideOrDisableAction(imageView, 0);
                HideOrDisableAction hideOrDisableAction2 = hideOrDisableAction;
                VerifyCodeTimer verifyCodeTimer = new VerifyCodeTimer(10000L, 1000L, textView4, dialogHelper, context, hideOrDisableAction2, valueSupplier2);
                VerifyUtilsKt.checkNotNull(editText2);
                DialogHelper.linkCodeField(dialogHelper, editText2, context, editText3);
                VerifyUtilsKt.checkNotNull(editText3);
                DialogHelper.linkCodeField(dialogHelper, editText3, context, editText4);
                VerifyUtilsKt.checkNotNull(editText4);
                DialogHelper.linkCodeField(dialogHelper, editText4, context, editText5);
                VerifyUtilsKt.checkNotNull(editText5);
                DialogHelper.linkCodeField(dialogHelper, editText5, context, null);
                VerifyCodeWatcher verifyCodeWatcher = new VerifyCodeWatcher(textView4, context, verifyCodeTimer, editText2, editText3, editText4, editText5, verifyCode, 1);
                editText2.addTextChangedListener(verifyCodeWatcher);
                editText3.addTextChangedListener(verifyCodeWatcher);
                editText4.addTextChangedListener(verifyCodeWatcher);
                editText5.addTextChangedListener(verifyCodeWatcher);
                imageView.setOnClickListener(new ClickDispatcher3(imageView, verifyCodeTimer, 1, valueSupplier));
                if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
                    Dialog dialog3 = dialogHelper.dialog;
                    if (dialog3 != null) {
                        dialog3.show();
                        return;
                    }
                    return;
                }
                return;
            default:
                VerifyUtilsKt.checkParameterNotNull(baseActivity, "");
                VerifyUtilsKt.checkParameterNotNull(context, "$context");
                VerifyUtilsKt.checkParameterNotNull(primaryText, "$paymentAmount");
                VerifyUtilsKt.checkParameterNotNull(secondaryText, "");
                String total = (String) extraValue;
                VerifyUtilsKt.checkParameterNotNull(total, "$total");
                View.OnClickListener onClickListener = (View.OnClickListener) leftCallback;
                VerifyUtilsKt.checkParameterNotNull(onClickListener, "$leftCallback");
                View.OnClickListener onClickListener2 = (View.OnClickListener) rightCallback;
                VerifyUtilsKt.checkParameterNotNull(onClickListener2, "$rightCallback");
                int layoutId = ResourceIdConstants.message_dialog_view_payment_tax;
                Dialog dialog12 = baseActivity.messageDialog;
                if (dialog12 == null) {
                    baseActivity.messageDialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
                } else if (dialog12.isShowing()) {
                    Dialog dialog13 = baseActivity.messageDialog;
                    VerifyUtilsKt.checkNotNull(dialog13);
                    dialog13.dismiss();
                }
                baseActivity.messageDialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
                View inflate3 = LayoutInflater.from(context).inflate(layoutId, null);
                View findViewById4 = (RelativeLayout) inflate3.findViewById(ViewIds2.message_dialog_view);
                inflate3.setClickable(true);
                findViewById4.setBackgroundColor(Color.argb(245, 0, 66, 128));
                AlertDialog dialog14 = baseActivity.messageDialog;
                if (dialog14 != null) {
                    dialog14.setView(inflate3, 0, 0, 0, 0);
                }
                Dialog dialog15 = baseActivity.messageDialog;
                if (dialog15 != null) {
                    dialog15.setCanceledOnTouchOutside(false);
                }
                Dialog dialog16 = baseActivity.messageDialog;
                if (dialog16 != null) {
                    dialog16.setCancelable(false);
                }
                Dialog dialog17 = baseActivity.messageDialog;
                if (dialog17 != null) {
                    Window window4 = dialog17.getWindow();
                    if (window4 != null) {
                        window4.setDimAmount(0.7f);
                    }
                }
                Dialog dialog18 = baseActivity.messageDialog;
                if (dialog18 != null) {
                    Window window5 = dialog18.getWindow();
                    if (window5 != null) {
                        window5.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
                ((TextView) findViewById4.findViewById(ViewIds2.text_payment_amount)).setText(primaryText);
                ((TextView) findViewById4.findViewById(ViewIds2.text_receipt_fee)).setText(secondaryText);
                ((TextView) findViewById4.findViewById(ViewIds2.text_total)).setText(total);
                View findViewById5 = findViewById4.findViewById(ViewIds2.text_memo);
                VerifyUtilsKt.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                ((TextView) findViewById5).setText(context.getString(StringIds2.payment_detail_message));
                Button button3 = (Button) inflate3.findViewById(ViewIds2.message_left);
                button3.setOnClickListener(new PaymentButtonListener(button3, (PaymentSelectClickListener) onClickListener, 0));
                Button button4 = (Button) inflate3.findViewById(ViewIds2.message_right);
                button4.setOnClickListener(new PaymentButtonListener(button4, (PaymentSelectClickListener) onClickListener2, 1));
                if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
                    Dialog dialog19 = baseActivity.messageDialog;
                    if (dialog19 != null) {
                        dialog19.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
