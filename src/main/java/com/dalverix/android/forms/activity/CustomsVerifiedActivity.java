/*
 * Query form for a date range, an internal/external type, a broker and optional declaration and
 * waybill numbers. It hands these to QueryVerifiedActivity as intent extras. The date fields
 * default to the last 30 days, and each picker is bounded by the other field's date. The broker
 * field starts on a default item, so a query works without choosing one. The broker list is
 * fetched on the first tap, with that default item inserted first. The launching intent's "flag"
 * extra picks the title and is passed through.
 */
package com.dalverix.android.forms.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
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
 * Implements BrokerSelectListener so BrokerAdapter can report the tapped broker.
 */
public class CustomsVerifiedActivity extends BaseActivity2 implements BrokerAdapter.BrokerSelectListener {

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.radio_i)
    RadioButton radioI;
    @BindView(R.id.radio_e)
    RadioButton radioE;
    @BindView(R.id.etStart)
    EditText etStart;
    @BindView(R.id.etEnd)
    EditText etEnd;
    @BindView(R.id.etDeclNo)
    EditText etDeclNo;
    @BindView(R.id.etBroker)
    EditText etBroker;
    @BindView(R.id.etMawbNo)
    EditText etMawbNo;
    @BindView(R.id.etHawbNo)
    EditText etHawbNo;

    /**
     * Null until a broker response with status "Y" arrives; a failed load leaves it null, so the
     * next tap fetches again.
     */
    private BrokerAdapter brokerAdapter;
    private MaterialDialog brokerDialog;
    /**
     * Replaced in onCreate by the intent's "flag" extra; it chooses the title and is passed on to
     * QueryVerifiedActivity.
     */
    private String flag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customs_verified);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            flag = getIntent().getStringExtra("flag");
        }

        etBroker.setTag(null);

        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN);
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        etEnd.setText(sdf.format(c.getTime()));  //end date : today
        // Calendar.add rolls across month and year boundaries, so the start date is always 30
        // calendar days before today.
        c.add(Calendar.DAY_OF_YEAR, -30); //start date : 30 days before
        etStart.setText(sdf.format(c.getTime()));

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            // Flag "N" selects the action_real_appoint_confirm title; any other value selects
            // CustomsExtraction.
            tvHeadTitle.setText(getString(flag.equals("N")? R.string.action_real_appoint_confirm: R.string.CustomsExtraction));
        }
        etBroker.setText(getString(R.string.field_Payment_a));
        // Presets a default BrokerItem as both text and tag, so btnQuery finds a non-empty broker
        // without the user opening the dialog.
        etBroker.setTag(new BrokerItem("",getString(R.string.field_Payment_a),""));
    }

    private void onStartDatePicked(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, so 1 is added: month 0 with day 5 formats as "-01-05"
        // after the year.
        String startDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, (month+1), day);
        etStart.setText(startDate);

        if("pbkis".equals("dev")) {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN);

            try {
                c.setTime(sdf.parse(startDate));
                c.add(Calendar.DAY_OF_YEAR, +7);
                etEnd.setText(sdf.format(c.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void onEndDatePicked(DatePicker datePicker, int year, int month, int day) {
        String endDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, (month+1), day);
        etEnd.setText(endDate);

        if("pbkis".equals("dev")) {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN);

            try {
                c.setTime(sdf.parse(endDate));
                c.add(Calendar.DAY_OF_YEAR, -7);
                etStart.setText(sdf.format(c.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same fetch and parsing as in ContactActivity, but it passes "R" and adds the default item to
     * the list.
     */
    private void loadBrokers() {
        if(!isNetworkConnected()){
            showMessage(getString(R.string.request_error));
            return;
        }
        String salesFlag = (getPreference("sls", null) == null) ? "N":"Y";
        String sti = getPreference("sti", "");

        BrokerRequestTask task = new BrokerRequestTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String msg = jo.getString("msg");
                    String status = jo.getString("status");

                    if ("Y".equals(status)) {
                        JSONArray ja = new JSONArray(jo.getString("list"));
                        List<BrokerItem> taxList = new ArrayList<>();
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jObj = ja.getJSONObject(i);
                            Map<String, String> map = new LinkedHashMap<>();

                            JSONArray keys = new JSONArray(jObj.getString("keys"));
                            JSONArray values = new JSONArray(jObj.getString("values"));
                            for(int k = 0; k < keys.length() ; k++){
                                map.put((String) keys.get(k), (String) values.get(k));
                            }
                            taxList.add(new BrokerItem(map));
                        }
                        brokerAdapter = new BrokerAdapter(CustomsVerifiedActivity.this, taxList, CustomsVerifiedActivity.this);
                        // Puts the default item back at position 0, so the user can return to it
                        // after choosing a real broker.
                        brokerAdapter.addItem(0, new BrokerItem("", CustomsVerifiedActivity.this.getString(R.string.field_Payment_a),""));
                        showBrokerDialog();
                    } else if("I".equals(status)){
                        showAlert(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                onInfoDismissed();
                            }
                        });
                    }else{
                        showMessage(msg);
                    }
                } catch (JSONException e) {
                    if("TIMEOUT".equals(result)){
                        showMessage(getString(R.string.request_error));
                    } else {
                        showMessage(getString(R.string.response_error));
                    }
                    ErrorLogger.log(e);
                } catch (Exception e){
                    showMessage(getString(R.string.response_error));
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onError() {
                showMessage(getString(R.string.response_error));
            }
        }, salesFlag, sti, "R");
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void showBrokerDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stored so onBrokerSelected can dismiss the dialog once an item is tapped.
                brokerDialog = new MaterialDialog.Builder(CustomsVerifiedActivity.this)
                        .title(R.string.field_select_broker)
                        .adapter(brokerAdapter, null)
                        .show();
            }
        });
    }

    @Override
    public void onBrokerSelected(BrokerItem broker) {
        etBroker.setText(broker.getName());
        etBroker.setTag(broker);
        if (brokerDialog != null) {
            brokerDialog.dismiss();
            brokerDialog = null;
        }
    }

    /**
     * The two date cases assign datePickerDialog and break to the shared show at the end; every
     * other case returns, so the dialog is only used after it has been assigned.
     */
    @OnClick({R.id.etStart, R.id.etEnd, R.id.btnQuery, R.id.btnBack, R.id.etBroker})
    public void onViewClicked(View view) {
        String msg = "";
        // Each picker opens on today's date, whatever the field currently shows.
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog;
        switch (view.getId()) {
            case R.id.etStart:
                datePickerDialog = new DatePickerDialog(this,
                        (datePicker, year, month, day) -> onStartDatePicked(datePicker, year, month, day),
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // Caps the start picker at the end field's date, so the start cannot come after
                // the end.
                datePickerDialog.getDatePicker().setMaxDate(DateUtils.parse(etEnd.getText().toString().trim(), "yyyy-MM-dd"));
                break;
            case R.id.etEnd:
                datePickerDialog = new DatePickerDialog(this,
                        (datePicker, year, month, day) -> onEndDatePicked(datePicker, year, month, day),
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // Keeps the end picker from going before the start field's date.
                datePickerDialog.getDatePicker().setMinDate(DateUtils.parse(etStart.getText().toString().trim(), "yyyy-MM-dd"));
                break;
            case R.id.btnQuery:
                if(!isNetworkConnected()){
                    msg = getString(R.string.network_error);
                    showMessage(msg);
                    return;
                }
                boolean isInternal = radioI.isChecked();
                boolean isExternal = radioE.isChecked();
                String ieType = "";
                if (!isInternal && !isExternal) {
                    msg = getString(R.string.insert_ietype);
                    showMessage(msg);
                    return;
                } else {
                    ieType = isInternal ? "I" : "E";
                }

                // Strips the dashes, so "yyyy-MM-dd" text is sent as eight digits, yyyyMMdd.
                String startDate = etStart.getText().toString().trim().replace("-", "");
                String endDate = etEnd.getText().toString().trim().replace("-", "");

                // The declaration number is optional: an empty field passes, and a filled one must
                // satisfy isValidDeclNo, otherwise declNo_notify is shown.
                if(TextUtils.isEmpty(etDeclNo.getText().toString().trim())
                        || isValidDeclNo(etDeclNo.getText().toString().trim())) {

                    // Both the broker text and the tag must be present; if either is missing, the
                    // user is asked to select a broker.
                    if(!etBroker.getText().toString().trim().equals("")) {
                        Intent i = new Intent(this, QueryVerifiedActivity.class);
                        BrokerItem broker = (BrokerItem) etBroker.getTag();
                        if(broker != null) {
                            i.putExtra("brokerBan", broker.getBan());
                            i.putExtra("ieType", ieType);
                            i.putExtra("startDate", startDate);
                            i.putExtra("endDate", endDate);
                            i.putExtra("declNo", etDeclNo.getText().toString().trim());
                            i.putExtra("mawbNo", etMawbNo.getText().toString().trim());
                            i.putExtra("hawbNo", etHawbNo.getText().toString().trim());
                            i.putExtra("flag", flag);
                            startActivity(i);
                            return;
                        }else{
                            msg = getString(R.string.field_select_broker);
                        }
                    }else{
                        msg = getString(R.string.field_select_broker);
                    }
                }else {
                    msg = getString(R.string.declNo_notify);
                }
                // Reached only when validation fails; a successful query returns right after
                // starting the next activity.
                showMessage(msg);
                return;

            case R.id.btnBack:
                finish();
                overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
                return;
            case R.id.etBroker:           //broker dialog
                // The first tap loads the list; later taps build the dialog directly here instead
                // of through showBrokerDialog.
                if (brokerAdapter == null) {
                    loadBrokers();
                } else {
                    brokerDialog = new MaterialDialog.Builder(this)
                            .title(R.string.field_select_broker)
                            .adapter(brokerAdapter, null)
                            .show();
                }
                return;
            default:
                return;
        }

        // Shared tail for the two date cases: it clears the title and shows the picker.
        datePickerDialog.setTitle("");
        datePickerDialog.show();
    }

}
