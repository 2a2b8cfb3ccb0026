/*
 * Supplies a value tied to AffSignActivity. Index 0 finishes the activity and returns Unit. Any
 * other index returns the ResponseQRSign registered under the key found in the activity's intent.
 */
package ixravio;

import android.app.Activity;

import com.dalverix.android.forms.network.dataModule.ResponseQRSign;
import com.dalverix.android.forms.ui.activity.AffSignActivity;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

public final class SignResultSupplier extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    public final int index;
    public final AffSignActivity activity;

    @Override // ixravio.ValueSupplier
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Activity activity = this.activity;
                activity.finish();
                return Unit.INSTANCE;
            default:
                String stringExtra = this.activity.getIntent().getStringExtra("com.dalverix.android.forms.result");
                ConcurrentHashMap concurrentHashMap = ObjectRegistry.pendingObjects;
                Object obj = null;
                if (stringExtra != null) {
                    // remove makes this one-shot: a second call with the same key returns null, as
                    // does a missing extra or an unknown key.
                    Object remove = ObjectRegistry.pendingObjects.remove(stringExtra);
                    if (remove != null) {
                        obj = remove;
                    }
                }
                // A stored object of another type fails here with ClassCastException.
                return (ResponseQRSign) obj;
        }
    }

    public SignResultSupplier(AffSignActivity affSignActivity, int index) {
        // super(0) records an arity of zero, matching the no-argument invoke.
        super(0);
        this.index = index;
        this.activity = affSignActivity;
    }
}
