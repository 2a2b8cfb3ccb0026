package ixravio;

/**
 * One row of the order list (QueryOrderViewModel.updateItems): the transaction, the order number,
 * the shop's name (also handed on as the order's goods source) and the order day as yyyy/MM/dd.
 */
public final class OrderItem {
    public final String transactionId;
    public final String number;
    public final String name;
    public final String goodSource;
    public final String detail;

    public OrderItem(String transactionId, String orderNo, String ecName, String date) {
        this.transactionId = transactionId;
        this.number = orderNo;
        this.name = ecName;
        this.goodSource = ecName;
        this.detail = date;
    }

    @Override
    public String toString() {
        return "OrderItem(transactionId=" + transactionId + ", orderNo=" + number + ", ecName=" + name + ", date=" + detail + ")";
    }
}
