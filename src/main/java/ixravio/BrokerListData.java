/*
 * Value object for one broker list row: three strings plus a mutable favourite flag. equals and
 * hashCode both include isFavorite, so toggling it changes equality and the hash. An instance kept
 * in a hash-based collection must be removed before the flag changes and re-added afterwards.
 * toString also prints three fixed flags that are not stored as fields.
 */
package ixravio;

public final class BrokerListData {
    public final String transactionId;
    public final String name;
    public final String ban;
    public boolean isFavorite;

    public BrokerListData(String transactionId, String name, String ban) {
        VerifyUtilsKt.checkParameterNotNull(transactionId, "transactionId");
        VerifyUtilsKt.checkParameterNotNull(name, "name");
        VerifyUtilsKt.checkParameterNotNull(ban, "ban");
        this.transactionId = transactionId;
        this.name = name;
        this.ban = ban;
        this.isFavorite = false;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof BrokerListData)) {
                return false;
            } else {
                BrokerListData data = (BrokerListData) other;
                // Fields are compared in declaration order and the first mismatch returns false.
                // The three fixed flags need no comparison because every instance reports the same
                // values.
                if (!VerifyUtilsKt.equalsSafe(this.transactionId, data.transactionId)) {
                    return false;
                } else if (!VerifyUtilsKt.equalsSafe(this.name, data.name)) {
                    return false;
                } else if (!VerifyUtilsKt.equalsSafe(this.ban, data.ban)) {
                    return false;
                } else {
                    return this.isFavorite == data.isFavorite;
                }
            }
        }
    }

    public final int hashCode() {
        // Every field that equals compares is folded in with the multiplier 31, so equal objects
        // always produce equal hashes.
        int hash = FormHelpers.hashWithSeed(this.transactionId.hashCode() * 31, 31, this.name);
        // 1231 and 1237 are the hash codes of true and false for the fixed isPay, isQuery and isService flags
        return ((((this.ban.hashCode() + hash) * 31 + 1231) * 31 + 1231) * 31 + 1237) * 31 + (!this.isFavorite ? 1237 : 1231);
    }

    public final String toString() {
        String transactionId = this.transactionId;
        String name = this.name;
        String ban = this.ban;
        boolean isFavorite = this.isFavorite;
        return "BrokerListData(transactionId=" + transactionId + ", name=" + name + ", ban=" + ban + ", isPay=true, isQuery=true, isService=false, isFavorite=" + isFavorite + ")";
    }
}
