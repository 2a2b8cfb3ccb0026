/*
 * Collects payment-query criteria (a broker, a date range, a status radio and an optional order
 * number) and passes them to QueryPayActivity as intent extras. onCreate sets both dates to today
 * and the broker field to a built-in item, then starts loadBanner. loadBrokers fetches the broker
 * list only on the first tap of the broker field; the parsed items are cached in brokerAdapter and
 * shown in brokerDialog, and onBrokerSelected writes the choice into etBroker's text and tag. The
 * tag, not the text, carries the broker identifier that the query sends.
 */
package com.dalverix.android.forms.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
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

public class SearchPaymentActivity extends BaseActivity2 implements BrokerAdapter.BrokerSelectListener{

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etBroker)
    EditText etBroker;
    @BindView(R.id.etStart)
    EditText etStart;
    @BindView(R.id.etEnd)
    EditText etEnd;
    @BindView(R.id.etAppointId)
    EditText etAppointId;
    @BindView(R.id.btnBack)
    LinearLayout btnBack;
    @BindView(R.id.radio_A)
    RadioButton radioA;
    @BindView(R.id.radio_0)
    RadioButton radio0;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.btnQuery)
    LinearLayout btnQuery;

    /**
     * Set whenever the broker list dialog is shown, and cleared by onBrokerSelected after
     * dismissing it.
     */
    private MaterialDialog brokerDialog;
    /**
     * Null until the first successful broker response; after that, broker taps reuse it and send
     * no further request.
     */
    private BrokerAdapter brokerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /////////////////////////////////////////////////////////////////////////////////// layout
        setContentView(R.layout.activity_search_payment);
        ButterKnife.bind(this);

        // etBroker's tag holds the selected BrokerItem, and that tag is what btnQuery reads.
        etBroker.setTag(null);
        // Both fields use yyyy-MM-dd, the format the pickers' limits are parsed from and the one
        // btnQuery strips to yyyyMMdd.
        String today = DateUtils.format(new Date().getTime(), "yyyy-MM-dd");
        etStart.setText(today);
        etEnd.setText(today);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_SearchPayment));
        }

        etBroker.setText(getString(R.string.field_Payment_a));
        // The default item has an empty identifier and the same name as its text, matching the
        // item loadBrokers inserts at position 0, so a query can run without opening the broker
        // list.
        etBroker.setTag(new BrokerItem("", getString(R.string.field_Payment_a), ""));

        loadBanner();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.etStart, R.id.etEnd, R.id.etBroker, R.id.btnBack, R.id.btnQuery})
    public void onViewClicked(View view) {
        DatePickerDialog dpd;
        switch (view.getId()) {
            case R.id.etStart:
                dpd = createDatePicker(etStart);
                // Limiting the start picker to the current end date, and the end picker to the
                // current start date, keeps start no later than end; each picker still opens on
                // today's date.
                dpd.getDatePicker().setMaxDate(DateUtils.parse(etEnd.getText().toString().trim(), "yyyy-MM-dd"));
                dpd.setTitle("");
                dpd.show();
                break;
            case R.id.etEnd:
                dpd = createDatePicker(etEnd);
                dpd.getDatePicker().setMinDate(DateUtils.parse(etStart.getText().toString().trim(), "yyyy-MM-dd"));
                dpd.setTitle("");
                dpd.show();
                break;
            case R.id.etBroker:
                // The first tap only starts the request, and the dialog appears from the response
                // callback. Later taps rebuild the dialog on the cached adapter.
                if(brokerAdapter == null){
                    loadBrokers();
                }else{
                    brokerDialog = new MaterialDialog.Builder(this)
                            .title(R.string.field_select_broker)
                            .adapter(brokerAdapter, null)
                            .show();
                }
                break;
            case R.id.btnBack:
                this.finish();
                overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
                break;
            case R.id.btnQuery:
                // The checked radios decide the status with A first, then 1, then 0; with none
                // checked the query is refused.
                boolean isA = radioA.isChecked();
                boolean is1st = radio1.isChecked();
                boolean is0st = radio0.isChecked();
                if(!(isA || is1st || is0st)){
                    showMessage(getString(R.string.insert_ietype)); //請選擇進出口類別
                    return;
                }
                String paymentStatus = isA ? "A" : is1st ? "1" : "0";

                // Hyphens are removed, so yyyy-MM-dd becomes yyyyMMdd.
                String startDate = etStart.getText().toString().trim().replace("-", "");
                String endDate = etEnd.getText().toString().trim().replace("-", "");

                // The query needs both a non-empty broker text and a non-null tag; failing either
                // falls through to the select-broker message. The order number may be empty.
                if(!etBroker.getText().toString().trim().equals("")){
                    Intent intent = new Intent(this, QueryPayActivity.class);
                    BrokerItem broker = (BrokerItem) etBroker.getTag();
                    if (broker != null) {
                        intent.putExtra("brokerBan", broker.getBan());
                        intent.putExtra("brokerName", broker.getName());
                        intent.putExtra("paymentStatus", paymentStatus);
                        intent.putExtra("startDate", startDate);
                        intent.putExtra("endDate", endDate);
                        intent.putExtra("orderNo", etAppointId.getText().toString().trim());
                        startActivity(intent);
                        return;
                    }
                }

                showMessage(getString(R.string.field_select_broker));
                break;
        }
    }

    /**
     * The picker is seeded with today's date, and its listener writes the chosen date back into
     * the given field.
     */
    private DatePickerDialog createDatePicker(final TextView view) {
        Calendar cal = Calendar.getInstance();
        return new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, so month + 1 is written; month 0 with day
                        // 5 becomes yyyy-01-05.
                        view.setText(String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
    }

    private void loadBrokers(){
        if (!isNetworkAvailable()) {
            showMessage(getString(R.string.request_error)); //錯誤訊息
            return;
        }

        // The flag is Y when the sls preference holds any value and N when it is absent.
        String salesFlag = getPreference("sls", null) == null ? "N" : "Y";
        String token = getPreference("sti", "");
        // The task runs on a new cached thread pool created for this call.
        new BrokerRequestTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String responseMessage) {
                try {
                    JSONObject result = new JSONObject(responseMessage);
                    String msg = result.getString("msg");
                    String status = result.getString("status");

                    if ("Y".equals(status)) {
                        // Each list entry carries two JSON-array strings, keys and values, paired
                        // by index. A values array shorter than keys throws JSONException, and a
                        // non-string element throws ClassCastException, which the general handler
                        // below catches.
                        JSONArray lists = new JSONArray(result.getString("list"));
                        List<BrokerItem> items = new ArrayList<>();

                        for (int i = 0; i < lists.length(); i++) {
                            JSONObject json = lists.getJSONObject(i);
                            // LinkedHashMap keeps the keys in the order the response lists them.
                            Map<String, String> map = new LinkedHashMap<>();

                            JSONArray keys = new JSONArray(json.getString("keys"));
                            JSONArray values = new JSONArray(json.getString("values"));

                            for (int j = 0; j < keys.length(); j++) {
                                map.put((String) keys.get(j), (String) values.get(j));
                            }

                            items.add(new BrokerItem(map));
                        }

                        brokerAdapter = new BrokerAdapter(SearchPaymentActivity.this, items, SearchPaymentActivity.this);
                        // Inserted at position 0 so the default choice preset in onCreate is also
                        // the first row.
                        brokerAdapter.insertItem(0, new BrokerItem("", getString(R.string.field_Payment_a), ""));

                        showBrokerDialog();
                    } else if ("I".equals(status)) {
                        showMessageDialog(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                                dialog.dismiss();
                                backToLogin();
                            }
                        });
                    } else {
                        showMessage(msg);
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON is checked for the literal TIMEOUT, which chooses
                    // between the request-error and the response-error messages.
                    switch (responseMessage) {
                        case "TIMEOUT":
                            showMessage(getString(R.string.request_error)); //錯誤訊息
                            break;
                        default:
                            showMessage(getString(R.string.response_error)); //回應錯誤
                            break;
                    }
                    ErrorLogger.log(e);
                } catch (Exception e) {
                    showMessage(getString(R.string.response_error)); //回應錯誤
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onError() {
                showMessage(getString(R.string.response_error)); //回應錯誤
            }
        }, salesFlag, token, "A").executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void showBrokerDialog() {
        // Posting to the UI thread lets this be called from the response callback, whatever thread
        // that callback runs on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                brokerDialog = new MaterialDialog.Builder(SearchPaymentActivity.this)
                        .title(R.string.field_select_broker)
                        .adapter(brokerAdapter, null)
                        .show();
            }
        });
    }
    @Override
    public void onBrokerSelected(BrokerItem brokerItem) {
        etBroker.setText(brokerItem.getName());
        etBroker.setTag(brokerItem);
        // Dismissing and clearing the dialog here means selecting an item both fills the field and
        // closes the list.
        if (brokerDialog != null) {
            brokerDialog.dismiss();
            brokerDialog = null;
        }
    }

    /**
     * A banner failure is only logged or ignored, so the form stays usable without it.
     */
    private void loadBanner(){
        String token = getPreference("sti", "");

        new BannerTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String responseMessage) {
                try {
                    JSONObject result      = new JSONObject(responseMessage);
                    String status = result.getString("status");

                    if ("Y".equals(status)) {
                        String Img   = result.getString("Img");
                        String TYPE  = result.getString("TYPE");
                        String URL   = result.getString("URL");

                        // Any type other than N, after trimming, shows the attachment at the base
                        // URL plus Img; a missing Img, TYPE or URL key throws JSONException, which
                        // is logged.
                        if (!"N".equals(TYPE.trim())) {
                            AttachmentViewer.show(SearchPaymentActivity.this, ApiConfig.getBaseUrl() + Img, TYPE, URL);
                        }
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onError() {
            }
        }, "F-qryPAY", token).executeOnExecutor(Executors.newCachedThreadPool());
    }

}
