package ixravio;

// The rest of DialogShowTask (DialogShowTask.java), not in the build: type 1 (the NHI card dialog) with
// the second constructor, whose screens and helpers are not compiled yet. It goes back into
// DialogShowTask when they are.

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

public final class DialogShowTask implements Runnable {
    public DialogShowTask(BaseActivity activity, Context context, BinaryFunction binaryFunction, FuncCodeType funcCodeType, String primaryText, String secondaryText, ValueSupplier valueSupplier) {
        this.type = 1;
        this.activity = activity;
        this.context = context;
        this.extraValue = binaryFunction;
        this.rightCallback = funcCodeType;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.leftCallback = valueSupplier;
    }

    public final void run() {
        switch (this.type) {
            case 1:
                KProperty[] properties2 = BaseActivity.delegatedProperties;
                VerifyUtilsKt.checkParameterNotNull(baseActivity, "");
                VerifyUtilsKt.checkParameterNotNull(context, "$context");
                BinaryFunction binaryFunction = (BinaryFunction) extraValue;
                VerifyUtilsKt.checkParameterNotNull(binaryFunction, "$sendCallback");
                FuncCodeType funcCodeType = (FuncCodeType) rightCallback;
                VerifyUtilsKt.checkParameterNotNull(funcCodeType, "");
                VerifyUtilsKt.checkParameterNotNull(primaryText, "$defaultHNICard");
                VerifyUtilsKt.checkParameterNotNull(secondaryText, "$defaultBirth");
                ValueSupplier valueSupplier3 = (ValueSupplier) leftCallback;
                VerifyUtilsKt.checkParameterNotNull(valueSupplier3, "$cancelCallback");
                DialogHelper dialogHelper2 = baseActivity.dialogHolder;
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
                        window3.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
                EditText editText6 = (EditText) inflate2.findViewById(ViewIds2.ed_setting_nhi_1);
                EditText editText7 = (EditText) inflate2.findViewById(ViewIds2.ed_setting_nhi_2);
                EditText editText8 = (EditText) inflate2.findViewById(ViewIds2.ed_setting_nhi_3);
                if (primaryText.length() == 12) {
                    String substring = primaryText.substring(0, 4);
                    VerifyUtilsKt.checkNotNullExpressionValue(substring, "substring(...)");
                    editText6.setText(substring);
                    String substring2 = primaryText.substring(4, 8);
                    VerifyUtilsKt.checkNotNullExpressionValue(substring2, "substring(...)");
                    editText7.setText(substring2);
                    String substring3 = primaryText.substring(8);
                    VerifyUtilsKt.checkNotNullExpressionValue(substring3, "substring(...)");
                    editText8.setText(substring3);
                }
                NhiInputWatcher nhiInputWatcher = new NhiInputWatcher(editText6, editText7, editText8);
                editText6.addTextChangedListener(nhiInputWatcher);
                editText7.addTextChangedListener(nhiInputWatcher);
                EditText editText9 = (EditText) inflate2.findViewById(ViewIds2.ed_setting_birth);
                int ordinal = funcCodeType.ordinal();
                if (ordinal != 0 && ordinal != 2) {
                    westernYear = true;
                } else {
                    westernYear = false;
                }
                if (secondaryText.length() > 0) {
                    Calendar instance = Calendar.getInstance();
                    DateFormat simpleDateFormat = new SimpleDateFormat("", Locale.getDefault());
                    Date date = new Date();
                    try {
                        Date parse = simpleDateFormat.parse(secondaryText);
                        if (parse == null) {
                            parse = date;
                        }
                        date = parse;
                    } catch (Exception ignored) {
                    }
                    instance.setTime(date);
                    if (westernYear) {
                        editText9.setText(String.format(Locale.getDefault(), "", Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(1)), Integer.valueOf(instance.get(2) + 1), Integer.valueOf(instance.get(5))}, 3)));
                    } else {
                        // Minguo calendar year
                        editText9.setText(String.format(Locale.getDefault(), "", Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(1) - 1911), Integer.valueOf(instance.get(2) + 1), Integer.valueOf(instance.get(5))}, 3)));
                    }
                    editText9.setTag(secondaryText);
                }
                editText9.setOnClickListener(new FlowClickListener(dialogHelper2, context, editText9, westernYear));
                Button button = (Button) inflate2.findViewById(ViewIds2.message_left);
                Button button2 = (Button) inflate2.findViewById(ViewIds2.message_right);
                ImageView imageView2 = (ImageView) inflate2.findViewById(ViewIds2.image_message_right);
                View findViewById3 = inflate2.findViewById(ViewIds2.layout_check_agree);
                CheckBox checkBox = (CheckBox) inflate2.findViewById(ViewIds2.check_agree);
                findViewById3.setOnClickListener(new CheckBoxClickListener(checkBox, 0));
                checkBox.setOnClickListener(new AgreementCheckListener(checkBox, context, button2, imageView2, editText6, editText7, editText8, editText9, binaryFunction));
                button.setOnClickListener(new CallbackClickListener(4, valueSupplier3));
                button2.setEnabled(false);
                imageView2.setAlpha(0.7f);
                button2.setOnClickListener(null);
                inflate2.findViewById(ViewIds2.group_custom).setVisibility(0);
                inflate2.findViewById(ViewIds2.group_register).setVisibility(8);
                if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
                    Dialog dialog11 = dialogHelper2.dialog;
                    if (dialog11 != null) {
                        dialog11.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
