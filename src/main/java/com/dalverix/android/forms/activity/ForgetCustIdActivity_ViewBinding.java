/*
 * Extends the base binding. The superclass binds its own views first. This class then binds the
 * title, toolbar and form fields, and sends send-button clicks to the activity's no-argument
 * onViewClicked(). unbind clears this class's fields and listener before handing over to the base
 * unbind.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class ForgetCustIdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetCustIdActivity target;

  private View viewBtnSend;

  public ForgetCustIdActivity_ViewBinding(final ForgetCustIdActivity target, View source) {
    // The base binding runs first, so its views are bound before this class looks up its own.
    super(target, source);

    this.target = target;

    View view;
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etIDNo = Utils.findRequiredViewAsType(source, R.id.etIDNo, "field 'etIDNo'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, because the send button is its only trigger.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetCustIdActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.etEmail = null;
    target.etIDNo = null;
    target.etPhone = null;
    target.btnSend = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    // The base unbind runs last, after this class has dropped its own references.
    super.unbind();
  }
}
