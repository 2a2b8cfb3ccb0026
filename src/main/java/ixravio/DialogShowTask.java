/*
 * When run, builds and shows one of three full-screen, non-cancelable dialogs, chosen by type. Its
 * inputs arrive as loosely typed fields, and each branch casts them back to Strings, ValueSupplier
 * callbacks, a Function2 and a MsgFuncCode, or View.OnClickListener values. Types 0 and 1 keep
 * their dialog in activity.dialogHolder.dialog, and the default keeps it in
 * activity.messageDialog, replacing whatever was there. Each branch inflates a layout, fills its
 * views and wires listeners that carry the callbacks. It shows the dialog only while the context
 * is a live Activity.
 */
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
import com.dalverix.android.forms.util.EffectiveCountDownTimer;
import com.dalverix.android.forms.util.ShowMessageDialogTextWatcher;
import kotlin.jvm.functions.Function0;

/**
 * The dialogs a BaseActivity shows: type 0 is the account payment's transfer confirmation
 * (amount, bank and account, a four-digit code to type back, then a ten-second countdown after
 * which the payment goes out); type 1 is the NHI card and birth date question; the default is the
 * payment fee question.
 */
public final class DialogShowTask implements Runnable {
    /**
     * Selects the branch in run(): 0 for the transfer confirmation, 1 for the NHI question, and
     * any other value for the fee question. The second constructor always sets 1.
     */
    public final int type;
    public final BaseActivity activity;
    public final Context context;
    /**
     * Per type: a ValueSupplier for the close icon (0), the Function0 cancel callback (1), or a
     * View.OnClickListener for the left button (default).
     */
    public final Object leftCallback;
    /**
     * The amount for type 0 and the default, or the default NHI card number for type 1.
     */
    public final String primaryText;
    /**
     * The bank name for type 0, the default birth date as yyyyMMdd for type 1, or the receipt fee
     * for the default.
     */
    public final String secondaryText;
    /**
     * The account (type 0), the send Function2 (type 1), or the total (default).
     */
    public final Object extraValue;
    /**
     * A ValueSupplier handed to the countdown (0), the MsgFuncCode (1), or the right-button
     * listener (default).
     */
    public final Object rightCallback;

    /**
     * Meant for type 0 and the default. extraValue is a String here, and only those branches read
     * it as one.
     */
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

