/*
 * Shows payment records that match search criteria passed in the launching intent. onCreate reads
 * those extras and sends a payment request; on success the returned list is parsed by a background
 * AsyncTask that inserts each entry into AppDatabase, and the list view is then filled from a
 * cursor ordered by orderDate, or given an empty view when nothing came back. The order field
 * reopens the cursor newest or oldest first, and tapping a row forwards its columns to
 * PayChkActivity. The adapter owns the current cursor, which is released whenever the adapter is
 * replaced and in onDestroy.
 */
package com.dalverix.android.forms.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.adapter.PaymentCursorAdapter;
import com.dalverix.android.forms.api.PaymentRequestTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.db.AppDatabase;
import com.dalverix.android.forms.model.PaymentRecord;
import com.dalverix.android.forms.parents.BaseActivity2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own ResponseCallback for the payment request.
 */
public class QueryPayActivity extends BaseActivity2 implements ResponseCallback {

    @BindView(R.id.tvHeadTitle) TextView tvHeadTitle;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.etOrder) EditText etOrder;
    @BindView(R.id.list) ListView list;

    /**
     * Search criteria read from the intent; the dates are stored without dashes.
     */
    private String startDate;
    private String endDate;
    private String orderNo;
    private String paymentStatus;
    private String brokerBan;
    private String brokerName;
    /**
     * Holds the cursor from the latest database query; replaced by a new adapter, not refilled, on
     * each reorder.
     */
    private PaymentCursorAdapter paymentAdapter;

    @OnClick(R.id.etOrder)
    public void onViewClicked() {
        // Lets the user pick a sort order and requeries the stored payments with it.
        new MaterialDialog.Builder(this)
                .title(R.string.action_Order)
                .items(R.array.Order_Arr)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        etOrder.setText(text);
                        AppDatabase database = AppDatabase.getInstance(QueryPayActivity.this);
                        Cursor cursor;
                        String orderBy;
                        // Item 0 and any unexpected index sort newest first and item 1 oldest
                        // first; item 0 matches the default shown by onCreate.
                        switch (which) {
                            case 0:
                                orderBy = "orderDate DESC";
                                break;
                            case 1:
                                orderBy = "orderDate ASC";
                                break;
                            default:
                                orderBy = "orderDate DESC";
                        }
                        cursor = database.queryPayments(orderBy);
                        // changeCursor(null) closes the previous adapter's cursor before a new
                        // adapter takes the fresh one.
                        if (paymentAdapter != null) paymentAdapter.changeCursor(null);
                        paymentAdapter = new PaymentCursorAdapter(QueryPayActivity.this, cursor);
                        list.setAdapter(paymentAdapter);
                        paymentAdapter.notifyDataSetChanged();
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_pay);
        ButterKnife.bind(this);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_SearchPayment));
        }

        String[] orderTypes = getResources().getStringArray(R.array.Order_Arr);
        // Shows the first order option, which matches the newest-first query that showPaymentList
        // uses.
        etOrder.setText(orderTypes[0]);

        initPage();
        loadSearchParams(getIntent());
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter's cursor before the activity is torn down.
        if (paymentAdapter != null) paymentAdapter.changeCursor(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Copies the extras into fields, then starts the request; a null intent finishes the screen
     * instead.
     */
    private void loadSearchParams(Intent intent) {
        //取查詢參數
        if (intent != null) {
            // sa may be null and is passed to the request as is.
            String sa = getPreference("sa", null);
            startDate = intent.getStringExtra("startDate");
            // Either date may be absent; only values that are present lose their dashes.
            if (startDate != null) startDate = startDate.replace("-", "");

            endDate = intent.getStringExtra("endDate");
            if (endDate != null) endDate = endDate.replace("-", "");

            orderNo = intent.getStringExtra("orderNo");
            brokerBan = intent.getStringExtra("brokerBan");
            brokerName = intent.getStringExtra("brokerName");
            paymentStatus = intent.getStringExtra("paymentStatus");
            // Without a network the fields are still filled but no request is sent, so the list
            // stays empty.
            if (!isNetworkConnected()) {
                showMessage(getString(R.string.network_error));
                return;
            }

            String sti = getPreference("sti", "");
            String stri = getPreference("stri", "");
            // Passing this as the callback routes the result to onResponse or onError below.
            new PaymentRequestTask(this, this, startDate, endDate, orderNo, brokerBan, paymentStatus, sa, sti, stri).executeOnExecutor(Executors.newCachedThreadPool());
        } else {
            finish();
            overridePendingTransition(R.anim.translate_left_oa,
                    R.anim.translate_left_na);
        }
    }

    @SuppressLint("InflateParams")
    private void showPaymentList() {
        // Always sorts newest first, whatever the order field currently shows.
        Cursor cursor = AppDatabase.getInstance(this).queryPayments("orderDate desc");
        if (paymentAdapter != null) paymentAdapter.changeCursor(null);
        paymentAdapter = new PaymentCursorAdapter(this, cursor);
        list.setAdapter(paymentAdapter);
    }

    @OnItemClick(R.id.list)
    public void onItemClick(AdapterView<?> parent, int position, View view) {
        // CursorAdapter.getItem returns the shared cursor moved to that row, so the reads below
        // come from the tapped record.
        Cursor cursor = (Cursor) paymentAdapter.getItem(position);
        String brokerName = cursor.getString(cursor.getColumnIndex("brokerName"));
        String orderDate = cursor.getString(cursor.getColumnIndex("orderDate"));
        String orderNo = cursor.getString(cursor.getColumnIndex("orderNo"));
        String paymentStatus = cursor.getString(cursor.getColumnIndex("paymentStatus"));
        String paymentDate = cursor.getString(cursor.getColumnIndex("paymentDate"));
        String transactionId = cursor.getString(cursor.getColumnIndex("transactionId"));
        String brokerBan = cursor.getString(cursor.getColumnIndex("brokerBan"));
        String memo = cursor.getString(cursor.getColumnIndex("memo"));
        String total = cursor.getString(cursor.getColumnIndex("total"));
        String paymentDtl = cursor.getString(cursor.getColumnIndex("paymentDtl"));

        // Every column is passed on as a string extra, total included.
        Intent intent = new Intent(this, PayChkActivity.class);
        intent.putExtra("brokerName", brokerName);
        intent.putExtra("orderDate", orderDate);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("paymentStatus", paymentStatus);
        intent.putExtra("paymentDate", paymentDate);
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("brokerBan", brokerBan);
        intent.putExtra("memo", memo);
        intent.putExtra("total", total);
        intent.putExtra("paymentDtl", paymentDtl);
        startActivity(intent);
        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
    }

    @Override
    public void onError() {
        // 通訊異常通知
        showMessage(getString(R.string.response_error));
    }

    /**
     * 查詢結果解析
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject root = new JSONObject(response);
            String msg = root.getString("msg");
            String status = root.getString("status");

            if ("Y".equals(status)) {
                String orders = root.getString("list");
                // list is a JSON array string, stored by the background task before the view is
                // filled.
                new ParsePaymentsTask().execute(orders);
            } else if ("I".equals(status)) {
                showAlert(msg, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        relogin();
                    }
                });

            } else {
                showMessage(msg);
            }

        } catch (JSONException e) {
            if ("TIMEOUT".hashCode()== -595928767 && response .equals("TIMEOUT")) {
                showMessage(getString(R.string.request_error));
            } else {
                showMessage(getString(R.string.response_error));
            }
        }
    }

    /**
     * Parses and stores on a background thread, then updates the list on the UI thread through
     * onPostExecute; parseResponse and onParsed are plain helpers called from those callbacks.
     */
    class ParsePaymentsTask extends AsyncTask<String, Void, Boolean> {

        protected Boolean parseResponse(String... json) {
            // A null list or a literal [] counts as no results; any other text is stored and
            // reported as success, even if parsing stops partway.
            if (json[0] == null || "[]".equals(json[0])) {
                return false;
            }
            savePayments(json[0]);
            return true;
        }

        private void savePayments(String json) {
            try {
                JSONArray payments = new JSONArray(json);
                for (int i = 0; i < payments.length(); i++) {
                    JSONObject pay = payments.getJSONObject(i);
                    Map<String, String> orderMap = new LinkedHashMap<>();
                    // optString gives an empty string for a missing key, but getInt below throws,
                    // so a missing or non-numeric total ends the loop; records inserted before it
                    // remain.
                    orderMap.put("transactionId", pay.optString("transactionId"));
                    orderMap.put("orderDate", pay.optString("orderDate"));
                    orderMap.put("orderNo", pay.optString("orderNo"));
                    orderMap.put("brokerBan", pay.optString("brokerBan"));
                    orderMap.put("brokerName", pay.optString("brokerName"));
                    // The stored paymentStatus comes from the response's orderStatus key.
                    orderMap.put("paymentStatus", pay.optString("orderStatus"));
                    orderMap.put("paymentDate", pay.optString("paymentDate"));
                    int total = pay.getInt("total");
                    orderMap.put("memo", pay.optString("memo"));
                    orderMap.put("paymentDtl", pay.optString("paymentDtl"));

                    PaymentRecord ordPayment = new PaymentRecord();
                    ordPayment.setBrokerName(orderMap.get("brokerName"));
                    ordPayment.setOrderDate(orderMap.get("orderDate"));
                    ordPayment.setOrderNo(orderMap.get("orderNo"));
                    ordPayment.setPaymentStatus(orderMap.get("paymentStatus"));
                    ordPayment.setPaymentDate(orderMap.get("paymentDate"));
                    ordPayment.setTransactionId(orderMap.get("transactionId"));
                    ordPayment.setBrokerBan(orderMap.get("brokerBan"));
                    ordPayment.setMemo(orderMap.get("memo"));
                    ordPayment.setTotal(total);
                    ordPayment.setPaymentDtl(orderMap.get("paymentDtl"));

                    // Each record is inserted as soon as it is parsed, from the background thread.
                    AppDatabase.getInstance(QueryPayActivity.this).insertPayment(ordPayment);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        protected void onParsed(Boolean b) {
            if (b) {
                showPaymentList();
                return;
            }

            // With no results the order selector is hidden and the list shows the list_e view.
            etOrder.setVisibility(View.GONE);
            View empty = findViewById(R.id.list_e);
            list.setEmptyView(empty);
        }

        @Override
        protected Boolean doInBackground(String... response) {
            return parseResponse(response);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            onParsed(success);
        }
    }
}
