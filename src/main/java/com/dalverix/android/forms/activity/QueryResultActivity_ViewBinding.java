/*
 * Binds a QueryResultActivity to its layout as a ButterKnife Unbinder. The constructor looks up
 * four views in the source view and assigns them to the activity's fields. It also sends list item
 * clicks to the activity's onItemClick and order-field clicks to its onViewClicked. The list and
 * order views are held on to so that unbind can remove those listeners and null every field it
 * set.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class QueryResultActivity_ViewBinding implements Unbinder {
    private QueryResultActivity target;
    private View listView;
    private View orderView;

    public QueryResultActivity_ViewBinding(QueryResultActivity target, View source) {
        this.target = target;

        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // If the layout lacks this id, findRequiredView throws an error naming the field and the
        // handler that depend on it.
        view = Utils.findRequiredView(source, R.id.list, "field 'list' and method 'onItemClick'");
        target.list = Utils.castView(view, R.id.list, "field 'list'", ListView.class);
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p_onItemClick_1_, View p_onItemClick_2_, int p_onItemClick_3_,
                    long p_onItemClick_4_) {
                // The argument order is changed to the activity's (parent, position, view)
                // signature, and the long row id is not passed on.
                target.onItemClick(p_onItemClick_1_,p_onItemClick_3_,p_onItemClick_2_);
            }
        });
        view = Utils.findRequiredView(source, R.id.etOrder, "field 'etOrder' and method 'onViewClicked'");
        target.etOrder = Utils.castView(view, R.id.etOrder, "field 'etOrder'", EditText.class);
        orderView = view;
        // Clicks arriving in quick succession are collapsed by the debouncing listener, so the
        // sort dialog opens once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        QueryResultActivity target = this.target;
        // Unbinding twice throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadTitle = null;
        target.toolbar = null;
        target.list = null;
        target.etOrder = null;

        ((AdapterView<?>) listView).setOnItemClickListener(null);
        listView = null;
        orderView.setOnClickListener(null);
        orderView = null;
    }
}
