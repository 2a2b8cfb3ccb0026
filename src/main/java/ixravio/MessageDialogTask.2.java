// The rest of MessageDialogTask (MessageDialogTask.java), not in the build: the default type, the
// customs affidavit's impersonation notice (CustomsAffidavitActivity), whose screen and helpers
// (CallbackClickListener 2/3, SimpleCallback, HtmlApi24, DateFormatUtils) are not compiled yet.
// It goes back into run()'s switch of MessageDialogTask when that screen is in the build.

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalverix.android.forms.ui.activity.BaseActivity;

/**
 * Runnable that builds and shows one full-screen message dialog on the activity's shared
 * DialogHolder. dialogType 0 gives the delete-account dialog and any other value gives the
 * impersonation notice.
 */
    // run(), switch (this.dialogType):
            default: {
                // Impersonation notice dialog; left button cancels, right button sends
                KProperty[] $$delegatedProperties = BaseActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(p0, "this$0");
                Intrinsics.checkNotNullParameter($context, "$context");
                // In this branch the leftCallback field holds the send action and rightCallback
                // holds the cancel action.
                Intrinsics.checkNotNullParameter($leftCallback, "$sendCallback");
                Intrinsics.checkNotNullParameter($rightCallback, "$cancelCallback");
                DialogHolder dialogHolder = p0.dialogHolder;
                Dialog dialog = dialogHolder.dialog;
                if (dialog == null) {
                    dialogHolder.dialog = new AlertDialog.Builder($context, StyleIds.Dialog_Fullscreen).create();
                } else if (dialog.isShowing()) {
                    Dialog dialog2 = dialogHolder.dialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
                dialogHolder.dialog = new AlertDialog.Builder($context, StyleIds.Dialog_Fullscreen).create();
                View inflate = LayoutInflater.from($context).inflate(LayoutIds.message_dialog_view_ok2, null);
                // Here the window background is made transparent and the inner view carries the
                // colour instead, so the colour covers only this view rather than the whole
                // window.
                View dialogView = (LinearLayout) inflate.findViewById(ViewIds.message_dialog_view);
                inflate.setClickable(true);
                dialogView.setBackgroundColor(Color.argb(245, 0, 66, 128));
                AlertDialog dialog3 = dialogHolder.dialog;
                if (dialog3 != null) {
                    dialog3.setView(inflate, 0, 0, 0, 0);
                }
                Dialog dialog4 = dialogHolder.dialog;
                if (dialog4 != null) {
                    dialog4.setCanceledOnTouchOutside(false);
                }
                Dialog dialog5 = dialogHolder.dialog;
                if (dialog5 != null) {
                    dialog5.setCancelable(false);
                }
                Dialog dialog6 = dialogHolder.dialog;
                if (dialog6 != null) {
                    Window window = dialog6.getWindow();
                    if (window != null) {
                        window.setDimAmount(0.7f);
                    }
                }
                Dialog dialog7 = dialogHolder.dialog;
                if (dialog7 != null) {
                    Window window2 = dialog7.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
                ((TextView) inflate.findViewById(ViewIds.message_content))
                        .setText($context.getString(StringIds.customs_reply_impersonated_msg2,
                        $context.getString(StringIds.customs_reply_impersonated_msg)));
                TextView dateView = (TextView) inflate.findViewById(ViewIds.message_date);
                String dateText = $context.getString(StringIds.customs_reply_impersonated_date,
                        DateFormatUtils.formatDate(-1, null, "yyyy\u5e74MM\u6708dd\u65e5", 2));
                Intrinsics.checkNotNullExpressionValue(dateText, "getString(...)");
                Spanned spanned;
                // Html.fromHtml(String) is deprecated from API 24, so newer devices go through
                // HtmlApi24.
                if (Build.VERSION.SDK_INT >= 24) {
                    spanned = HtmlApi24.fromHtml(dateText);
                    Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                } else {
                    spanned = Html.fromHtml(dateText);
                    Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                }
                dateView.setText(spanned);
                ((Button) inflate.findViewById(ViewIds.message_left)).setOnClickListener(new CallbackClickListener(2, (SimpleCallback) $rightCallback));
                ((Button) inflate.findViewById(ViewIds.message_right)).setOnClickListener(new CallbackClickListener(3, (SimpleCallback) $leftCallback));
                if ($context instanceof Activity && !((Activity) $context).isFinishing()) {
                    Dialog dialog8 = dialogHolder.dialog;
                    if (dialog8 != null) {
                        dialog8.show();
                    }
                }
                return;
            }
