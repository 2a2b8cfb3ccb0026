package com.dalverix.android.forms.ui.activity.customs;

import android.graphics.Color;
import android.os.Bundle;

import com.dalverix.android.forms.databinding.ActivityCustomsConfirmAuthBinding;
import com.dalverix.android.forms.databinding.ActivityCustomsConfirmBinding;
import com.dalverix.android.forms.network.dataModule.RequesTaxpdfAddr;
import com.dalverix.android.forms.network.dataModule.RequestCustomsVerifiedData;
import com.dalverix.android.forms.network.dataModule.RequestTaxDetail;
import com.dalverix.android.forms.network.dataModule.RequestUpdateCustomsVerifiedData;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.dalverix.android.forms.util.EzwayConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ixravio.ActivityResponseCallback;
import ixravio.ConfirmResponseCallback;
import ixravio.CustomsConfirmAction2;
import ixravio.CustomsConfirmAction3;
import ixravio.CustomsConfirmAltBinding;
import ixravio.CustomsConfirmBinding;
import ixravio.CustomsConfirmClickListener2;
import ixravio.CustomsResponseCallback;
import ixravio.HttpApi;
import ixravio.LayoutIds;
import ixravio.ListInvoker;
import ixravio.ResponseCallback;
import ixravio.ShapeOwner;
import ixravio.StringIds2;
import ixravio.TaxDetailAdapter;
import ixravio.TaxDetailItemCallback;
import ixravio.ComponentSetType;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One customs item to confirm (activity_customs_confirm, or activity_customs_confirm_auth for an
 * item a broker holds an authorisation document for). It opens with the ids CustomsActivity hands
 * on (transactionId, authorizeDocTransactionId, declType), shows the item's detail from the server
 * and sends the user's answer: a confirmation here, a rejection through CustomsConfirmNoActivity.
 */
public final class CustomsConfirmActivity extends CustomsBaseActivity {
    public static final int initialFlag = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_STATE = 0;

    /** The layout in use: one of the two is null. */
    public CustomsConfirmBinding confirmBinding;
    public CustomsConfirmAltBinding authBinding;

    /** The item shown (its transaction id), and what its detail says of it. */
    public String customsDeclNo = "";
    public String mawbNo;
    public String pendingTitle;
    public String pendingContent;
    public String pendingNote = "";
    public String pendingTransactionId;
    public String pendingMessage;
    public List taxItems;
    /** The device check's answer for this confirmation. */
    public String transactionId = "";
    /** True while the goods list is folded. */
    public boolean hasPendingResult = true;
    /** The detail is asked again on resume, unless a screen about this item was opened from here. */
    public boolean shouldRefresh = true;

    public final Lazy<String> authorizeDocTransactionId = LazyKt.lazy(() -> (String) new CustomsConfirmAction2(this, 0).invoke());
    private final Lazy<String> declTypeLazy = LazyKt.lazy(() -> (String) new CustomsConfirmAction2(this, 1).invoke());
    public final Lazy<String> verifyTypeLazy = LazyKt.lazy(() -> (String) new CustomsConfirmAction2(this, 11).invoke());

