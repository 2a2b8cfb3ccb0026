package ixravio;

import com.dalverix.android.forms.ui.activity.register.RegisterSelfieActivity;

/**
 * One supplier for two lambdas. Kind 0 yields a Boolean, and any other kind yields a title string
 * for the activity.
 */
public final class RegisterTitleProvider extends LambdaBase
    implements ValueSupplier {
    public final int kind;
    public final RegisterSelfieActivity activity;

    public RegisterTitleProvider(RegisterSelfieActivity activity, int i
    ) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            RegisterSelfieActivity activity = this.activity;
            String stringExtra = activity.getIntent().getStringExtra("msgFuncCode");
            RegisterType registerType = RegisterType.NEW_REGISTER;
            // True only when the "msgFuncCode" extra equals the string "2".
            return Intrinsics.areEqual(stringExtra, String.valueOf(2))
            ;

            default:
            RegisterSelfieActivity activity1 = this.activity;
            // pendingValue must hold a Boolean, or the cast throws. When it is true, the title
            // becomes the SMS-verification string.
            if (((Boolean) activity1.pendingValue.getValue()).booleanValue()) {
                return activity1.getString(StringResources.verify_SMS)
                ;
            } else {
                return activity1.getString(StringResources.register)
                ;
            }
        }
    }
}
