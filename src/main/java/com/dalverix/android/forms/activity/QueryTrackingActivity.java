/*
 * Runs a remote tracking query with TrackingQueryTask, using the criteria in the launching Intent,
 * and stores the returned records in AppDatabase. They are listed from a Cursor sorted by addDate
 * and then addTime. The reply goes to an anonymous ResponseCallback: it saves the list through
 * SaveTrackingTask, asks the user to confirm a retry, or shows a message. The order field
 * re-queries the table in either direction. A tapped row opens TrackingDtlActivity with that row's
 * identifiers.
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
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.api.TrackingQueryTask;
import com.dalverix.android.forms.adapter.TrackingCursorAdapter;
import com.dalverix.android.forms.db.AppDatabase;
import com.dalverix.android.forms.model.TrackingRecord;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ErrorLogger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryTrackingActivity extends BaseActivity2 {
    @BindView(R.id.toolbar)        Toolbar       toolbar;
    @BindView(R.id.tvHeadTitle)    TextView      tvHeadTitle;
    @BindView(R.id.etOrder)        EditText      etOrder;
    @BindView(R.id.list)           ListView      list;

    private String brokerBan;
    private String brokerName;
    private String ieType;
    private String startDate;
    private String endDate;
    private String hawbNo;
    private String trackingNo;
    /**
     * The adapter and the cursor it shows. Each reload replaces both and closes the old cursor
     * after the new adapter is attached, and onDestroy closes the last cursor before the base
     * class tears down.
     */
    private TrackingCursorAdapter trackingAdapter;
    private Cursor trackingCursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_result);
        ButterKnife.bind(this);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(this.getString(R.string.tracking));
        }
        // Order_Arr index 0 is the newest-first choice that loadTrackingList uses, so the label
        // matches the first list.
        String[] orderLabels = this.getResources().getStringArray(R.array.Order_Arr);
        etOrder.setText(orderLabels[0]);
        initPage();
        readIntentExtras(getIntent());
    }
    @Override
    protected void onDestroy() {
        if(trackingCursor != null) trackingCursor.close();
        super.onDestroy();
    }
    /**
     * Reads the criteria, including trackingNo, and starts the query. With no network it shows a
     * message without querying. A null Intent closes the screen with a slide-out animation.
     */
    private void readIntentExtras(Intent intent) {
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
            trackingNo = intent.getStringExtra("trackingNo");
            if(!isNetworkAvailable()) {
                showMessage(getString(R.string.network_error));
                return;
            }
            String sa = getSetting("sa",null);
            String sti = getSetting("sti","");
            // Because the callback is an anonymous class, this activity does not itself implement
            // ResponseCallback. The showMessage, showConfirmDialog and retryRequest calls inside
            // it go to the enclosing activity.
            new TrackingQueryTask(this,new ResponseCallback() {
                @Override
                public void onResponse(final String strResp) {
                    try {
                        JSONObject json = new JSONObject(strResp);
                        String msg = json.getString("msg");
                        String status = json.getString("status");
                        // "Y" saves the list, "I" asks the user before calling retryRequest, and
                        // any other status shows msg. A missing msg, status or list field falls
                        // into the JSON error branch.
                        if("Y".equals(status)) {
                            new SaveTrackingTask().execute(json.getString("list"));
                        } else if("I".equals(status)) {
                            showConfirmDialog(msg, new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                                    dialog.dismiss();
                                    retryRequest();
                                }
                            });
                        } else {
                            showMessage(msg);
                        }
                    } catch (JSONException jer) {
                        // Only the exact text "TIMEOUT" maps to the request error; every other
                        // reply that does not parse shows the response error.
                        switch (strResp) {
                            case "TIMEOUT":
                                showMessage(getString(R.string.request_error));
                                return;
                        }
                        showMessage(getString(R.string.response_error));
                    }
                }
                @Override
                public void onError() {
                    showMessage(getString(R.string.response_error));
                }
            },this.brokerBan,ieType,startDate,endDate,hawbNo,trackingNo,sa,sti).executeOnExecutor(Executors.newCachedThreadPool());
        } else {
            finish();
            overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
        }
    }

    @SuppressLint("InflateParams")
    private void loadTrackingList() {
        Cursor newCursor = AppDatabase.getInstance(this).queryTrackings("addDate DESC,addTime DESC");
        trackingAdapter = new TrackingCursorAdapter(this,newCursor);
        list.setAdapter(trackingAdapter);
        if(trackingCursor != null) trackingCursor.close();
        trackingCursor = newCursor;
    }


    @OnItemClick(R.id.list)
    public void onItemClick(AdapterView<?> adapterView, int pos, View view) {
        // Only transactionId, brokerBan and hawbNo are passed on to the detail screen.
        Cursor cursor = (Cursor)trackingAdapter.getItem(pos);
        String transactionId = cursor.getString(cursor.getColumnIndex("transactionId"));
        String brokerBan = cursor.getString(cursor.getColumnIndex("brokerBan"));
        String hawbNo = cursor.getString(cursor.getColumnIndex("hawbNo"));
        Intent intent = new Intent(this,TrackingDtlActivity.class);
        intent.putExtra("transactionId",transactionId);
        intent.putExtra("brokerBan",brokerBan);
        intent.putExtra("hawbNo",hawbNo);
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
                        AppDatabase appDatabase = AppDatabase.getInstance(QueryTrackingActivity.this);
                        Cursor orderCursor;
                        String order = "addDate DESC,addTime DESC";
                        // Choice 0 is newest first and choice 1 oldest first, both on addDate and
                        // then addTime; any other index keeps the newest-first default.
                        switch (i) {
                            case 0://最新到最舊
                                order = "addDate DESC,addTime DESC";
                                break;
                            case 1:
                                order = "addDate ASC,addTime ASC";
                                break;
                        }
                        orderCursor = appDatabase.queryTrackings(order);
                        trackingAdapter = new TrackingCursorAdapter(QueryTrackingActivity.this, orderCursor);
                        list.setAdapter(trackingAdapter);
                        // The previous cursor is closed only after the new adapter is attached, so
                        // the list never reads a closed cursor.
                        if(trackingCursor != null) trackingCursor.close();
                        trackingCursor = orderCursor;
                        trackingAdapter.notifyDataSetChanged();
                    }
                })
                .show();
    }

    /**
     * Stores the list off the main thread, then on the main thread either reloads the list or
     * shows the empty state.
     */
    class SaveTrackingTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... json) {
            return importInBackground(json);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            updateUi(success);
        }

        /**
         * A null list or exactly "[]" gives false. Any other text gives true after saveRecords
         * runs, because this task keeps no failure flag.
         */
        protected Boolean importInBackground(String... json) {
            if ((json[0] != null) && !"[]".equals(json[0])) {
                saveRecords(json[0]);
                return true;
            } else {
                return false;
            }
        }

        /**
         * Each element needs the seven keys read below, with the tracking number under
         * "TrackingNo". A missing key throws, which ends the loop and is only logged; records
         * inserted before it stay stored.
         */
        private void saveRecords(String jsonString) {
            try {

                JSONArray arrJs = new JSONArray(jsonString);
                for(int i = 0; i < arrJs.length(); i++) {
                    JSONObject record = arrJs.getJSONObject(i);
                    Map<String,String> map = new LinkedHashMap<>();
                    map.put("transactionId",record.getString("transactionId"));
                    map.put("hawbNo",record.getString("hawbNo"));
                    map.put("TrackingNo",record.getString("TrackingNo"));
                    map.put("brokerBan",record.getString("brokerBan"));
                    map.put("brokerName",record.getString("brokerName"));
                    map.put("addDate",record.getString("addDate"));
                    map.put("addTime",record.getString("addTime"));
                    // The map values are copied into a TrackingRecord, and insertTracking writes
                    // one record per loop pass.
                    TrackingRecord Item = new TrackingRecord();

                    Item.setTransactionId(map.get("transactionId"));
                    Item.setHawbNo(map.get("hawbNo"));
                    Item.setTrackingNo(map.get("TrackingNo"));
                    Item.setBrokerBan(map.get("brokerBan"));
                    Item.setBrokerName(map.get("brokerName"));
                    Item.setAddDate(map.get("addDate"));
                    Item.setAddTime(map.get("addTime"));
                    AppDatabase appDatabase = AppDatabase.getInstance(QueryTrackingActivity.this);
                    appDatabase.insertTracking(Item);
                }
            } catch(Exception e) {
                ErrorLogger.logError(e);
            }
        }

        /**
         * true reloads the list from the database; false hides the sort field and makes list_e the
         * empty view.
         */
        protected void updateUi(Boolean success) {
            if(success) {
                loadTrackingList();
            } else {
                etOrder.setVisibility(View.GONE);
                list.setEmptyView(findViewById(R.id.list_e));
            }
        }
    }
}
