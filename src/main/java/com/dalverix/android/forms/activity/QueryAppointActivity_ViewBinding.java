/*
 * Wires QueryAppointActivity's annotated fields and click handler to the views under a given root
 * view, and undoes that wiring. The constructor looks up each required view by ID, casts it to the
 * field's type and assigns it to the target. The five clickable views are also kept here, each
 * with a DebouncingOnClickListener that forwards to onViewClicked. unbind clears the target's
 * fields, detaches those listeners and may run only once.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class QueryAppointActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private QueryAppointActivity target;

  /**
   * Kept only so unbind can remove the listener attached here.
   */
  private View etStartView;

  private View etEndView;

  private View etBrokerView;

  private View btnBackView;

  private View btnQueryView;

  public QueryAppointActivity_ViewBinding(QueryAppointActivity target, View source) {
    this.target = target;

    // The description string goes into the exception thrown if the view is missing or of another
    // type.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.etStart, "field 'etStart' and method 'onViewClicked'");
    target.etStart = Utils.castView(view, R.id.etStart, "field 'etStart'", EditText.class);
    etStartView = view;
    // The debouncing listener ignores a repeat click that comes before it re-enables, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etEnd, "field 'etEnd' and method 'onViewClicked'");
    target.etEnd = Utils.castView(view, R.id.etEnd, "field 'etEnd'", EditText.class);
    etEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAppointId = Utils.findRequiredViewAsType(source, R.id.etAppointId, "field 'etAppointId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etBroker, "field 'etBroker' and method 'onViewClicked'");
    target.etBroker = Utils.castView(view, R.id.etBroker, "field 'etBroker'", EditText.class);
    etBrokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", LinearLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQuery, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = Utils.castView(view, R.id.btnQuery, "field 'btnQuery'", LinearLayout.class);
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radioI = Utils.findRequiredViewAsType(source, R.id.radio_i, "field 'radioI'", RadioButton.class);
    target.radioE = Utils.findRequiredViewAsType(source, R.id.radio_e, "field 'radioE'", RadioButton.class);
  }

  public void unbind() {
    QueryAppointActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.etStart = null;
    target.etEnd = null;
    target.etAppointId = null;
    target.etBroker = null;
    target.btnBack = null;
    target.btnQuery = null;
    target.radioI = null;
    target.radioE = null;

    // Detaching the listeners drops the references they hold to the activity.
    etStartView.setOnClickListener(null);
    etStartView = null;
    etEndView.setOnClickListener(null);
    etEndView = null;
    etBrokerView.setOnClickListener(null);
    etBrokerView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
  }
}
