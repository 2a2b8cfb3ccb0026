/*
 * Lets a user submit a refusal status for one transaction by picking one of six reasons and
 * optionally typing a memo. onCreate reads hawbNo, transactionId and flag from the intent, sets
 * the title from flag and shows hawbNo. Tapping the send row checks the memo, stores "N" in
 * pendingStatus and asks for confirmation. Confirming calls submitStatus, which sends the token,
 * ids, status, reason code and memo through AppointStatusTask and handles the reply. pendingStatus
 * survives recreation through instance state, so a result for request 2000 can resend it.
 */
package com.dalverix.android.forms.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.AppointStatusTask;
import com.dalverix.android.forms.api.ResponseCallback;

import java.util.HashMap;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckRefuseActivity extends BaseActivity {

    @BindView(R.id.etHawbNo)
    EditText etHawbNo;
    @BindView(R.id.etMemo)
    EditText etMemo;
    @BindView(R.id.btnStatusN)
    LinearLayout btnStatusN;
    /**
     * These hide the same-named fields in BaseActivity; the binding fills both sets with the same
     * views.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;

    private String statusCode;
    /**
     * Overwritten from the intent extras in onCreate; getStringExtra yields null for a missing
     * key.
     */
    private String hawbNo = "";
    private String transactionId = "";
    private String flag = "";

    // radio group
    @BindView(R.id.appoint_rgRefuse)
    protected RadioGroup refuseGroup;
    @BindView(R.id.appoint_rgRefuse1)
    protected RadioButton rgRefuse1;
    @BindView(R.id.appoint_rgRefuse2)
    protected RadioButton rgRefuse2;
    @BindView(R.id.appoint_rgRefuse3)
    protected RadioButton rgRefuse3;
    @BindView(R.id.appoint_rgRefuse4)
    protected RadioButton rgRefuse4;
    @BindView(R.id.appoint_rgRefuse5)
    protected RadioButton rgRefuse5;
    @BindView(R.id.appoint_rgRefuse6)
    protected RadioButton rgRefuse6;


    //for recovery
    private String pendingStatus;

    /**
     * The token ("sti") and customer id ("sa") are read from preferences on each call, empty if
     * missing. verifyType is always "N".
     */
    private void submitStatus(final String aStatus) {
        String sti = readPreference("sti", "");
        String custId = readPreference("sa", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("token", sti);
        params.put("custId", custId);
        params.put("transactionId", transactionId);
        params.put("status", aStatus);
        params.put("verifyType", "N");
        // The reason code "01" to "06" follows the checked radio button. If none is checked, no
        // "code" entry is sent at all.
        switch (refuseGroup.getCheckedRadioButtonId()) {
            case R.id.appoint_rgRefuse1:
                params.put("code", "01");
                break;
            case R.id.appoint_rgRefuse2:
                params.put("code", "02");
                break;
            case R.id.appoint_rgRefuse3:
                params.put("code", "03");
                break;
            case R.id.appoint_rgRefuse4:
                params.put("code", "04");
                break;
            case R.id.appoint_rgRefuse5:
                params.put("code", "05");
                break;
            case R.id.appoint_rgRefuse6:
                params.put("code", "06");
                break;
        }
        // The memo is sent as typed, possibly empty.
        params.put("memo", etMemo.getText().toString());
        AppointStatusTask aTask = new AppointStatusTask(this, params, new ResponseCallback() {
            @Override
            public void onResponse(String json) {
                try {
                    JSONObject result = new JSONObject(json);
                    String msg = result.getString("msg");
                    String status = result.getString("status");
                    // On "Y", a dialog shows the server message. Any button other than NEGATIVE
                    // opens QueryVerifiedActivity with CLEAR_TOP and SINGLE_TOP, which reuses an
                    // existing instance and closes the screens above it.
                    if ("Y".equals(status)) {
                        showMessageDialog(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                if (which == DialogAction.NEGATIVE) {
                                    return;
                                }

                                Intent intent = new Intent(CheckRefuseActivity.this, QueryVerifiedActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }
                        });
                    } else if ("I".equals(status)) {
                        // On "I", the dialog is dismissed and handleInvalidStatus runs. Any other
                        // status only shows msg.
                        showMessageDialog(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                handleInvalidStatus();
                            }
                        });
                    } else {
                        showMessage(msg);
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON lands here. The literal "TIMEOUT" shows the
                    // request-error text; anything else shows the response-error text.
                    switch (json) {
                        case "TIMEOUT":
                            showMessage(getString(R.string.request_error));
                            return;
                    }
                    showMessage(getString(R.string.response_error));
                }
            }

            @Override
            public void onError() {
                // A task-level failure shows the same text as an unparseable reply.
                showMessage(getString(R.string.response_error));
            }
        });
        // Each submission gets its own cached thread pool rather than AsyncTask's shared serial
        // executor.
        aTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Private, so it is separate from BaseActivity's initFields, which already ran inside
     * super.onCreate. It is called after the intent extras are read, so the field shows the passed
     * hawbNo.
     */
    private void initFields() {
        etHawbNo.setText(hawbNo);
        prepareEditText(etHawbNo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2000 with RESULT_OK resends. pendingStatus may have come back through
        // onRestoreInstanceState if the activity was recreated while waiting.
        switch (requestCode) {
            case 2000:
                if (resultCode == Activity.RESULT_OK) {
                    submitStatus(pendingStatus);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_refuse);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            hawbNo = getIntent().getStringExtra("hawbNo");
            transactionId = getIntent().getStringExtra("transactionId");
            flag = getIntent().getStringExtra("flag");
        }

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        //設置標題
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            // flag "N" selects the appointment-confirm title; any other value selects the
            // customs-extraction title.
            tvHeadTitle.setText(flag.equals("N") ? getString(R.string.action_appoint_confirm) : getString(R.string.CustomsExtraction));
            statusCode = flag.equals("N") ? "3" : "4";
        }
        initFields();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the status saved under the same key in onSaveInstanceState.
            pendingStatus = savedInstanceState.getString("update_flag");
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("update_flag", pendingStatus);
    }

    @OnClick(R.id.btnStatusN)
    public void onViewClicked(View view) {
        // block repeated taps for a short moment
        btnStatusN.setEnabled(false);
        // The button is re-enabled 500 ms later on the main thread. The memo check below
        // re-enables it at once, because no dialog follows in that case.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btnStatusN.setEnabled(true);
            }
        }, 500);
        switch (view.getId()) {
            case R.id.btnStatusN:
                // Only the sixth reason requires a memo. If the memo is empty, a notice is shown
                // and break skips the confirmation dialog.
                if (rgRefuse6.isChecked() && TextUtils.isEmpty(etMemo.getText()
                        .toString())) {
                    showMessage(getString(R.string.memo_notify));
                    btnStatusN.setEnabled(true);
                    break;
                }
                // There is no break here: control falls into default, so the confirmation dialog
                // is shown after pendingStatus is set.
                pendingStatus = "N";
            default:
                showConfirmDialog(getString(R.string.dialog_message_send), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Does not check which action fired; it submits whatever pendingStatus
                        // holds when the callback runs.
                        submitStatus(pendingStatus);
                    }
                });
                break;
        }
    }
}
