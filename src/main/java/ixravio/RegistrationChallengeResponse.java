/*
 * Holds a registration challenge read from JSON by Gson, with each private field bound to the key
 * named in its @SerializedName annotation. Only rp and user have getters, while equals, hashCode
 * and toString cover all eight fields.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RegistrationChallengeResponse {
    @SerializedName("challenge")
    private String challenge;
    @SerializedName("rp")
    private RelyingParty rp;
    @SerializedName("user")
    private UserInfo user;
    @SerializedName("pubKeyCredParams")
    private List<Object> pubKeyCredParams;
    /**
     * Gson leaves a missing "timeout" at 0 and missing object fields at null.
     */
    @SerializedName("timeout")
    private long timeout;
    @SerializedName("attestation")
    private String attestation;
    @SerializedName("excludeCredentials")
    private List<Object> excludeCredentials;
    @SerializedName("authenticatorSelection")
    private AuthenticatorSelection authenticatorSelection;

    public final RelyingParty getRp() {
        return this.rp;
    }

    public final UserInfo getUser() {
        return this.user;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. timeout is compared
     * with !=, and the other fields through VerifyUtilsKt.equalsSafe.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RegistrationChallengeResponse)) {
            return false;
        } else {
            RegistrationChallengeResponse other = (RegistrationChallengeResponse) o;
            if (!VerifyUtilsKt.equalsSafe(this.challenge, other.challenge)) {
                return false;
            } else if (!VerifyUtilsKt.equalsSafe(this.rp, other.rp)) {
                return false;
            } else if (!VerifyUtilsKt.equalsSafe(this.user, other.user)) {
                return false;
            } else if (!VerifyUtilsKt.equalsSafe(this.pubKeyCredParams, other.pubKeyCredParams)) {
                return false;
            } else if (this.timeout != other.timeout) {
                return false;
            } else if (!VerifyUtilsKt.equalsSafe(this.attestation, other.attestation)) {
                return false;
            } else if (!VerifyUtilsKt.equalsSafe(this.excludeCredentials, other.excludeCredentials)) {
                return false;
            } else {
                return VerifyUtilsKt.equalsSafe(this.authenticatorSelection, other.authenticatorSelection);
            }
        }
    }

    /**
     * Every object field is dereferenced, so each must be non-null or hashing throws
     * NullPointerException. Each field is folded in as 31 * result + its hash, so field order
     * affects the result. For example, Long.hashCode(60000) is 60000, since the upper 32 bits are
     * zero.
     */
    public final int hashCode() {
        int result = this.challenge.hashCode();
        result = 31 * result + this.rp.hashCode();
        result = 31 * result + this.user.hashCode();
        result = 31 * result + this.pubKeyCredParams.hashCode();
        result = 31 * result + Long.hashCode(this.timeout);
        result = 31 * result + this.attestation.hashCode();
        result = 31 * result + this.excludeCredentials.hashCode();
        result = 31 * result + this.authenticatorSelection.hashCode();
        return result;
    }

    /**
     * Lists all eight fields in declaration order.
     */
    public final String toString() {
        String challenge = this.challenge;
        RelyingParty rp = this.rp;
        UserInfo user = this.user;
        List<Object> pubKeyCredParams = this.pubKeyCredParams;
        long timeout = this.timeout;
        String attestation = this.attestation;
        List<Object> excludeCredentials = this.excludeCredentials;
        AuthenticatorSelection authenticatorSelection = this.authenticatorSelection;
        return "RegistrationChallengeResponse(challenge=" + challenge + ", rp=" + rp + ", user=" + user + ", pubKeyCredParams=" + pubKeyCredParams + ", timeout=" + timeout + ", attestation=" + attestation + ", excludeCredentials=" + excludeCredentials + ", authenticatorSelection=" + authenticatorSelection + ")";
    }
}
