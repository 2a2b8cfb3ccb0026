/*
 * Holds a list of CredentialData that Gson reads and writes under the JSON key "credential".
 * Equality and hashing depend on that list alone.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class CredentialArchiver {
    /**
     * Stores the given list itself, not a copy; the constructor does the same.
     */
    public final void setCredential(ArrayList credential) {
        this.credential = credential;
    }

    public final List getCredential() {
        return this.credential;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null credential list, while equals, through Intrinsics.areEqual, treats two
        // null lists as equal.
        return this.credential.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CredentialArchiver)) {
            return false;
        } else {
            CredentialArchiver that = (CredentialArchiver) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.credential, that.credential);
        }
    }

    public CredentialArchiver(ArrayList credential) {
        this.credential = credential;
    }

    @Override
    public final String toString() {
        return "CredentialArchiver(credential=" + this.credential + ")";
    }

    @SerializedName(
            value = "credential"
    )
    private List<CredentialData> credential;
}
