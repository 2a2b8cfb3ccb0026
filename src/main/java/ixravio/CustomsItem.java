/*
 * Immutable value holding the five text fields of one customs entry, with equality, hashing and
 * text form built from all five.
 */
package ixravio;

public final class CustomsItem {
    public final String title;
    public final String date;
    public final String broker;
    public final String state;
    public final String declType;

    public CustomsItem(String title, String date, String broker, String state, String declType) {
        this.title = title;
        this.date = date;
        this.broker = broker;
        this.state = state;
        this.declType = declType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomsItem)) {
            return false;
        }
        CustomsItem customsItem = (CustomsItem) other;
        // Null-tolerant comparison of each of the five fields; all five must match.
        return VerifyUtilsKt.equalsSafe(this.title, customsItem.title) && VerifyUtilsKt.equalsSafe(this.date, customsItem.date) && VerifyUtilsKt.equalsSafe(this.broker, customsItem.broker) && VerifyUtilsKt.equalsSafe(this.state, customsItem.state) && VerifyUtilsKt.equalsSafe(this.declType, customsItem.declType);
    }

    @Override
    public final int hashCode() {
        // Folds title, date, broker and state in that order through FormHelpers.hashWithSeed with
        // factor 31, then adds declType's hash. title and declType are dereferenced directly, so a
        // null in either throws NullPointerException here, unlike in equals.
        return this.declType.hashCode() + FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(this.title.hashCode() * 31, 31, this.date), 31, this.broker), 31, this.state);
    }

    @Override
    public final String toString() {
        // Produces the form CustomsItem(title=..., date=..., broker=..., state=..., declType=...),
        // and null fields print as "null".
        StringBuilder sb = new StringBuilder("CustomsItem(title=");
        sb.append(this.title);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", broker=");
        sb.append(this.broker);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", declType=");
        return sb.append(this.declType).append(")").toString();
    }
}
