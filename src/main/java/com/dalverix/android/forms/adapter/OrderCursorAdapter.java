package com.dalverix.android.forms.adapter;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/** The order query's rows: the bill of lading number over the appointment date. */
public class OrderCursorAdapter extends SimpleCursorAdapter {
    public OrderCursorAdapter(Context context, Cursor cursor) {
        super(context, android.R.layout.simple_list_item_2, cursor, new String[]{"hawbNo", "attDate"},
                new int[]{android.R.id.text1, android.R.id.text2}, 0);
    }
}
