/*
 * Fills TrackingActivity's annotated fields with views found by id under source. Clicks on
 * etStart, etEnd and etBroker go to onEditClicked, and clicks on btnBack and btnQuery go to
 * onBtnClicked. Each listener is a DebouncingOnClickListener, which ignores a click that arrives
 * before the runnable posted by the previous click has run, so a fast double tap yields one call.
 * The five clickable views are kept in fields so that unbind can detach their listeners. unbind
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class TrackingActivity_ViewBinding implements Unbinder {
  private TrackingActivity target;

  /**
   * Held only so that unbind can remove the click listeners; btnBack and btnQuery have no
   * counterpart field on the activity.
   */
  private View etStartView;
  private View etEndView;
  private View etBrokerView;
  private View btnBackView;
  private View btnQueryView;

  public TrackingActivity_ViewBinding(TrackingActivity target, View source) {
    this.target = target;

    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The view is found once as a plain View for the listener and then cast to EditText for the
    // field. The description names both uses, so a failure reports the field and the method.
    view = Utils.findRequiredView(source, R.id.etStart, "field 'etStart' and method 'onEditClicked'");
    target.etStart = Utils.castView(view, R.id.etStart, "field 'etStart'", EditText.class);
    etStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.etEnd, "field 'etEnd' and method 'onEditClicked'");
    target.etEnd = Utils.castView(view, R.id.etEnd, "field 'etEnd'", EditText.class);
    etEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditClicked(clicked);
      }
    });
    target.etAppointId = Utils.findRequiredViewAsType(source, R.id.etAppointId, "field 'etAppointId'", EditText.class);
    target.etTrackingNo = Utils.findRequiredViewAsType(source, R.id.etTrackingNo, "field 'etTrackingNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etBroker, "field 'etBroker' and method 'onEditClicked'");
    target.etBroker = Utils.castView(view, R.id.etBroker, "field 'etBroker'", EditText.class);
    etBrokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditClicked(clicked);
      }
    });
    target.radioI = Utils.findRequiredViewAsType(source, R.id.radio_i, "field 'radioI'", RadioButton.class);
    target.radioE = Utils.findRequiredViewAsType(source, R.id.radio_e, "field 'radioE'", RadioButton.class);
    // Only the click is bound for btnBack; the activity keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBtnClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQuery, "method 'onBtnClicked'");
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TrackingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.etStart = null;
    target.etEnd = null;
    target.etAppointId = null;
    target.etTrackingNo = null;
    target.etBroker = null;
    target.radioI = null;
    target.radioE = null;

    // Detaching each listener stops later clicks from reaching the activity, and the stored view
    // is dropped afterwards.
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
