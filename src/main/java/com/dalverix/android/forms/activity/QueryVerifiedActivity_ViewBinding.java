/*
 * Connects the views of QueryVerifiedActivity to its fields and routes list taps and sort-label
 * clicks to its handlers; unbind undoes all of it. Each lookup requires the view to exist. The
 * list and label views are kept so their listeners can be removed later.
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

public class QueryVerifiedActivity_ViewBinding implements Unbinder {
  private QueryVerifiedActivity target;

  private View viewList;

  private View viewEtOrder;

  public QueryVerifiedActivity_ViewBinding(final QueryVerifiedActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.list, "field 'list' and method 'onItemClick'");
    target.list = Utils.castView(view, R.id.list, "field 'list'", ListView.class);
    viewList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The listener's arguments are reordered to fit onItemClick(parent, position, view), and
        // the row id is dropped.
        target.onItemClick(parent, position, itemView);
      }
    });
    view = Utils.findRequiredView(source, R.id.etOrder, "field 'etOrder' and method 'onViewClicked'");
    target.etOrder = Utils.castView(view, R.id.etOrder, "field 'etOrder'", EditText.class);
    viewEtOrder = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QueryVerifiedActivity target = this.target;
    // unbind can run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.list = null;
    target.etOrder = null;

    ((AdapterView<?>) viewList).setOnItemClickListener(null);
    viewList = null;
    viewEtOrder.setOnClickListener(null);
    viewEtOrder = null;
  }
}
