/*
 * Connects EmaskQueryActivity's view fields to the views in its layout and routes clicks on
 * etOrder to onViewClicked. unbind reverses this: it nulls each field it set and removes the
 * listener, then calls the parent unbind.
 */
package com.dalverix.android.forms.activity.emask;

import android.support.v7.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.BaseActivity_ViewBinding;

public class EmaskQueryActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EmaskQueryActivity target;

    private View etOrderView;

    public EmaskQueryActivity_ViewBinding(EmaskQueryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // etOrder is looked up once as a plain View. The same instance is cast into the field and
        // also keeps the click listener, which unbind later removes through etOrderView.
        View etOrderClickView = Utils.findRequiredView(source, R.id.etOrder, "field 'etOrder' and method 'onViewClicked'");
        target.etOrder = Utils.castView(etOrderClickView, R.id.etOrder, "field 'etOrder'", EditText.class);
        etOrderView = etOrderClickView;
        etOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewFinder) {
                target.onViewClicked();
            }
        });
    }

  @Override
  public void unbind() {
    EmaskQueryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.list = null;
    target.etOrder = null;
    etOrderView.setOnClickListener(null);
    etOrderView = null;
    super.unbind();
  }
}
