// The rest of BiometricStatusCollector (BiometricStatusCollector.java), not in the build: the
// telecom (TWID) check's branch waits for checkTwidAndStartVerify, VerifyType and
// SettingBiometricCallback. It goes back into emit's if-chain, after Success, when they are in the build.

        } else if (biometricCheckStatus instanceof BiometricCheckStatus.TWIDVerify) {
            SettingBiometricCallback callback = new SettingBiometricCallback(settingBiometricActivity, 1);
            settingBiometricActivity.checkTwidAndStartVerify("", VerifyType.TWID, callback);
