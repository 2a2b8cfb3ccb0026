/*
 * Shows the tracking details of one shipment. onCreate reads transactionId, brokerBan and hawbNo
 * from the launching intent and checks the network. It then runs a TrackingTask with those values
 * plus the stored "sa" and "sti" preferences. The callback parses the JSON reply. Status "Y" fills
 * three read-only header fields and builds an expandable list with one group per status date.
 * Status "I" shows a dialog that leads to handleInvalidStatus. Any other status, or a reply that
 * is not JSON, shows a message instead.
 */
package com.dalverix.android.forms.activity;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.api.TrackingTask;
import com.dalverix.android.forms.adapter.ExpCustomerListAdapter;
import com.dalverix.android.forms.adapter.ExpCustomerGroup;
import com.dalverix.android.forms.model.StatusDetail;
import com.dalverix.android.forms.parents.BaseActivity2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackingDtlActivity extends BaseActivity2 {

    @BindView(R.id.etHawbNo)
    EditText etHawbNo;
    @BindView(R.id.etTrackingNo)
    EditText etTrackingNo;
    @BindView(R.id.etBroker)
    EditText etBroker;
    /**
     * These start as "" but are replaced by getStringExtra, which returns null for an extra the
     * intent lacks; the values are passed unchecked to TrackingTask.
     */
    private String transactionId = "";
    private String brokerBan = "";
    private String hawbNo = "";
    @BindView(R.id.ELV)
    ExpandableListView ELV;
    /**
     * Filled only by the "Y" branch of the response handler, one ExpCustomerGroup per element of
     * "data", in reply order; the adapter reads this same list.
     */
    private List<ExpCustomerGroup> statusGroups = new ArrayList();
    private ExpCustomerListAdapter adapter;
    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Called only for a "Y" reply, so the header fields stay empty when the request fails or
     * returns another status.
     */
    private void fillTrackingFields(String hawbNo, String TrackingNo, String brokerName) {
        etHawbNo.setText(hawbNo);
        etTrackingNo.setText(TrackingNo);
        etBroker.setText(brokerName);
        setReadOnly(etHawbNo);
        setReadOnly(etTrackingNo);
        setReadOnly(etBroker);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking_dtl);
        ButterKnife.bind(this);

        // Lets the toolbar's children draw into its padding area instead of being clipped at it.
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            // The built-in title is hidden because the layout's tvHeadTitle shows the screen title
            // instead.
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.trackingDtl));
        }

        if (getIntent()!=null) {
            transactionId = getIntent().getStringExtra("transactionId");
            brokerBan = getIntent().getStringExtra("brokerBan");
            hawbNo = getIntent().getStringExtra("hawbNo");

            // Returning here means no request is sent, so the list and fields stay empty.
            if (!isNetworkConnected()) {
                showMessage(getString(R.string.network_error));
                return;
            }

            // "sa" defaults to null and "sti" to "", and both are forwarded to the task as they
            // are.
            String sa = getPreference("sa", null);
            String sti = getPreference("sti","");
            // executeOnExecutor is given a new cached thread pool on each call, so this request
            // does not queue behind other tasks.
            new TrackingTask(TrackingDtlActivity.this, new ResponseCallback() {
                @Override
                public void onResponse(String result) {
                    try {
                        JSONObject json = new JSONObject(result);
                        String msg = json.getString("msg");
                        String status = json.getString("status");
                        if ("Y".equals(status)) {
                            // throws if the response carries no transaction id
                            json.getString("transactionId");
                            // This local hawbNo shadows the field, so the header shows the value
                            // from the reply rather than the one from the intent.
                            String hawbNo = json.getString("hawbNo");
                            String TrackingNo = json.getString("TrackingNo");
                            String brokerName = json.getString("brokerName");
                            fillTrackingFields(hawbNo, TrackingNo, brokerName);

                            // optJSONArray gives null for a missing "data" key, and the loop
                            // condition then runs zero times, leaving a filled header over an
                            // empty list.
                            JSONArray array = json.optJSONArray("data");
                            for (int i = 0; array != null && i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                String statusDate = object.getString("statusDate");
                                ExpCustomerGroup list = new ExpCustomerGroup(statusDate);
                                // Each date entry must carry "detailList" with "statusDesc",
                                // "statusTime" and "note". A missing key throws to the catch block
                                // after the header is already filled and earlier groups are
                                // already added.
                                JSONArray detailList = object.getJSONArray("detailList");
                                List<StatusDetail> statusList = new ArrayList();
                                for (int j = 0; j < detailList.length(); j++) {
                                    JSONObject detailObj = detailList.getJSONObject(j);
                                    String statusDesc = detailObj.getString("statusDesc");
                                    String statusTime = detailObj.getString("statusTime");
                                    String note = detailObj.getString("note");
                                    // StatusDetail takes the time first and the description
                                    // second, an order that differs from the order the keys are
                                    // read.
                                    StatusDetail detail = new StatusDetail(statusTime, statusDesc, note);
                                    statusList.add(detail);
                                }
                                list.setDetails(statusList);
                                statusGroups.add(list);
                            }

                            adapter = new ExpCustomerListAdapter(statusGroups, TrackingDtlActivity.this);
                            ELV.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            // Every group is expanded, so a reply with 2 dates opens both groups
                            // and shows all their details at once.
                            int count = adapter.getGroupCount();
                            for (int position = 0; position < count; position++)
                                ELV.expandGroup(position);
                        } else {
                            // "I" needs the user to confirm the message; handleInvalidStatus runs
                            // only after the dialog is dismissed.
                            if ("I".equals(status)) {
                                showMessageWithCallback(msg, new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                        materialDialog.dismiss();
                                        handleInvalidStatus();
                                    }
                                });
                            } else
                                showMessage(msg);
                        }
                    } catch (JSONException e) {
                        // A result that is not JSON, such as "TIMEOUT", fails to parse and ends up
                        // here. "TIMEOUT" shows request_error; any other result shows
                        // response_error.
                        switch (result) {
                            case "TIMEOUT":
                                showMessage(getString(R.string.request_error));
                                break;
                            default:
                                showMessage(getString(R.string.response_error));
                        }
                    }
                }

                @Override
                public void onError() {
                    // A failed request shows the same response_error text as an unparseable reply.
                    showMessage(getString(R.string.response_error));
                }
            }, brokerBan, transactionId, hawbNo, sa, sti).executeOnExecutor(Executors.newCachedThreadPool());
        }

    }
}
