package com.dalverix.android.forms.ui.activity.customs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalverix.android.forms.databinding.ActivityCustomsMultipleConfirmBinding;
import com.dalverix.android.forms.network.dataModule.RequestCustomsVerifiedData;
import com.dalverix.android.forms.network.dataModule.RequestUpdateCustomsVerifiedData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustoms;
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.dalverix.android.forms.util.EzwayConstant;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ixravio.ComponentSetType;
import ixravio.CustomsConfirmAction;
import ixravio.CustomsConfirmBinding;
import ixravio.CustomsConfirmClickListener;
import ixravio.CustomsQueryListType;
import ixravio.HttpApi;
import ixravio.ResponseCallback;
import ixravio.StringIds2;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Several customs items answered at once (activity_customs_multiple_confirm). CustomsMultipleActivity
 * opens it with the selection under the "data" extra: "type" (true to confirm, false to reject) and
 * the house numbers of the imported ("imPort") and exported ("exPort") items. A confirmation takes
 * the identity checks of one item's (CustomsConfirmActivity): the device check (ActivityCallback
 * kind 1), the verify type's route (ActivityResultHandler type 1), the "R" announcement (request
 * 1026) and the telecom mobile-ID check (CustomsConfirmAction kind 0), the biometric unlock; then
 * every selected item goes out in one answer. A rejection goes on to CustomsMultipleConfirmNoActivity.
 */
public final class CustomsMultipleConfirmActivity extends CustomsBaseActivity {
    public static final int passkeyManager = 0;
    public static final int DEFAULT_VALUE = 0;

    public CustomsConfirmBinding binding;
    /** The selection is to be confirmed (else rejected). */
    public boolean isConfirmYes;
    /** The import and the export list are folded. */
    public boolean isPending = true;
    public boolean isActive = true;
    /** The selected items, as the customs list keeps them ("queryCustomsVerified"). */
    public final List<ResponseQueryCustoms> selected = new ArrayList<>();
    /** The item the device check names: the first one selected. */
    public String savedTransactionId = "";
    /** The device check's answer. */
    public String transactionId = "";
    public final Lazy<String> verifyType = LazyKt.lazy(() -> (String) new CustomsConfirmAction(this, 4).invoke());
    /** The verify type the answer goes out under once the biometric unlock answers. */
    private String pendingVerifyType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomsMultipleConfirmBinding b = ActivityCustomsMultipleConfirmBinding.inflate(getLayoutInflater());
        binding = new CustomsConfirmBinding(b);
        setContentView(b.getRoot());
        Bundle data = getIntent().getBundleExtra("data");
        isConfirmYes = data != null && data.getBoolean("type");
        List<String> imPort = data == null ? null : data.getStringArrayList("imPort");
        List<String> exPort = data == null ? null : data.getStringArrayList("exPort");
        imPort = imPort == null ? new ArrayList<>() : imPort;
        exPort = exPort == null ? new ArrayList<>() : exPort;
        binding.firstHawbNoView.setText(String.join("\n", imPort));
        binding.firstCountView.setText(String.valueOf(imPort.size()));
        binding.secondHawbNoView.setText(String.join("\n", exPort));
        binding.secondCountView.setText(String.valueOf(exPort.size()));
        binding.firstHawbNoView.setVisibility(View.GONE);
        binding.secondHawbNoView.setVisibility(View.GONE);
        String cached = getSecureValue("queryCustomsVerified", "");
        if (!cached.isEmpty()) {
            for (ResponseQueryCustoms item : (List<ResponseQueryCustoms>) new Gson().fromJson(cached, new CustomsQueryListType().getType())) {
                if (item.getHawbNo() != null && (imPort.contains(item.getHawbNo()) || exPort.contains(item.getHawbNo()))) {
                    selected.add(item);
                }
            }
        }
        savedTransactionId = selected.isEmpty() || selected.get(0).getTransactionId() == null ? "" : selected.get(0).getTransactionId();
        b.confirmBack.setOnClickListener(new CustomsConfirmClickListener(this, 0));
        b.btnCustomsCancel.setOnClickListener(new CustomsConfirmClickListener(this, 1));
        b.btnConfirm.setOnClickListener(new CustomsConfirmClickListener(this, 2));
        b.btnImportHawbNoAmount.setOnClickListener(new CustomsConfirmClickListener(this, 4));
        b.btnExportHawbNoAmount.setOnClickListener(new CustomsConfirmClickListener(this, 5));
        b.messageOk.setOnClickListener(new CustomsConfirmClickListener(this, 6));
    }

    /** After the NHI check that held the answer back, the answer button is pressed again (kind 1). */
    public void jToRegister(int kind) {
        new CustomsConfirmAction(this, kind).invoke();
    }

    /** On the device the user verified, runVerification; on another one the telecom check first. */
    public void startVerification(String verifyType, boolean knownDevice) {
        if (knownDevice) {
            runVerification(verifyType);
        } else {
            new CustomsConfirmAction(this, 0).invoke();
        }
    }

    /**
     * The last step: the biometric unlock when the user has it on (BiometricVerifyActivity, request
     * 1043), then the answer goes out under verifyType, or the user's own when it is empty.
     */
    public void runVerification(String verifyType) {
        pendingVerifyType = verifyType.isEmpty() ? this.verifyType.getValue() : verifyType;
        if (isBioStateEnabled()) {
            startActivityForResult(new Intent(this, BiometricVerifyActivity.class), 1043);
        } else {
            submitVerifiedData(pendingVerifyType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1043 && resultCode == RESULT_OK) {
            submitVerifiedData(pendingVerifyType);
        } else if (requestCode == EzwayConstant.REQUEST_PUBLISH && resultCode == RESULT_OK) {
            new CustomsConfirmAction(this, 0).invoke();
        }
    }

    /**
     * Confirms every selected item (ezway/v6/realname/verify/verify-dtl, code 00); the answer is
     * handled by ResponseCallback type 5, which resends it with a renewed token.
     */
    public void submitVerifiedData(String verifyType) {
        List<RequestCustomsVerifiedData> items = new ArrayList<>();
        for (ResponseQueryCustoms item : selected) {
            items.add(new RequestCustomsVerifiedData(item.getTransactionId(), item.getDeclType() == null ? "" : item.getDeclType(), "00", "", verifyType));
        }
        String ip = ComponentSetType.getLocalIpAddress(getApplication());
        Map<String, Object> params = new RequestUpdateCustomsVerifiedData(null, getSecureValue("account", ""),
                android.os.Build.DEVICE == null ? "" : android.os.Build.DEVICE, android.os.Build.MODEL == null ? "" : android.os.Build.MODEL,
                ip == null ? "" : ip, DeviceUtil2.getUuid(this), items).toMap();
        showLoadingMessage(this, getString(StringIds2.loading));
        HttpApi.sendRequest(getSecureValue("loginToken", ""), null, null,
                "https://service.example/APECCS/ezway/v6/realname/verify/verify-dtl", "POST", params,
                new ResponseCallback(this, verifyType, 5), 6);
    }
}
