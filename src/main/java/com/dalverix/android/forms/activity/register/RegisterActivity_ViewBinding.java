/*
 * Wires the first registration screen's layout views into RegisterActivity's fields and routes
 * their events to its handlers. The constructor looks up each view by id in the source view
 * through ButterKnife's required lookups, which throw if an id is missing or the view has the
 * wrong type, and installs listeners that forward to the activity. Views that received a listener
 * are also kept in this binding's own fields so that unbind can detach those listeners later.
 * unbind may run only once; it clears the activity's fields, detaches the listeners and then lets
 * the base binding clean up.
 */
package com.dalverix.android.forms.activity.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RegisterActivity target;

  private View viewRbTwCitizen;

  private View viewRbRealNameVerify;

  private View viewRbRealNameVerifyMobile;

  private View viewEtIDNo;

  private TextWatcher viewEtIDNoTextWatcher;

  private View viewBtnNextStep;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.register_etAccount, "field 'etAccount'", EditText.class);
    // The description string is used only in ButterKnife's error message when the id is missing
    // from the layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.register_rbTwCitizen, "field 'rbTwCitizen' and method 'onRadioButtonsCheckedChanged'");
    target.rbTwCitizen = Utils.castView(view, R.id.register_rbTwCitizen, "field 'rbTwCitizen'", RadioButton.class);
    viewRbTwCitizen = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioButtonsCheckedChanged(buttonView, isChecked);
      }
    });
    target.rbTwCitizenFalse = Utils.findRequiredViewAsType(source, R.id.register_rbTwCitizenFalse, "field 'rbTwCitizenFalse'", RadioButton.class);
    target.llRealNameVerify = Utils.findRequiredViewAsType(source, R.id.register_llRealNameVerify, "field 'llRealNameVerify'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.register_rbRealNameVerify, "field 'rbRealNameVerify' and method 'onRadioButtonsCheckedChanged'");
    target.rbRealNameVerify = Utils.castView(view, R.id.register_rbRealNameVerify, "field 'rbRealNameVerify'", RadioButton.class);
    viewRbRealNameVerify = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioButtonsCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_rbRealNameVerifyMobile, "field 'rbRealNameVerifyMobile' and method 'onRadioButtonsCheckedChanged'");
    target.rbRealNameVerifyMobile = Utils.castView(view, R.id.register_rbRealNameVerifyMobile, "field 'rbRealNameVerifyMobile'", RadioButton.class);
    viewRbRealNameVerifyMobile = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioButtonsCheckedChanged(buttonView, isChecked);
      }
    });
    target.rbRealNameVerifyDecline = Utils.findRequiredViewAsType(source, R.id.register_rbRealNameVerifyDecline, "field 'rbRealNameVerifyDecline'", RadioButton.class);
    target.tvIDNo = Utils.findRequiredViewAsType(source, R.id.register_tvIDNo, "field 'tvIDNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_etIDNo, "field 'etIDNo' and method 'onIDNoTextChanged'");
    target.etIDNo = Utils.castView(view, R.id.register_etIDNo, "field 'etIDNo'", EditText.class);
    viewEtIDNo = view;
    // Only onTextChanged forwards, once per edit, passing the field's whole current text; the
    // watcher is kept in a field because removeTextChangedListener needs the same instance.
    viewEtIDNoTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onIDNoTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtIDNoTextWatcher);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.register_etPhone, "field 'etPhone'", EditText.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.registry_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_btnNextStep, "method 'onNextStepClick'");
    viewBtnNextStep = view;
    // DebouncingOnClickListener ignores further clicks until a task it posts to the main thread
    // re-enables it, so a fast double tap reaches onNextStepClick once; castParam hands the
    // clicked view over as a Button and throws IllegalStateException if it is not one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextStepClick(Utils.castParam(v, "doClick", 0, "onNextStepClick", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released along with it.
    target.etAccount = null;
    target.rbTwCitizen = null;
    target.rbTwCitizenFalse = null;
    target.llRealNameVerify = null;
    target.rbRealNameVerify = null;
    target.rbRealNameVerifyMobile = null;
    target.rbRealNameVerifyDecline = null;
    target.tvIDNo = null;
    target.etIDNo = null;
    target.etPhone = null;
    target.tvMsg = null;
    ((CompoundButton) viewRbTwCitizen).setOnCheckedChangeListener(null);
    viewRbTwCitizen = null;
    ((CompoundButton) viewRbRealNameVerify).setOnCheckedChangeListener(null);
    viewRbRealNameVerify = null;
    ((CompoundButton) viewRbRealNameVerifyMobile).setOnCheckedChangeListener(null);
    viewRbRealNameVerifyMobile = null;
    ((TextView) viewEtIDNo).removeTextChangedListener(viewEtIDNoTextWatcher);
    viewEtIDNoTextWatcher = null;
    viewEtIDNo = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
    super.unbind();
  }
}
