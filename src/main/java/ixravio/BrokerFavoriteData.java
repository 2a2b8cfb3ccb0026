/*
 * Immutable value object for one broker favorite. It holds a transaction id, a name, ban, and pay,
 * query and service flags. equals, hashCode and toString are built from these fields.
 */
package ixravio;

public final class BrokerFavoriteData {
    public final boolean isPay;
    public final boolean isQuery;
    public final boolean isService;
    public final String name;
    public final String ban;
    public final String brokerTransactionId;

    public BrokerFavoriteData(String brokerTransactionId, String name, String ban, boolean isPay, boolean isQuery) {
        // All three string arguments go through checkParameterNotNull before any field is
        // assigned.
        VerifyUtilsKt.checkParameterNotNull(brokerTransactionId, "brokerTransactionId");
        VerifyUtilsKt.checkParameterNotNull(name, "name");
        VerifyUtilsKt.checkParameterNotNull(ban, "");
        this.brokerTransactionId = brokerTransactionId;
        this.name = name;
        this.ban = ban;
        this.isPay = isPay;
        this.isQuery = isQuery;
        // isService is not a constructor argument and is false for every instance built here. It
        // still takes part in equals and hashCode.
        this.isService = false;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrokerFavoriteData)) {
            return false;
        }
        BrokerFavoriteData brokerFavoriteData = (BrokerFavoriteData) other;
        // Strings are compared with equalsSafe and the three booleans with ==. null or an object
        // of another class fails the instanceof test and returns false.
        return VerifyUtilsKt.equalsSafe(this.brokerTransactionId, brokerFavoriteData.brokerTransactionId) && VerifyUtilsKt.equalsSafe(this.name, brokerFavoriteData.name) && VerifyUtilsKt.equalsSafe(this.ban, brokerFavoriteData.ban) && this.isPay == brokerFavoriteData.isPay && this.isQuery == brokerFavoriteData.isQuery && this.isService == brokerFavoriteData.isService;
    }

    public final int hashCode() {
        // The transaction id hash is multiplied by 31, and hashWithSeed folds in name and then ban
        // with 31. Each boolean is then added after another multiply by 31. Each flag adds 1231
        // when true and 1237 when false, so an isService of false adds 1237 at the last step.
        return ((((FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(this.brokerTransactionId.hashCode() * 31, 31, this.name), 31, this.ban) + (this.isPay ? 1231 : 1237)) * 31) + (this.isQuery ? 1231 : 1237)) * 31) + (this.isService ? 1231 : 1237);
    }

    public final String toString() {
        return "BrokerFavoriteData(brokerTransactionId=" + this.brokerTransactionId + ", name=" + this.name + "" + this.ban + ", isPay=" + this.isPay + ", isQuery=" + this.isQuery + ", isService=" + this.isService + ")";
    }
}
