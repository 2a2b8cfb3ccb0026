/*
 * Connects OrderPaymentActivity's twelve view fields to their layout ids and wires four click
 * targets. The pay button goes to the no-argument onViewClicked, while the scan, manual-entry and
 * close-page views go to onViewClicked(View), which switches on the tapped view's id. Each
 * required lookup throws if the view is missing or of the wrong type, so the layout must contain
 * every id. unbind nulls the fields, detaches the listeners and marks the binding cleared, and has
 * no parent binding to call.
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

public class OrderPaymentActivity_ViewBinding implements Unbinder {
  private OrderPaymentActivity target;

  /**
   * Each clickable view is kept in its own field only so unbind can remove its listener, including
   * views that have no field on the activity.
   */
  private View viewBtnPay;

  private View viewLlOrderScan;

  private View viewLlOrderIn;

  private View viewCloseWebView;

  public OrderPaymentActivity_ViewBinding(final OrderPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.etOrderDate = Utils.findRequiredViewAsType(source, R.id.etOrderDate, "field 'etOrderDate'", EditText.class);
    target.etOrderNo = Utils.findRequiredViewAsType(source, R.id.etOrderNo, "field 'etOrderNo'", EditText.class);
    target.etBroker = Utils.findRequiredViewAsType(source, R.id.etBroker, "field 'etBroker'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, R.id.rlPayment, "field 'rlPayment'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // btnPay is both a field and a click target, so it is looked up once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", LinearLayout.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // These three views have no field; passing v lets the shared handler tell them apart by id.
    view = Utils.findRequiredView(source, R.id.llOrderScan, "method 'onViewClicked'");
    viewLlOrderScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOrderIn, "method 'onViewClicked'");
    viewLlOrderIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeWebView, "method 'onViewClicked'");
    viewCloseWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPaymentActivity target = this.target;
    // A second unbind throws rather than touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.etOrderDate = null;
    target.etOrderNo = null;
    target.etBroker = null;
    target.etAmount = null;
    target.etNote = null;
    target.llView = null;
    target.rlPayment = null;
    target.toolbar = null;
    target.btnPay = null;
    target.tvPay = null;
    target.mWebView = null;

    // Clearing the listeners stops the views from calling back into the activity after unbinding.
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewLlOrderScan.setOnClickListener(null);
    viewLlOrderScan = null;
    viewLlOrderIn.setOnClickListener(null);
    viewLlOrderIn = null;
    viewCloseWebView.setOnClickListener(null);
    viewCloseWebView = null;
  }
}
