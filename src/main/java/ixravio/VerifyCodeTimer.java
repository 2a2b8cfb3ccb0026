package ixravio;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * The countdown after the right code is typed back: text_msg shows the seconds left, at three
 * seconds the close button is given up (onLastSeconds), and at the end the payment goes out
 * (onComplete).
 */
public final class VerifyCodeTimer extends CountDownTimer {
    public final TextView messageView;
    public final DialogHelper holder;
    public final Context context;
    public final Function0<?> onLastSeconds;
    public final Function0<?> onComplete;

    public VerifyCodeTimer(long millisInFuture, long countDownInterval, TextView messageView, DialogHelper holder,
                           Context context, Function0<?> onLastSeconds, Function0<?> onComplete) {
        super(millisInFuture, countDownInterval);
        this.messageView = messageView;
        this.holder = holder;
        this.context = context;
        this.onLastSeconds = onLastSeconds;
        this.onComplete = onComplete;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long second = millisUntilFinished / 1000;
        messageView.setText(context.getString(StringIds2.payment_confirm_transaction, String.format(Locale.ROOT, "%02d", second % 60)));
        messageView.setContentDescription(context.getString(StringIds2.sms_tip_timeout1, String.valueOf(second)));
        if (second == 3L) {
            onLastSeconds.invoke();
        }
    }

    @Override
    public void onFinish() {
        messageView.setText(context.getString(StringIds2.payment_confirm_transaction, "00"));
        messageView.setContentDescription(context.getString(StringIds2.sms_tip_timeout1, "0"));
        onComplete.invoke();
    }
}
