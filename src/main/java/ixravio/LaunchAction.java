package ixravio;

import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.dalverix.android.forms.ui.activity.LaunchActivity;

public final class LaunchAction extends LambdaBase implements ValueSupplier {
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
                Intent intent = new Intent(launchActivity, (Class<?>) LaunchActivity.class);
                intent.setFlags(268468224);
                launchActivity.startActivity(intent);
                launchActivity.finish();
                return UnitSingleton.instance;
            default:
                if (Build.VERSION.SDK_INT >= 23) {
                    return new KeyStoreSignerApi23();
                }
                return new KeyStoreSigner2(this.activity);
        }
    }
}
