/*
 * A zero-argument supplier that searches the DonateFragment's rootView on each invoke: index 0
 * gives the donate check box, 1 the code text view, and any other index the unit text view.
 * rootView must already be set when invoke runs.
 */
package ixravio;

import android.widget.CheckBox;
import android.widget.TextView;

public final class DonateViewLookup extends LambdaBase implements ValueSupplier {

    public final int index;
    public final DonateFragment holder;

    public DonateViewLookup(DonateFragment donateFragment, int i) {
        super(0);
        this.index = i;
        this.holder = donateFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return (CheckBox) this.holder.rootView.findViewById(ViewIds2.payment_donate_check);
            case 1:
                return (TextView) this.holder.rootView.findViewById(ViewIds2.payment_donate_code);
            default:
                return (TextView) this.holder.rootView.findViewById(ViewIds2.payment_donate_unit);
        }
    }
}