    public String getDeclType() {
        return declTypeLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("transactionId");
        customsDeclNo = id == null ? "" : id;
        if (authorizeDocTransactionId.getValue().isEmpty()) {
            ActivityCustomsConfirmBinding b = ActivityCustomsConfirmBinding.inflate(getLayoutInflater());
            confirmBinding = new CustomsConfirmBinding(b);
            setContentView(b.getRoot());
            b.customsConfirmBack.setOnClickListener(new CustomsConfirmClickListener2(this, 0));
            b.btnQueryEnd.setOnClickListener(new CustomsConfirmClickListener2(this, 2));
            b.btnGoodsItem.setOnClickListener(new CustomsConfirmClickListener2(this, 3));
            b.btnConfirmYes.setOnClickListener(new CustomsConfirmClickListener2(this, 5));
            b.btnConfirmNo.setOnClickListener(new CustomsConfirmClickListener2(this, 7));
            b.btnConfirmXNo.setOnClickListener(new CustomsConfirmClickListener2(this, 9));
            b.btnConfirmQuery.setOnClickListener(new CustomsConfirmClickListener2(this, 11));
            b.btnBeforehandStart.setOnClickListener(new CustomsConfirmClickListener2(this, 24));
            b.btnTaxesPriceDetail.setOnClickListener(new CustomsConfirmClickListener2(this, 22));
        } else {
            ActivityCustomsConfirmAuthBinding b = ActivityCustomsConfirmAuthBinding.inflate(getLayoutInflater());
            authBinding = new CustomsConfirmAltBinding(b);
            setContentView(b.getRoot());
            b.customsConfirmBack.setOnClickListener(new CustomsConfirmClickListener2(this, 0));
            b.btnQueryEnd.setOnClickListener(new CustomsConfirmClickListener2(this, 2));
            b.btnGoodsItem.setOnClickListener(new CustomsConfirmClickListener2(this, 4));
            b.btnConfirmYes.setOnClickListener(new CustomsConfirmClickListener2(this, 6));
            b.btnConfirmNo.setOnClickListener(new CustomsConfirmClickListener2(this, 8));
            b.btnConfirmXNo.setOnClickListener(new CustomsConfirmClickListener2(this, 10));
            b.btnConfirmQuery.setOnClickListener(new CustomsConfirmClickListener2(this, 19));
            b.btnBeforehandStart.setOnClickListener(new CustomsConfirmClickListener2(this, 25));
            b.btnTaxesPriceDetail.setOnClickListener(new CustomsConfirmClickListener2(this, 23));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldRefresh) {
            queryCustomsVerified(customsDeclNo, authorizeDocTransactionId.getValue(), new CustomsConfirmAction3(this, 5));
        }
        shouldRefresh = true;
    }

    /** The item's detail (ezway/v2/realname/verify/{id}); the callback shows it on the UI thread. */
    public void queryCustomsVerified(String declarationNo, String verifyCode, CustomsConfirmAction3 callback) {
        showLoadingMessage(this, getString(StringIds2.data_loading));
        HttpApi.sendRequest(getSecureValue("loginToken", ""), null, null,
                "https://gateway.example/APECCS/ezway/v2/realname/verify/" + declarationNo, "GET", new HashMap<String, String>(),
                new CustomsResponseCallback(this, declarationNo, verifyCode, callback, 1), 6);
    }

    /**
     * After the device check, or the verify type a "C" user's confirmation takes (ActivityResultHandler
     * type 0; A, or C/D on another device, shows the "R" announcement first, request 1026): on the
     * device the user verified, startBiometricVerify; on another one the user first passes the
     * telecom mobile-ID check (CustomsConfirmAction2 case 2: the phone-state permission, then
     * MultiHandler kind 9), whose answer (ShapeOwner kind 7) keeps the device's app id and goes on
     * with startBiometricVerify.
     */
    public void startVerification(String verifyType, boolean knownDevice) {
        if (knownDevice) {
            startBiometricVerify(verifyType);
        } else {
            new CustomsConfirmAction2(this, 2).invoke();
        }
    }

    /** The verify type the confirmation goes out under once the biometric unlock answers. */
    private String pendingVerifyType = "";

