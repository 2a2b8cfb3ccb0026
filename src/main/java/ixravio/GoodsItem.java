package ixravio;

/**
 * One goods line of an order (QueryOrderDetailViewModel.updateItems), handed to the goods screen as
 * JSON. expanded opens the row's details (the row's tap); checked marks the list's last row.
 */
public final class GoodsItem {
    public final String itemNo;
    public final String goodsDesc;
    public final String unitPrice;
    public final String qty;
    public final String qtyUnit;
    public final String weight;
    public final String weightUnit;
    public final String currency;
    public final String amount;
    public boolean expanded;
    public boolean checked;

    public GoodsItem(String itemNo, String goodsDesc, String unitPrice, String qty, String qtyUnit, String weight, String weightUnit, String currency, String amount) {
        this.itemNo = itemNo;
        this.goodsDesc = goodsDesc;
        this.unitPrice = unitPrice;
        this.qty = qty;
        this.qtyUnit = qtyUnit;
        this.weight = weight;
        this.weightUnit = weightUnit;
        this.currency = currency;
        this.amount = amount;
    }
}
