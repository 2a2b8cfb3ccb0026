/*
 * Builds and shows a full-screen message dialog from values captured at construction. run keeps
 * one dialog per activity in that activity's dialogHolder: it dismisses any dialog still showing,
 * stores a new one, inflates the message layout into it, fills the title, message and optional
 * date, and wires the close icon to the caller's listener. Every call shares that holder, so each
 * run replaces the dialog left by the previous one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dalverix.android.forms.ui.activity.BaseActivity;

public final class MessageDialogRunnable implements Runnable {
    public final BaseActivity activity;

    public final Context context;

    public final String title;

    public final String message;

    public final String date;

    /**
     * When true, taps anywhere on the inflated container are also handled, not only taps on the
     * close icon.
     */
    public final boolean dismissOnTouch;

    /**
     * Receives clicks on the close icon; run itself does not dismiss the dialog on that path.
     */
    public final View.OnClickListener closeListener;

    public MessageDialogRunnable(BaseActivity activity, Context context, String title, String message, String date, boolean dismissOnTouch, View.OnClickListener closeListener) {
        this.activity = activity;
        this.context = context;
        this.title = title;
        this.message = message;
        this.date = date;
        this.dismissOnTouch = dismissOnTouch;
        this.closeListener = closeListener;
    }

    @Override
    public final void run() {
        KProperty[] delegatedProperties = BaseActivity.delegatedProperties;
        BaseActivity activity = this.activity;
        // Every captured value except date must be non-null. date is left unchecked because run
        // treats null as no date.
        Intrinsics.checkParameterNotNull(activity, "this$0");
        Context context = this.context;
        Intrinsics.checkParameterNotNull(context, "$context");
        String title = this.title;
        Intrinsics.checkParameterNotNull(title, "$title");
        String message = this.message;
        Intrinsics.checkParameterNotNull(message, "$message");
        View.OnClickListener callback = this.closeListener;
        Intrinsics.checkParameterNotNull(callback, "$callback");
        DialogHolder holder = activity.dialogHolder;
        // A dialog still on screen from an earlier run is dismissed first, so only the dialog
        // built below stays visible.
        if (holder.dialog == null) {
            holder.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
        } else if (holder.dialog.isShowing()) {
            Dialog showingDialog = holder.dialog;
            Intrinsics.checkNotNull(showingDialog);
            showingDialog.dismiss();
        }
        // The holder always ends up with this new dialog, whichever branch ran above, and every
        // later step configures it.
        holder.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();

        View containerView = LayoutInflater.from(context).inflate(LayoutIds.message_dialog_view_close, null);
        View view = containerView.findViewById(ViewIds.message_dialog_view);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        containerView.setClickable(true);
        // An alpha of 245 out of 255 leaves the panel about 96% opaque.
        view.setBackgroundColor(Color.argb(245, 0, 66, 128));

        AlertDialog alertDialog = holder.dialog;
        if (alertDialog != null) {
            // Zero spacing on all four sides lets the inflated view fill the dialog.
            alertDialog.setView(containerView, 0, 0, 0, 0);
        }

        Dialog dialog = holder.dialog;
        if (dialog != null) {
            // Neither an outside touch nor the back key closes the dialog. The only ways out are
            // the close icon, or the container when dismissOnTouch is set.
            dialog.setCanceledOnTouchOutside(false);
        }

        Dialog dialog2 = holder.dialog;
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }

        Dialog dialog3 = holder.dialog;
        if (dialog3 != null) {
            Window window = dialog3.getWindow();
            if (window != null) {
                window.setDimAmount(0.7F);
            }
        }

        Dialog dialog4 = holder.dialog;
        if (dialog4 != null) {
            Window window = dialog4.getWindow();
            if (window != null) {
                // A color of 0 is fully transparent, so only the inflated view's own background
                // shows, over the 0.7 dim set above.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        TextView myMessageTitle = containerView.findViewById(ViewIds.message_title);
        TextView myMessageContent = containerView.findViewById(ViewIds.message_content);
        TextView myMessageDate = containerView.findViewById(ViewIds.message_date);

        // Title and message are parsed as HTML, so markup in them renders as styled text. The
        // parser is chosen by SDK level: one for 24 and up, another for older versions.
        if (Build.VERSION.SDK_INT >= 24) {
            Spanned spanned = HtmlCompat.fromHtml(title);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
            myMessageTitle.setText(spanned);
        } else {
            Spanned spanned2 = Html.fromHtml(title);
            Intrinsics.checkNotNullExpressionValue(spanned2, "fromHtml(...)");
            myMessageTitle.setText(spanned2);
        }

        if (Build.VERSION.SDK_INT >= 24) {
            Spanned spanned = HtmlCompat.fromHtml(message);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
            myMessageContent.setText(spanned);
        } else {
            Spanned spanned2 = Html.fromHtml(message);
            Intrinsics.checkNotNullExpressionValue(spanned2, "fromHtml(...)");
            myMessageContent.setText(spanned2);
        }

        String date = this.date;
        // A null or empty date hides its view. 8 is View.GONE, so the view also takes no space in
        // the layout.
        if (date == null || date.length() == 0) {
            myMessageDate.setVisibility(8);
        } else {
            myMessageDate.setText(date);
        }

        ((ImageView) containerView.findViewById(ViewIds.message_close)).setOnClickListener(callback);

        if (dismissOnTouch) {
            containerView.setOnClickListener(new NavigationClickListener(holder, 7));
        }
        // The dialog is shown only for an Activity context that is not finishing, because showing
        // a window on a finishing activity can fail. Otherwise it stays stored in the holder and
        // is never shown.
        if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
            Dialog dialog5 = holder.dialog;
            if (dialog5 != null) {
                dialog5.show();
            }
        }
    }
}
