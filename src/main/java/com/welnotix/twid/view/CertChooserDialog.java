/*
 * Each list row is the getLabel of the item at the same position, so a position indexes straight
 * back into items.
 */
package com.welnotix.twid.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welnotix.twid.client.CallbackHolder;
import com.welnotix.twid.core.R;
import com.welnotix.twid.data.entity.CertBase;

import java.util.ArrayList;
import java.util.List;

import ixravio.ResultCompleter;

/**
 * Lists certificates by name; the position picked, or null when the dialog is cancelled, answers
 * the holder's callback.
 */
public final class CertChooserDialog extends Dialog {
    public CallbackHolder callbackHolder;

    public CertChooserDialog(Context context, List items) {
        super(context);
        setTitle(R.string.twid_title_dialog_cert_chooser);
        setContentView(R.layout.twid_dialog_custom_cert_chooser);
        List<String> labels = new ArrayList<>();
        for (Object item : items) {
            // Every item must be a CertBase; any other type throws ClassCastException here.
            labels.add(((CertBase) item).getLabel());
        }
        ListView list = findViewById(R.id.dialog_cert_chooser_listview);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Answered before dismiss; dismiss does not fire the cancel listener, so a pick is not
            // followed by a null.
            answer(position);
            dismiss();
        });
        setOnCancelListener(dialog -> answer(null));
    }

    private void answer(Integer position) {
        // With no holder set nothing is answered; the callback must be a ResultCompleter for the
        // cast.
        if (callbackHolder != null) {
            ((ResultCompleter) callbackHolder.callback).setResult(position);
        }
    }
}
