/*
 * Connects AccountEditActivity's layout to its fields and handlers: the constructor looks up each
 * view by id, stores it on the target, and wires the phone text watcher, both upload buttons and
 * the send button. unbind must run only once after binding; it clears every bound field, detaches
 * the listeners added here, and then lets the base class release its own bindings.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class AccountEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; null once unbind has run.
   */
  private AccountEditActivity target;

  /**
   * Views that received listeners are kept so unbind can detach exactly those listeners.
   */
  private View phoneView;
  private TextWatcher phoneWatcher;
  private View uploadAView;
  private View uploadBView;
  private View sendButton;

  /**
   * Required lookups fail when an id is missing from the layout or has the wrong type, and the
   * message names the field involved.
   */
  public AccountEditActivity_ViewBinding(AccountEditActivity target, View source) {
    super(target, source);
    this.target = target;

    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etACCT = Utils.findRequiredViewAsType(source, R.id.etACCT, "field 'etACCT'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etIDNo = Utils.findRequiredViewAsType(source, R.id.etIDNo, "field 'etIDNo'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    // etPhone is looked up once and serves both as the bound field and as the source of
    // text-change events.
    View view = Utils.findRequiredView(source, R.id.etPhone, "field 'etPhone' and method 'onPhoneChanged'");
    target.etPhone = Utils.castView(view, R.id.etPhone, "field 'etPhone'", EditText.class);
    phoneView = view;
    // Only onTextChanged is forwarded, passing the whole current text to onPhoneChanged; the other
    // two callbacks do nothing.
    phoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.adtc_group, "field 'mRadioGroup'", RadioGroup.class);
    target.adtcSMS = Utils.findRequiredViewAsType(source, R.id.adtc_sms, "field 'adtcSMS'", RadioButton.class);
    target.adtcMobile = Utils.findRequiredViewAsType(source, R.id.adtc_mobile, "field 'adtcMobile'", RadioButton.class);
    target.adtcN = Utils.findRequiredViewAsType(source, R.id.adtc_N, "field 'adtcN'", RadioButton.class);
    target.lladtc = Utils.findRequiredViewAsType(source, R.id.lladtc, "field 'lladtc'", LinearLayout.class);
    target.tvIsTwCitizen = Utils.findRequiredViewAsType(source, R.id.account_edit_tvIsTwCitizen, "field 'tvIsTwCitizen'", TextView.class);
    target.tvIsCDC = Utils.findRequiredViewAsType(source, R.id.account_edit_tvIsCDC, "field 'tvIsCDC'", TextView.class);
    target.etNameE = Utils.findRequiredViewAsType(source, R.id.etNameE, "field 'etNameE'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvUploadA, "field 'tvUploadA' and method 'onUploadClick'");
    target.tvUploadA = Utils.castView(view, R.id.tvUploadA, "field 'tvUploadA'", TextView.class);
    uploadAView = view;
    // The debounced click listener forwards the clicked view to onUploadClick, which picks the
    // document slot from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUploadB, "field 'tvUploadB' and method 'onUploadClick'");
    target.tvUploadB = Utils.castView(view, R.id.tvUploadB, "field 'tvUploadB'", TextView.class);
    uploadBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick(p0);
      }
    });
    target.tvUploadLayout = Utils.findRequiredViewAsType(source, R.id.upload_layout, "field 'tvUploadLayout'", LinearLayout.class);
    // The send button is not stored on the activity; only its listener is wired, calling
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws because target is already null; listeners are removed before the
   * references are dropped so the views stop calling into the activity.
   */
  @Override
  public void unbind() {
    AccountEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.etACCT = null;
    target.etName = null;
    target.etIDNo = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etAddress = null;
    target.mRadioGroup = null;
    target.adtcSMS = null;
    target.adtcMobile = null;
    target.adtcN = null;
    target.lladtc = null;
    target.tvIsTwCitizen = null;
    target.tvIsCDC = null;
    target.etNameE = null;
    target.tvUploadA = null;
    target.tvUploadB = null;
    target.tvUploadLayout = null;
    ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    phoneView = null;
    uploadAView.setOnClickListener(null);
    uploadAView = null;
    uploadBView.setOnClickListener(null);
    uploadBView = null;
    sendButton.setOnClickListener(null);
    sendButton = null;
    // Base-class bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
