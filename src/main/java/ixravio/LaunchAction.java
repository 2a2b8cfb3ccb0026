package ixravio;

import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.dalverix.android.forms.ui.activity.LaunchActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0: the launch screen starts in a new task and the screen in front closes. The other kinds make
 * the key-store signer of the passkeys (BiometricHelper's keyStoreLazy).
 */
public final class LaunchAction extends Lambda<Object> implements ValueSupplier {
    public final int kind;
    public final FragmentActivity activity;

    public LaunchAction(FragmentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FragmentActivity launchActivity = this.activity;
                Intent intent = new Intent(launchActivity, LaunchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                launchActivity.startActivity(intent);
                launchActivity.finish();
                return Unit.INSTANCE;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return new KeyStoreSigner();
                }
                return new KeyStoreSigner2(this.activity);
        }
    }
}
