/*
 * Collects query criteria (import or export type, a date range, an appointment id, a tracking
 * number and a broker) and starts QueryTrackingActivity with them as Intent extras. The date
 * fields open DatePickerDialogs bounded by the other field's date. On first use, the broker field
 * fetches the broker list with BrokerRequestTask, caches it in brokerAdapter and shows it in a
 * MaterialDialog. onBrokerSelected stores the chosen BrokerItem as the field's tag, and the Query
 * button reads that tag rather than the text. onCreate fills both dates with today and the broker
 * field with a placeholder item, so a query can run without opening the list.
 */
package com.dalverix.android.forms.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.adapter.BrokerAdapter;
import com.dalverix.android.forms.api.BrokerRequestTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.model.BrokerItem;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.DateUtils;
import com.dalverix.android.forms.util.ErrorLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackingActivity extends BaseActivity2 implements BrokerAdapter.BrokerSelectListener {

    @BindView(R.id.tvHeadTitle) TextView tvHeadTitle;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.etStart) EditText etStart;
    @BindView(R.id.etEnd) EditText etEnd;
    @BindView(R.id.etAppointId) EditText etAppointId;
    @BindView(R.id.etTrackingNo) EditText etTrackingNo;
    @BindView(R.id.etBroker) EditText etBroker;
    @BindView(R.id.radio_i) RadioButton radioI;
    @BindView(R.id.radio_e) RadioButton radioE;

    /**
     * The open broker dialog, kept so that onBrokerSelected can dismiss it; null when no dialog is
     * showing.
     */
    private MaterialDialog brokerDialog;
    /**
     * Null until the first successful broker response; after that, taps on the broker field reuse
     * it without another request.
     */
    private BrokerAdapter brokerAdapter;

    /**
     * The picker opens on today's date and writes the chosen date into textView. The month arrives
     * zero-based, hence j + 1: month index 2 and day 5 produce "-03-05".
     */
    private DatePickerDialog createDatePicker(final TextView textView) {
        Calendar c = Calendar.getInstance();
        return new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int j, int k) {
                textView.setText(String.format(Locale.getDefault(), "%d-%02d-%02d", i, (j + 1), k));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Sends a request only when the network is available. sls is "Y" when the "sls" preference
     * exists and "N" otherwise, sti falls back to an empty string, and timestamp is always "A".
     */
    private void loadBrokers() {
        String sti = getPreference("sti", "");
        String sls = getPreference("sls", null) == null ? "N" : "Y";
        String timestamp = "A";

        if (isNetworkAvailable()) {
            new BrokerRequestTask(this, new ResponseCallback() {
                @Override
                public void onResponse(String response) {
                    // The response is a JSON object with "msg" and "status". Status "Y" carries
                    // the list, "I" leads to handleInvalidSession, and any other status shows msg.
                    try {
                        JSONObject result = new JSONObject(response);

                        String msg = result.getString("msg");
                        String status = result.getString("status");
                        if ("Y".equals(status)) {
                            // The list, and each entry's keys and values, arrive as JSON strings
                            // that are parsed a second time rather than as nested arrays.
                            JSONArray list = new JSONArray(result.getString("list"));
                            List<BrokerItem> items = new ArrayList<>();
                            for (int i=0; i<list.length(); i++) {

                                JSONObject json = list.getJSONObject(i);

                                // LinkedHashMap keeps the server's key order. Keys and values are
                                // paired by index, so a values array shorter than keys makes get
                                // throw JSONException.
                                Map<String, String> content = new LinkedHashMap<>();
                                JSONArray keys = new JSONArray(json.getString("keys"));
                                JSONArray values = new JSONArray(json.getString("values"));
                                for (int j=0; j<keys.length(); j++) {
                                    content.put((String) keys.get(j), (String) values.get(j));
                                }

                                BrokerItem item = new BrokerItem(content);
                                items.add(item);
                            }
                            // A new adapter replaces any earlier one. A placeholder item built
                            // from field_Payment_a is inserted at position 0, so the default
                            // choice stays selectable.
                            brokerAdapter = new BrokerAdapter(TrackingActivity.this, items, TrackingActivity.this);
                            brokerAdapter.addItem(0, new BrokerItem("", getString(R.string.field_Payment_a), ""));
                            showBrokerDialog();
                        } else if ("I".equals(status)) {
                            // For an invalid session, the alert's button dismisses the alert and
                            // then calls handleInvalidSession.
                            showAlert(msg, new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                    handleInvalidSession();
                                }
                            });
                        } else {
                            showMessage(msg);
                        }

                    } catch (JSONException e) {
                        // When the text fails to parse and is the literal "TIMEOUT", it gets the
                        // request error message instead of the response error and is not logged.
                        if (response.equals("TIMEOUT")) {
                            showMessage(getString(R.string.request_error));
                            return;
                        }
                        showMessage(getString(R.string.response_error));
                        ErrorLogger.log(e);
                    } catch (Exception e) {
                        showMessage(getString(R.string.response_error));
                        ErrorLogger.log(e);
                    }
                }

                @Override
                public void onError() {
                    showMessage(getString(R.string.response_error));
                }
            }, sls, sti, timestamp).executeOnExecutor(Executors.newCachedThreadPool());
        } else {
            // Offline, nothing is requested and brokerAdapter stays null, so the next tap on the
            // field tries again.
            showMessage(getString(R.string.request_error));
        }
    }

    /**
     * Builds the dialog inside runOnUiThread and keeps it in brokerDialog so that onBrokerSelected
     * can close it.
     */
    private void showBrokerDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                brokerDialog = new MaterialDialog.Builder(TrackingActivity.this)
                        .title(R.string.field_select_broker)
                        .adapter(brokerAdapter, null)
                        .show();
            }
        });
    }

    /**
     * Shows the item's name and keeps the whole item as the field's tag, which onBtnClicked later
     * reads for the ban and name; then closes the dialog and drops the reference.
     */
    @Override
    public void onBrokerSelected(BrokerItem data) {
        hideKeyboard();
        etBroker.setText(data.getName());
        etBroker.setTag(data);

        if (brokerDialog != null) {
            brokerDialog.dismiss();
            brokerDialog = null;
        }
    }

    /**
     * The start picker's maximum is the current end date and the end picker's minimum is the
     * current start date, both parsed from the fields' yyyy-MM-dd text. This way picking cannot
     * put start after end.
     */
    @OnClick({R.id.etStart, R.id.etEnd, R.id.etBroker})
    public void onEditClicked(View v) {
        switch (v.getId()) {
            case R.id.etStart:
                DatePickerDialog dialog = createDatePicker(etStart);
                dialog.getDatePicker().setMaxDate(DateUtils.parse(etEnd.getText().toString().trim(), "yyyy-MM-dd"));
                dialog.setTitle("");
                dialog.show();
                break;

            case R.id.etEnd:
                dialog = createDatePicker(etEnd);
                dialog.getDatePicker().setMinDate(DateUtils.parse(etStart.getText().toString().trim(), "yyyy-MM-dd"));
                dialog.setTitle("");
                dialog.show();
                break;

            case R.id.etBroker:
                // The first tap loads and shows the list asynchronously; later taps build a new
                // dialog from the cached adapter.
                if (brokerAdapter == null) {
                    loadBrokers();
                    return;
                } else {
                    brokerDialog = new MaterialDialog.Builder(TrackingActivity.this)
                            .title(R.string.field_select_broker)
                            .adapter(brokerAdapter, null)
                            .show();
                }
                break;
        }
    }

    @OnClick({R.id.btnBack, R.id.btnQuery})
    public void onBtnClicked(View v) {
        String message;

        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                // Sets the slide animation for this exit, applied to the finish() just above.
                overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
                break;

            case R.id.btnQuery:
                // One of the two radio buttons must be checked; with neither checked, the query
                // stops with a prompt.
                boolean isI = radioI.isChecked();
                boolean isE = radioE.isChecked();
                if (!isI && !isE) {
                    message = getString(R.string.insert_ietype);
                    showMessage(message);
                    return;
                }
                String ieType = isI ? "I" : "E";
                // Dashes are stripped, so the dates are sent as yyyyMMdd: "yyyy-MM-dd" text
                // becomes eight digits.
                String start = etStart.getText().toString().trim().replace("-", "");
                String end = etEnd.getText().toString().trim().replace("-", "");

                // An empty broker field stops here; a field with text but no tag is caught by the
                // tag check below.
                if (etBroker.getText().toString().trim().equals("")) {
                    showMessage(getString(R.string.field_select_broker));
                    return;
                }

                Intent intent = new Intent(this, QueryTrackingActivity.class);
                // The tag, not the visible text, decides which broker is sent. hawbNo and
                // trackingNo are sent even when blank.
                BrokerItem brokerItem = (BrokerItem) etBroker.getTag();
                if (brokerItem != null) {
                    intent.putExtra("brokerBan", brokerItem.getBan());
                    intent.putExtra("brokerName", brokerItem.getName());
                    intent.putExtra("ieType", ieType);
                    intent.putExtra("startDate", start);
                    intent.putExtra("endDate", end);
                    intent.putExtra("hawbNo", etAppointId.getText().toString().trim());
                    intent.putExtra("trackingNo", etTrackingNo.getText().toString().trim());
                    startActivity(intent);
                } else {
                    showMessage(getString(R.string.field_select_broker));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking);
        ButterKnife.bind(this);

        // Clears the tag first; the placeholder item replaces it at the end of onCreate.
        etBroker.setTag(null);

        // Both fields start at today, so the initial range covers a single day.
        long time = new Date().getTime();
        final String dateString = DateUtils.format(time, "yyyy-MM-dd");
        etStart.setText(dateString);
        etEnd.setText(dateString);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Unlike the up arrow, the home icon is hidden here.
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);

            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.tracking));
        }

        // The text and the tag are set to matching placeholders, so Query works without the user
        // opening the broker list.
        etBroker.setText(getString(R.string.field_Payment_a));
        etBroker.setTag(new BrokerItem("", getString(R.string.field_Payment_a), ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