    /**
     * The last step: the biometric unlock when the user has it on (BiometricVerifyActivity, request
     * 1043), then the confirmation goes out under verifyType, or the user's own when it is empty.
     */
    public void startBiometricVerify(String verifyType) {
        pendingVerifyType = verifyType.isEmpty() ? verifyTypeLazy.getValue() : verifyType;
        if (isBioStateEnabled()) {
            startActivityForResult(new android.content.Intent(this, com.dalverix.android.forms.ui.activity.BiometricVerifyActivity.class), 1043);
        } else {
            submitVerifyDetail(pendingVerifyType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1043 && resultCode == RESULT_OK) {
            submitVerifyDetail(pendingVerifyType);
        } else if (requestCode == EzwayConstant.REQUEST_PUBLISH && resultCode == RESULT_OK) {
            // The "R" announcement (ActivityResultHandler type 0) was accepted: the telecom check.
            new CustomsConfirmAction2(this, 2).invoke();
        } else if (requestCode == EzwayConstant.REQUEST_TAX_PDF) {
            // Back from a tax bill's PDF (PreviewCustomsPdfActivity): the bill list shows again.
            shouldRefresh = false;
            showTaxDialog(taxItems);
        }
    }

    /**
     * The item's tax bills (ezway/v1/realname/verify/tax/, by its waybill numbers): CustomsResponseCallback
     * mode 0 asks each bill's PDF address (requestTaxPdfAddr) and hands the bills to callback.
     */
    public void queryTaxDetail(String mawbNo, String hawbNo, ListInvoker callback) {
        showLoadingMessage(this, getString(StringIds2.data_loading));
        HttpApi.sendRequest(getSecureValue("loginToken", ""), null, null,
                "https://api.example/APECCS/ezway/v1/realname/verify/tax/", "GET",
                new RequestTaxDetail(getSecureValue("account", ""), nonNull(mawbNo), hawbNo).toMap(),
                new CustomsResponseCallback(this, mawbNo, hawbNo, callback, 0), 6);
    }

    /** One tax bill's PDF address (ezway/v2/realname/taxpdfaddr/); ActivityResponseCallback type 1 answers callback. */
    public static void requestTaxPdfAddr(CustomsConfirmActivity activity, String transactionId, String dutyNo, TaxDetailItemCallback callback) {
        HttpApi.sendRequest(activity.getSecureValue("loginToken", ""), null, null,
                "https://api.example/APECCS/ezway/v2/realname/taxpdfaddr/", "POST",
                new RequesTaxpdfAddr(activity.getSecureValue("account", ""), dutyNo).toMap(),
                new ActivityResponseCallback(activity, callback, transactionId, dutyNo, 1), 6);
    }

    /** The tax bill list; a row's buttons open or mail its bill's PDF (ShapeOwner kind 8). */
    public void showTaxDialog(List list) {
        showRecyclerDialog(this, LayoutIds.message_dialog_view_tax, Color.argb(245, 0, 66, 128),
                new TaxDetailAdapter(this, new ArrayList(list), new ShapeOwner(this, 8)), new CustomsConfirmClickListener2(this, 12));
    }

    /**
     * Sends the confirmation of the item shown (ezway/v6/realname/verify/verify-dtl, code 00); the
     * answer is handled by ResponseCallback type 3, which resends it with a renewed token.
     */
    public void submitVerifyDetail(String verifyType) {
        RequestCustomsVerifiedData item = new RequestCustomsVerifiedData(customsDeclNo, getDeclType(), "00", "", verifyType);
        Map<String, Object> params = new RequestUpdateCustomsVerifiedData(null, getSecureValue("account", ""),
                android.os.Build.DEVICE == null ? "" : android.os.Build.DEVICE, android.os.Build.MODEL == null ? "" : android.os.Build.MODEL,
                nonNull(ComponentSetType.getLocalIpAddress(getApplication())), DeviceUtil2.getUuid(this), Collections.singletonList(item)).toMap();
        showLoadingMessage(this, getString(StringIds2.loading));
        HttpApi.sendRequest(getSecureValue("loginToken", ""), null, null,
                "https://service.example/APECCS/ezway/v6/realname/verify/verify-dtl", "POST", params,
                new ResponseCallback(this, verifyType, 3), 6);
    }

    /** Whether the item still asks for each case's return agreement (ezway/v1/realname/checkAgreeEach/{id}). */
    public void checkAgreeEach(String id, CustomsConfirmAction3 callback) {
        HttpApi.sendRequest(getSecureValue("loginToken", ""), null, null,
                "https://gateway.example/APECCS/ezway/v1/realname/checkAgreeEach/" + id, "GET", new HashMap<String, String>(),
                new ConfirmResponseCallback(this, callback, id, 1), 6);
    }

    /** Records the user's agreement for the item (ezway/v1/realname/verify/agreeEach-log). */
    public void requestAgreeEach(String id, CustomsConfirmAction3 callback) {
        Map<String, String> params = new HashMap<>();
        params.put("transactionId", id);
        showLoadingMessage(this, getString(StringIds2.loading));
        HttpApi.sendRequest(getSecureValue("loginToken", ""), null, null,
                "https://gateway.example/APECCS/ezway/v1/realname/verify/agreeEach-log", "POST", params,
                new ConfirmResponseCallback(this, callback, id, 0), 6);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