    /**
     * Always builds a type-1 task. It stores sendCallback in extraValue, the function code in
     * rightCallback and the cancel callback in leftCallback, the slots that branch casts them back
     * from.
     */
    public DialogShowTask(BaseActivity activity, Context context, kotlin.jvm.functions.Function2<?, ?, ?> binaryFunction, com.dalverix.android.forms.util.MsgFuncCode funcCodeType, String primaryText, String secondaryText, kotlin.jvm.functions.Function0<?> valueSupplier) {
        this.type = 1;
        this.activity = activity;
        this.context = context;
        this.extraValue = binaryFunction;
        this.rightCallback = funcCodeType;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.leftCallback = valueSupplier;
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
                // Each input goes through checkParameterNotNull before use. The casts below throw
                // ClassCastException if a field holds the wrong type for this branch.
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
                // A dialog still on screen is dismissed first so it is not left behind. Either
                // way, a new AlertDialog then takes the slot at the next step.
                if (dialog == null) {
                    dialogHelper.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
                } else if (dialog.isShowing()) {
                    Dialog dialog2 = dialogHelper.dialog;
                    VerifyUtilsKt.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
                dialogHelper.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
                // Inflated with no parent; setView below attaches it to the dialog.
                View inflate = LayoutInflater.from(context).inflate(ResourceIdConstants.message_dialog_view_payment, null);
                View findViewById = inflate.findViewById(ViewIds2.message_dialog_view);
                inflate.setClickable(true);
                // An alpha of 245 out of 255 leaves the panel about 96% opaque.
                findViewById.setBackgroundColor(Color.argb(245, 0, 66, 128));
                AlertDialog alertDialog = dialogHelper.dialog;
                if (alertDialog != null) {
                    alertDialog.setView(inflate, 0, 0, 0, 0);
                    // Neither a touch outside nor the back key closes the dialog, so it closes
                    // only through its own controls.
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);
                    Window window = alertDialog.getWindow();
                    if (window != null) {
                        // A dim of 0.7 darkens what lies behind. The transparent window background
                        // lets only the layout's own panel show.
                        window.setDimAmount(0.7f);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
                // nextInt(9000) gives 0 to 8999, so the code runs from 1000 to 9999 and always has
                // four digits: a draw of 0 gives 1000 and 8999 gives 9999.
                int verifyCode = new Random().nextInt(9000) + 1000;
                EditText editText = (EditText) inflate.findViewById(ViewIds2.ed_verify_code);
                if (editText != null) {
                    // The code is shown in ed_verify_code for the user to copy into the four
                    // single-digit fields below.
                    editText.setText(String.valueOf(verifyCode));
                }
                EditText codeDigit1 = (EditText) inflate.findViewById(ViewIds2.ed_verify_code_1);
                EditText codeDigit2 = (EditText) inflate.findViewById(ViewIds2.ed_verify_code_2);
                EditText codeDigit3 = (EditText) inflate.findViewById(ViewIds2.ed_verify_code_3);
                EditText codeDigit4 = (EditText) inflate.findViewById(ViewIds2.ed_verify_code_4);
                ImageView imageView = (ImageView) inflate.findViewById(ViewIds2.message_close);
                TextView textView4 = (TextView) inflate.findViewById(ViewIds2.text_msg);
                // text_msg must exist, because both the countdown and the watcher are given it.
                VerifyUtilsKt.checkNotNull(textView4);
                HideOrDisableAction hideOrDisableAction = new HideOrDisableAction(imageView, 0);
                // Built with 10000L and 1000L, the dialogHelper, a HideOrDisableAction for the
                // close icon, and rightCallback. This is how the transfer callback is tied to the
                // countdown.
                EffectiveCountDownTimer verifyCodeTimer = new EffectiveCountDownTimer(10000L, 1000L, textView4, dialogHelper, context, (Function0) hideOrDisableAction, (Function0) valueSupplier2);
                VerifyUtilsKt.checkNotNull(codeDigit1);
                // Links the digit fields in entry order, 1 to 2 to 3 to 4, with null after the
                // fourth since nothing follows it.
                DialogHelper.linkCodeField(dialogHelper, codeDigit1, context, codeDigit2);
                VerifyUtilsKt.checkNotNull(codeDigit2);
                DialogHelper.linkCodeField(dialogHelper, codeDigit2, context, codeDigit3);
                VerifyUtilsKt.checkNotNull(codeDigit3);
                DialogHelper.linkCodeField(dialogHelper, codeDigit3, context, codeDigit4);
                VerifyUtilsKt.checkNotNull(codeDigit4);
                DialogHelper.linkCodeField(dialogHelper, codeDigit4, context, null);
                // One watcher serves all four fields and holds both verifyCode and the timer, so
                // it can compare what is typed with this code and act on the countdown.
                ShowMessageDialogTextWatcher verifyCodeWatcher = new ShowMessageDialogTextWatcher(textView4, context, verifyCodeTimer, codeDigit1, codeDigit2, codeDigit3, codeDigit4, verifyCode);
                codeDigit1.addTextChangedListener(verifyCodeWatcher);
                codeDigit2.addTextChangedListener(verifyCodeWatcher);
                codeDigit3.addTextChangedListener(verifyCodeWatcher);
                codeDigit4.addTextChangedListener(verifyCodeWatcher);
                // The close icon gets the timer and leftCallback, so a close has access to both.
                imageView.setOnClickListener(new ClickDispatcher3(imageView, verifyCodeTimer, 1, valueSupplier));
                // Showing a dialog for a finishing activity can fail with a BadTokenException, so
                // the dialog is shown only for a live Activity. Any other context gets a built but
                // unshown dialog.
                if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
                    Dialog dialog3 = dialogHelper.dialog;
                    if (dialog3 != null) {
                        dialog3.show();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(baseActivity, "");
                VerifyUtilsKt.checkParameterNotNull(context, "$context");
                kotlin.jvm.functions.Function2 binaryFunction = (kotlin.jvm.functions.Function2) extraValue;
                VerifyUtilsKt.checkParameterNotNull(binaryFunction, "$sendCallback");
                com.dalverix.android.forms.util.MsgFuncCode funcCodeType = (com.dalverix.android.forms.util.MsgFuncCode) rightCallback;
                VerifyUtilsKt.checkParameterNotNull(funcCodeType, "");
                VerifyUtilsKt.checkParameterNotNull(primaryText, "$defaultHNICard");
                VerifyUtilsKt.checkParameterNotNull(secondaryText, "$defaultBirth");
                kotlin.jvm.functions.Function0<?> valueSupplier3 = (kotlin.jvm.functions.Function0<?>) leftCallback;
                VerifyUtilsKt.checkParameterNotNull(valueSupplier3, "$cancelCallback");
                DialogHelper dialogHelper2 = baseActivity.dialogHolder;
                // getClass() throws a NullPointerException here if dialogHolder is null, before
                // any dialog work starts.
                dialogHelper2.getClass();
                Dialog dialog4 = dialogHelper2.dialog;
                if (dialog4 == null) {
                    dialogHelper2.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
                } else if (dialog4.isShowing()) {
                    Dialog dialog5 = dialogHelper2.dialog;
                    VerifyUtilsKt.checkNotNull(dialog5);
                    dialog5.dismiss();
                }
                dialogHelper2.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
                View inflate2 = LayoutInflater.from(context).inflate(ResourceIdConstants.message_dialog_view_nhi, null);
                View findViewById2 = (RelativeLayout) inflate2.findViewById(ViewIds2.message_dialog_view);
                inflate2.setClickable(true);
                findViewById2.setBackgroundColor(Color.argb(245, 0, 66, 128));
                // The same window setup as type 0, with each step guarded against an empty slot.
                AlertDialog dialog6 = dialogHelper2.dialog;
                if (dialog6 != null) {
                    dialog6.setView(inflate2, 0, 0, 0, 0);
                }
                Dialog dialog7 = dialogHelper2.dialog;
                if (dialog7 != null) {
                    dialog7.setCanceledOnTouchOutside(false);
                }
                Dialog dialog8 = dialogHelper2.dialog;
                if (dialog8 != null) {
                    dialog8.setCancelable(false);
                }
                Dialog dialog9 = dialogHelper2.dialog;
                if (dialog9 != null) {
                    Window window2 = dialog9.getWindow();
                    if (window2 != null) {
                        window2.setDimAmount(0.7f);
                    }
                }
                Dialog dialog10 = dialogHelper2.dialog;
                if (dialog10 != null) {
                    Window window3 = dialog10.getWindow();
                    if (window3 != null) {
                        window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
                EditText nhiPart1 = (EditText) inflate2.findViewById(ViewIds2.ed_setting_nhi_1);
                EditText nhiPart2 = (EditText) inflate2.findViewById(ViewIds2.ed_setting_nhi_2);
                EditText nhiPart3 = (EditText) inflate2.findViewById(ViewIds2.ed_setting_nhi_3);
                // A 12-character card number is split into three 4-character parts, e.g.
                // 123456789012 becomes 1234, 5678 and 9012. Any other length leaves the parts
                // empty.
                if (primaryText.length() == 12) {
                    String substring = primaryText.substring(0, 4);
                    VerifyUtilsKt.checkNotNullExpressionValue(substring, "substring(...)");
                    nhiPart1.setText(substring);
                    String substring2 = primaryText.substring(4, 8);
                    VerifyUtilsKt.checkNotNullExpressionValue(substring2, "substring(...)");
                    nhiPart2.setText(substring2);
                    String substring3 = primaryText.substring(8);
                    VerifyUtilsKt.checkNotNullExpressionValue(substring3, "substring(...)");
                    nhiPart3.setText(substring3);
                }
                // One watcher, given all three parts, is attached to the first two.
                NhiInputWatcher nhiInputWatcher = new NhiInputWatcher(nhiPart1, nhiPart2, nhiPart3);
                nhiPart1.addTextChangedListener(nhiInputWatcher);
                nhiPart2.addTextChangedListener(nhiInputWatcher);
                EditText birthInput = (EditText) inflate2.findViewById(ViewIds2.ed_setting_birth);
                // Ordinals 0 and 2 use the Minguo year, and every other ordinal uses the Western
                // year. Reordering MsgFuncCode's constants changes this choice.
                int ordinal = funcCodeType.ordinal();
                if (ordinal != 0 && ordinal != 2) {
                    westernYear = true;
                } else {
                    westernYear = false;
                }
                // An empty default birth date leaves the field blank and untagged.
                if (secondaryText.length() > 0) {
                    Calendar instance = Calendar.getInstance();
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    Date date = new Date();
                    try {
                        // If parsing fails or yields null, date keeps the current time, so an
                        // unreadable default shows today's date. SimpleDateFormat is lenient by
                        // default, so month 13 rolls into the next year instead of failing.
                        Date parse = simpleDateFormat.parse(secondaryText);
                        if (parse == null) {
                            parse = date;
                        }
                        date = parse;
                    } catch (Exception ignored) {
                    }
                    instance.setTime(date);
                    // Calendar months start at 0, hence the +1. Western: 19900503 shows as
                    // 1990-05-03. Minguo: the year minus 1911 is padded to three digits, so the
                    // same date shows as 079-05-03.
                    if (westernYear) {
                        birthInput.setText(String.format(Locale.getDefault(), "%d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(Calendar.YEAR)), Integer.valueOf(instance.get(Calendar.MONTH) + 1), Integer.valueOf(instance.get(Calendar.DAY_OF_MONTH))}, 3)));
                    } else {
                        // Minguo calendar year
                        birthInput.setText(String.format(Locale.getDefault(), "%03d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(Calendar.YEAR) - 1911), Integer.valueOf(instance.get(Calendar.MONTH) + 1), Integer.valueOf(instance.get(Calendar.DAY_OF_MONTH))}, 3)));
                    }
                    // The tag keeps the raw yyyyMMdd value, since the visible text depends on the
                    // calendar.
                    birthInput.setTag(secondaryText);
                }
                // The click listener gets the same westernYear flag used for the prefilled text.
                birthInput.setOnClickListener(new FlowClickListener(dialogHelper2, context, birthInput, westernYear));
                Button button = (Button) inflate2.findViewById(ViewIds2.message_left);
                Button button2 = (Button) inflate2.findViewById(ViewIds2.message_right);
                ImageView imageView2 = (ImageView) inflate2.findViewById(ViewIds2.image_message_right);
                View findViewById3 = inflate2.findViewById(ViewIds2.layout_check_agree);
                CheckBox checkBox = (CheckBox) inflate2.findViewById(ViewIds2.check_agree);
                // The whole agree row carries a CheckBoxClickListener holding the checkbox.
                findViewById3.setOnClickListener(new CheckBoxClickListener(checkBox, 0));
                // The checkbox's listener holds the send button, its icon, all four input fields
                // and sendCallback.
                checkBox.setOnClickListener(new AgreementCheckListener(checkBox, context, button2, imageView2, nhiPart1, nhiPart2, nhiPart3, birthInput, binaryFunction));
                // The left button carries the cancel callback.
                button.setOnClickListener(new CallbackClickListener(4, valueSupplier3));
                // The send button starts disabled, with its icon dimmed to 0.7 and no listener.
                // AgreementCheckListener holds both the button and the icon.
                button2.setEnabled(false);
                imageView2.setAlpha(0.7f);
                button2.setOnClickListener(null);
                // The layout has two groups; this dialog shows group_custom and hides
                // group_register.
                inflate2.findViewById(ViewIds2.group_custom).setVisibility(View.VISIBLE);
                inflate2.findViewById(ViewIds2.group_register).setVisibility(View.GONE);
                // The same live-Activity check as type 0.
                if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
                    Dialog dialog11 = dialogHelper2.dialog;
                    if (dialog11 != null) {
                        dialog11.show();
                        return;
                    }
                    return;
                }
                return;
            // The fee dialog uses baseActivity.messageDialog instead of dialogHolder, so it does
            // not replace a dialog held there.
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
                // The fee text views below are looked up inside this panel, while the buttons are
                // looked up in the inflated root.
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
                        window5.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
                ((TextView) findViewById4.findViewById(ViewIds2.text_payment_amount)).setText(primaryText);
                ((TextView) findViewById4.findViewById(ViewIds2.text_receipt_fee)).setText(secondaryText);
                ((TextView) findViewById4.findViewById(ViewIds2.text_total)).setText(total);
                // The memo text comes from a string resource, not from the task's inputs.
                View findViewById5 = findViewById4.findViewById(ViewIds2.text_memo);
                VerifyUtilsKt.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                ((TextView) findViewById5).setText(context.getString(StringIds2.payment_detail_message));
                Button button3 = (Button) inflate3.findViewById(ViewIds2.message_left);
                // Each button's listener must be a PaymentSelectClickListener. It is wrapped
                // together with its button and an index, 0 for left and 1 for right.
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
