/*
 * Builds and shows a full-screen input dialog on the given activity when run, so it can be posted
 * to a thread or handler. run inflates layoutId and binds it as the question-with-input view. It
 * fills the field and wires both buttons to the caller's callbacks. It then stores the new dialog
 * in the activity's messageDialog field, where the activity's other code can reach it.
 */
package ixravio;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Selection;
import android.view.LayoutInflater;

import com.dalverix.android.forms.databinding.MessageDialogViewQuestionSmsBinding;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A full-screen question with one input (message_dialog_view_question_sms), shown as the
 * activity's messageDialog: ed_input starts with inputValue, message_left runs left, message_right
 * hands the typed text to right.
 */
public final class ShowDialogTask implements Runnable {
    public final BaseActivity activity;
    public final Context context;
    public final int layoutId;
    public final String inputValue;
    public final Function0<?> left;
    public final Function1<String, ?> right;
    public final int kind;

    public ShowDialogTask(BaseActivity activity, Context context, int layoutId, String inputValue,
                          Function0<?> left, Function1<String, ?> right, int kind) {
        this.activity = activity;
        this.context = context;
        this.layoutId = layoutId;
        this.inputValue = inputValue;
        this.left = left;
        this.right = right;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MessageDialogViewQuestionSmsBinding b = MessageDialogViewQuestionSmsBinding.bind(
                LayoutInflater.from(context).inflate(layoutId, null));
        b.edInput.setText(inputValue);
        // Puts the cursor after the last character, e.g. inputValue "0912" places it at 4, so
        // typing appends instead of inserting at the start.
        Selection.setSelection(b.edInput.getText(), b.edInput.length());
        b.messageLeft.setOnClickListener(v -> left.invoke());
        // The field is read at tap time, so right receives the edited text rather than inputValue.
        b.messageRight.setOnClickListener(v -> right.invoke(b.edInput.getText().toString()));
        // Called while messageDialog still refers to the previous dialog, before the new one
        // replaces it.
        activity.dismissDialog();
        activity.messageDialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
        // Zero spacing on all four sides lets the view fill the full-screen style.
        activity.messageDialog.setView(b.getRoot(), 0, 0, 0, 0);
        // Back presses and outside taps do not close it.
        activity.messageDialog.setCancelable(false);
        // Showing a dialog for a finishing activity can throw WindowManager.BadTokenException; the
        // dialog is still created and stored.
        if (!activity.isFinishing()) {
            activity.messageDialog.show();
        }
    }
}
