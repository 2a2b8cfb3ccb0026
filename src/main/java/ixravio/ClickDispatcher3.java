package ixravio;

import android.os.CountDownTimer;
import android.view.View;

import kotlin.jvm.functions.Function0;
import com.dalverix.android.forms.util.EffectiveCountDownTimer;

/**
 * The close button of a typed-back code dialog: it is disabled, the countdown stops, the dialog
 * closes and the cancel step runs. Kind 1 (the transfer confirmation): timer and a cancel callback; kind 2 (the
 * ACH payment confirmation): a cancel click listener and the dialog holder whose timer runs.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    public final View button;
    public final Object first;
    public final int kind;
    public final Object second;

    public ClickDispatcher3(View button, Object first, int kind, Object second) {
        this.button = button;
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        button.setEnabled(false);
        if (kind == 1) {
            EffectiveCountDownTimer timer = (EffectiveCountDownTimer) first;
            timer.cancel();
            ((DialogHelper) timer.getUtil()).dialog.dismiss();
            ((Function0<?>) second).invoke();
        } else {
            DialogHelper holder = (DialogHelper) second;
            if (holder.getEffectiveTimer() != null) {
                holder.getEffectiveTimer().cancel();
            }
            holder.dialog.dismiss();
            ((View.OnClickListener) first).onClick(view);
        }
    }
}
