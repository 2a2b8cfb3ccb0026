/*
 * Reads the customs list kept in secure storage, turns the entries still awaiting an answer into
 * check-mark rows, and hands the yes, no and back buttons to MultipleCustomsClickListener kinds 1,
 * 2 and 0.
 */
package com.dalverix.android.forms.ui.activity.customs;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalverix.android.forms.databinding.ActivityCustomsMultipleBinding;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustoms;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import ixravio.CustomsMultipleAdapter;
import ixravio.CustomsMultipleItem;
import ixravio.CustomsQueryListType;
import ixravio.MultipleCustomsClickListener;

/**
 * Several customs items picked from the list (activity_customs_multiple): the items still to answer
 * (isReply W or N) of the list CustomsActivity keeps ("queryCustomsVerified"), each with a check
 * mark (CustomsMultipleAdapter). Yes and no open CustomsMultipleConfirmActivity with the checked
 * ones (MultipleCustomsClickListener 1 and 2).
 */
public final class CustomsMultipleActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public ActivityCustomsMultipleBinding binding;
    /**
     * Filled once in onCreate, before the adapter is given it; the click listeners can read the
     * rows from here.
     */
    public final ArrayList<CustomsMultipleItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomsMultipleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // An empty string means no list was stored: no rows are added and the screen shows an
        // empty list.
        String cached = getSecureValue("queryCustomsVerified", "");
        if (!cached.isEmpty()) {
            for (ResponseQueryCustoms item : (List<ResponseQueryCustoms>) new Gson().fromJson(cached, new CustomsQueryListType().getType())) {
                // The constant comes first so a null isReply is skipped rather than throwing; for
                // entries marked W, Y and N, two rows result.
                if ("W".equals(item.isReply()) || "N".equals(item.isReply())) {
                    items.add(new CustomsMultipleItem(item.getHawbNo(), item.getDeclDate(), item.getBrokerName(), item.isReply()));
                }
            }
        }
        // The adapter is set only after the loop, so it starts with the full set of rows.
        binding.customsList.setLayoutManager(new LinearLayoutManager(this));
        binding.customsList.setAdapter(new CustomsMultipleAdapter(this, items));
        binding.customsBack.setOnClickListener(new MultipleCustomsClickListener(this, 0));
        binding.btnConfirmYes.setOnClickListener(new MultipleCustomsClickListener(this, 1));
        binding.btnConfirmNo.setOnClickListener(new MultipleCustomsClickListener(this, 2));
    }
}
