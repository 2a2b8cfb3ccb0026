/*
 * Holds a sign-in challenge that Gson fills from JSON, each field bound to the key named in its
 * SerializedName annotation. Only challenge, rpId and allowCredentials have getters. equals,
 * hashCode and toString cover all six fields, so two instances parsed from the same JSON compare
 * equal.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

final class AuthenticationChallenge {

    /**
     * Gson reads the declared generic type from this field, so each list entry is built as an
     * AllowCredential.
     */
    @SerializedName("allowCredentials")
    private List<AllowCredential> allowCredentials;

    @SerializedName("challenge")
    private String challenge;

    @SerializedName("extensions")
    private Object extensions;

    @SerializedName("rpId")
    private String rpId;

    /**
     * This is a primitive, so JSON without this key leaves it at 0.
     */
    @SerializedName("timeout")
    private long timeout;

    @SerializedName("userVerification")
    private String userVerification;

    /**
     * Returns the stored list itself rather than a copy, so any change the caller makes shows up
     * in this object.
     */
    public final List getAllowCredentials() {
        return this.allowCredentials;
    }

    public final String getChallenge() {
        return this.challenge;
    }

    public final String getRpId() {
        return this.rpId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationChallenge)) {
            return false;
        }
        AuthenticationChallenge authenticationChallenge = (AuthenticationChallenge) other;
        if (!VerifyUtilsKt.equalsSafe(this.challenge, authenticationChallenge.challenge)) {
            return false;
        }
        // timeout is a long primitive, so it is compared with != instead of going through
        // equalsSafe.
        if (this.timeout != authenticationChallenge.timeout) {
            return false;
        }
        if (!VerifyUtilsKt.equalsSafe(this.rpId, authenticationChallenge.rpId)) {
            return false;
        }
        if (!VerifyUtilsKt.equalsSafe(this.allowCredentials, authenticationChallenge.allowCredentials)) {
            return false;
        }
        if (!VerifyUtilsKt.equalsSafe(this.userVerification, authenticationChallenge.userVerification)) {
            return false;
        }
        return VerifyUtilsKt.equalsSafe(this.extensions, authenticationChallenge.extensions);
    }

    public final int hashCode() {
        int result = this.challenge.hashCode() * 31;
        // The long timeout is folded into an int by XOR-ing its high and low halves, as
        // Long.hashCode does. For a timeout of 60000 the high half is 0, so the fold gives 60000.
        // Each later field is added after the running total is multiplied by 31, in the same field
        // order that equals checks them.
        long timeout = this.timeout;
        int withRpId = ((((int) (timeout ^ (timeout >>> 32))) + result) * 31 + java.util.Objects.hashCode(this.rpId)) * 31;
        List<AllowCredential> list = this.allowCredentials;
        int withVerification = ((withRpId + (list == null ? 0 : list.hashCode())) * 31 + java.util.Objects.hashCode(this.userVerification)) * 31;
        Object extensions = this.extensions;
        return withVerification + (extensions != null ? extensions.hashCode() : 0);
    }

    public final String toString() {
        String challenge = this.challenge;
        long timeout = this.timeout;
        String rpId = this.rpId;
        List<AllowCredential> list = this.allowCredentials;
        String userVerification = this.userVerification;
        Object extensions = this.extensions;
        return "AuthenticationChallengeResponse(challenge=" + challenge + ", timeout=" + timeout + ", rpId=" + rpId
                + ", allowCredentials=" + list + ", userVerification=" + userVerification + ", extensions="
                + extensions + ")";
    }
}
