package com.dalverix.android.forms.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.adapter.BrokerAdapter;
import com.dalverix.android.forms.api.BannerTask;
import com.dalverix.android.forms.api.BrokerRequestTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.model.BrokerItem;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ApiConfig;
import com.dalverix.android.forms.util.DateUtils;
import com.dalverix.android.forms.util.ErrorLogger;
import com.dalverix.android.forms.widegts.AttachmentViewer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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

/**
 * Implements BrokerSelectListener so the broker adapter can report a pick back to this screen.
 */
public class QueryAppointActivity extends BaseActivity2 implements BrokerAdapter.BrokerSelectListener {

    @BindView(R.id.tvHeadTitle) TextView tvHeadTitle;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.etStart) EditText etStart;
    @BindView(R.id.etEnd) EditText etEnd;
    @BindView(R.id.etBroker) EditText etBroker;
    @BindView(R.id.etAppointId) EditText etAppointId;
    @BindView(R.id.btnBack) LinearLayout btnBack;
    @BindView(R.id.btnQuery) LinearLayout btnQuery;

    @BindView(R.id.radio_i) RadioButton radioI;
    @BindView(R.id.radio_e) RadioButton radioE;

    /**
     * Dialog currently showing the broker list; replaced each time the list is opened and set to
     * null once a broker is picked.
     */
    private MaterialDialog brokerDialog;
    /**
     * Null until the first successful broker fetch; whether it is set decides if tapping the
     * broker field fetches the list or just reopens it, so a failed fetch is retried on the next
     * tap.
     */
    private BrokerAdapter brokerAdapter;

    /**
     * One handler for all five views, chosen by view ID; both pickers open on today's date.
     */
    @OnClick({R.id.btnBack, R.id.btnQuery, R.id.etBroker, R.id.etStart, R.id.etEnd})
    public void onViewClicked(View btn) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dpd;
        switch (btn.getId()) {
            case R.id.etStart:
                dpd = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> setStartDate(view, year, monthOfYear, dayOfMonth),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Caps the start picker at the end date currently in the field, so the start can't
                // be chosen after it; the field text must be in yyyy-MM-dd for this parse.
                dpd.getDatePicker().setMaxDate(DateUtils.parse(etEnd.getText().toString().trim(), "yyyy-MM-dd"));
                dpd.setTitle("");
                dpd.show();
                break;
            case R.id.etEnd:
                dpd = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> setEndDate(view, year, month, dayOfMonth),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Keeps the end picker from going before the start date shown in the start field.
                dpd.getDatePicker().setMinDate(DateUtils.parse(etStart.getText().toString().trim(), "yyyy-MM-dd"));
                dpd.setTitle("");
                dpd.show();
                break;
            case R.id.etBroker:
                // The first tap only starts the fetch; the dialog is opened from the response
                // callback via showBrokerDialog.
                if (brokerAdapter == null) {
                    queryBrokers();
                } else {
                    brokerDialog = new MaterialDialog.Builder(this)
                            .title(R.string.field_select_broker)
                            .adapter(brokerAdapter, null)
                            .show();
                }
                break;
            case R.id.btnQuery:
                boolean inChecked = radioI.isChecked();
                boolean exChecked = radioE.isChecked();
                String ietype;
                String errMsg;
                // radioI wins if both report checked; with neither checked a prompt is shown and
                // break leaves the switch without querying.
                if (inChecked || exChecked) ietype = inChecked ? "I" : "E";
                else {
                    errMsg = getString(R.string.insert_ietype);
                    showMessage(errMsg);
                    break;
                }
                // Dashes are dropped, so yyyy-MM-dd field text is sent as yyyyMMdd.
                String startDate = etStart.getText().toString().trim().replace("-", "");
                String endDate = etEnd.getText().toString().trim().replace("-", "");
                if (!etBroker.getText().toString().trim().equals("")) {
                    Intent intent = new Intent(this, QueryResultActivity.class);
                    // The tag holds the BrokerItem set by onCreate or onBrokerSelected; the
                    // default entry has an empty ban but is still accepted.
                    BrokerItem item = (BrokerItem) etBroker.getTag();
                    if (item != null) {
                        intent.putExtra("brokerBan", item.getBan());
                        intent.putExtra("brokerName", item.getName());
                        intent.putExtra("ieType", ietype);
                        intent.putExtra("startDate", startDate);
                        intent.putExtra("endDate", endDate);
                        intent.putExtra("hawbNo", etAppointId.getText().toString().trim());
                        startActivity(intent);
                        // return rather than break skips the missing-broker message below, which
                        // is reached only when the field is empty or has no tag.
                        return;
                    }
                }
                errMsg = getString(R.string.field_select_broker);
                showMessage(errMsg);
                break;
            case R.id.btnBack:
                finish();
                // Plays the left-slide transition when leaving this screen.
                overridePendingTransition(R.anim.translate_left_oa,R.anim.translate_left_na);
                break;
        }
    }

    private void setStartDate(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Picker months are zero-based, so month 0 and day 5 become -01-05 after the +1 and
        // two-digit padding.
        String startDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        etStart.setText(startDate);
        if ("pbkis".equals("dev")) {
            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat newsdf = new SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN);
                calendar.setTime(newsdf.parse(startDate));
                calendar.add(Calendar.DAY_OF_YEAR, 30);
                etEnd.setText(newsdf.format(calendar.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
       }
    }

    private void setEndDate(DatePicker view, int year, int month, int dayOfMonth) {
        // Same formatting as setStartDate; the text written here becomes the start picker's
        // maximum.
        String endDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, dayOfMonth);
        etEnd.setText(endDate);
        if ("pbkis".equals("dev")) {
            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat newsdf = new SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN);
                calendar.setTime(newsdf.parse(endDate));
                calendar.add(Calendar.DAY_OF_YEAR, -30);
                etStart.setText(newsdf.format(calendar.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_query);
        ButterKnife.bind(this);
        // The tag is cleared first and then set to the default item below, so a query can run
        // without opening the broker dialog.
        etBroker.setTag(null);

        // Both dates start at today, which gives each picker a valid bound from the first tap.
        String currentDate = DateUtils.format(new Date().getTime(), "yyyy-MM-dd");
        etStart.setText(currentDate);
        etEnd.setText(currentDate);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_appoint_search));
        }

        etBroker.setText(getString(R.string.field_Payment_a));
        // The default entry has empty ban and last fields and matches the item placed at position
        // 0 of the fetched list.
        etBroker.setTag(new BrokerItem("", getString(R.string.field_Payment_a), ""));

        loadAttachment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 取得貨主名單
     */
    private void queryBrokers() {
        if (!isNetworkConnected()) {
            showMessage(getString(R.string.request_error));
            return;
        }

        // Only whether the sls preference exists matters: absent sends N, any stored value sends
        // Y.
        String sls = getPreference("sls", null);
        sls = (sls == null) ? "N" : "Y";
        String sti = getPreference("sti", "");
        // The request runs on a new cached thread pool, and its result comes back through this
        // callback.
        new BrokerRequestTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject root = new JSONObject(result);
                    String msg = root.getString("msg");
                    String status = root.getString("status");

                    if ("Y".equals(status)) {
                        // list arrives as a string holding a JSON array, so it is parsed a second
                        // time.
                        JSONArray brokers = new JSONArray(root.getString("list"));
                        List<BrokerItem> brokerList = new ArrayList<>();
                        for (int i = 0; i < brokers.length(); i++) {
                            JSONObject entry = brokers.getJSONObject(i);

                            // Each entry holds parallel keys and values arrays, both also JSON
                            // strings, zipped by index into an insertion-ordered map; a values
                            // array shorter than keys throws JSONException, and a non-string
                            // element throws ClassCastException, which the generic catch below
                            // handles.
                            Map<String, String> kvMap = new LinkedHashMap<>();
                            JSONArray keys = new JSONArray(entry.getString("keys"));
                            JSONArray values = new JSONArray(entry.getString("values"));
                            for (int j = 0; j < keys.length(); j++) {
                                kvMap.put((String) keys.get(j), (String) values.get(j));
                            }
                            BrokerItem item = new BrokerItem(kvMap);
                            brokerList.add(item);
                        }
                        // create an Adapter
                        brokerAdapter = new BrokerAdapter(QueryAppointActivity.this, brokerList, QueryAppointActivity.this);
                        // insert all item
                        brokerAdapter.addItem(0, new BrokerItem("", getString(R.string.field_Payment_a), ""));
                        // show a Dialog
                        showBrokerDialog();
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
                    if ("TIMEOUT".hashCode()== -595928767 && result .equals("TIMEOUT")) {
                        showMessage(getString(R.string.request_error));
                    } else {
                        showMessage(getString(R.string.response_error));
                    }
                    ErrorLogger.log(e);
                }catch (Exception e) {
                    showMessage(getString(R.string.response_error));
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onError() {
                showMessage(getString(R.string.response_error));
            }
        }, sls, sti, "A").executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void onBrokerSelected(BrokerItem broker) {
        // The text shows the name, while the tag keeps the whole item for the query.
        etBroker.setText(broker.getName());
        etBroker.setTag(broker);
        // Null when the dialog was never opened or has already been dismissed by an earlier pick.
        if (brokerDialog != null) {
            brokerDialog.dismiss();
            brokerDialog = null;
        }
    }

    /**
     * Requests a banner for this screen. A non-Y status, a TYPE of N after trimming, or a
     * transport error shows nothing, and JSON errors are only logged; otherwise Img is appended to
     * the API base URL and shown along with TYPE and URL.
     */
    private void loadAttachment() {
        String sti = getPreference("sti", "");
        new BannerTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.getString("status");
                    if ("Y".equals(status)) {
                        String path = object.getString("Img");
                        String type = object.getString("TYPE");
                        String link = object.getString("URL");
                        if ("N".equals(type.trim())) {
                            return;
                        }

                        String url = ApiConfig.getBaseUrl() + path;
                        AttachmentViewer.show(QueryAppointActivity.this, url, type, link);
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onError() {

            }
        }, "F-qryATT", sti).executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void showBrokerDialog() {
        // Builds the dialog on the UI thread whichever thread delivers the broker response, and
        // stores it so onBrokerSelected can dismiss it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                brokerDialog = new MaterialDialog.Builder(QueryAppointActivity.this)
                        .title(R.string.field_select_broker)
                        .adapter(brokerAdapter, null)
                        .show();
            }
        });
    }
}
