/*
 * Shows the fields of one mask record passed in the launching Intent, and when the record's code
 * is "0" offers a button that opens the external shipment page prefilled from that record.
 * onCreate leaves at once if the "HttpEmaskInfoResponse" extra is missing. Otherwise
 * populateFields stores the record in info, which onButtonClick later reads, so the button handler
 * depends on populateFields having run.
 */
package com.dalverix.android.forms.activity.emask;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.BaseActivity;
import com.dalverix.android.forms.api.model.EmaskInfo;
import com.dalverix.android.forms.util.ErrorLogger;

import java.util.Timer;
import java.util.TimerTask;

public class EmaskQueryDetailActivity extends BaseActivity {

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.emask_query_detail_permit_no)
    TextView fieldPermitNo;
    @BindView(R.id.emask_query_detail_desc)
    TextView fieldPermitDesc;
    @BindView(R.id.emask_query_detail_application_name)
    TextView fieldApplicationName;
    @BindView(R.id.emask_query_detail_application_id)
    TextView fieldApplicationId;
    @BindView(R.id.emask_query_detail_application_tel)
    TextView fieldApplicationTel;
    @BindView(R.id.emask_query_detail_consignee_name)
    TextView fieldConsigneeName;
    @BindView(R.id.emask_query_detail_consignee_id)
    TextView fieldConsigneeId;
    @BindView(R.id.emask_query_detail_destination_country)
    TextView fieldDestinationCountry;
    @BindView(R.id.emask_query_detail_destination_address)
    TextView fieldDestinationAddress;
    @BindView(R.id.emask_query_detail_ccc_code)
    TextView fieldCccCode;
    @BindView(R.id.emask_query_detail_qty)
    TextView fieldQty;
    @BindView(R.id.emask_query_detail_qty_unit)
    TextView fieldQtyUnit;
    @BindView(R.id.emask_query_detail_amount)
    TextView fieldAmout;
    @BindView(R.id.emask_query_detail_permit_expired_date)
    TextView fieldPermitExpiredDate;

    @BindView(R.id.register_detail_btnNextStep)
    Button btnNext;

    /**
     * Set only by populateFields; null until then.
     */
    private EmaskInfo info;

    /**
     * The Timer thread resets this flag, so volatile makes the reset visible to the UI thread.
     */
    private volatile boolean clickLocked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emask_query_detail);
        ButterKnife.bind(this);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            ab.setDisplayShowTitleEnabled(false);

            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_mask_search));
        }

        Intent intent = getIntent();
        // A null intent and an absent extra both take the else branch. super.onBackPressed ends
        // the screen without filling any field.
        if (intent != null && intent.getParcelableExtra("HttpEmaskInfoResponse") != null) {
            populateFields(intent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void populateFields(Intent intent) {
        info = intent.getParcelableExtra("HttpEmaskInfoResponse");

        fieldPermitNo.setText(info.permitNo);
        fieldPermitDesc.setText(info.desc);
        fieldApplicationName.setText(info.applicationName);
        fieldApplicationId.setText(info.applicationId);
        fieldApplicationTel.setText(info.applicationTel);
        fieldConsigneeName.setText(info.consigneeName);
        fieldConsigneeId.setText(info.consigneeId);
        fieldDestinationCountry.setText(info.destinationCountry);
        fieldDestinationAddress.setText(info.destinationAddress);
        fieldCccCode.setText(info.cccCode);
        // qty and amount are converted with String.valueOf before display. The same conversion
        // feeds customQty and customPriceTWD in onButtonClick.
        fieldQty.setText(String.valueOf(info.qty));
        fieldQtyUnit.setText(info.qtyUnit);
        fieldAmout.setText(String.valueOf(info.amount));
        fieldPermitExpiredDate.setText(info.permitExpiredDate);

        // Only code "0" makes the button visible; for any other code it keeps the layout's
        // visibility, while every field is still filled.
        if ("0".equals(info.code)) {
            btnNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends more query fields than the list screen's version. Shipper and consignee details come
     * from info, and three address or phone parameters are sent as empty strings. Repeat taps
     * within 2000 ms are dropped by clickLocked, and unlike the list screen nothing is recorded
     * for a later report.
     */
    @OnClick(R.id.register_detail_btnNextStep)
    protected void onButtonClick() {

        if (!clickLocked) {
            clickLocked = true;

            // Open DHL Mask Shipment URL
            String urlString = Uri.parse(String.format("%s711/inputInfo", "https://cship.dhl.com/MaskShip/")).buildUpon()
                    .appendQueryParameter("ShipmentType", "P")
                    .appendQueryParameter("shipper_name", info.applicationName)
                    .appendQueryParameter("shipper_id", info.applicationId)
                    .appendQueryParameter("shipper_address", "")
                    .appendQueryParameter("shipper_address_ch", "")
                    .appendQueryParameter("shipper_phone", info.applicationTel)
                    .appendQueryParameter("consignee_name", info.consigneeName)
                    .appendQueryParameter("consignee_address", info.destinationAddress)
                    .appendQueryParameter("consignee_country_code", info.destinationCountry)
                    .appendQueryParameter("consignee_phone", "")
                    .appendQueryParameter("customItem", "Mask " + info.permitNo)
                    .appendQueryParameter("customQty", String.valueOf(info.qty))
                    .appendQueryParameter("customPriceTWD", String.valueOf(info.amount))
                    .build()
                    .toString();
            ErrorLogger.log("urlString: " + urlString);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
            // A one-shot Timer clears the lock after 2000 ms and cancels itself so its thread
            // ends.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    clickLocked = false;
                    timer.cancel();
                }
            }, 2000);
        }
    }
}
