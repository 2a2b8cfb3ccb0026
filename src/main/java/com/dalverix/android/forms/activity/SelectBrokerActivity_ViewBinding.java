/*
 * Binds SelectBrokerActivity's views. The constructor looks up each view in source, stores it in
 * the activity's fields and attaches listeners that forward to the activity's handlers. Views that
 * carry listeners are also kept in this object's own fields, so unbind can detach those listeners
 * after the activity fields are cleared. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.adapter.DragSortListView;

public class SelectBrokerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already released.
   */
  private SelectBrokerActivity target;

  private View listBrokerView;
  private View favListView;
  private View llBrokerView;
  private View llFavBrokerView;
  private View sortIconView;

  public SelectBrokerActivity_ViewBinding(final SelectBrokerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type. The
    // description string names the field in that error.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.list_broker, "field 'listBroker' and method 'onItemClick'");
    target.listBroker = Utils.castView(view, R.id.list_broker, "field 'listBroker'", ListView.class);
    listBrokerView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p2, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_fav_broker, "field 'lvFavBroker' and method 'onfavItemClick'");
    target.lvFavBroker = Utils.castView(view, R.id.list_fav_broker, "field 'lvFavBroker'", DragSortListView.class);
    favListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onfavItemClick(p0, p2, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBroker, "field 'llBroker' and method 'onViewClicked'");
    target.llBroker = Utils.castView(view, R.id.llBroker, "field 'llBroker'", LinearLayout.class);
    llBrokerView = view;
    // DebouncingOnClickListener ignores further clicks on such listeners until a re-enable step it
    // posts to the main thread has run, so a fast double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFavBroker, "field 'llFavBroker' and method 'onViewClicked'");
    target.llFavBroker = Utils.castView(view, R.id.llFavBroker, "field 'llFavBroker'", LinearLayout.class);
    llFavBrokerView = view;
    // llFavBroker shares onViewClicked(View) with llBroker, and the handler tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBroker = Utils.findRequiredViewAsType(source, R.id.tvBroker, "field 'tvBroker'", TextView.class);
    target.tvFavBroker = Utils.findRequiredViewAsType(source, R.id.tvFavBroker, "field 'tvFavBroker'", TextView.class);
    view = Utils.findRequiredView(source, R.id.IVSort, "field 'IVSort' and method 'onViewClicked'");
    target.IVSort = Utils.castView(view, R.id.IVSort, "field 'IVSort'", ImageView.class);
    sortIconView = view;
    // The sort icon calls the no-argument onViewClicked overload, not the tab handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectBrokerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any further unbind call fails at the check above.
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.listBroker = null;
    target.lvFavBroker = null;
    target.llBroker = null;
    target.llFavBroker = null;
    target.tvBroker = null;
    target.tvFavBroker = null;
    target.IVSort = null;

    ((AdapterView<?>) listBrokerView).setOnItemClickListener(null);
    listBrokerView = null;
    ((AdapterView<?>) favListView).setOnItemClickListener(null);
    favListView = null;
    llBrokerView.setOnClickListener(null);
    llBrokerView = null;
    llFavBrokerView.setOnClickListener(null);
    llFavBrokerView = null;
    sortIconView.setOnClickListener(null);
    sortIconView = null;
  }
}
