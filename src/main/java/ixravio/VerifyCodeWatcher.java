package ixravio;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Checks the four code boxes after each edit: once all hold a digit, the code they spell either
 * matches (the boxes lock and the countdown starts) or the wrong-code message shows. Mode 0 starts
 * the holder's timer (a DialogHelper), mode 1 the timer given.
 */
public final class VerifyCodeWatcher implements TextWatcher {
    public final TextView messageView;
    public final Context context;
    public final Object timerSource;
    public final EditText[] boxes;
    public final int code;
    public final int mode;

    public VerifyCodeWatcher(TextView messageView, Context context, Object timerSource, EditText box1, EditText box2,
                             EditText box3, EditText box4, int code, int mode) {
        this.messageView = messageView;
        this.context = context;
        this.timerSource = timerSource;
        this.boxes = new EditText[]{box1, box2, box3, box4};
        this.code = code;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        StringBuilder typed = new StringBuilder();
        for (EditText box : boxes) {
            String digit = box.getText().toString().trim();
            if (digit.isEmpty()) {
                return;
            }
            typed.append(digit);
        }
        messageView.setVisibility(View.VISIBLE);
        if (!typed.toString().equals(String.valueOf(code))) {
            messageView.setText(context.getString(StringIds2.payment_confirm_verify_code_wrong));
            return;
        }
        for (EditText box : boxes) {
            box.setEnabled(false);
        }
        messageView.setText(context.getString(StringIds2.payment_confirm_transaction, ""));
        CountDownTimer timer = mode == 0 ? ((DialogHelper) timerSource).timer : (CountDownTimer) timerSource;
        if (timer != null) {
            timer.start();
        }
    }
}
