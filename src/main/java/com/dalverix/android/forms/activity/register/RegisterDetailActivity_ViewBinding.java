/*
 * Binds the detail registration layout's views into RegisterDetailActivity's fields and connects
 * both upload labels and the next-step button to its click handlers. Every lookup is a required
 * one, so a missing id or a wrong view type throws while the binding is built. The three clickable
 * views are also kept here so that unbind can detach their listeners. unbind may run only once; it
 * clears the activity's fields, removes the listeners and then lets the base binding clean up.
 */
package com.dalverix.android.forms.activity.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.BaseActivity_ViewBinding;

public class RegisterDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterDetailActivity target;

  /**
   * Both upload labels share onUploadClick, which tells them apart by view id.
   */
  private View viewTvUploadA;

  private View viewTvUploadB;

  private View viewBtnNextStep;

  public RegisterDetailActivity_ViewBinding(final RegisterDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvIsTwCitizen = Utils.findRequiredViewAsType(source, R.id.register_detail_tvIsTwCitizen, "field 'tvIsTwCitizen'", TextView.class);
    target.tvIsRealNameVerify = Utils.findRequiredViewAsType(source, R.id.register_detail_tvIsRealNameVerify, "field 'tvIsRealNameVerify'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.register_detail_etAccount, "field 'etAccount'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.register_detail_etPhone, "field 'etPhone'", EditText.class);
    target.tvIDNo = Utils.findRequiredViewAsType(source, R.id.register_detail_tvIDNo, "field 'tvIDNo'", TextView.class);
    target.etIDNo = Utils.findRequiredViewAsType(source, R.id.register_detail_etIDNo, "field 'etIDNo'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.register_detail_etPassword, "field 'etPassword'", EditText.class);
    target.etMail = Utils.findRequiredViewAsType(source, R.id.register_detail_etMail, "field 'etMail'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.register_detail_etName, "field 'etName'", EditText.class);
    target.etNameE = Utils.findRequiredViewAsType(source, R.id.register_detail_etNameE, "field 'etNameE'", EditText.class);
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.register_detail_etAddr, "field 'etAddr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_detail_tvUploadA, "field 'tvUploadA' and method 'onUploadClick'");
    target.tvUploadA = Utils.castView(view, R.id.register_detail_tvUploadA, "field 'tvUploadA'", TextView.class);
    viewTvUploadA = view;
    // DebouncingOnClickListener ignores further clicks until a task it posts to the main thread
    // re-enables it, so a fast double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_detail_tvUploadB, "field 'tvUploadB' and method 'onUploadClick'");
    target.tvUploadB = Utils.castView(view, R.id.register_detail_tvUploadB, "field 'tvUploadB'", TextView.class);
    viewTvUploadB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadClick(v);
      }
    });
    target.tvUploadLayout = Utils.findRequiredViewAsType(source, R.id.register_upload_layout, "field 'tvUploadLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.register_detail_btnNextStep, "method 'onNextStepClick'");
    viewBtnNextStep = view;
    // castParam passes the clicked view as a Button, throwing IllegalStateException if it is not
    // one; onNextStepClick needs the Button so it can disable it while validating.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextStepClick(Utils.castParam(v, "doClick", 0, "onNextStepClick", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    RegisterDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIsTwCitizen = null;
    target.tvIsRealNameVerify = null;
    target.etAccount = null;
    target.etPhone = null;
    target.tvIDNo = null;
    target.etIDNo = null;
    target.etPassword = null;
    target.etMail = null;
    target.etName = null;
    target.etNameE = null;
    target.etAddr = null;
    target.tvUploadA = null;
    target.tvUploadB = null;
    target.tvUploadLayout = null;
    // Listeners are removed through the views held here, because the activity's fields were
    // cleared just above.
    viewTvUploadA.setOnClickListener(null);
    viewTvUploadA = null;
    viewTvUploadB.setOnClickListener(null);
    viewTvUploadB = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
    super.unbind();
  }
}
