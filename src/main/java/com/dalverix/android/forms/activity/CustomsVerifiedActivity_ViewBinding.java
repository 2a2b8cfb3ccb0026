/*
 * Binds a CustomsVerifiedActivity's view fields to the views with matching ids under the given
 * root view. It also sends clicks on five of those views to the activity's single
 * onViewClicked(View): the start, end and broker text fields and the back and query buttons. The
 * activity tells them apart by the view it receives. All lookups happen once in the constructor,
 * and ButterKnife's required-view helpers throw if an id is missing or the view has another type.
 * unbind() undoes the binding: it clears the fields and detaches the listeners, and it may run
 * only once per binding.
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

public class CustomsVerifiedActivity_ViewBinding implements Unbinder {
  private CustomsVerifiedActivity target;

  /**
   * Each clicked view is held here as well as in the target's field, so unbind can still detach
   * its listener after the target fields are nulled.
   */
  private View viewEtStart;

  private View viewEtEnd;

  private View viewEtBroker;

  private View viewBtnBack;

  private View viewBtnQuery;

  public CustomsVerifiedActivity_ViewBinding(final CustomsVerifiedActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.etStart, "field 'etStart' and method 'onViewClicked'");
    target.etStart = Utils.castView(view, R.id.etStart, "field 'etStart'", EditText.class);
    viewEtStart = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot start the same handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etEnd, "field 'etEnd' and method 'onViewClicked'");
    target.etEnd = Utils.castView(view, R.id.etEnd, "field 'etEnd'", EditText.class);
    viewEtEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDeclNo = Utils.findRequiredViewAsType(source, R.id.etDeclNo, "field 'etDeclNo'", EditText.class);
    target.etMawbNo = Utils.findRequiredViewAsType(source, R.id.etMawbNo, "field 'etMawbNo'", EditText.class);
    target.etHawbNo = Utils.findRequiredViewAsType(source, R.id.etHawbNo, "field 'etHawbNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etBroker, "field 'etBroker' and method 'onViewClicked'");
    target.etBroker = Utils.castView(view, R.id.etBroker, "field 'etBroker'", EditText.class);
    viewEtBroker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioI = Utils.findRequiredViewAsType(source, R.id.radio_i, "field 'radioI'", RadioButton.class);
    target.radioE = Utils.findRequiredViewAsType(source, R.id.radio_e, "field 'radioE'", RadioButton.class);
    // The back and query buttons are only click targets: the activity has no field for them, so
    // only this binding keeps a reference.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQuery, "method 'onViewClicked'");
    viewBtnQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomsVerifiedActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of hitting null
    // listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.etStart = null;
    target.etEnd = null;
    target.etDeclNo = null;
    target.etMawbNo = null;
    target.etHawbNo = null;
    target.etBroker = null;
    target.radioI = null;
    target.radioE = null;

    // Listeners are removed before the references are dropped, so a view that outlives the
    // activity no longer calls into it.
    viewEtStart.setOnClickListener(null);
    viewEtStart = null;
    viewEtEnd.setOnClickListener(null);
    viewEtEnd = null;
    viewEtBroker.setOnClickListener(null);
    viewEtBroker = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnQuery.setOnClickListener(null);
    viewBtnQuery = null;
  }
}
