/*
 * Defers the ID card recognition upload on the register screen as a no-argument Kotlin lambda that
 * returns Unit. The constructor always sets kind to 0, so invoke takes the upload branch and
 * passes on the stored value, payload, mode and type.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DeferredSaveTask extends Lambda<Object>
        implements ValueSupplier {
    /**
     * Set only in the constructor, and only ever to 0.
     */
    public final int kind;

    /**
     * Declared as the base register activity but always holds the RegisterIdCardActivity passed
     * in.
     */
    public final RegisterBaseActivity activity;
    public final String value;
    public final Object payload;
    public final int mode;
    public final int type;

    public DeferredSaveTask(final RegisterIdCardActivity activity, final String value, final String payload, final int mode, final int type) {
        super(0);
        kind = 0;
        this.activity = activity;
        this.value = value;
        this.payload = payload;
        this.mode = mode;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                // Casts back to the concrete activity and String types the constructor received.
                RegisterIdCardActivity.uploadCardRecognition(
                        (RegisterIdCardActivity) activity, this.value, (String) this.payload,
                        this.mode, this.type
			    );
                break;
            default:
                // Kind 1 (the account data screen's) waits in DeferredSaveTask.2.java.
                break;
        }


        return Unit.INSTANCE;
    }

}
