package com.dalverix.android.forms.adapter;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/** The declaration query's rows: the declaration number over the declaration date. */
public class DeclarationCursorAdapter extends SimpleCursorAdapter {
    public DeclarationCursorAdapter(Context context, Cursor cursor) {
        super(context, android.R.layout.simple_list_item_2, cursor, new String[]{"declNo", "declDate"},
                new int[]{android.R.id.text1, android.R.id.text2}, 0);
    }
}
