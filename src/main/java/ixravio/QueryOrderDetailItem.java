/*
 * Immutable value holding fifteen text fields of an order detail: source, orderNo, hawbNo and
 * totalAmount, plus a name, address and phone field for each of consignee, order, sender and
 * seller. Construction rejects any null argument, so every field is non-null afterward. equals,
 * hashCode and toString then each walk all fifteen fields in the constructor's parameter order.
 */
package ixravio;

import kotlin.jvm.internal.Intrinsics;

public final class QueryOrderDetailItem {
    /**
     * Fields are declared in a different order from the constructor's parameters; follow the
     * parameter list when calling it.
     */
    public final String consigneeAddress;
    public final String consigneeName;
    public final String consigneeTel;
    public final String hawbNo;
    public final String orderName;
    public final String orderNo;
    public final String orderTel;
    public final String senderAddress;
    public final String senderName;
    public final String senderTel;
    public final String sellerAddress;
    public final String sellerName;
    public final String sellerTel;
    public final String source;
    /**
     * Kept as text, so equality is textual: "10.0" and "10.00" make unequal items.
     */
    public final String totalAmount;

    /**
     * The fifteen parameters are all String, so swapping two at a call site still compiles; for
     * instance, passing consigneeTel before consigneeAddress stores the phone as the address.
     */
    public QueryOrderDetailItem(String source, String orderNo, String hawbNo, String totalAmount, String consigneeName, String consigneeAddress, String consigneeTel, String orderName, String orderTel, String senderName, String senderAddress, String senderTel, String sellerName, String sellerAddress, String sellerTel) {
        // Each check throws at once on a null argument and names it, before any field is set, so a
        // half-filled item is never built.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        Intrinsics.checkNotNullParameter(hawbNo, "hawbNo");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(consigneeName, "consigneeName");
        Intrinsics.checkNotNullParameter(consigneeAddress, "consigneeAddress");
        Intrinsics.checkNotNullParameter(consigneeTel, "consigneeTel");
        Intrinsics.checkNotNullParameter(orderName, "orderName");
        Intrinsics.checkNotNullParameter(orderTel, "orderTel");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(senderAddress, "senderAddress");
        Intrinsics.checkNotNullParameter(senderTel, "senderTel");
        Intrinsics.checkNotNullParameter(sellerName, "sellerName");
        Intrinsics.checkNotNullParameter(sellerAddress, "sellerAddress");
        Intrinsics.checkNotNullParameter(sellerTel, "sellerTel");
        this.source = source;
        this.orderNo = orderNo;
        this.hawbNo = hawbNo;
        this.totalAmount = totalAmount;
        this.consigneeName = consigneeName;
        this.consigneeAddress = consigneeAddress;
        this.consigneeTel = consigneeTel;
        this.orderName = orderName;
        this.orderTel = orderTel;
        this.senderName = senderName;
        this.senderAddress = senderAddress;
        this.senderTel = senderTel;
        this.sellerName = sellerName;
        this.sellerAddress = sellerAddress;
        this.sellerTel = sellerTel;
    }

    /**
     * Any new field needs adding to the constructor, here, in hashCode and in toString alike, in
     * the same order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also returns false for null; the class is final, so no subclass can make the comparison
        // one-sided.
        if (!(obj instanceof QueryOrderDetailItem)) {
            return false;
        }
        QueryOrderDetailItem queryOrderDetailItem = (QueryOrderDetailItem) obj;
        // Fields are compared in constructor order and the first mismatch returns false; since all
        // are non-null, areEqual reduces to String.equals.
        if (!Intrinsics.areEqual(this.source, queryOrderDetailItem.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderNo, queryOrderDetailItem.orderNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hawbNo, queryOrderDetailItem.hawbNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAmount, queryOrderDetailItem.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consigneeName, queryOrderDetailItem.consigneeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consigneeAddress, queryOrderDetailItem.consigneeAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consigneeTel, queryOrderDetailItem.consigneeTel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderName, queryOrderDetailItem.orderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderTel, queryOrderDetailItem.orderTel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, queryOrderDetailItem.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderAddress, queryOrderDetailItem.senderAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderTel, queryOrderDetailItem.senderTel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sellerName, queryOrderDetailItem.sellerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sellerAddress, queryOrderDetailItem.sellerAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sellerTel, queryOrderDetailItem.sellerTel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of source times 31 seeds the innermost hashWithSeed call with orderNo. Each
        // enclosing call then takes the previous result, 31 and the next field, up to
        // sellerAddress.
        int hash = FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(
                FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(
                FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(
                FormHelpers.hashWithSeed(this.source.hashCode() * 31, 31, this.orderNo),
                31, this.hawbNo), 31, this.totalAmount), 31, this.consigneeName), 31, this.consigneeAddress),
                31, this.consigneeTel), 31, this.orderName), 31, this.orderTel), 31, this.senderName),
                31, this.senderAddress), 31, this.senderTel), 31, this.sellerName), 31, this.sellerAddress);
        // The hash of sellerTel is added last, outside the nested calls; calling hashCode on
        // source and sellerTel directly relies on the constructor's null checks.
        return this.sellerTel.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Output reads QueryOrderDetailItem(source=..., orderNo=..., ..., sellerTel=...) and
        // includes every name, address and phone value, so logging it writes those values out.
        StringBuilder sb = new StringBuilder();
        sb.append("QueryOrderDetailItem(source=");
        sb.append(this.source);
        sb.append(", orderNo=");
        sb.append(this.orderNo);
        sb.append(", hawbNo=");
        sb.append(this.hawbNo);
        sb.append(", totalAmount=");
        sb.append(this.totalAmount);
        sb.append(", consigneeName=");
        sb.append(this.consigneeName);
        sb.append(", consigneeAddress=");
        sb.append(this.consigneeAddress);
        sb.append(", consigneeTel=");
        sb.append(this.consigneeTel);
        sb.append(", orderName=");
        sb.append(this.orderName);
        sb.append(", orderTel=");
        sb.append(this.orderTel);
        sb.append(", senderName=");
        sb.append(this.senderName);
        sb.append(", senderAddress=");
        sb.append(this.senderAddress);
        sb.append(", senderTel=");
        sb.append(this.senderTel);
        sb.append(", sellerName=");
        sb.append(this.sellerName);
        sb.append(", sellerAddress=");
        sb.append(this.sellerAddress);
        sb.append(", sellerTel=");
        // The last field and the closing parenthesis go to StringBuilders.appendAndBuild, whose
        // result is returned.
        return StringBuilders.appendAndBuild(sb, this.sellerTel, ")");
    }
}
