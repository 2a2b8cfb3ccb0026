/*
 * Shows one appointment record read-only. onCreate reads six string extras from the launching
 * intent into fields. populateFields copies them into the bound text fields, turning the
 * one-letter status code into a localized label, and then passes each field to disableInput. The
 * two buttons open either an edit screen or a document viewer for the same transaction id.
 * ButterKnife.bind must run right after setContentView, because every later step reads the bound
 * views.
 */
package com.dalverix.android.forms.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.parents.BaseActivity2;

public class AppointChkActivity extends BaseActivity2 {

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etStart)
    EditText etStart;
    @BindView(R.id.etProcessStatus)
    EditText etProcessStatus;
    @BindView(R.id.etHawbNo)
    EditText etHawbNo;
    @BindView(R.id.etTransactionId)
    EditText etTransactionId;
    @BindView(R.id.etBroker)
    EditText etBroker;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.btnEditAtt)
    LinearLayout btnEditAtt;
    @BindView(R.id.IVline)
    View IVline;

    /**
     * These empty defaults are replaced by null whenever the launching intent lacks the matching
     * key, since getStringExtra returns null for a missing extra.
     */
    private String startDate = "", processStatus = "", hawbNo = "", transactionId = "",
            brokerName = "", note = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_chk);
        ButterKnife.bind(this);

        //set up toolbar
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_preview_search));
        }

        // Keys must match the sender's exactly, and the transaction id key is capitalized, unlike
        // the other five.
        if (getIntent() != null) {
            startDate = getIntent().getStringExtra("startDate");
            processStatus = getIntent().getStringExtra("processStatus");
            hawbNo = getIntent().getStringExtra("hawbNo");
            transactionId = getIntent().getStringExtra("TransactionId");
            brokerName = getIntent().getStringExtra("brokerName");
            note = getIntent().getStringExtra("note");
        }
        populateFields();
    }

    private void populateFields() {
        etStart.setText(startDate);
        // Resolving the label here can also hide the edit button and its separator line, as a side
        // effect of getStatusText.
        etProcessStatus.setText(getStatusText(processStatus));
        etHawbNo.setText(hawbNo);
        etTransactionId.setText(transactionId);
        etBroker.setText(brokerName);
        etNote.setText(note);
        disableInput(etStart);
        disableInput(etProcessStatus);
        disableInput(etHawbNo);
        disableInput(etTransactionId);
        disableInput(etBroker);
        disableInput(etNote);
    }

    /**
     * Maps a status code to a string resource and returns its text, so "R" returns the text of
     * query_status_r. Any other code, null included, returns an empty string, because equals is
     * called on the literal. Only "F" also hides btnEditAtt and IVline, which leaves no visible
     * edit button for a record in that state.
     */
    private String getStatusText(String status) {
        int statusId;
        if ("F".equals(status)) {
            btnEditAtt.setVisibility(View.GONE);
            IVline.setVisibility(View.GONE);
            statusId = R.string.query_status_f;
        } else if ("R".equals(status)) {
            statusId = R.string.query_status_r;
        } else if ("C".equals(status)) {
            statusId = R.string.query_status_c;
        } else if ("Y".equals(status)) {
            statusId = R.string.query_status_y;
        } else if ("T".equals(status)) {
            statusId = R.string.query_status_t;
        } else if ("X".equals(status)) {
            statusId = R.string.query_status_x;
        } else {
            return "";
        }
        return getString(statusId);
    }

    @OnClick({R.id.btnEditAtt, R.id.btnChkAtt})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnEditAtt:
                intent = new Intent(getApplicationContext(), UpdAppointActivity.class);
                intent.putExtra("TransactionId", transactionId);
                // The editor also gets a flag that is true only when the broker name equals the
                // fixed string checked here.
                intent.putExtra("UpsThemeApplied", brokerName.equals("UPS"));
                break;
            case R.id.btnChkAtt:
                intent = new Intent(getApplicationContext(), GetPDFActivity.class);
                // The viewer receives the same transaction id, but under a different extra key
                // than the editor uses.
                intent.putExtra("att.trans", transactionId);
                break;
            default:
                // Any other view id returns before startActivity, so intent is never used
                // unassigned.
                return;
        }
        startActivity(intent);
        // The slide animation is applied right after the new screen is started.
        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
    }
}
