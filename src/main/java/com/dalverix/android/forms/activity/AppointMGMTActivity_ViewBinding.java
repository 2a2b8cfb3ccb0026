/*
 * Binds AppointMGMTActivity's views from an inflated layout, wires their click listeners, and
 * undoes both in unbind. The constructor looks up each required view by id, checks it against the
 * field's widget type, and attaches debounced listeners. Each listener forwards to one of three
 * handlers: onViewClicked1 for the front-card row and its edit and clear icons, onViewClicked2 for
 * the back-card row and its icons, and onViewClicked for the back and next buttons. Every view
 * that gets a listener is also kept in a private field, because unbind needs it to detach the
 * listener.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class AppointMGMTActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private AppointMGMTActivity target;

  /**
   * Kept only so unbind can remove the listener. view7, view3, view11, view5, view12, view9 and
   * view13 play the same role for their own views.
   */
  private View view2;

  private View view7;

  private View view3;

  private View view11;

  private View view5;

  private View view12;

  private View view9;

  private View view13;

  public AppointMGMTActivity_ViewBinding(final AppointMGMTActivity target, View source) {
    this.target = target;

    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is not in the layout. The description names both the field
    // and the handler so the error says which binding failed. One lookup serves both the field and
    // the listener.
    View view = Utils.findRequiredView(source, R.id.llSample1, "field 'llSample1' and method 'onViewClicked1'");
    // castView checks that the found view is a LinearLayout before assigning it, and fails with
    // the field name otherwise.
    target.llSample1 = Utils.castView(view, R.id.llSample1, "field 'llSample1'", LinearLayout.class);
    view2 = view;
    // The debounced listener suppresses repeat clicks until the current one has been handled, so a
    // fast double tap reaches onViewClicked1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    target.IVIDCard = Utils.findRequiredViewAsType(source, R.id.IVIDCard, "field 'IVIDCard'", ImageView.class);
    // The edit and clear icons share onViewClicked1 with the row, so that handler has to tell them
    // apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.IVIDCardEdit, "field 'IVIDCardEdit' and method 'onViewClicked1'");
    target.IVIDCardEdit = Utils.castView(view, R.id.IVIDCardEdit, "field 'IVIDCardEdit'", ImageView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.IVIDCardClear, "field 'IVIDCardClear' and method 'onViewClicked1'");
    target.IVIDCardClear = Utils.castView(view, R.id.IVIDCardClear, "field 'IVIDCardClear'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // Second group: the back-card row and its edit and clear icons all go to onViewClicked2.
    view = Utils.findRequiredView(source, R.id.llSample2, "field 'llSample2' and method 'onViewClicked2'");
    target.llSample2 = Utils.castView(view, R.id.llSample2, "field 'llSample2'", LinearLayout.class);
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.IVIDCardBack = Utils.findRequiredViewAsType(source, R.id.IVIDCardBack, "field 'IVIDCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.IVIDCardBackEdit, "field 'IVIDCardBackEdit' and method 'onViewClicked2'");
    target.IVIDCardBackEdit = Utils.castView(view, R.id.IVIDCardBackEdit, "field 'IVIDCardBackEdit'", ImageView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.IVIDCardBackClear, "field 'IVIDCardBackClear' and method 'onViewClicked2'");
    target.IVIDCardBackClear = Utils.castView(view, R.id.IVIDCardBackClear, "field 'IVIDCardBackClear'", ImageView.class);
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.llIDCard = Utils.findRequiredViewAsType(source, R.id.llIDCard, "field 'llIDCard'", LinearLayout.class);
    target.llIDCardBack = Utils.findRequiredViewAsType(source, R.id.llIDCardBack, "field 'llIDCardBack'", LinearLayout.class);
    // btn_back and btn_next have no field in the activity. They are looked up only to attach
    // listeners, so the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local and then nulling the field makes a second unbind call fail with
    // IllegalStateException instead of touching the views again.
    AppointMGMTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to this layout's views.
    target.tvHeadTitle = null;
    target.toolbar = null;
    target.llSample1 = null;
    target.IVIDCard = null;
    target.IVIDCardEdit = null;
    target.IVIDCardClear = null;
    target.llSample2 = null;
    target.IVIDCardBack = null;
    target.IVIDCardBackEdit = null;
    target.IVIDCardBackClear = null;
    target.llIDCard = null;
    target.llIDCardBack = null;

    // Every anonymous listener captured target, so removing each one breaks the link from the view
    // back to the activity.
    view2.setOnClickListener(null);
    view2 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view13.setOnClickListener(null);
    view13 = null;
  }
}
