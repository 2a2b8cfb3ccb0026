/*
 * Builds its list once, in the constructor; selectListener may be set any time before a pick,
 * since the click handler reads it only then.
 */
package com.welnotix.twid.view;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the browsers among packageNames that are installed; picking one hands its package to
 * selectListener. With none installed it says so and closes.
 */
public final class BrowserChooserDialog extends Dialog {
    public SelectListener selectListener;
    public final int emptyMessage;

    public BrowserChooserDialog(Context context, String[] packageNames, int title, int emptyMessage) {
        super(context);
        this.emptyMessage = emptyMessage;
        setTitle(title);
        List<String> installed = new ArrayList<>();
        PackageManager manager = context.getPackageManager();
        for (String name : packageNames) {
            // A package counts as installed only if it has a launch intent, so a browser with no
            // launcher entry is left out.
            if (manager.getLaunchIntentForPackage(name) != null) {
                installed.add(name);
            }
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, installed));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog closes before the listener hears, and with no listener set the pick is
            // dropped.
            dismiss();
            if (selectListener != null) {
                selectListener.onSelected(installed.get(position));
            }
        });
        setContentView(list);
        // The empty check waits for show, so the message appears only when the dialog is shown,
        // which then closes itself.
        setOnShowListener(dialog -> {
            if (installed.isEmpty()) {
                Toast.makeText(context, emptyMessage, Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }

    public interface SelectListener {
        void onSelected(String packageName);
    }
}
