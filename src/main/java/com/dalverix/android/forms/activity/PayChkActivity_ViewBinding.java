/*
 * Binds PayChkActivity's fields to the views of its layout and routes clicks on btnBack and
 * closeWebView to the activity's onViewClicked(View). The constructor fills every field and
 * attaches both listeners. unbind clears the fields, detaches both listeners and leaves the binder
 * unusable.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class PayChkActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which marks the binding as cleared.
   */
  private PayChkActivity target;

  private View btnBackView;

  /**
   * closeWebView has no activity field, so this reference is the only handle for removing its
   * listener.
   */
  private View closeWebViewView;

  public PayChkActivity_ViewBinding(PayChkActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type.
    target.etBroker = Utils.findRequiredViewAsType(source, R.id.etBroker, "field 'etBroker'", EditText.class);
    target.etOrderDate = Utils.findRequiredViewAsType(source, R.id.etOrderDate, "field 'etOrderDate'", EditText.class);
    target.etOrderNo = Utils.findRequiredViewAsType(source, R.id.etOrderNo, "field 'etOrderNo'", EditText.class);
    target.etPaymentStatus = Utils.findRequiredViewAsType(source, R.id.etPaymentStatus, "field 'etPaymentStatus'", EditText.class);
    target.etPaymentDate = Utils.findRequiredViewAsType(source, R.id.etPaymentDate, "field 'etPaymentDate'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, R.id.rlPayment, "field 'rlPayment'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    // btnBack is both a field and a click source, so it is found once and then cast, letting the
    // field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", LinearLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.btnBottom, "field 'btnBottom'", TextView.class);
    // Only a listener is wired here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.closeWebView, "method 'onViewClicked'");
    closeWebViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayChkActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBroker = null;
    target.etOrderDate = null;
    target.etOrderNo = null;
    target.etPaymentStatus = null;
    target.etPaymentDate = null;
    target.etAmount = null;
    target.tvHeadTitle = null;
    target.rlPayment = null;
    target.mWebView = null;
    target.toolbar = null;
    target.etNote = null;
    target.llView = null;
    target.btnBack = null;
    target.btnBottom = null;

    // Listeners are detached through the saved views because the activity fields have already been
    // nulled above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    closeWebViewView.setOnClickListener(null);
    closeWebViewView = null;
  }
}
