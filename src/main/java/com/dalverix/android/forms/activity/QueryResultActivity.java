/*
 * Runs a remote query using the criteria in the launching Intent and lists the order records it
 * stores. PayQueryTask sends the request, and this activity receives the reply through its own
 * ResponseCallback methods. On a successful reply, SaveResultsTask writes the records to
 * AppDatabase off the main thread. The list view is then filled from a Cursor over the stored
 * orders. The order field opens a dialog that re-queries the same table sorted by attDate in
 * either direction.
 */
package com.dalverix.android.forms.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.PayQueryTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.adapter.OrderCursorAdapter;
import com.dalverix.android.forms.db.AppDatabase;
import com.dalverix.android.forms.model.OrderRecord;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ErrorLogger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryResultActivity extends BaseActivity2 implements ResponseCallback {
    @BindView(R.id.toolbar)        Toolbar       toolbar;
    @BindView(R.id.tvHeadTitle)    TextView      tvHeadTitle;
    @BindView(R.id.etOrder)        EditText      etOrder;
    @BindView(R.id.list)           ListView      list;


    /**
     * Search criteria copied from the launching Intent; startDate and endDate are kept with their
     * dashes removed.
     */
    private String brokerBan;
    private String brokerName;
    private String ieType;
    private String startDate;
    private String endDate;
    private String hawbNo;
    /**
     * Adapter for the rows on screen; onItemClick reads the clicked row through it.
     */
    private OrderCursorAdapter orderAdapter;
    /**
     * The one cursor this activity keeps open. Each reload replaces it and closes the old one, and
     * onDestroy closes the last.
     */
    private Cursor shownCursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_result);
        ButterKnife.bind(this);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        // The title text is set only when the toolbar actually became the action bar.
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(this.getString(R.string.action_appoint_search));
        }
        // Index 0 of Order_Arr is the newest-first choice, the same sort loadOrderList uses, so
        // the label matches the first list shown.
        String[] orderLabels = this.getResources().getStringArray(R.array.Order_Arr);
        etOrder.setText(orderLabels[0]);
        initPage();
        readIntentExtras(getIntent());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(shownCursor != null)
            shownCursor.close();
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
     * Reads the criteria and starts the query, whose reply arrives in onResponse or onError. With
     * no network it only shows a message and the list stays empty. With no Intent it closes the
     * activity with a slide animation.
     */
    private void readIntentExtras(final Intent intent) {
        if(intent != null) {
            startDate = intent.getStringExtra("startDate");
            if(startDate != null)
                startDate = startDate.replace("-","");
            endDate = intent.getStringExtra("endDate");
            if(endDate != null)
                endDate = endDate.replace("-","");
            hawbNo = intent.getStringExtra("hawbNo");
            brokerBan = intent.getStringExtra("brokerBan");
            brokerName = intent.getStringExtra("brokerName");
            ieType = intent.getStringExtra("ieType");
            if(!isNetworkAvailable()) {
                showMessage(this.getString(R.string.network_error));
                return;
            }
            // sa falls back to null and sti to an empty string when no setting is stored.
            String sa = this.getSetting("sa",null);
            String sti = this.getSetting("sti","");
            // The activity is passed twice, once as the Context and once as the ResponseCallback.
            // Each call creates a new cached thread pool for the task.
            new PayQueryTask(this,this,brokerBan,ieType,startDate,endDate,hawbNo,sa,sti).executeOnExecutor(Executors.newCachedThreadPool());
        } else {
            this.finish();
            this.overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
        }
    }

    @SuppressLint("InflateParams")
    private void loadOrderList() {
        Cursor orderCursor = AppDatabase.getInstance(this).queryOrders("attDate desc");
        orderAdapter = new OrderCursorAdapter(this,orderCursor);
        list.setAdapter(orderAdapter);
        if(shownCursor != null)
            shownCursor.close();
        shownCursor = orderCursor;
    }

    @OnItemClick(R.id.list)
    public void onItemClick(AdapterView<?> adapterView, int pos, View view) {
        // The item at pos is cast to Cursor and read column by column by name.
        Cursor cursor = (Cursor)orderAdapter.getItem(pos);
        String attDate = cursor.getString(cursor.getColumnIndex("attDate"));
        String processStatus = cursor.getString(cursor.getColumnIndex("processStatus"));
        String hawbNo = cursor.getString(cursor.getColumnIndex("hawbNo"));
        String transactionId = cursor.getString(cursor.getColumnIndex("transactionId"));
        String brokerName = cursor.getString(cursor.getColumnIndex("brokerName"));
        String note1 = cursor.getString(cursor.getColumnIndex("note1"));
        String note2 = cursor.getString(cursor.getColumnIndex("note2"));
        String note3 = cursor.getString(cursor.getColumnIndex("note3"));
        // Notes are joined with line breaks, and note2 and note3 are added only when isNotEmpty
        // accepts them. For example, note1 "a", note2 "b" and a rejected note3 give "a\nb".
        String note = "" + note1;
        if(isNotEmpty(note2))
            note += "\n" + note2;
        if(isNotEmpty(note3))
            note += "\n" + note3;
        // attDate travels under the key "startDate" and the transaction id under "TransactionId"
        // with a capital T.
        Intent intent = new Intent(this,AppointChkActivity.class);
        intent.putExtra("startDate",attDate);
        intent.putExtra("processStatus",processStatus);
        intent.putExtra("hawbNo",hawbNo);
        intent.putExtra("TransactionId",transactionId);
        intent.putExtra("brokerName",brokerName);
        intent.putExtra("note",note);
        startActivity(intent);
        this.overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
    }
    @OnClick(R.id.etOrder)
    public void onViewClicked() {
        new MaterialDialog.Builder(this)
                .title(R.string.action_Order)
                .items(R.array.Order_Arr)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int i, CharSequence text) {
                        etOrder.setText(text);
                        AppDatabase appDatabase = AppDatabase.getInstance(QueryResultActivity.this);
                        Cursor orderCursor;
                        String order = "attDate DESC";
                        // Choice 0 sorts newest first and choice 1 oldest first; any other index
                        // keeps the newest-first default.
                        switch (i) {
                            case 0://最新到最舊
                                order = "attDate DESC";
                                break;
                            case 1:
                                order = "attDate ASC";
                                break;
                        }
                        orderCursor = appDatabase.queryOrders(order);
                        orderAdapter = new OrderCursorAdapter(QueryResultActivity.this, orderCursor);
                        list.setAdapter(orderAdapter);
                        // As in loadOrderList, the replaced cursor is closed only after the new
                        // adapter is in place.
                        if(shownCursor != null)
                            shownCursor.close();
                        shownCursor = orderCursor;
                        orderAdapter.notifyDataSetChanged();
                    }
                })
                .show();
    }

    @Override
    public void onResponse(final String strResp) {
        try {
            JSONObject json = new JSONObject(strResp);
            String msg = json.getString("msg");
            String status = json.getString("status");
            if("Y".equals(status)) {
                new SaveResultsTask().execute(json.getString("list"));
            } else if("I".equals(status)) {
                this.showConfirmDialog(msg, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        dialog.dismiss();
                        retryRequest();
                    }
                });
            } else {
                this.showMessage(msg);
            }
        } catch (JSONException jer) {
            switch (strResp) {
                case "TIMEOUT":
                    this.showMessage(this.getString(R.string.request_error));
                    return;
            }
            this.showMessage(this.getString(R.string.response_error));
        }
    }

    @Override
    public void onError() {
        this.showMessage(this.getString(R.string.response_error));
    }

    /**
     * Saves the reply's list on a background thread, then updates the views on the main thread. An
     * AsyncTask runs only once, so each reply needs a new instance.
     */
    class SaveResultsTask extends AsyncTask<String, Void, Boolean> {
        /**
         * Set by saveRecords when parsing or inserting throws; it is read right after saveRecords
         * returns, within the same background call.
         */
        private boolean saveFailed;

        @Override
        protected Boolean doInBackground(String... json) {
            return importInBackground(json);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            updateUi(success);
        }

        protected Boolean importInBackground(String... json) {
            // A null list or exactly "[]" means no results. Any other text reports success,
            // unless parsing or storing it fails.
            if ((json[0] != null) && !"[]".equals(json[0])) {
                saveRecords(json[0]);
                return !saveFailed;
            } else {
                return false;
            }
        }

        /**
         * Each element must be an object with all 18 keys read below. A missing key throws, which
         * stops the loop, sets saveFailed and logs the error. Records inserted before the failure
         * are not removed here: a failure at index 2 of 5 leaves records 0 and 1 stored.
         */
        private void saveRecords(String jsonString) {
            try {

                JSONArray arrJs = new JSONArray(jsonString);
                for(int i = 0; i < arrJs.length(); i++) {
                    JSONObject record = arrJs.getJSONObject(i);
                    // Values pass through an insertion-ordered map before being copied into the
                    // OrderRecord. getString also accepts numeric JSON values and returns them as
                    // text.
                    Map<String,String> map = new LinkedHashMap<>();
                    map.put("transactionId",record.getString("transactionId"));
                    map.put("idNo",record.getString("idNo"));
                    map.put("tel",record.getString("tel"));
                    map.put("name",record.getString("name"));
                    map.put("nextTimeUse",record.getString("nextTimeUse"));
                    map.put("attDate",record.getString("attDate"));
                    map.put("hawbNo",record.getString("hawbNo"));
                    map.put("useLastDoc",record.getString("useLastDoc"));
                    map.put("email",record.getString("email"));
                    map.put("lang",record.getString("lang"));
                    map.put("ieType",record.getString("ieType"));
                    map.put("brokerName",record.getString("brokerName"));
                    map.put("brokerBan",record.getString("brokerBan"));
                    map.put("processStatus",record.getString("processStatus"));
                    map.put("addr",record.getString("addr"));
                    map.put("note1",record.getString("note1"));
                    map.put("note2",record.getString("note2"));
                    map.put("note3",record.getString("note3"));
                    
                    OrderRecord orderItem = new OrderRecord();

                    orderItem.setTransactionId(map.get("transactionId"));
                    orderItem.setIdNo(map.get("idNo"));
                    orderItem.setTel(map.get("tel"));
                    orderItem.setName(map.get("name"));
                    orderItem.setNextTimeUse(map.get("nextTimeUse"));
                    orderItem.setAttDate(map.get("attDate"));
                    orderItem.setHawbNo(map.get("hawbNo"));
                    orderItem.setUseLastDoc(map.get("useLastDoc"));
                    orderItem.setEmail(map.get("email"));
                    orderItem.setLang(map.get("lang"));
                    orderItem.setIeType(map.get("ieType"));
                    orderItem.setBrokerName(map.get("brokerName"));
                    orderItem.setBrokerBan(map.get("brokerBan"));
                    orderItem.setProcessStatus(map.get("processStatus"));
                    orderItem.setAddr(map.get("addr"));
                    orderItem.setNote1(map.get("note1"));
                    orderItem.setNote2(map.get("note2"));
                    orderItem.setNote3(map.get("note3"));
                    // The database instance is fetched again for every record, and each record is
                    // inserted on its own.
                    AppDatabase appDatabase = AppDatabase.getInstance(QueryResultActivity.this);
                    appDatabase.insertOrder(orderItem);
                }
            } catch(Exception e) {
                saveFailed = true;
                ErrorLogger.logError(e);
            }
        }

        /**
         * On true, the list is reloaded from the database. On false, the sort field is hidden and
         * list_e becomes the empty view; this covers an empty list, a missing list and a failed
         * save alike.
         */
        protected void updateUi(Boolean success) {
            if(success) {
                loadOrderList();
            } else {
                etOrder.setVisibility(View.GONE);
                list.setEmptyView(findViewById(R.id.list_e));
            }
        }
    }
}
