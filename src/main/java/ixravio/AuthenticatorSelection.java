/*
 * Holds authenticator-selection options that Gson writes under the SerializedName keys. The
 * constructor fixes them to platform attachment, a required resident key and required user
 * verification. The class has value semantics: equals compares all four fields, hashCode folds the
 * same fields, and toString lists them.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

public final class AuthenticatorSelection {

    @SerializedName("authenticatorAttachment")
    private final String authenticatorAttachment;

    @SerializedName("requireResidentKey")
    private final boolean requireResidentKey;

    @SerializedName("userVerification")
    private final String userVerification;

    @SerializedName("residentKey")
    private final String residentKey;

    /**
     * This is the only constructor and it sets constants, so every instance built through it
     * equals every other one; Gson can still overwrite the fields reflectively when it
     * deserialises.
     */
    public AuthenticatorSelection() {
        this.authenticatorAttachment = "platform";
        this.requireResidentKey = true;
        this.userVerification = "required";
        this.residentKey = "required";
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the first difference returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticatorSelection)) {
            return false;
        }
        AuthenticatorSelection authenticatorSelection = (AuthenticatorSelection) other;
        if (!VerifyUtilsKt.equalsSafe(this.authenticatorAttachment, authenticatorSelection.authenticatorAttachment)) {
            return false;
        }
        if (this.requireResidentKey != authenticatorSelection.requireResidentKey) {
            return false;
        }
        if (!VerifyUtilsKt.equalsSafe(this.userVerification, authenticatorSelection.userVerification)) {
            return false;
        }
        if (!VerifyUtilsKt.equalsSafe(this.residentKey, authenticatorSelection.residentKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 and uses 1231 or 1237 for the flag, as
        // Boolean.hashCode does; residentKey is added last without its own multiplier. Because it
        // draws on the same fields as equals, equal objects hash equally.
        return this.residentKey.hashCode() + (((this.authenticatorAttachment.hashCode() * 31) + (this.requireResidentKey ? 1231 : 1237)) * 31 + java.util.Objects.hashCode(this.userVerification)) * 31;
    }

    @Override
    public final String toString() {
        String authenticatorAttachment = this.authenticatorAttachment;
        boolean requireResidentKey = this.requireResidentKey;
        String userVerification = this.userVerification;
        String residentKey = this.residentKey;
        // For a freshly constructed instance this yields
        // AuthenticatorSelection(authenticatorAttachment=platform, requireResidentKey=true,
        // userVerification=required, residentKey=required).
        StringBuilder sb = new StringBuilder("AuthenticatorSelection(authenticatorAttachment=");
        sb.append(authenticatorAttachment);
        sb.append(", requireResidentKey=");
        sb.append(requireResidentKey);
        sb.append(", userVerification=");
        return sb.append(userVerification).append(", residentKey=").append(residentKey).append(")").toString();
    }
}
