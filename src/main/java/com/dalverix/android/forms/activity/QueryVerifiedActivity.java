/*
 * Shows the verified declaration records that match the search criteria passed in the Intent. On
 * each resume it posts those criteria, plus stored credentials, to the server. A background task
 * wipes the local table and writes a successful reply's list into it, and the list view is then
 * filled from a cursor over that table. The sort selector re-queries the same table by declaration
 * date, and each re-query swaps in a new adapter and closes the cursor it replaces. Tapping a row
 * opens UpdateVerifiedActivity with that row's fields and the screen's flag.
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
import com.google.gson.Gson;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.adapter.DeclarationCursorAdapter;
import com.dalverix.android.forms.db.AppDatabase;
import com.dalverix.android.forms.model.VerifiedRecord;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.api.FormRequestTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.util.ErrorLogger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 確認資料查詢
 */
public class QueryVerifiedActivity extends BaseActivity2 {
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.etOrder)
    EditText etOrder;
    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Search criteria copied from the Intent in loadIntentParams.
     */
    private String hawbNo, brokerBan;
    /**
     * flag is also read in onCreate, because the title is set before the first resume.
     */
    private String startDate, endDate, declNo, mawbNo, flag;
    private DeclarationCursorAdapter adapter;
    /**
     * Cursor behind the current adapter, kept so replaceCursor can close it when a new query
     * replaces it.
     */
    private Cursor currentCursor;
    private String ieType;

    /**
     * Background task that replaces the locally stored verified records with the server list. The
     * argument is the raw JSON array string from the response's "list" field. The result is false
     * when there was nothing to save or the list could not be read.
     */
    class SaveRecordsTask extends AsyncTask<String, Void, Boolean> {
        /**
         * Maps each array element into a VerifiedRecord and inserts it, and optString turns
         * missing fields into empty strings. goodsDescDtl is flattened into a JSON array of
         * "itemNo desc" strings, for example [{"itemNo":"1","desc":"Box"}] is stored as ["1 Box"].
         */
        private boolean saveRecords(final String queryResult) {
            try {
                AppDatabase ad = AppDatabase.getInstance(QueryVerifiedActivity.this);
                // The table is emptied before parsing starts. If an exception is thrown partway,
                // the error is logged and false is returned, so the rows saved so far are not shown.
                ad.clearVerified();
                JSONArray array = new JSONArray(queryResult);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    // goodsDescDtl holds a JSON array. A missing key counts as an empty list.
                    JSONArray subArray = new JSONArray(object.optString("goodsDescDtl", "[]"));
                    String[] desc = new String[subArray.length()];
                    for (int j = 0; j < subArray.length(); j++) {
                        JSONObject subObj = subArray.getJSONObject(j);
                        // optString gives an empty string for a missing key, so an entry without
                        // itemNo is stored as a leading space followed by the desc.
                        desc[j] = subObj.optString("itemNo") + " " + subObj.optString("desc");
                    }
                    // The row map only stages the values; each one is then copied into the
                    // matching VerifiedRecord setter.
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("transactionId", object.optString("transactionId"));
                    row.put("declDate", object.optString("declDate"));
                    row.put("declNo", object.optString("declNo"));
                    row.put("mawbNo", object.optString("mawbNo"));
                    row.put("hawbNo", object.optString("hawbNo"));
                    row.put("brokerBan", object.optString("brokerBan"));
                    row.put("brokerName", object.optString("brokerName"));
                    row.put("tel", object.optString("tel"));
                    row.put("name", object.optString("name"));
                    row.put("totCustomsAmt", object.optString("totCustomsAmt"));
                    row.put("goodsDesc", object.optString("goodsDesc"));
                    row.put("goodsDescDtl", new Gson().toJson(desc));
                    row.put("isReply", object.optString("isReply"));
                    row.put("brokerMsg", object.optString("brokerMsg"));
                    row.put("replyResult", object.optString("replyResult"));
                    VerifiedRecord item = new VerifiedRecord();
                    item.setTransactionId(row.get("transactionId"));
                    item.setDeclDate(row.get("declDate"));
                    item.setDeclNo(row.get("declNo"));
                    item.setMawbNo(row.get("mawbNo"));
                    item.setHawbNo(row.get("hawbNo"));
                    item.setBrokerBan(row.get("brokerBan"));
                    item.setBrokerName(row.get("brokerName"));
                    item.setTel(row.get("tel"));
                    item.setName(row.get("name"));
                    item.setTotCustomsAmt(row.get("totCustomsAmt"));
                    item.setGoodsDesc(row.get("goodsDesc"));
                    item.setIsReply(row.get("isReply"));
                    item.setBrokerMsg(row.get("brokerMsg"));
                    item.setGoodsDescDtl(row.get("goodsDescDtl"));
                    item.setReplyResult(row.get("replyResult"));
                    // One insert per element; an exception from any element ends the loop and
                    // returns false.
                    ad.insertVerified(item);
                }
                return true;
            } catch (Exception e) {
                ErrorLogger.log(e);
                return false;
            }
        }

        @Override
        protected Boolean doInBackground(String... json) {
            // A null list or the literal "[]" returns false without touching the database, so rows
            // saved by an earlier query stay in the table.
            if (json[0] == null || "[]".equals(json[0]))
                return false;
            // A list saveRecords could not read gives false, so no part of it is shown.
            return saveRecords(json[0]);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Runs on the main thread, so the list and other views can be changed here.
            if (success)
                reloadList();
            else {
                // When there are no results (or none could be read), the sort selector is hidden
                // and the list_e placeholder becomes the list's empty view.
                etOrder.setVisibility(View.GONE);
                View empty = findViewById(R.id.list_e);
                list.setEmptyView(empty);
            }
        }
    }

    /**
     * 讀取Intent傳遞來的參數
     */

    private void loadIntentParams(Intent intent) {
        // Without an Intent there are no criteria, so the screen closes with the slide-out
        // animation and no request is sent.
        if (intent == null) {
            finish();
            overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
            return;
        }
        brokerBan = intent.getStringExtra("brokerBan");
        ieType = intent.getStringExtra("ieType");
        startDate = intent.getStringExtra("startDate");
        // Dashes are stripped, so a yyyy-MM-dd value is sent as yyyyMMdd.
        if (startDate != null)
            startDate = startDate.replace("-", "");
        endDate = intent.getStringExtra("endDate");
        if (endDate != null)
            endDate = endDate.replace("-", "");
        //報關號碼
        declNo = intent.getStringExtra("declNo");
        //主提單號
        mawbNo = intent.getStringExtra("mawbNo");
        //分提單號
        hawbNo = intent.getStringExtra("hawbNo");
        //預約 or 確認
        flag = intent.getStringExtra("flag");

        // Credentials come from preferences under the keys sti, sa and stel, each defaulting to an
        // empty string.
        String token = readPref("sti", "");
        String custId = readPref("sa", "");
        String tel = readPref("stel", "");

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("custId", custId);
        params.put("tel", tel);
        //固定傳空值
        params.put("brokerBan", "");
        // Criteria are sent as read, so a missing extra goes into the map as a null value.
        params.put("ieType", ieType);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("declNo", declNo);
        params.put("mawbNo", mawbNo);
        params.put("hawbNo", hawbNo);
        // The request always sends flag N; the flag field from the Intent only drives the title
        // and is passed on to the detail screen.
        params.put("flag", "N");
        new FormRequestTask(this, params, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Both msg and status are required. If either is missing, or status is Y
                    // without a list field, the JSONException branch below shows a generic error.
                    String msg = json.getString("msg");
                    String status = json.getString("status");
                    if ("Y".equals(status)) {
                        new SaveRecordsTask().execute(json.getString("list"));
                    } else if ("I".equals(status)) {
                        showDialog(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction action) {
                                dialog.dismiss();
                                handleInvalidStatus();
                            }
                        });
                    } else {
                        showAlert(msg);
                    }
                } catch (JSONException ignored) {
                    // A body that is not JSON is compared with the literal TIMEOUT, which gets the
                    // request error text; anything else gets the response error text.
                    switch (response) {
                        case "TIMEOUT":
                            showAlert(getString(R.string.request_error));
                            break;
                        default:
                            showAlert(getString(R.string.response_error));
                    }
                }
            }

            @Override
            public void onError() {
                showAlert(getString(R.string.response_error));
            }
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }

    //更新資料
    @SuppressLint("InflateParams")
    private void reloadList() {
        // Sorts newest first, which matches the first sort label that onCreate puts in etOrder.
        Cursor cur = AppDatabase.getInstance(this)
                .queryVerified("declDate DESC");
        adapter = new DeclarationCursorAdapter(this, cur);
        list.setAdapter(adapter);
        // The new adapter is set before the old cursor is closed, so the list never points at a
        // closed cursor.
        replaceCursor(cur);
    }

    private void replaceCursor(Cursor cur) {
        // Passing in the cursor already held does not close it, and the first call has nothing to
        // close.
        if (currentCursor != null && currentCursor != cur)
            currentCursor.close();
        currentCursor = cur;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_result);
        ButterKnife.bind(this);
        // flag is read here as well because the title below needs it before onResume runs
        // loadIntentParams.
        if (getIntent() != null)
            flag = getIntent().getStringExtra("flag");
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            // Flag N shows the appoint-confirm title; any other value shows the customs-extraction
            // title.
            tvHeadTitle.setText(getString(flag.equals("N") ? R.string.action_appoint_confirm : R.string.CustomsExtraction));
        }
        String[] orderLabels = getResources().getStringArray(R.array.Order_Arr);
        // Index 0 of Order_Arr matches the descending order used by reloadList, so the label
        // agrees with the first list shown.
        etOrder.setText(orderLabels[0]);
    }

    @OnItemClick(R.id.list)
    public void onItemClick(AdapterView<?> parent, int p, View v) {
        // The adapter item at p is read as a Cursor on the tapped row, and its columns are looked
        // up by the names saveRecords wrote.
        Cursor cursor = (Cursor) adapter.getItem(p);
        String declDate = cursor.getString(cursor.getColumnIndex("declDate"));
        String declNo = cursor.getString(cursor.getColumnIndex("declNo"));
        String totCustomsAmt = cursor.getString(cursor.getColumnIndex("totCustomsAmt"));
        String goodsDesc = cursor.getString(cursor.getColumnIndex("goodsDesc"));
        String goodsDescDtl = cursor.getString(cursor.getColumnIndex("goodsDescDtl"));
        String hawbNo = cursor.getString(cursor.getColumnIndex("hawbNo"));
        String brokerName = cursor.getString(cursor.getColumnIndex("brokerName"));

        String isReply = cursor.getString(cursor.getColumnIndex("isReply"));
        String brokerMsg = cursor.getString(cursor.getColumnIndex("brokerMsg"));
        String transactionId = cursor.getString(cursor.getColumnIndex("transactionId"));
        String replyResult = cursor.getString(cursor.getColumnIndex("replyResult"));

        // Only some stored columns are forwarded; mawbNo, brokerBan, tel and name are not passed
        // to UpdateVerifiedActivity.
        Intent intent = new Intent(this, UpdateVerifiedActivity.class);
        intent.putExtra("declDate", declDate);
        intent.putExtra("declNo", declNo);
        intent.putExtra("totCustomsAmt", totCustomsAmt);
        intent.putExtra("goodsDesc", goodsDesc);
        intent.putExtra("goodsDescDtl", goodsDescDtl);
        intent.putExtra("hawbNo", hawbNo);
        intent.putExtra("brokerName", brokerName);
        intent.putExtra("isReply", isReply);
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("flag", flag);
        intent.putExtra("brokerMsg", brokerMsg);
        intent.putExtra("replyResult", replyResult);
        startActivity(intent);
        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the detail screen sends the query again and
        // rewrites the stored records.
        loadIntentParams(getIntent());
    }


    @OnClick(R.id.etOrder)
    public void onViewClicked() {
        new MaterialDialog.Builder(this)
                .title(R.string.action_Order)
                .items(R.array.Order_Arr)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        etOrder.setText(text);
                        AppDatabase ad = AppDatabase.getInstance(QueryVerifiedActivity.this);
                        Cursor cur;
                        // Position 1 sorts oldest first; position 0 and any other index sort
                        // newest first.
                        switch (position) {
                            case 0:
                                cur = ad.queryVerified("declDate DESC");
                                break;
                            case 1:
                                cur = ad.queryVerified("declDate ASC");
                                break;
                            default:
                                cur = ad.queryVerified("declDate DESC");
                        }
                        adapter = new DeclarationCursorAdapter(QueryVerifiedActivity.this, cur);
                        list.setAdapter(adapter);
                        // As in reloadList, the old cursor is closed only after the new adapter is
                        // set.
                        replaceCursor(cur);
                        adapter.notifyDataSetChanged();
                    }
                })
                .show();
    }
}
