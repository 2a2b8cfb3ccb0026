/*
 * Holds one allowed-credential entry that Gson fills from the JSON keys type, id and transports,
 * and gives it value semantics: equality and hashing both cover all three fields, and toString
 * prints them in declaration order.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

final class AllowCredential {
    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    @SerializedName("transports")
    private List<String> transports;

    public final String getId() {
        return id;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AllowCredential)) return false;
        AllowCredential that = (AllowCredential) other;
        if (!VerifyUtilsKt.equalsSafe(type, that.type)) return false;
        if (!VerifyUtilsKt.equalsSafe(id, that.id)) return false;
        if (!VerifyUtilsKt.equalsSafe(transports, that.transports)) return false;
        return true;
    }

    /**
     * Folds the fields as (h(type) * 31 + h(id)) * 31 + h(transports), where Objects.hashCode
     * gives 0 for null; with all three fields null the result is 0.
     */
    public final int hashCode() {
        int result = java.util.Objects.hashCode(type);
        result = (result * 31 + java.util.Objects.hashCode(id)) * 31;
        result = result + java.util.Objects.hashCode(transports);
        return result;
    }

    public final String toString() {
        String typeVal = type;
        String idVal = id;
        List<String> transportsVal = transports;

        StringBuilder sb = FormHelpers.buildFiveString(
                "AllowCredential(type=",
                typeVal,
                ", id=",
                idVal,
                ", transports="
        );
        sb.append(transportsVal);
        sb.append(")");
        return sb.toString();
    }
}
