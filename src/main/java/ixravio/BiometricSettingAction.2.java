// The rest of BiometricSettingAction (BiometricSettingAction.java), not in the build: variant 0
// waits for ShapeOwner (its only caller) and AccountWatcher's kind 22. It goes back into the switch
// when they are in the build.

    // invoke(), switch (this.variant):
            case 0:
                int i = SettingBiometricActivity.DEFAULT_ID;
                settingBiometricActivity.getClass();
                settingBiometricActivity.requestPermissions("android.permission.READ_PHONE_STATE", 1001, new AccountWatcher(settingBiometricActivity, 22));
                break;
