/*
 * Shows one order's payment record, passed in as intent string extras, in read-only fields, with a
 * row for each entry of a JSON detail array. When the status extra is "0", the bottom button is
 * labelled as a payment action. Tapping it runs PaymentQueryTask, and a "Y" result loads the
 * returned hpp_url into an embedded WebView shown in the rlPayment overlay. onTokenRefreshed
 * stores a new session key and repeats the same query. Tapping the bottom button under any other
 * label, or closing the overlay, finishes the screen.
 */
package com.dalverix.android.forms.activity;

import android.annotation.SuppressLint;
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

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.AppointmentView;
import com.dalverix.android.forms.api.PaymentQueryTask;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.dalverix.android.forms.util.ErrorLogger;
import com.dalverix.android.forms.widegts.PaymentDtlView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayChkActivity extends BaseActivity2 implements AppointmentView {

    @BindView(R.id.etBroker)EditText etBroker;
    @BindView(R.id.etOrderDate)EditText etOrderDate;
    @BindView(R.id.etOrderNo)EditText etOrderNo;
    @BindView(R.id.etPaymentStatus)EditText etPaymentStatus;
    @BindView(R.id.etPaymentDate)EditText etPaymentDate;
    @BindView(R.id.etAmount)EditText etAmount;
    @BindView(R.id.tvHeadTitle)TextView tvHeadTitle;
    @BindView(R.id.rlPayment)RelativeLayout rlPayment;
    @BindView(R.id.webview)WebView mWebView;
    @BindView(R.id.toolbar)Toolbar toolbar;
    @BindView(R.id.etNote)EditText etNote;
    @BindView(R.id.llView)LinearLayout llView;
    @BindView(R.id.btnBack)LinearLayout btnBack;
    @BindView(R.id.btnBottom)TextView btnBottom;

    /**
     * These default to empty strings until onCreate overwrites them from the intent extras.
     */
    private String brokerName = "";
    private String orderDate = "";
    private String orderNo = "";
    private String paymentStatus = "";
    private String paymentDate = "";
    private String total = "";
    private String memo = "";
    private String paymentDtl = "";

    /**
     * Maps "0" and "1" to their status labels; any other value, null included, yields an empty
     * string.
     */
    private String getPaymentStatusText(String status) {
        String statusStr = "";
        if ("0".equals(status)) {
            statusStr = getString(R.string.field_Payment_n);
        } else if ("1".equals(status)) {
            statusStr = getString(R.string.field_Payment_o);
        }
        return statusStr;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPaymentPage(String url) {
        mWebView.loadUrl(url);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        rlPayment.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after onCreate has read the extras, since it copies those fields into the views.
     */
    private void populateViews() {
        etBroker.setText(brokerName);
        etOrderDate.setText(orderDate);
        etOrderNo.setText(orderNo);
        etPaymentStatus.setText(getPaymentStatusText(paymentStatus));
        etPaymentDate.setText(paymentDate);
        etAmount.setText(total);
        etNote.setText(memo);
        setReadOnly(etBroker);
        setReadOnly(etOrderDate);
        setReadOnly(etOrderNo);
        setReadOnly(etPaymentStatus);
        setReadOnly(etPaymentDate);
        setReadOnly(etAmount);
        setReadOnly(etNote);

        // paymentDtl is expected to be a JSON array of objects with "desc" and "amt". For example,
        // [{"desc":"Fee","amt":"100"}] adds one PaymentDtlView row to llView.
        if (!paymentDtl.isEmpty()) {
            try {
                JSONArray jsonArr = new JSONArray(paymentDtl);
                for (int i=0 ; i<jsonArr.length(); i++){
                    JSONObject jsonObj = jsonArr.getJSONObject(i);
                    String desc = jsonObj.getString("desc");
                    String amt = jsonObj.getString("amt");
                    PaymentDtlView paymentDtlView = new PaymentDtlView(PayChkActivity.this, desc, amt);
                    llView.addView(paymentDtlView);
                }
            }
            catch (Exception e) {
                // Any parse error or missing key stops the loop; rows added before the failure
                // stay on screen.
                ErrorLogger.logError(e);
            }

        }
    }

    /**
     * Reads the order number from the view rather than the orderNo field, so it uses whatever
     * populateViews displayed.
     */
    private void queryPayment() {
        String key = getSessionString("sti", "");
        String custId = getSessionString("stri", "");
        // Setting "sl" falls back to the device type, as a string, when it is not set.
        String lang = getSetting("sl", String.valueOf(DeviceUtil2.getDeviceType(this)));
        String orderNo = etOrderNo.getText().toString().trim();

        PaymentQueryTask queryPayment = new PaymentQueryTask(key, custId, orderNo, lang, this);
        addTask(queryPayment.execute());
    }

    /**
     * Progress is hidden first on every outcome. Only status "Y" opens the payment page; other
     * statuses and parse failures leave the screen unchanged.
     */
    @Override
    public void onResult(String response) {
        hideProgress();

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (Boolean.valueOf(jsonObject.getString("status").equals("Y"))) {
                loadPaymentPage(jsonObject.getJSONObject("data").getString("hpp_url"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the refreshed key under "sti" first so later calls to queryPayment read it, then
     * reissues the query with that key.
     */
    @Override
    public void onTokenRefreshed(String key) {
        putSessionString("sti", key);

        String custId = getSessionString("stri", "");
        String lang = getSetting("sl", String.valueOf(DeviceUtil2.getDeviceType(this)));
        String orderNo = etOrderNo.getText().toString().trim();

        PaymentQueryTask queryPayment = new PaymentQueryTask(key, custId, orderNo, lang, this);
        addTask(queryPayment.execute());
    }

    @Override
    public void showLoading() {
        showProgress(getString(R.string.data_loading));
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_chk);

        ButterKnife.bind(this);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_PaymentData));
        }

        // Read order matters: paymentStatus must be set before btnBack's tag and btnBottom's label
        // are derived from it.
        if(getIntent() != null) {
            brokerName = getIntent().getStringExtra("brokerName");
            orderDate = getIntent().getStringExtra("orderDate");
            orderNo = getIntent().getStringExtra("orderNo");
            paymentStatus = getIntent().getStringExtra("paymentStatus");
            paymentDate = getIntent().getStringExtra("paymentDate");
            total = getIntent().getStringExtra("total");
            memo = getIntent().getStringExtra("memo");
            paymentDtl = getIntent().getStringExtra("paymentDtl");

            btnBack.setTag(paymentStatus);
            // Status "0" labels the button with field_Payment; every other status labels it
            // btn_back. onViewClicked later compares this label text to choose between querying
            // and leaving.
            btnBottom.setText(getString(paymentStatus.equals("0") ? R.string.field_Payment : R.string.btn_back));
        }

        populateViews();
    }

    @OnClick({R.id.btnBack, R.id.closeWebView})
    public void onViewClicked(View view) {
        // btnBack under the payment label starts the query and returns without finishing; under
        // any other label it falls through to finish. closeWebView blanks the WebView and hides
        // the overlay. Unknown ids return without finishing.
        switch (view.getId()) {
            case R.id.btnBack:
                if(btnBottom.getText().toString().equals(getString(R.string.field_Payment))) {
                    queryPayment();
                    return;
                }
                break;
            case R.id.closeWebView:
                // Closing the payment page also leaves this screen
                mWebView.loadUrl(null);
                rlPayment.setVisibility(View.GONE);
                break;
            default:
                return;
        }

        finish();
        overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
    }
}
