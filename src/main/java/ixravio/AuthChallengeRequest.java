/*
 * Immutable value object holding an application id, email and user id, with its Gson JSON field
 * names fixed by @SerializedName and value equality over all three fields.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

public final class AuthChallengeRequest {
    @SerializedName("applicationId")
    private final String applicationId;

    @SerializedName("email")
    private final String email;

    @SerializedName("userId")
    private final String userId;

    /**
     * Each argument goes through checkParameterNotNull before any field is assigned.
     */
    public AuthChallengeRequest(String applicationId, String email, String userId) {
        VerifyUtilsKt.checkParameterNotNull(applicationId, "applicationId");
        VerifyUtilsKt.checkParameterNotNull(email, "email");
        VerifyUtilsKt.checkParameterNotNull(userId, "userId");

        this.applicationId = applicationId;
        this.email = email;
        this.userId = userId;
    }

    /**
     * Fields are compared in declaration order with equalsSafe, and the first mismatch returns
     * false.
     */
    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof AuthChallengeRequest)) {
            return false;
        }

        AuthChallengeRequest x = (AuthChallengeRequest) o;

        if(!VerifyUtilsKt.equalsSafe(applicationId, x.applicationId)) {
            return false;
        }

        if(!VerifyUtilsKt.equalsSafe(email, x.email)) {
            return false;
        }

        if(!VerifyUtilsKt.equalsSafe(userId, x.userId)) {
            return false;
        }

        return true;
    }

    /**
     * This expands to applicationId*961 + email*31 + userId, over the same fields equals compares,
     * and it calls hashCode on every field directly.
     */
    @Override
    public final int hashCode() {
        return userId.hashCode() + (applicationId.hashCode() * 31 + email.hashCode()) * 31;
    }

    /**
     * The label in the output reads AuthenticationChallengeRequest rather than the class name.
     */
    @Override
    public final String toString() {
        return FormHelpers.buildFiveString(
                "AuthenticationChallengeRequest(applicationId=", applicationId,
                ", email=", email, ", userId="
        ).append(userId).append(")").toString();
    }
}
