// The rest of CodeCountdownTimer (CodeCountdownTimer.java), not in the build: the SMS screen's
// constructor and its variants 0 and 1 of onFinish and onTick, waiting for SMSActivity. Each goes
// back into CodeCountdownTimer when SMSActivity is in the build.
import com.dalverix.android.forms.ui.activity.SMSActivity;

    // Skip timer: runs 30 seconds, ticking every second
    public CodeCountdownTimer(SMSActivity activity) {
        super(30000L, 1000L);
        this.variant = 1;
        this.activity = activity;
    }

    // onFinish, switch (this.variant):
            case 0:
                SMSActivity sMSActivity = (SMSActivity) this.activity;
                RegistryViewBinding registryViewBinding = sMSActivity.binding;
                if (registryViewBinding != null) {
                    ((TextView) registryViewBinding.seventhView).setText(SMSActivity.buildTimeoutMessage(sMSActivity, "00:00"));
                    RegistryViewBinding registryViewBinding2 = sMSActivity.binding;
                    if (registryViewBinding2 != null) {
                        ((TextView) registryViewBinding2.seventhView).setContentDescription(sMSActivity.getString(StringIds2.sms_tip_timeout1, "0"));
                        RegistryViewBinding registryViewBinding3 = sMSActivity.binding;
                        if (registryViewBinding3 != null) {
                            ((ImageView) registryViewBinding3.secondView).setOnClickListener(sMSActivity.leftClickListener);
                            RegistryViewBinding registryViewBinding4 = sMSActivity.binding;
                            if (registryViewBinding4 != null) {
                                ((ImageView) registryViewBinding4.firstView).setOnClickListener(sMSActivity.rightClickListener);
                                return;
                            }
                        }
                    }
                }
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            case 1:
                SMSActivity sMSActivity2 = (SMSActivity) this.activity;
                sMSActivity2.runOnUiThread(new SmsTimerTask(sMSActivity2, 0));
                return;

    // onTick, switch (this.variant):
            case 0:
                long seconds = millisUntilFinished / 1000;
                format = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60), Long.valueOf(seconds % 60)}, 2));
                SMSActivity sMSActivity = (SMSActivity) this.activity;
                RegistryViewBinding registryViewBinding = sMSActivity.binding;
                if (registryViewBinding != null) {
                    ((TextView) registryViewBinding.seventhView).setText(SMSActivity.buildTimeoutMessage(sMSActivity, format));
                    RegistryViewBinding registryViewBinding2 = sMSActivity.binding;
                    if (registryViewBinding2 != null) {
                        ((TextView) registryViewBinding2.seventhView).setContentDescription(sMSActivity.getString(StringIds2.sms_tip_timeout1, String.valueOf(seconds)));
                        return;
                    }
                }
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            case 1:
                ((SMSActivity) this.activity).handleUpdateFailure("SkipTimer: " + millisUntilFinished);
                return;
