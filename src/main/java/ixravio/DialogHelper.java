package ixravio;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import com.dalverix.android.forms.util.MessageDialogUtil;

/**
 * The dialog a BaseActivity shows through its dialogHolder (DialogShowTask, PaymentConfirmDialogTask),
 * and the countdown of its typed-back code: a new dialog replaces the one held here.
 */
public final class DialogHelper extends MessageDialogUtil {
    public AlertDialog dialog;

    /** One digit a box: a full box moves the focus to next (none: the keyboard closes). */
    public static void linkCodeField(DialogHelper holder, EditText field, Context context, EditText next) {
        field.addTextChangedListener(new AutoAdvanceTextWatcher(field, 1, next, context));
    }
}
