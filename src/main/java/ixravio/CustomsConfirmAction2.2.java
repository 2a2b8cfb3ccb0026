package ixravio;

// The rest of CustomsConfirmAction2: its case waits here until its screen's request is in the build.

import android.view.View;

import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;

public final class CustomsConfirmAction2 extends LambdaBase implements ValueSupplier {
    public final int classId;
    public final CustomsConfirmActivity activity;

    public CustomsConfirmAction2(CustomsConfirmActivity customsConfirmActivity, int i) {
        super(0);
        this.classId = i;
        this.activity = customsConfirmActivity;
    }

    // Each classId selects one of the activity's callbacks.
    @Override
    public final Object invoke() {
        String empty = "";
        UnitSingleton unit = UnitSingleton.instance;
        CustomsConfirmActivity activity = this.activity;
        switch (this.classId) {
            // Cases 0 and 1 read intent extras and return an empty string when the extra is
            // absent.
            case 2: {
                int i = CustomsConfirmActivity.DEFAULT_STATE;
                // Requests READ_PHONE_STATE with code 1001 and passes along an ActivityAction
                // built with 9.
                activity.requestPermission("android.permission.READ_PHONE_STATE", 1001, new ActivityAction(activity, 9));
                return unit;
            }
        }
    }
}
