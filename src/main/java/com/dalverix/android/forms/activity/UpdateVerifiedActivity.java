/*
 * Shows one customs declaration passed in through the intent and lets the user confirm or refuse
 * it. onCreate copies the extras into string fields, sets the title and functionCode from flag,
 * then populateForm decides which buttons show from isReply and replyResult and fills the
 * read-only inputs, including one row per goods description. Refusing opens CheckRefuseActivity.
 * Confirming goes through a dialog and then, depending on the stored verification prefs, either
 * checks the account with submitVerification or opens PublishRealNameActivity, and either route
 * can end in submitVerifyStatus. updateFlag carries the chosen status through these steps and
 * through saved state, and request code 2000 ties the verification screens back to the submit.
 */
package com.dalverix.android.forms.activity;

import io.reactivex.schedulers.Schedulers;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.register.PublishRealNameActivity;
import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.api.model.ApiResponse;
import com.dalverix.android.forms.api.AppointStatusTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.dalverix.android.forms.util.ErrorLogger;

import java.util.HashMap;
import java.util.concurrent.Executors;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateVerifiedActivity extends BaseActivity {

    @BindView(R.id.etDeclDate)
    EditText etDeclDate;
    @BindView(R.id.etDeclNo)
    EditText etDeclNo;
    @BindView(R.id.etHawbNo)
    EditText etHawbNo;
    @BindView(R.id.etBroker)
    EditText etBroker;
    @BindView(R.id.etTotCustomsAmt)
    EditText etTotCustomsAmt;
    @BindView(R.id.etGoodsDescField)
    TextView etGoodsDescField;
    @BindView(R.id.etGoodsDescLayout)
    LinearLayout etGoodsDescLayout;
    @BindView(R.id.etBrokerMsg)
    EditText etBrokerMsg;
    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.llbtn)
    LinearLayout llbtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.IVline)
    View viewLine;

    /**
     * onCreate overwrites all eleven of these fields with getStringExtra, which returns null for
     * any extra that was not sent, so the empty defaults only last until then.
     */
    private String declDate = "";
    private String declNo = "";
    private String isReply = "";
    private String hawbNo = "";
    private String brokerName = "";
    private String brokerMsg = "";
    private String transactionId = "";
    private String totCustomsAmt = "";
    private String flag = "";
    private String goodsDescDtl = "";
    private String replyResult = "";


    /**
     * "Y" or "N", set by the button tapped in onViewClicked and sent later as status by
     * submitVerifyStatus; it is kept in saved state under "update_flag".
     */
    private String updateFlag;
    /**
     * "3" when flag is "N", otherwise "4"; it is assigned only when the action bar exists, and it
     * is passed to both verification screens.
     */
    private String functionCode;
    @BindView(R.id.btnStatusN)
    LinearLayout btnStatusN;
    @BindView(R.id.btnStatusY)
    LinearLayout btnStatusY;

    /**
     * Sends the chosen status for transactionId with the stored token and customer id under the
     * fixed code "00", running AppointStatusTask on a new cached thread pool and handling its
     * reply on the callback.
     */
    private void submitVerifyStatus(String status) {
        String token = getPref("sti", "");
        String idCustId = getPref("sa", "");
        final HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("custId", idCustId);
        params.put("transactionId", transactionId);
        params.put("status", status);
        params.put("code", "00");

        // verifyType is added only when sverf is "Y": sverft "S" is sent as "S" and "C" is sent as
        // "R"; any other type or flag leaves verifyType out of the request.
        String veriFlag = getPref("sverf", "N").trim();
        String vType = getPref("sverft", "").trim();

        // 送出既有驗證資訊
        if (veriFlag.equals("Y")) {
            if (vType.equals("S")) {
                vType = "S";
                params.put("verifyType", vType);
            } else if (vType.equals("C")) {
                vType = "R";
                params.put("verifyType", vType);
            }
        }

        new AppointStatusTask(UpdateVerifiedActivity.this, params, new ResponseCallback() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    final String msg = json.getString("msg");
                    final String status = json.getString("status");

                    // A reply such as {"status":"I","msg":"..."} shows msg, dismisses the dialog
                    // on tap and then runs handleStatusI; "Y" closes this screen after the
                    // message; any other status is shown as an error.
                    if ("Y".equals(status)) {
                        // 成功後離開此功能
                        showMessageDialog(msg, (dialog, action) -> UpdateVerifiedActivity.this.finish());
                    } else if ("I".equals(status)) {
                        showMessageDialog(msg, (dialog, action) -> {
                            dialog.dismiss();

                            UpdateVerifiedActivity.this.handleStatusI();
                        });
                    } else {
                        // 一般訊息
                        showError(msg);
                    }
                } catch (JSONException e) {
                    // "TIMEOUT" is not valid JSON, so it arrives here and is told apart from other
                    // unparseable replies, which get response_error.
                    if ("TIMEOUT".equals(result)) {
                        showError(getString(R.string.request_error));
                        return;
                    }

                    showError(getString(R.string.response_error));
                }
            }

            @Override
            public void onError() {
                showError(getString(R.string.response_error));
            }
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Used by onViewClicked to block a second tap on either status button for 500 ms.
     */
    private void setButtonsEnabled(boolean isEnabled) {
        btnStatusN.setEnabled(isEnabled);
        btnStatusY.setEnabled(isEnabled);
    }

    /**
     * Reads the fields filled in onCreate. It appends goods rows to etGoodsDescLayout without
     * clearing it, so it is meant to run once per created view.
     */
    private void populateForm() {
        // 根據回覆狀況切換顯示
        switch (isReply) {
            case "N":
                llbtn.setVisibility(View.VISIBLE);
                etBrokerMsg.setVisibility(View.GONE);
                break;

            case "Y":
                // 已回覆
                if (replyResult.equals("A")) {
                    llbtn.setVisibility(View.GONE);
                    etBrokerMsg.setVisibility(View.GONE);
                } else if (replyResult.equals("R")) {
                    llbtn.setVisibility(View.VISIBLE);
                    etBrokerMsg.setVisibility(View.GONE);
                } else {
                    etBrokerMsg.setVisibility(View.GONE);
                }
                break;
//代理報關行回應
            case "B":
                llbtn.setVisibility(View.VISIBLE);
                btnStatusN.setVisibility(View.VISIBLE);//拒絕顯示
                viewLine.setVisibility(View.GONE);
                btnStatusY.setVisibility(View.GONE); //確認不顯示
                etBrokerMsg.setVisibility(View.VISIBLE);
                // brokerMsg carries a literal backslash followed by n; the replace turns
                // "line1\nline2" written that way into two real lines.
                etBrokerMsg.setText(brokerMsg.replace("\\n", "\n"));
                break;

            default:
                etBrokerMsg.setVisibility(View.GONE);
                llbtn.setVisibility(View.GONE);
        }



        // 填入傳進來的值(String)
        etDeclDate.setText(declDate);
        etDeclNo.setText(declNo);
        etHawbNo.setText(hawbNo);
        etBroker.setText(brokerName);
        etTotCustomsAmt.setText(totCustomsAmt);

        //進口貨物敘述
        String[] descs = new Gson().fromJson(goodsDescDtl, String[].class);
        etGoodsDescField.setText(getString(R.string.goodsDescDtl, String.valueOf(descs.length)));

        LayoutInflater inflater = LayoutInflater.from(this);
        for (String desc : descs) {

            // attachToRoot is false so the row gets the parent's layout params, while addView
            // below does the actual adding.
            View item = inflater.inflate(R.layout.item_good, etGoodsDescLayout, false);
            EditText etGoodsDesc = item.findViewById(R.id.etGoodsDesc);
            setupInput(etGoodsDesc);//貨物敘述
            etGoodsDesc.setText(desc);
            etGoodsDescLayout.addView(item);
        }
        setupInput(etDeclDate);//申報日期
        setupInput(etDeclNo);//申報編號
        setupInput(etHawbNo);//提單號碼
        setupInput(etBroker);//報關行代號
        setupInput(etTotCustomsAmt);//進口總稅費
    }

    /**
     * Without a stored "soaee" value it goes straight to real-name verification. Otherwise it
     * posts the account details as a multipart form to submitAccount on the io scheduler and
     * handles the reply on the main thread: a successful response submits updateFlag, and a failed
     * one falls back to real-name verification.
     */
    private void submitVerification() {
        String verCode = getPref("soaee", null);

        // 尚未繳交驗證資料
        if (verCode == null) {
            // 進入實名驗證
            startRealNameVerify();
            return;
        }

        String idCustId = getPref("sa", "");
        String idPersonalId = getPref("sb", "");
        String idTel = getPref("stel", "");
        String rLang = getPref("sl", "TW");
        String token = getPref("sti", "");
        String deviceType = "A";
        String uuid = DeviceUtil2.getUuid(UpdateVerifiedActivity.this);

        // The timestamp is in whole seconds. auth is the lower-case hex MD5 of that timestamp text
        // followed by a fixed string; an MD5 digest is 16 bytes, so auth is always 32 characters,
        // and the timestamp is sent next to it.
        String timestamp = String.valueOf((System.currentTimeMillis() / 1000));
        String tempString = timestamp + "<CLIENT_KEY>";

        String encode = new String(Hex.encodeHex(DigestUtils.md5(tempString)));

        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("deviceType", deviceType)
                .addFormDataPart("custId", idCustId)
                .addFormDataPart("idNo", idPersonalId)
                .addFormDataPart("tel", idTel)
                .addFormDataPart("uuid", uuid)
                .addFormDataPart("verCode", verCode)
                .addFormDataPart("lang", rLang)
                .addFormDataPart("timestamp", timestamp)
                .addFormDataPart("auth", encode)
                .build();

        ApiClient.getInstance().submitAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The progress shown here is hidden in onNext; the error path goes through
                        // handleError instead.
                        showProgress();

                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        Log.d(logTag, "onNext: " + apiResponse.toString());

                        // Progress is hidden before either branch, because both branches start
                        // another request or screen.
                        hideProgress();

                        // 已實名驗證
                        if (apiResponse.isSuccess()) {
                            submitVerifyStatus(updateFlag);
                        } else {
                            startRealNameVerify();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses request code 2000, the same code as the PublishRealNameActivity route, so
     * onActivityResult treats both the same way.
     */
    private void startRealNameVerify() {
        startForResultWithAnim(new Intent()
                .setClass(context, RealNameVerifyActivity.class)
                .putExtra("msg_func_code", functionCode), 2000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for code 2000 triggers the submit; a cancelled verification
        // leaves the screen unchanged.
        if ((requestCode == 2000) && (resultCode == RESULT_OK)) {
            submitVerifyStatus(updateFlag);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read and the title is set before populateForm, because populateForm needs
        // both the fields and the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_verified);
        ButterKnife.bind(this);
        //接收進口資料傳過來的資訊
        if (getIntent() != null) {
            declDate = getIntent().getStringExtra("declDate");
            declNo = getIntent().getStringExtra("declNo");
            isReply = getIntent().getStringExtra("isReply");
            hawbNo = getIntent().getStringExtra("hawbNo");
            brokerName = getIntent().getStringExtra("brokerName");
            brokerMsg = getIntent().getStringExtra("brokerMsg");
            transactionId = getIntent().getStringExtra("transactionId");
            totCustomsAmt = getIntent().getStringExtra("totCustomsAmt");
            goodsDescDtl = getIntent().getStringExtra("goodsDescDtl");
            flag = getIntent().getStringExtra("flag");
            replyResult = getIntent().getStringExtra("replyResult");//已邀約 A or R
            ErrorLogger.log("UpdateVerified: " + getIntent().getExtras());
        }
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();//頭部tool bar動作選單的功能設置

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            //如果等於N代表點擊的是報關查詢與確認功能
            tvHeadTitle.setText(getString(flag.equals("N") ? R.string.action_appoint_confirm : R.string.CustomsExtraction));
            //實名驗證功能代碼：3報關查詢確認 4報關進擷功能
            functionCode = flag.equals("N") ? "3" : "4";
        }


        populateForm();
    }

    /**
     * Restores updateFlag, so a result from verification that arrives after the activity is
     * recreated still submits the status the user chose.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            updateFlag = savedInstanceState.getString("update_flag");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("update_flag", updateFlag);
    }

    /**
     * Both buttons are disabled at once and re-enabled 500 ms later through a Handler on the main
     * thread. Refusal hands off to CheckRefuseActivity and returns, while confirmation sets
     * updateFlag to "Y" and goes on to the confirm dialog.
     */
    @OnClick({R.id.btnStatusN, R.id.btnStatusY})
    public void onViewClicked(View view) {
        setButtonsEnabled(false);
        new Handler().postDelayed(()-> setButtonsEnabled(true), 500);

        switch (view.getId()) {
            //拒絕
            case R.id.btnStatusN: {
                updateFlag = "N";
                Intent iRefuse = new Intent(UpdateVerifiedActivity.this, CheckRefuseActivity.class);
                iRefuse.putExtra("hawbNo", hawbNo);
                iRefuse.putExtra("transactionId", transactionId);
                iRefuse.putExtra("flag", flag);
                startActivity(iRefuse);
            }
            // Returning here means refusal never reaches the confirm dialog below.
            return;

            //確認
            case R.id.btnStatusY:
                updateFlag = "Y";
                break;
        }

        // 設定更新確認訊息
        showConfirmDialog(getString(R.string.dialog_message_send), (dialog, action) -> {
            // The prefs are read again when the user confirms. "S" checks the account, and "C"
            // opens PublishRealNameActivity with the stored user details and functionCode under
            // "status". When sverf is not "Y", or the type is neither "S" nor "C", confirming does
            // nothing further.
            String veriFlag = getPref("sverf", "N").trim();
            String vType = getPref("sverft", "").trim();

            // 送出既有驗證資訊
            if (veriFlag.equals("Y")) {
                if (vType.equals("S")) {
                    submitVerification();
                } else if (vType.equals("C")) {
                    final Intent intent = new Intent().setClass(UpdateVerifiedActivity.this.context, PublishRealNameActivity.class);
                    intent.putExtra("custId", getPref("sa", ""));
                    intent.putExtra("idNo", getPref("sb", ""));
                    intent.putExtra("tel", getPref("stel", ""));
                    intent.putExtra("nameC", getPref("sn", ""));
                    intent.putExtra("nameE", getPref("sn_e", ""));
                    intent.putExtra("status", functionCode);//3報關查詢確認 4報關進擷功能
                    startForResultWithAnim(intent, 2000);
                }
            }
        });
    }

}
