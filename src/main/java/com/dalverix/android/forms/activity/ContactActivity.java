/*
 * Collects a contact request and submits it, then opens an email chooser with the address and
 * subject the server returns. The user picks a contact type from a three-item list; only the first
 * type ("D") also asks for an internal/external radio choice and a broker. The broker list is
 * fetched on the first tap of the broker field, cached in brokerAdapter and shown in a dialog.
 * onBrokerSelected stores the chosen BrokerItem as the broker field's tag, and submit reads that
 * tag before running SubmitTask. SubmitTask reports back through this activity's onResponse and
 * onError.
 */
package com.dalverix.android.forms.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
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
import com.dalverix.android.forms.api.BrokerRequestTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.api.SubmitTask;
import com.dalverix.android.forms.model.BrokerItem;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ColorResolver;
import com.dalverix.android.forms.util.ErrorLogger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResponseCallback so SubmitTask can report to this activity, and BrokerSelectListener
 * so BrokerAdapter can report the tapped broker.
 */
public class ContactActivity extends BaseActivity2
        implements ResponseCallback, BrokerAdapter.BrokerSelectListener {

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etContactType)
    EditText etContactType;
    @BindView(R.id.etBroker)
    EditText etBroker;
    @BindView(R.id.Broker)
    TextInputLayout Broker;
    @BindView(R.id.radio_i)
    RadioButton radioI;
    @BindView(R.id.radio_e)
    RadioButton radioE;
    @BindView(R.id.ietype)
    LinearLayout ietype;

    /**
     * Holds "D", "S" or "P", set from the index picked in the type dialog; onCreate starts it at
     * "D" so submit always has a value to switch on.
     */
    private String contactType;
    /**
     * Stays null until a broker response with status "Y" arrives; a failed load leaves it null, so
     * the next tap on the broker field fetches again.
     */
    private BrokerAdapter brokerAdapter = null;
    /**
     * Holds whichever dialog was opened last, either the type list or the broker list, so
     * onBrokerSelected can dismiss it.
     */
    private MaterialDialog brokerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // Must follow setContentView, because the generated binding looks up every annotated view
        // in the inflated layout and throws if one is missing.
        ButterKnife.bind(this);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_callme));
        }
        // Preselects item 0 of Cantact_Arr and its code "D", with the broker field and radio group
        // visible, the same state as case 0 of the type dialog.
        etContactType.setText(getResources().getStringArray(R.array.Cantact_Arr)[0]);
        contactType = "D";
        Broker.setVisibility(View.VISIBLE);
        ietype.setVisibility(View.VISIBLE);
    }


    /**
     * The binding class wires all four views to this one method, and the view id selects the
     * action.
     */
    @OnClick({R.id.btn_back, R.id.btn_send, R.id.etContactType, R.id.etBroker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
                break;
            case R.id.btn_send:
                submit();
                break;
            case R.id.etContactType:              //type dialog
                brokerDialog = new MaterialDialog.Builder(this)
                        .title(R.string.field_select_type)
                        .items(R.array.Cantact_Arr)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog materialDialog,
                                                      View view, int which, CharSequence text) {
                                etContactType.setText(text);
                                // The list index maps to the code: 0 → "D", 1 → "S", 2 → "P"; only
                                // "D" keeps the broker field and radio group visible.
                                switch (which) {
                                    case 0:
                                        contactType = "D";
                                        Broker.setVisibility(View.VISIBLE);
                                        ietype.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        contactType = "S";
                                        Broker.setVisibility(View.GONE);
                                        ietype.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        contactType = "P";
                                        Broker.setVisibility(View.GONE);
                                        ietype.setVisibility(View.GONE);
                                        break;
                                }
                            }
                        })
                        .show();
                break;
            case R.id.etBroker:               //broker dialog
                // The first tap fetches the list, and the response handler opens the dialog; later
                // taps reuse the cached adapter with no network call.
                if (brokerAdapter == null) {
                    loadBrokers();
                } else {
                    showBrokerDialog();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Sends an ACTION_SEND intent typed message/rfc822 through a chooser with request code 1201;
     * if no app can take it, a message is shown instead of crashing.
     */
    private void sendEmail(String email, String title, String content) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL  , new String[]{email});
        i.putExtra(Intent.EXTRA_SUBJECT, title);
        i.putExtra(Intent.EXTRA_TEXT   , content);
        try {
            startActivityForResult(Intent.createChooser(i, "Send mail..."), 1201);
        } catch (ActivityNotFoundException ex) {
            ColorResolver.showMessage(this, "There are no email clients installed.");
        }
    }

    /**
     * Checks for a network first; for "D" it also requires a radio choice and a selected broker,
     * while "S" and "P" submit empty brokerBan and ieType.
     */
    private void submit() {
        if(!isNetworkConnected()){
            showMessage(getString(R.string.request_error));
            return;
        }
        if (contactType.isEmpty()) {
            showMessage(getString(R.string.field_select_type));
            return;
        }

        String brokerBan = "";
        String ieType = "";
        switch (contactType) {
            case "D":
                boolean isInternal = radioI.isChecked();
                boolean isExternal = radioE.isChecked();
                if (!isInternal && !isExternal) {
                    showMessage(getString(R.string.insert_ietype));
                    return;
                }

                // Only onBrokerSelected sets this tag, so null means no broker has been picked
                // yet.
                BrokerItem broker = (BrokerItem) etBroker.getTag();
                if (broker != null) {
                    brokerBan = broker.getBan();
                } else {
                    showMessage(getString(R.string.field_select_broker));
                    return;
                }
                // The internal radio maps to "I", otherwise "E"; the check above guarantees one of
                // them is checked.
                if(isInternal) {
                    ieType = "I";
                }else {
                    ieType = "E";
                }

                break;
        }

        String sti = getPreference("sti", "");

        // This activity is passed both as context and as callback, so the result arrives in
        // onResponse or onError below.
        SubmitTask task = new SubmitTask(this, this, contactType, brokerBan, ieType, sti);
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void loadBrokers() {
        if(!isNetworkConnected()){
            showMessage(getString(R.string.request_error));
            return;
        }
        // salesFlag is "Y" only when an "sls" preference exists.
        String salesFlag = (getPreference("sls", null) == null) ? "N":"Y";
        String sti = getPreference("sti", "");

        // The last argument is "A" here, where CustomsVerifiedActivity passes "R" to the same
        // task.
        BrokerRequestTask task = new BrokerRequestTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String result) {
                try {
                    // Expects "msg" and "status" at the top level; a missing key throws
                    // JSONException and falls into the catch below.
                    JSONObject jo = new JSONObject(result);
                    String msg = jo.getString("msg");
                    String status = jo.getString("status");

                    if ("Y".equals(status)) {
                        // "list" is a string holding a JSON array, so it is parsed a second time.
                        JSONArray ja = new JSONArray(jo.getString("list"));
                        List<BrokerItem> taxList = new ArrayList<>();
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jObj = ja.getJSONObject(i);
                            Map<String, String> map = new LinkedHashMap<>();

                            JSONArray keys = new JSONArray(jObj.getString("keys"));
                            JSONArray values = new JSONArray(jObj.getString("values"));
                            // Pairs the "keys" and "values" arrays by index: keys ["a","b"] with
                            // values ["1","2"] give {a=1, b=2}, and LinkedHashMap keeps that
                            // order.
                            for(int k = 0; k < keys.length() ; k++){
                                map.put((String) keys.get(k), (String) values.get(k));
                            }
                            taxList.add(new BrokerItem(map));
                        }
                        brokerAdapter = new BrokerAdapter(ContactActivity.this, taxList, ContactActivity.this);
                        // showBrokerDialog posts the dialog to the UI thread, so it can be called
                        // from this callback.
                        showBrokerDialog();
                    } else if("I".equals(status)){
                        showAlert(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                // Dismisses the alert first, then hands control to
                                // onInfoDismissed.
                                onInfoDismissed();
                            }
                        });
                    }else{
                        showMessage(msg);
                    }
                } catch (JSONException e) {
                    // A result of exactly "TIMEOUT" shows request_error; any other parse failure
                    // shows response_error.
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
                // A failed request shows response_error and, unlike a parse failure, logs nothing.
                showMessage(getString(R.string.response_error));
            }
        }, salesFlag, sti, "A");
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Builds a new dialog each time over the cached adapter and stores it in brokerDialog so the
     * selection callback can close it.
     */
    private void showBrokerDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                brokerDialog = new MaterialDialog.Builder(ContactActivity.this)
                        .title(R.string.field_select_broker)
                        .adapter(brokerAdapter, null)
                        .show();
            }
        });
    }

    // called from BrokerAdapter
    @Override
    public void onBrokerSelected(BrokerItem broker) {
        etBroker.setText(broker.getName());
        // The tag keeps the whole BrokerItem, and submit reads its ban from it.
        etBroker.setTag(broker);
        if (brokerDialog != null) {
            brokerDialog.dismiss();
            // Cleared after dismissing so a repeated callback does not dismiss an already closed
            // dialog.
            brokerDialog = null;
        }
    }

    /**
     * Handles the SubmitTask result: status "Y" opens the email chooser with the returned "eMail"
     * and "subject" and an empty body, "I" shows an alert, and any other status shows "msg".
     */
    @Override
    public void onResponse(String result) {
        try {
            JSONObject jo = new JSONObject(result);
            String status = jo.getString("status");
            if ("Y".equals(status)) {
                sendEmail(jo.getString("eMail"), jo.getString("subject"), "");
            } else if("I".equals(status)){
                showAlert(jo.getString("msg"), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        onInfoDismissed();
                    }
                });
            }else{
                showMessage(jo.getString("msg"));
            }
        } catch (JSONException e) {
            // Same TIMEOUT check as in loadBrokers, but there is no general catch here, so only
            // JSON errors are handled.
            if("TIMEOUT".equals(result)){
                showMessage(getString(R.string.request_error));
            } else {
                showMessage(getString(R.string.response_error));
            }
            ErrorLogger.log(e);
        }
    }

    @Override
    public void onError() {
        showMessage(getString(R.string.response_error));
    }
}
