// The rest of DeferredSaveTask (DeferredSaveTask.java), not in the build: kind 1, the account data
// screen's card recognition retry, whose recognizeCard waits in SettingAccountDataActivity.2.kt. Its
// constructor and branch go back into DeferredSaveTask when that is in the build; its imports are
// com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity and java.io.File.

    /**
     * kind 1: payload is a File and is passed before value, the reverse of kind 0.
     */
    public DeferredSaveTask(final SettingAccountDataActivity activity, final File payload, final String value, final int mode, final int type) {
        super(0);
        kind = 1;
        this.activity = activity;
        this.payload = payload;
        this.value = value;
        this.mode = mode;
        this.type = type;
    }

            default:
                SettingAccountDataActivity.recognizeCard(
                        (SettingAccountDataActivity) activity, (File) this.payload, this.value,
                        this.mode, this.type
                );
