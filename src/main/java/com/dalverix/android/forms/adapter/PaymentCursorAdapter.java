package com.dalverix.android.forms.adapter;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/** The payment query's rows: the order number over the order date. */
public class PaymentCursorAdapter extends SimpleCursorAdapter {
    public PaymentCursorAdapter(Context context, Cursor cursor) {
        super(context, android.R.layout.simple_list_item_2, cursor, new String[]{"orderNo", "orderDate"},
                new int[]{android.R.id.text1, android.R.id.text2}, 0);
    }
}
