/*
 * Holds a title, date and broker as an immutable value whose equality, hash code and text all use
 * the three fields.
 */
package ixravio;

public final class QueryGoodsItem {

    public final String title;

    public final String date;

    public final String broker;

    public QueryGoodsItem(String title, String date, String broker) {
        // Only broker is checked, so title and date may be null.
        VerifyUtilsKt.checkParameterNotNull(broker, "broker");
        this.title = title;
        this.date = date;
        this.broker = broker;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof QueryGoodsItem)) {
                return false;
            }
            QueryGoodsItem queryGoodsItem = (QueryGoodsItem) obj;
            if (!VerifyUtilsKt.equalsSafe(this.title, queryGoodsItem.title) || !VerifyUtilsKt.equalsSafe(this.date, queryGoodsItem.date) || !VerifyUtilsKt.equalsSafe(this.broker, queryGoodsItem.broker)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null title contributes 0, so its product with 31 is also 0; date is folded in by
        // hashWithSeed, and broker's hash is added last.
        int iHashCode = (this.title == null ? 0 : this.title.hashCode()) * 31;
        int dateHash = FormHelpers.hashWithSeed(iHashCode, 31, this.date);
        String broker = this.broker;
        return dateHash + broker.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QueryGoodsItem(title=");
        sb.append(this.title).append(", date=").append(this.date).append(", broker=");
        // A null field prints as "null", as in "QueryGoodsItem(title=null, date=d, broker=b)".
        return sb.append(this.broker).append(")").toString();
    }
}
