package ixravio;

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
public final class MessageDialogTask implements Runnable {
    public final int dialogType;
    public final BaseActivity activity;
    public final Context context;
    public final Callback2 leftCallback;
    public final Callback2 rightCallback;

    /**
     * Both callbacks are cast to Callback2 here, so a lambda of any other type fails at
     * construction. In run() they are cast again, to OnClickCallback for type 0 and SimpleCallback
     * otherwise, so they must also implement the type their dialogType needs.
     */
    public MessageDialogTask(BaseActivity baseActivity, Context context, LambdaBase lambdaBase, LambdaBase lambdaBase2, int dialogType) {
        this.dialogType = dialogType;
        this.activity = baseActivity;
        this.context = context;
        this.leftCallback = (Callback2) lambdaBase;
        this.rightCallback = (Callback2) lambdaBase2;
    }

    @Override
    public final void run() {
        Callback2 $rightCallback = this.rightCallback;
        Callback2 $leftCallback = this.leftCallback;
        Context $context = this.context;
        BaseActivity p0 = this.activity;
        switch (this.dialogType) {
            case 0: {
                // Delete-account dialog with left/right buttons
                DialogHolder dialogHolder;
                KProperty[] $$delegatedProperties = BaseActivity.$$delegatedProperties;
                // Fails fast with a named argument if any captured value is null, before any
                // dialog state is touched.
                Intrinsics.checkNotNullParameter(p0, "this$0");
                Intrinsics.checkNotNullParameter($context, "$context");
                Intrinsics.checkNotNullParameter($leftCallback, "$leftCallback");
                Intrinsics.checkNotNullParameter($rightCallback, "$rightCallback");
                int layoutId = LayoutIds.message_dialog_view_delete_account;
                DialogHolder dialogHolder2 = p0.dialogHolder;
                Dialog dialog = dialogHolder2.dialog;
                // A dialog that is still showing is dismissed before the holder's reference is
                // replaced. Otherwise it would stay on screen with nothing left pointing at it.
                if (dialog == null) {
                    dialogHolder = dialogHolder2;
                    dialogHolder2.dialog = new AlertDialog.Builder($context, StyleIds.Dialog_Fullscreen).create();
                } else if (dialog.isShowing()) {
                    Dialog dialog2 = dialogHolder2.dialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                    dialogHolder = dialogHolder2;
                } else {
                    dialogHolder = dialogHolder2;
                }
                // A new dialog is always created here, so the layout and listeners below never
                // stack onto an earlier dialog.
                dialogHolder.dialog = new AlertDialog.Builder($context, StyleIds.Dialog_Fullscreen).create();
                int i = layoutId;
                Context context = $context;
                View inflate = LayoutInflater.from(context).inflate(i, null);
                // A clickable root takes the touch events itself.
                inflate.setClickable(true);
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
                        // -1 is MATCH_PARENT in both dimensions, which makes the window fill the
                        // screen.
                        window.setLayout(-1, -1);
                    }
                }
                Dialog dialog7 = dialogHolder.dialog;
                if (dialog7 != null) {
                    Window window2 = dialog7.getWindow();
                    if (window2 != null) {
                        window2.setDimAmount(0.7f);
                    }
                }
                Dialog dialog8 = dialogHolder.dialog;
                if (dialog8 != null) {
                    Window window3 = dialog8.getWindow();
                    if (window3 != null) {
                        // Alpha 245 of 255 makes the dark-blue window background about 96% opaque.
                        window3.setBackgroundDrawable(new ColorDrawable(Color.argb(245, 0, 66, 128)));
                    }
                }
                Button view = (Button) inflate.findViewById(ViewIds.message_left);
                view.setOnClickListener(new ButtonCallbackListener(view, (OnClickCallback) $leftCallback, 0));
                Button view2 = (Button) inflate.findViewById(ViewIds.message_right);
                view2.setOnClickListener(new ButtonCallbackListener(view2, (OnClickCallback) $rightCallback, 1));
                // Shown only on an Activity that is not finishing, since adding a window to a
                // finishing activity throws. With a non-Activity context the dialog is built but
                // never shown.
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing()) {
                        Dialog dialog9 = dialogHolder.dialog;
                        if (dialog9 != null) {
                            dialog9.show();
                        }
                    }
                }
                return;
            }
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
        }
    }
}
