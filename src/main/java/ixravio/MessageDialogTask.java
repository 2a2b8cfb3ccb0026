/*
 * Builds and shows a full-screen dialog that taps outside and Back cannot close, replacing
 * whatever dialog the activity's DialogHelper holds. The constructor only captures the activity, a
 * context for inflation and strings, two Kotlin callbacks and a type selector; run does all the
 * work. Each branch inflates its own layout, wires its two buttons to the callbacks and shows the
 * dialog only when the context is an Activity that is not finishing.
 */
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that builds and shows one full-screen message dialog on the activity's shared
 * dialogHolder. dialogType 0 gives the delete-account dialog; any other value, the customs
 * affidavit's impersonation notice.
 */
public final class MessageDialogTask implements Runnable {
    public final int dialogType;
    /**
     * Owner of dialogHolder; run stores the new dialog there, replacing the previous reference.
     */
    public final BaseActivity activity;
    /**
     * Used to build the AlertDialog, inflate layouts and load strings; the dialog is shown only if
     * this is an Activity.
     */
    public final Context context;
    /**
     * In the delete-account dialog this fires from the left button; in the notice it is checked as
     * the send callback but wired to the right button.
     */
    public final Function0<?> leftCallback;
    /**
     * In the delete-account dialog this fires from the right button; in the notice it is checked
     * as the cancel callback and wired to the left button.
     */
    public final Function0<?> rightCallback;

    /**
     * Stores the arguments without checks; nulls surface only when run executes, where each branch
     * checks them before touching the holder.
     */
    public MessageDialogTask(BaseActivity baseActivity, Context context, Function0<?> lambdaBase, Function0<?> lambdaBase2, int dialogType) {
        this.dialogType = dialogType;
        this.activity = baseActivity;
        this.context = context;
        this.leftCallback = lambdaBase;
        this.rightCallback = lambdaBase2;
    }

