/*
 * Lets the user find an order by typing its number or scanning a QR code, shows its details and
 * payment lines, and opens a hosted payment page in an embedded WebView. Typed numbers go through
 * queryOrder, while scanned codes carry a transactionId and courierId as JSON and go through
 * loadPaymentStatus. Both fill the same detail fields, rebuild the payment-line list and set
 * transactionId, orderNo and total. The pay button then runs PaymentQueryTask with the shown order
 * number, and onResult loads the returned hpp_url. Closing the page clears the form and reopens
 * the order-number dialog, which also opens on start.
 */
package com.dalverix.android.forms.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.AppointmentView;
import com.dalverix.android.forms.api.BannerTask;
import com.dalverix.android.forms.api.OrderQueryTask;
import com.dalverix.android.forms.api.PaymentQueryTask;
import com.dalverix.android.forms.api.PaymentStatusTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ApiConfig;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.dalverix.android.forms.util.ErrorLogger;
import com.dalverix.android.forms.widegts.AttachmentViewer;
import com.dalverix.android.forms.widegts.PaymentDtlView;

import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderPaymentActivity extends BaseActivity2 implements AppointmentView {
    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.etOrderDate)
    EditText etOrderDate;
    @BindView(R.id.etOrderNo)
    EditText etOrderNo;
    @BindView(R.id.etBroker)
    EditText etBroker;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.llView)
    LinearLayout llView;
    @BindView(R.id.rlPayment)
    RelativeLayout rlPayment;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnPay)
    LinearLayout btnPay;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.webview)
    WebView mWebView;

    /**
     * Set by the latest lookup; together with total it gates the pay button, which proceeds only
     * when both are non-empty.
     */
    private String transactionId;
    private String courierId;
    private String orderNo;
    private String total;

    /**
     * Kept so that reopening the input dialog first dismisses any copy still showing, leaving at
     * most one on screen.
     */
    private MaterialDialog orderInDialog;

    /**
     * Requests the banner for the "F-PAYMENT" slot with the stored token. On status "Y" it shows
     * the image at the base URL plus the Img path, unless TYPE trimmed is "N". Request errors are
     * ignored and JSON errors are logged.
     */
    private void showPaymentAd() {
        String token = getStoredValue("sti", "");
        new BannerTask(OrderPaymentActivity.this, new ResponseCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    String status = json.getString("status");
                    if ("Y".equals(status)) {
                        String img = json.getString("Img"), type = json.getString("TYPE"), url = json.getString("URL");
                        if (!"N".equals(type.trim())) {
                            AttachmentViewer.show(OrderPaymentActivity.this, ApiConfig.getBaseUrl() + img, type, url);
                        }
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                }
            }
        }, "F-PAYMENT", token).executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void queryOrder(String orderNo) {
        if (!isNetworkConnected()) {
            showMessage(getString(R.string.network_error));
            return;
        }

        // These are cleared before the empty check, so an empty input or a failed lookup leaves
        // the pay button's gate closed until a successful response sets them again.
        this.transactionId = "";
        this.orderNo = "";
        this.total = "";

        // If isNotEmpty rejects the input, no request is made.
        if (!isNotEmpty(orderNo)) {
            return;
        }

        String custId = getStoredValue("sa", "");
        String token = getStoredValue("sti", ""), uuid = getStoredValue("stri", "");
        new OrderQueryTask(OrderPaymentActivity.this, new ResponseCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    String msg = json.getString("msg"), status = json.getString("status");
                    if ("Y".equals(status)) {
                        // orderStatus "1" hides and disables the pay button and shows msg only
                        // when it is non-empty; any other value shows an enabled, accent-coloured
                        // button labelled for payment.
                        if (json.getString("orderStatus").equals("1")) {
                            if (!msg.isEmpty())
                                showMessage(msg);
                            btnPay.setEnabled(false);
                            btnPay.setVisibility(View.GONE);
                        } else {
                            btnPay.setEnabled(true);
                            btnPay.setVisibility(View.VISIBLE);
                            btnPay.setBackgroundResource(R.color.colorAccent);
                            tvPay.setText(getString(R.string.field_Payment));
                        }

                        // Old payment lines are removed before new ones are added, so repeated
                        // lookups don't stack rows.
                        llView.removeAllViews();
                        // A typed lookup always uses this fixed courier id, while a scanned lookup
                        // takes it from the QR code.
                        courierId = "MAILMAN01";
                        transactionId = json.getString("transactionId");
                        // These values are discarded, but getString still throws JSONException if
                        // either key is absent, which skips the rest of the update.
                        json.getString("brokerBan");
                        json.getString("bankId");
                        String orderDate = json.getString("orderDate");
                        // The qualified name is needed because the parameter orderNo shadows the
                        // field.
                        OrderPaymentActivity.this.orderNo = json.getString("orderNo");
                        String brokerName = json.getString("brokerName");
                        total = json.getString("total");
                        String memo = json.getString("memo");
                        etOrderDate.setText(orderDate);
                        etOrderNo.setText(OrderPaymentActivity.this.orderNo);
                        etBroker.setText(brokerName);
                        etAmount.setText(total);
                        etNote.setText(memo);

                        // Each paymentDtl item becomes one PaymentDtlView row with its desc and
                        // amt, in server order; an empty array leaves the list empty.
                        JSONArray jsonArray = json.getJSONArray("paymentDtl");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject data = jsonArray.getJSONObject(i);
                            String desc = data.getString("desc");
                            String amt = data.getString("amt");
                            PaymentDtlView paymentDtlView = new PaymentDtlView(OrderPaymentActivity.this, desc, amt);
                            llView.addView(paymentDtlView);
                        }
                    } else if ("I".equals(status)) {
                        // Status "I" calls handleInvalidSession only after the user dismisses the
                        // alert.
                        showAlert(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick( MaterialDialog dialog,  DialogAction which) {
                                dialog.dismiss();
                                handleInvalidSession();
                            }
                        });
                    } else {
                        showMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, orderNo, custId, token, uuid).executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Looks up a payment by the transaction and courier ids read from a scanned code, and fills
     * the form like queryOrder.
     */
    private void loadPaymentStatus(String transactionId, String courierId) {
        if (!isNetworkConnected()) {
            showMessage(getString(R.string.network_error));
            return;
        }

        String custId = getStoredValue("sa", "");
        String token = getStoredValue("sti", "");
        new PaymentStatusTask(OrderPaymentActivity.this, new ResponseCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    String msg = json.getString("msg"), status = json.getString("status");
                    // Both "Y" and "P" show the details; "P" also shows msg and greys out and
                    // disables the button with the alternate label, while "Y" enables it. "I" and
                    // other statuses are handled as in queryOrder.
                    if ("Y".equals(status) || "P".equals(status)) {
                        btnPay.setVisibility(View.VISIBLE);
                        if ("P".equals(status)) {
                            showMessage(msg);
                            btnPay.setEnabled(false);
                            btnPay.setBackgroundResource(R.color.colorDisableText);
                            tvPay.setText(getString(R.string.field_Payment_o));
                        } else {
                            btnPay.setEnabled(true);
                            btnPay.setBackgroundResource(R.color.colorAccent);
                            tvPay.setText(getString(R.string.field_Payment));
                        }

                        llView.removeAllViews();
                        // The courierId parameter is stored as given, since this response isn't
                        // read for it.
                        OrderPaymentActivity.this.courierId = courierId;
                        OrderPaymentActivity.this.transactionId = json.getString("transactionId");
                        json.getString("brokerBan");
                        json.getString("bankId");
                        String orderDate = json.getString("orderDate");
                        orderNo = json.getString("orderNo");
                        String brokerName = json.getString("brokerName");
                        total = json.getString("total");
                        String memo = json.getString("memo");
                        etOrderDate.setText(orderDate);
                        etOrderNo.setText(orderNo);
                        etBroker.setText(brokerName);
                        etAmount.setText(total);
                        etNote.setText(memo);

                        // Unlike queryOrder, this path marks the five detail fields read-only
                        // through setReadOnly.
                        setReadOnly(etOrderDate);
                        setReadOnly(etOrderNo);
                        setReadOnly(etBroker);
                        setReadOnly(etAmount);
                        setReadOnly(etNote);

                        JSONArray jsonArray = json.getJSONArray("paymentDtl");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject data = jsonArray.getJSONObject(i);
                            String desc = data.getString("desc");
                            String amt = data.getString("amt");
                            PaymentDtlView paymentDtlView = new PaymentDtlView(OrderPaymentActivity.this, desc, amt);
                            llView.addView(paymentDtlView);
                        }
                    } else if ("I".equals(status)) {
                        showAlert(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick( MaterialDialog dialog,  DialogAction which) {
                                dialog.dismiss();
                                handleInvalidSession();
                            }
                        });
                    } else {
                        showMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, transactionId, courierId, custId, token).executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Loads the hosted payment URL into the WebView, turns on JavaScript, wide viewport, zoom and
     * related settings, then makes the rlPayment container visible; the closeWebView branch hides
     * it again.
     */
    private void loadPaymentPage(String hppUrl) {
        mWebView.loadUrl(hppUrl);
        // WebSettings
        WebSettings mWebSettings = mWebView.getSettings();

        // 與 JS 交互
        mWebSettings.setJavaScriptEnabled(true);

        // 適應畫面
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        // 縮放
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);

        // 顯示預設縮放圖示
        mWebSettings.setDisplayZoomControls(true);

        // 設定快取模式
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 設定可存取檔案
        mWebSettings.setAllowFileAccess(true);

        // 可開啟 javascript window
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 自動讀取圖片
        mWebSettings.setLoadsImagesAutomatically(true);

        // 設定編碼
        mWebSettings.setDefaultTextEncodingName("utf-8");

        rlPayment.setVisibility(View.VISIBLE);
    }

    /**
     * inputType 1 is InputType.TYPE_CLASS_TEXT. The dialog can't be cancelled, so it closes only
     * through its button, which passes the entered text to queryOrder.
     */
    private void showOrderInDialog() {
        if (orderInDialog != null && orderInDialog.isShowing())
            orderInDialog.dismiss();

        orderInDialog = new MaterialDialog.Builder(this)
                .title(R.string.action_OrderIn)
                .inputType(1)
                .input("", "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput( MaterialDialog dialog,  CharSequence input) {
                        queryOrder(input.toString());
                    }
                })
                .cancelable(false)
                .show();
    }

    /**
     * Empties the five detail fields and the payment lines; transactionId and total are left as
     * they were.
     */
    private void clearForm() {
        etAmount.setText("");
        etBroker.setText("");
        etNote.setText("");
        etOrderDate.setText("");
        etOrderNo.setText("");
        llView.removeAllViews();
    }

    /**
     * showLoading and hideLoading implement AppointmentView by mapping onto the inherited progress
     * dialog.
     */
    @Override
    public void showLoading(){
        showProgress(getString(R.string.data_loading));
    }

    @Override
    public void hideLoading(){
        dismissProgress();
    }

    /**
     * Handles PaymentQueryTask's reply. Only status "Y" opens data.hpp_url; any other status or
     * malformed JSON just closes the progress dialog.
     */
    @Override
    public void onResult(String result) {
        dismissProgress();
        try {
            JSONObject json = new JSONObject(result);
            Boolean status = json.getString("status").equals("Y");
            if (status) {
                JSONObject data = json.getJSONObject("data");
                String hppUrl = data.getString("hpp_url");

                loadPaymentPage(hppUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores the new token under "sti" and reruns the payment query with it, the stored "stri"
     * value, the "sl" setting (defaulting to DeviceUtil2's value) and the shown order number.
     */
    @Override
    public void onTokenRefreshed(String token) {
        putStoredValue("sti", token);
        String stri = getStoredValue("stri", "");
        String sl = getSetting("sl", String.valueOf(DeviceUtil2.getDefaultSl(this)));

        addTask(new PaymentQueryTask(token, stri, etOrderNo.getText().toString().trim(), sl, this).execute());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_payment);
        ButterKnife.bind(this);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_OrderPayment)) ;
        }

        // The banner request and the order-number dialog both start at creation, so the user is
        // asked for an order right away.
        showPaymentAd();

        showOrderInDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that aren't from a scan, and those go to
        // the superclass; a cancelled scan has null contents and is ignored.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null) {
            // handle scan result
            if (scanResult.getContents() == null) {
                return;
            }
            String qrCode = scanResult.getContents();
            if (isNotEmpty(qrCode)) {
                try {
                    // The scanned text must be a JSON object with transactionId and courierId
                    // strings; anything else is caught and dropped without a message.
                    JSONObject json = new JSONObject(qrCode);
                    String transactionId = json.getString("transactionId"), courierId = json.getString("courierId");
                    loadPaymentStatus(transactionId, courierId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @OnClick({R.id.llOrderScan, R.id.llOrderIn, R.id.closeWebView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llOrderScan:
                // ScanActivity serves as the capture screen, and its result comes back through
                // onActivityResult.
                new IntentIntegrator(this).setCaptureActivity(ScanActivity.class).initiateScan();
                break;
            case R.id.llOrderIn:
                showOrderInDialog();
                break;
            // Closing unloads the page, hides its container, clears the form and reopens the
            // order-number dialog by reusing the llOrderIn branch.
            case R.id.closeWebView:
                mWebView.loadUrl(null);
                rlPayment.setVisibility(View.GONE);
                clearForm();
                onViewClicked(findViewById(R.id.llOrderIn));
                break;
        }
    }

    @OnClick(R.id.btnPay)
    public void onViewClicked() {
        // The request runs only when a lookup has set both transactionId and total; the order
        // number sent is whatever etOrderNo shows, trimmed.
        if (!isNetworkConnected()) {
            showMessage(getString(R.string.network_error));
            return;
        }
        if (isNotEmpty(transactionId) && isNotEmpty(total)) {
            String token = getStoredValue("sti", ""), uuid = getStoredValue("stri", "");
            String sl = getSetting("sl", String.valueOf(DeviceUtil2.getDefaultSl(this)));
            addTask(new PaymentQueryTask(token, uuid, etOrderNo.getText().toString().trim(), sl, this).execute());
        } else {
            showMessage(getString(R.string.action_OrderChk));
        }
    }
}
