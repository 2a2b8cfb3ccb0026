/*
 * Zero-argument callback for SeExpiredActivity whose $arity field picks the action. A value of 0
 * launches SeExpiredConfirmActivity through the activity's resultLauncher and returns Unit; any
 * other value returns the message string extra from the activity's intent.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.SeExpiredActivity;
import com.dalverix.android.forms.ui.activity.SeExpiredConfirmActivity;

public final class SeExpiredLambda extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    public final int $arity;
    public final SeExpiredActivity activity;

    public SeExpiredLambda(SeExpiredActivity seExpiredActivity, int i) {
        super(0);
        this.$arity = i;
        this.activity = seExpiredActivity;
    }

    @Override
    public final Object invoke() {
        SeExpiredActivity seExpiredActivity = this.activity;
        switch (this.$arity) {
            case 0:
                Intent intent = new Intent(seExpiredActivity, SeExpiredConfirmActivity.class);
                seExpiredActivity.resultLauncher.launch(intent);
                return kotlin.Unit.INSTANCE;
            default:
                Intent intent2 = seExpiredActivity.getIntent();
                // Returns null when the activity has no intent or the extra is absent.
                return intent2 != null ? intent2.getStringExtra("com.dalverix.android.forms.msg") : null;
        }
    }
}
