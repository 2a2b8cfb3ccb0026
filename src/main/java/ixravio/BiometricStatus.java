package ixravio;

/**
 * The biometric verify screen's state (BiometricVerifyActivity.getBiometricState): NORMAL when this
 * device can verify the user by biometrics; LIMIT_RETRY when it can't, so that the secret (password)
 * is the way on and the screen's tip says so after a failure.
 */
public enum BiometricStatus {
    NORMAL,
    LIMIT_RETRY
}
