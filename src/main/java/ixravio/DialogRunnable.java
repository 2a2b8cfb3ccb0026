/*
 * Builds and shows a full-screen, non-cancelable AlertDialog on the activity's shared
 * DialogHolder, choosing between two layouts by mode. Mode 0 fills in a title and a formatted
 * message, and wires a close icon to a click listener. Any other mode pre-fills an EditText and
 * wires left and right buttons to callbacks. Both paths dismiss any dialog the holder is still
 * showing, put a fresh dialog in holder.dialog, configure its window, and show it only when the
 * context is a live Activity. The caller must pass firstArg and secondArg of the types that the
 * chosen mode casts them to.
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
import android.text.Selection;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A Runnable, so the dialog work can be queued and run later; all inputs are captured as final
 * fields when it is constructed.
 */
public final class DialogRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 builds the message dialog, and every other value builds the
     * input dialog.
     */
    public final int mode;

    public final BaseActivity activity;

    public final Context context;

    public final int layoutId;

    /**
     * Title text in mode 0, where null or empty hides the title; otherwise the initial contents of
     * the input field.
     */
    public final String text;

    /**
     * A String message in mode 0, otherwise a Callback2 for the left button; a mismatched type
     * fails with ClassCastException when run casts it.
     */
    public final Object firstArg;

    /**
     * A View.OnClickListener for the close icon in mode 0, otherwise a BooleanCallback for the
     * right button.
     */
    public final Object secondArg;

    public DialogRunnable(BaseActivity activity, Context context, int layoutId, String text, Serializable firstArg, Object secondArg, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.context = context;
        this.layoutId = layoutId;
        this.text = text;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Copies the fields into locals so both branches read them under the same names.
        int layoutId = this.layoutId;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        String text = this.text;
        Context context = this.context;
        BaseActivity activity = this.activity;
        switch (mode) {
            case 0:
            {
                bo0[] delegatedProperties = BaseActivity.delegatedProperties;
                nl0.i(activity, "this$0");
                nl0.i(context, "$context");
                String message = (String) firstArg;
                nl0.i(message, "$message");
                View.OnClickListener listener = (View.OnClickListener) secondArg;
                nl0.i(listener, "$callback");
                // The holder is shared per activity, so a dialog that an earlier call left showing
                // is dismissed here before the new one takes its place.
                DialogHolder holder = activity.dialogHolder;
                holder.getClass();
                Dialog dialog = holder.dialog;
                if (dialog == null) {
                    holder.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
                } else if (dialog.isShowing()) {
                    Dialog current = holder.dialog;
                    nl0.f(current);
                    current.dismiss();
                }
                // Puts a fresh dialog in holder.dialog on every run, so the later steps configure
                // only this new instance.
                holder.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
                // Inflated without a parent, so the view gets its layout params from the dialog
                // once setView attaches it.
                View view = LayoutInflater.from(context).inflate(layoutId, null);
                LinearLayout layout = (LinearLayout) view.findViewById(ViewIds.message_dialog_view);
                // Marks the root view clickable so taps on its blank areas are consumed by the
                // root view.
                view.setClickable(true);
                AlertDialog alertDialog = holder.dialog;
                if (alertDialog != null) {
                    // Zero spacing on all four sides lets the inflated layout fill the dialog with
                    // no frame padding.
                    alertDialog.setView(view, 0, 0, 0, 0);
                }
                Dialog dialog2 = holder.dialog;
                if (dialog2 != null) {
                    // Together with setCancelable(false), neither a tap outside nor the back key
                    // closes the dialog, so it stays until code dismisses it.
                    dialog2.setCanceledOnTouchOutside(false);
                }
                Dialog dialog3 = holder.dialog;
                if (dialog3 != null) {
                    dialog3.setCancelable(false);
                }
                Dialog dialog4 = holder.dialog;
                if (dialog4 != null) {
                    Window window = dialog4.getWindow();
                    if (window != null) {
                        // Both -1 values are MATCH_PARENT, which stretches the window to the full
                        // screen in this mode.
                        window.setLayout(-1, -1);
                    }
                }
                Dialog dialog5 = holder.dialog;
                if (dialog5 != null) {
                    Window window = dialog5.getWindow();
                    if (window != null) {
                        // Dims whatever is behind the dialog to 70 percent.
                        window.setDimAmount(0.7F);
                    }
                }
                Dialog dialog6 = holder.dialog;
                if (dialog6 != null) {
                    Window window = dialog6.getWindow();
                    if (window != null) {
                        // An alpha of 245 out of 255 gives an almost opaque blue-toned window
                        // background behind the message layout.
                        window.setBackgroundDrawable(new ColorDrawable(Color.argb(245, 0, 66, 128)));
                    }
                }
                TextView titleView = (TextView) view.findViewById(ViewIds.message_title);
                TextView contentView = (TextView) view.findViewById(ViewIds.message_content);
                if (text != null && text.length() != 0) {
                    titleView.setText(text);
                } else {
                    // 8 is View.GONE, so a missing title takes up no space instead of leaving a
                    // blank gap.
                    titleView.setVisibility(8);
                }
                Spanned spanned;
                // Two agreement prompts and one status prompt are matched by exact string equality
                // with their resources. Each is passed to DialogHolder.highlightText along with
                // the label to mark; the two agree labels are first wrapped in the format's
                // bracket characters. Any other message is parsed as HTML.
                if (message.equals(context.getString(StringResources.register_pre_confirm_alert_agree))) {
                    spanned = DialogHolder.highlightText(context, message,
                            String.format("\u300c%s\u300d",
                            Arrays.copyOf(new Object[]{context.getString(StringResources.register_agree)}, 1)));
                } else if (message.equals(context.getString(StringResources.register_pre_confirm_alert_no_agree))) {
                    spanned = DialogHolder.highlightText(context, message,
                            String.format("\u300c%s\u300d",
                            Arrays.copyOf(new Object[]{context.getString(StringResources.register_no_agree)}, 1)));
                } else if (message.equals(context.getString(StringResources.customs_reply_impersonated_flag))) {
                    String string = context.getString(StringResources.customs_reply_impersonated_flag_status);
                    nl0.h(string, "getString(...)");
                    spanned = DialogHolder.highlightText(context, message, string);
                } else if (Build.VERSION.SDK_INT >= 24) {
                    spanned = ApiCompat.fromHtml(message);
                    nl0.h(spanned, "fromHtml(...)");
                } else {
                    spanned = Html.fromHtml(message);
                    nl0.h(spanned, "fromHtml(...)");
                }
                contentView.setText(spanned);
                // Needed so that links in the spanned text respond to taps.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
                ((ImageView) view.findViewById(ViewIds.message_close)).setOnClickListener(listener);
                // With a non-Activity context or a finishing activity, the dialog stays built in
                // the holder but is not shown, since a window cannot be attached to such an
                // activity.
                if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                    return;
                }
                Dialog dialog7 = holder.dialog;
                if (dialog7 != null) {
                    dialog7.show();
                }
                return;
            }
            default:
            {
                bo0[] delegatedProperties = BaseActivity.delegatedProperties;
                nl0.i(activity, "this$0");
                nl0.i(context, "$context");
                nl0.i(text, "$value");
                Callback2 leftCallback = (Callback2) firstArg;
                nl0.i(leftCallback, "$leftCallback");
                BooleanCallback rightCallback = (BooleanCallback) secondArg;
                nl0.i(rightCallback, "$rightCallback");
                // The same 245-alpha blue as mode 0, but here it is painted on the message view
                // while the window background is set transparent.
                int argb = Color.argb(245, 0, 66, 128);
                DialogHolder holder = activity.dialogHolder;
                holder.getClass();
                Dialog dialog = holder.dialog;
                if (dialog == null) {
                    holder.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
                } else if (dialog.isShowing()) {
                    Dialog current = holder.dialog;
                    nl0.f(current);
                    current.dismiss();
                }
                // As in mode 0, a fresh dialog is put in holder.dialog on each run.
                holder.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
                View view = LayoutInflater.from(context).inflate(layoutId, null);
                View messageView = view.findViewById(ViewIds.message_dialog_view);
                view.setClickable(true);
                messageView.setBackgroundColor(argb);
                AlertDialog alertDialog = holder.dialog;
                if (alertDialog != null) {
                    alertDialog.setView(view, 0, 0, 0, 0);
                }
                Dialog dialog2 = holder.dialog;
                if (dialog2 != null) {
                    dialog2.setCanceledOnTouchOutside(false);
                }
                Dialog dialog3 = holder.dialog;
                if (dialog3 != null) {
                    dialog3.setCancelable(false);
                }
                // Unlike mode 0, the window layout is not set to MATCH_PARENT, so the dialog keeps
                // its default size.
                Dialog dialog4 = holder.dialog;
                if (dialog4 != null) {
                    Window window = dialog4.getWindow();
                    if (window != null) {
                        window.setDimAmount(0.7F);
                    }
                }
                Dialog dialog5 = holder.dialog;
                if (dialog5 != null) {
                    Window window = dialog5.getWindow();
                    if (window != null) {
                        // Color 0 is fully transparent, so only the message view's own background
                        // shows.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
                EditText input = (EditText) view.findViewById(ViewIds.ed_input);
                input.setText(text);
                // Places the cursor after the last character so that typing appends to the
                // pre-filled value.
                Selection.setSelection(input.getText(), input.length());
                ((Button) view.findViewById(ViewIds.message_left)).setOnClickListener(new CallbackClickListener(5, (ActivityAction) leftCallback));
                ((Button) view.findViewById(ViewIds.message_right)).setOnClickListener(new ClickDispatcher(8, input, (ActivityCallback2) rightCallback));
                // Attaches an editor-action listener, built from the context, to the input.
                input.setOnEditorActionListener(new HideKeyboardOnEditorAction(context));
                // The same guard as mode 0: the dialog is shown only on a live Activity.
                if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                    return;
                }
                Dialog dialog6 = holder.dialog;
                if (dialog6 != null) {
                    dialog6.show();
                }
                return;
            }
        }
    }
}
