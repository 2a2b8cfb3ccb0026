/*
 * Holds one credential record whose fields Gson maps to the JSON keys named in the annotations.
 * Most fields are read through getters, and markAuthenticated is the only method that changes
 * state after construction. The constructor fixes pubKeyCredAlg to -7 and authenticated to true.
 * equals, hashCode and toString all cover the same eight fields, so two records are equal only
 * when every field matches.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialData
{
    @SerializedName("challenge")
    private String challenge;
    @SerializedName("credential")
    private String credential;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("email")
    private String email;
    @SerializedName("userId")
    private String userId;
    /**
     * This field has no getter, and the constructor always sets it to -7. Gson can still write
     * another value into it reflectively when it reads JSON.
     */
    @SerializedName("pubKeyCredAlg")
    private int pubKeyCredAlg;
    @SerializedName("bindTime")
    private long bindTime;
    /**
     * Both the constructor and markAuthenticated set this to true, so only deserialized JSON can
     * make it false.
     */
    @SerializedName("authenticated")
    private boolean authenticated;

    public final long getBindTime() {
        return this.bindTime;
    }

    public final String getCredential() {
        return this.credential;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void markAuthenticated() {
        this.authenticated = true;
    }

    public CredentialData(final String userId, final String displayName, final String challenge, final String email, final String credential, final long bindTime) {
        super();
        // Only these three strings are rejected when null. userId and challenge are stored as
        // given.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(credential, "credential");
        this.userId = userId;
        this.displayName = displayName;
        this.challenge = challenge;
        this.email = email;
        this.credential = credential;
        this.pubKeyCredAlg = -7;
        this.bindTime = bindTime;
        this.authenticated = true;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CredentialData)) {
            return false;
        }
        final CredentialData credentialData = (CredentialData)o;
        // Intrinsics.areEqual tolerates null on either side, so equals works even when userId or
        // challenge is null.
        return Intrinsics.areEqual(this.userId, credentialData.userId) && Intrinsics.areEqual(this.displayName, credentialData.displayName) && Intrinsics.areEqual(this.challenge, credentialData.challenge) && Intrinsics.areEqual(this.email, credentialData.email) && Intrinsics.areEqual(this.credential, credentialData.credential) && this.pubKeyCredAlg == credentialData.pubKeyCredAlg && this.bindTime == credentialData.bindTime && this.authenticated == credentialData.authenticated;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode directly on all five strings, so it expects none of
        // them to be null.
        int n = this.userId.hashCode();
        final String displayName = this.displayName;
        final String challenge = this.challenge;
        final String email = this.email;
        final String credential = this.credential;
        final int pubKeyCredAlg = this.pubKeyCredAlg;
        final long bindTime = this.bindTime;
        final boolean authenticated = this.authenticated;
        final int n2 = ((n * 31 + displayName.hashCode()) * 31 + challenge.hashCode()) * 31;
        final int hashCode = email.hashCode();
        // The long is folded into an int by XOR-ing its high and low words, as Long.hashCode does.
        // For example, 0x1_00000002 gives 1 ^ 2 = 3. Booleans hash to 1231 or 1237, as in
        // Boolean.hashCode.
        return ((((n2 + hashCode) * 31 + credential.hashCode()) * 31 + pubKeyCredAlg) * 31 + (int) (bindTime ^ (bindTime >>> 32))) * 31 + (authenticated ? 1231 : 1237);
    }

    @Override
    public String toString() {
        final String userId = this.userId;
        final String displayName = this.displayName;
        final String challenge = this.challenge;
        final String email = this.email;
        final String credential = this.credential;
        final int pubKeyCredAlg = this.pubKeyCredAlg;
        final long bindTime = this.bindTime;
        final boolean authenticated = this.authenticated;
        final StringBuilder sb = new StringBuilder();
        sb.append("CredentialData(userId=");
        sb.append(userId);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(", challenge=");
        sb.append(challenge);
        sb.append(", email=");
        sb.append(email);
        sb.append(", credential=");
        sb.append(credential);
        sb.append("");
        sb.append(pubKeyCredAlg);
        sb.append(", bindTime=");
        sb.append(bindTime);
        sb.append(", authenticated=");
        sb.append(authenticated);
        sb.append(")");
        return sb.toString();
    }
}
