package ixravio;

/**
 * The identity check a screen starts through the telecom mobile-ID check
 * (SettingBiometricActivity.checkTwidAndStartVerify); value is the verify type its request names
 * (RequestTWIDLogin's verifyType; "C" is the telecom's, as the register screen keeps it).
 */
public enum VerifyType {
    TWID("C");

    public final String value;

    VerifyType(String value) {
        this.value = value;
    }
}
