/*
 * Gson model holding the JSON string read from the registrationResponseJson key, compared by that
 * string's content.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

public final class RegistrationResponse {

    /**
     * Gson fills this private field by reflection; there is no setter.
     */
    @SerializedName("registrationResponseJson")
    private String json;

    public final java.lang.String getJson() {
        return this.json;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof RegistrationResponse)) return false;
        final RegistrationResponse that = (RegistrationResponse) other;
        // Objects.equals lets two instances whose json is null compare equal.
        if (!java.util.Objects.equals(this.json, that.json)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.json.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "RegistrationResponseJson(json=" + this.json + ")";
    }

}
