/*
 * Holds one row for a list of customs items: house waybill number, date, broker, a required state
 * and a mutable clicked flag that starts false. Equality, hashing and toString all include
 * clicked. Toggling clicked therefore changes equals and hashCode, which matters if an item is
 * kept in a hash-based collection.
 */
package ixravio;

public final class CustomsMultipleItem {
    public final String broker;
    public final String date;
    public boolean clicked;
    public final String hawbNo;
    public final String state;

    public CustomsMultipleItem(String hawbNo, String date, String broker, String state) {
        // Only state is checked here; hawbNo, date and broker may be null, and the comparison and
        // hashing handle null values.
        VerifyUtilsKt.checkParameterNotNull(state, "state");
        this.hawbNo = hawbNo;
        this.date = date;
        this.broker = broker;
        this.state = state;
        this.clicked = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomsMultipleItem)) {
            return false;
        }
        CustomsMultipleItem that = (CustomsMultipleItem) other;
        // Two items are equal only when all four strings match and both have the same clicked
        // value.
        return VerifyUtilsKt.equalsSafe(this.hawbNo, that.hawbNo) && VerifyUtilsKt.equalsSafe(this.date, that.date) && VerifyUtilsKt.equalsSafe(this.broker, that.broker) && VerifyUtilsKt.equalsSafe(this.state, that.state) && this.clicked == that.clicked;
    }

    // The import/export type is always IMPORT for these items.
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.clicked) + ((com.dalverix.android.forms.util.IEType.IMPORT.hashCode() + FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(FormHelpers.hashWithSeed((this.hawbNo == null ? 0 : this.hawbNo.hashCode()) * 31, 31, this.date), 31, this.broker), 31, this.state)) * 31);
    }

    @Override
    public final String toString() {
        // Prints ieType as IMPORT and shows clicked under the name isClick.
        return "CustomsMultipleItem(hawbNo=" + this.hawbNo + ", date=" + this.date + ", broker=" + this.broker + ", state=" + this.state + ", ieType="
                + com.dalverix.android.forms.util.IEType.IMPORT + ", isClick=" + this.clicked + ")";
    }
}
