package ixravio;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the more-functions contact screen (activity_more_function_contact): its root
 * and the two entries it wires, the appointment contact and the system contact. variant names the
 * layout the instance binds (4 for that screen; 5 for the payment scan screen, activity_payment_scan,
 * whose back button is moreAppoint and its barcode view moreSystem).
 */
public final class ByteBufferKey implements ViewBinding {
    public final int variant;
    public final View root;
    public final Object moreAppoint;
    public final Object moreSystem;

    public ByteBufferKey(View root, Object moreAppoint, int variant, Object moreSystem) {
        this.variant = variant;
        this.root = root;
        this.moreAppoint = moreAppoint;
        this.moreSystem = moreSystem;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
