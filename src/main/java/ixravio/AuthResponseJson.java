/*
 * Gson model holding one string read from the "authenticationResponseJson" JSON key. Its equality
 * and text form are based on that string alone.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

public final class AuthResponseJson {

    @SerializedName("authenticationResponseJson")
    private String json;

    public final String getJson() {
        return this.json;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthResponseJson)) {
            return false;
        }
        // Objects.equals treats two null strings as equal, and a null string against a non-null
        // one as unequal.
        return java.util.Objects.equals(this.json, ((AuthResponseJson) other).json);
    }

    @Override
    public final int hashCode() {
        return this.json.hashCode();
    }

    @Override
    public final String toString() {
        return "AuthenticationResponseJson(json=" + this.json + ")";
    }
}
