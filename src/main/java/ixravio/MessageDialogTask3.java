/*
 * A Runnable that builds and shows a full-screen, non-cancelable message dialog for a
 * BaseActivity. The dialog reference lives in the activity's shared DialogHelper, so a new run
 * dismisses any dialog still showing and then replaces it with a fresh AlertDialog. It inflates
 * the given layout and fills in the title, message and the two button labels, content descriptions
 * and listeners. It shows the dialog only when the context is an Activity that is not finishing.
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
import android.widget.TextView;

import com.dalverix.android.forms.ui.activity.BaseActivity;

public final class MessageDialogTask3 implements Runnable {
    public final BaseActivity activity;

    public final Context context;

    /**
     * The layout must contain message_title and message_content, because both are used without a
     * null check; the two button views and their text views are optional.
     */
    public final int layoutRes;

    public final String title;

    public final CharSequence message;

    public final String leftTitle;

    public final String rightTitle;

    public final View.OnClickListener leftListener;

    public final View.OnClickListener rightListener;

    public MessageDialogTask3(BaseActivity baseActivity, Context context, int i10, String str, CharSequence charSequence, String str2, String str3, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        this.activity = baseActivity;
        this.context = context;
        this.layoutRes = i10;
        this.title = str;
        this.message = charSequence;
        this.leftTitle = str2;
        this.rightTitle = str3;
        this.leftListener = onClickListener;
        this.rightListener = onClickListener2;
    }

    @Override
    public final void run() {
        bo0[] kPropertyArr = BaseActivity.delegatedProperties;
        BaseActivity baseActivity = this.activity;
        Context context = this.context;
        CharSequence message = this.message;
        String leftTitle = this.leftTitle;
        String rightTitle = this.rightTitle;
        View.OnClickListener leftListener = this.leftListener;
        View.OnClickListener rightListener = this.rightListener;
        // Each captured value except the title is null-checked by name here, so a null message,
        // label or listener fails before any dialog work; the title alone may be null.
        nl0.i(baseActivity, "this$0");
        nl0.i(context, "$context");
        nl0.i(message, "$message");
        nl0.i(leftTitle, "$leftTitle");
        nl0.i(rightTitle, "$rightTitle");
        nl0.i(leftListener, "$leftCallback");
        nl0.i(rightListener, "$rightCallback");
        DialogHelper dialogHelper = baseActivity.dialogHolder;
        if (dialogHelper.dialog == null) {
            dialogHelper.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
        } else {
            Dialog dialog = dialogHelper.dialog;
            // Only a dialog that is still showing is dismissed, so at most one dialog from this
            // holder is on screen at a time.
            if (dialog.isShowing()) {
                Dialog dialog2 = dialogHelper.dialog;
                nl0.f(dialog2);
                dialog2.dismiss();
            }
        }
        // A new dialog is created on every run, so a dialog from an earlier call is never reused.
        dialogHelper.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
        // Inflated with no parent, so the root view's own layout parameters are ignored and the
        // window sizing below decides the dialog's size.
        View inflate = LayoutInflater.from(context).inflate(this.layoutRes, null);
        // A clickable root consumes taps on empty areas of the layout, so they do nothing.
        inflate.setClickable(true);
        AlertDialog alertDialog = dialogHelper.dialog;
        if (alertDialog != null) {
            // Zero spacing on all four sides lets the inflated view fill the dialog.
            alertDialog.setView(inflate, 0, 0, 0, 0);
        }
        Dialog dialog3 = dialogHelper.dialog;
        if (dialog3 != null) {
            // Together with setCancelable(false) below, neither an outside touch nor the back key
            // can dismiss the dialog.
            dialog3.setCanceledOnTouchOutside(false);
        }
        Dialog dialog4 = dialogHelper.dialog;
        if (dialog4 != null) {
            dialog4.setCancelable(false);
        }
        Window window3;
        Dialog dialog5 = dialogHelper.dialog;
        if (dialog5 != null && (window3 = dialog5.getWindow()) != null) {
            // -1 is MATCH_PARENT in both directions, which makes the window fill the screen.
            window3.setLayout(-1, -1);
        }
        Window window2;
        Dialog dialog6 = dialogHelper.dialog;
        if (dialog6 != null && (window2 = dialog6.getWindow()) != null) {
            window2.setDimAmount(0.7f);
        }
        Window window;
        Dialog dialog7 = dialogHelper.dialog;
        if (dialog7 != null && (window = dialog7.getWindow()) != null) {
            // Alpha 245 of 255 leaves the background about 96% opaque.
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(245, 0, 66, 128)));
        }
        TextView textView = (TextView) inflate.findViewById(ViewIds2.message_title);
        TextView textView2 = (TextView) inflate.findViewById(ViewIds2.message_content);
        String str = this.title;
        // A null or empty title leaves whatever text the layout already holds.
        if (str != null && str.length() != 0) {
            textView.setText(this.title);
        }
        textView2.setText(message);
        Button button = (Button) inflate.findViewById(ViewIds2.message_left);
        if (button != null) {
            button.setContentDescription(leftTitle);
            button.setOnClickListener(leftListener);
        }
        TextView textView3 = (TextView) inflate.findViewById(ViewIds2.message_left_text);
        if (textView3 != null) {
            textView3.setText(leftTitle);
        }
        Button button2 = (Button) inflate.findViewById(ViewIds2.message_right);
        if (button2 != null) {
            button2.setContentDescription(rightTitle);
            button2.setOnClickListener(rightListener);
        }
        TextView textView4 = (TextView) inflate.findViewById(ViewIds2.message_right_text);
        if (textView4 != null) {
            textView4.setText(rightTitle);
        }
        // With a context that is not an Activity the dialog is configured but never shown; a
        // finishing Activity is skipped because showing a window on it fails.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
            Dialog dialog8 = dialogHelper.dialog;
            if (dialog8 != null) {
                dialog8.show();
            }
        }
    }
}