    @Override
    public final void run() {
        Function0<?> $rightCallback = this.rightCallback;
        Function0<?> $leftCallback = this.leftCallback;
        Context $context = this.context;
        BaseActivity p0 = this.activity;
        switch (this.dialogType) {
            case 0: {
                // Delete-account dialog with left/right buttons
                DialogHelper dialogHolder;
                // Fails fast with a named error if any captured value is null, before any dialog
                // is created or dismissed.
                Intrinsics.checkNotNullParameter(p0, "this$0");
                Intrinsics.checkNotNullParameter($context, "$context");
                Intrinsics.checkNotNullParameter($leftCallback, "$leftCallback");
                Intrinsics.checkNotNullParameter($rightCallback, "$rightCallback");
                int layoutId = LayoutIds.message_dialog_view_delete_account;
                DialogHelper dialogHolder2 = p0.dialogHolder;
                Dialog dialog = dialogHolder2.dialog;
                // A dialog already showing is dismissed so it does not stay on screen once the
                // holder points elsewhere; in every case the next step stores a fresh dialog in
                // the holder.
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
                dialogHolder.dialog = new AlertDialog.Builder($context, StyleIds.Dialog_Fullscreen).create();
                int i = layoutId;
                Context context = $context;
                View inflate = LayoutInflater.from(context).inflate(i, null);
                // A clickable root takes touches that land on empty parts of the layout, so they
                // stop there.
                inflate.setClickable(true);
                AlertDialog dialog3 = dialogHolder.dialog;
                if (dialog3 != null) {
                    // Zero spacing on all four sides lets the inflated layout reach the dialog's
                    // edges.
                    dialog3.setView(inflate, 0, 0, 0, 0);
                }
                Dialog dialog4 = dialogHolder.dialog;
                if (dialog4 != null) {
                    dialog4.setCanceledOnTouchOutside(false);
                }
                Dialog dialog5 = dialogHolder.dialog;
                if (dialog5 != null) {
                    // With the previous step, neither outside taps nor the Back key close the
                    // dialog.
                    dialog5.setCancelable(false);
                }
                Dialog dialog6 = dialogHolder.dialog;
                if (dialog6 != null) {
                    Window window = dialog6.getWindow();
                    if (window != null) {
                        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                        window.setLayout(-1, -1);
                    }
                }
                Dialog dialog7 = dialogHolder.dialog;
                if (dialog7 != null) {
                    Window window2 = dialog7.getWindow();
                    if (window2 != null) {
                        // Dims whatever lies behind the window by 70 percent.
                        window2.setDimAmount(0.7f);
                    }
                }
                Dialog dialog8 = dialogHolder.dialog;
                if (dialog8 != null) {
                    Window window3 = dialog8.getWindow();
                    if (window3 != null) {
                        // Alpha 245 of 255 makes this blue window background nearly opaque.
                        window3.setBackgroundDrawable(new ColorDrawable(Color.argb(245, 0, 66, 128)));
                    }
                }
                Button leftButton = (Button) inflate.findViewById(ViewIds.message_left);
                // Each button answers once: its listener is cleared before its callback runs.
                leftButton.setOnClickListener(v -> {
                    leftButton.setOnClickListener(null);
                    $leftCallback.invoke();
                });
                Button rightButton = (Button) inflate.findViewById(ViewIds.message_right);
                rightButton.setOnClickListener(v -> {
                    rightButton.setOnClickListener(null);
                    $rightCallback.invoke();
                });
                // Showing a dialog on a finishing activity can fail with a bad window token, so it
                // is built but left unshown then; a context that is not an Activity never shows it
                // either.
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
                Intrinsics.checkNotNullParameter(p0, "this$0");
                Intrinsics.checkNotNullParameter($context, "$context");
                Intrinsics.checkNotNullParameter($leftCallback, "$sendCallback");
                Intrinsics.checkNotNullParameter($rightCallback, "$cancelCallback");
                DialogHelper dialogHolder = p0.dialogHolder;
                Dialog dialog = dialogHolder.dialog;
                // Same replacement rule as the delete-account branch: a showing dialog is
                // dismissed, then a new one is stored.
                if (dialog == null) {
                    dialogHolder.dialog = new AlertDialog.Builder($context, StyleIds.Dialog_Fullscreen).create();
                } else if (dialog.isShowing()) {
                    Dialog dialog2 = dialogHolder.dialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
                dialogHolder.dialog = new AlertDialog.Builder($context, StyleIds.Dialog_Fullscreen).create();
                View inflate = LayoutInflater.from($context).inflate(LayoutIds.message_dialog_view_ok2, null);
                View dialogView = (LinearLayout) inflate.findViewById(ViewIds.message_dialog_view);
                inflate.setClickable(true);
                // Here the blue goes on the inner view, while the window background below is
                // transparent (colour 0).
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
                        // Same 70 percent dim as the delete-account dialog.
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
                        .setText($context.getString(StringIds2.customs_reply_impersonated_msg2,
                        $context.getString(StringIds2.customs_reply_impersonated_msg)));
                // The date line is today's date, formatted with the default locale, put into a
                // string resource and then parsed as HTML so markup in that resource is rendered.
                TextView dateView = (TextView) inflate.findViewById(ViewIds.message_date);
                String dateText = $context.getString(StringIds2.customs_reply_impersonated_date,
                        new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5", Locale.getDefault()).format(new Date()));
                Intrinsics.checkNotNullExpressionValue(dateText, "getString(...)");
                Spanned spanned;
                // Html.fromHtml(String) is deprecated from API 24, so newer devices go through
                // the flags form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanned = Html.fromHtml(dateText, Html.FROM_HTML_MODE_LEGACY);
                    Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                } else {
                    spanned = Html.fromHtml(dateText);
                    Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                }
                dateView.setText(spanned);
                ((Button) inflate.findViewById(ViewIds.message_left)).setOnClickListener(new CallbackClickListener(2, $rightCallback));
                ((Button) inflate.findViewById(ViewIds.message_right)).setOnClickListener(new CallbackClickListener(3, $leftCallback));
                // Same show guard as the delete-account branch.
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
