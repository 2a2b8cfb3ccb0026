package ixravio;

import android.view.View;
import android.widget.Button;

/** A button of the payment fee dialog (DialogShowTask): left (side 0) or right (side 1); its click runs the screen's listener. */
public final class PaymentButtonListener implements View.OnClickListener {
    public final Button button;
    public final View.OnClickListener listener;
    public final int side;

    public PaymentButtonListener(Button button, View.OnClickListener listener, int side) {
        this.button = button;
        this.listener = listener;
        this.side = side;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(button);
    }
}
