package ixravio;

/** One row of a tracking record's status history (DonateDetailAdapter): date, time, message, note. */
public final class GoodsStatusItem {
    public final String date;
    public final String time;
    public final String message;
    public final String note;

    public GoodsStatusItem(String date, String time, String message, String note) {
        this.date = date;
        this.time = time;
        this.message = message;
        this.note = note;
    }
}
