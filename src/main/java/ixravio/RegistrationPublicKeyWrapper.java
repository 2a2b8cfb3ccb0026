/*
 * Gson model for a JSON object whose "publicKey" member carries the registration challenge;
 * getPublicKey is how callers reach it.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

public final class RegistrationPublicKeyWrapper {
    @SerializedName("publicKey")
    private RegistrationChallengeResponse publicKey;

    public final RegistrationChallengeResponse getPublicKey() {
        return this.publicKey;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RegistrationPublicKeyWrapper)) {
            return false;
        } else {
            RegistrationPublicKeyWrapper other = (RegistrationPublicKeyWrapper) o;
            return VerifyUtilsKt.equalsSafe(this.publicKey, other.publicKey);
        }
    }

    /**
     * Throws NullPointerException when publicKey is absent, since it is dereferenced directly.
     */
    public final int hashCode() {
        return this.publicKey.hashCode();
    }

    /**
     * The output is labelled RegistrationStartPublicKey, not with the class name.
     */
    public final String toString() {
        RegistrationChallengeResponse publicKey = this.publicKey;
        return "RegistrationStartPublicKey(publicKey=" + publicKey + ")";
    }
}
