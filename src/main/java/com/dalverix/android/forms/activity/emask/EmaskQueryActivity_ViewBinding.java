package com.dalverix.android.forms.activity.emask;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.a.a_2;
import butterknife.a.b_2;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.BaseActivity_ViewBinding;

/**
 * Looks up each view of EmaskQueryActivity by id. The order field is one view used both as the
 * bound EditText and as the click target that calls onViewClicked.
 */
public class EmaskQueryActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EmaskQueryActivity target;

    private View etOrderView;

    public EmaskQueryActivity_ViewBinding(EmaskQueryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvHeadTitle = b_2.a(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = b_2.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.list = b_2.a(source, R.id.list, "field 'list'", RecyclerView.class);
        View etOrderClickView = b_2.a(source, R.id.etOrder, "field 'etOrder' and method 'onViewClicked'");
        target.etOrder = b_2.b(etOrderClickView, R.id.etOrder, "field 'etOrder'", EditText.class);
        etOrderView = etOrderClickView;
        etOrderView.setOnClickListener(new a_2() {
            @Override
            public void a(View viewFinder) {
                target.onViewClicked();
            }
        });
    }
}
