/*
 * Lets a signed-in user change their password. The account, ID number and name fields are
 * prefilled from saved values. A banner fetched with BannerTask opens in AttachmentViewer when the
 * server allows it. On send, all five fields must be non-empty and the new password must match its
 * confirmation before ChangePasswordTask is sent. Status "Y" closes the screen, "I" leaves via
 * goBack, and any other status shows the server message.
 */
package com.dalverix.android.forms.activity;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.BannerTask;
import com.dalverix.android.forms.api.ChangePasswordTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ApiConfig;
import com.dalverix.android.forms.util.ErrorLogger;
import com.dalverix.android.forms.widegts.AttachmentViewer;

import java.util.Locale;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordEditActivity extends BaseActivity2 {

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etACCT)
    EditText etACCT;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etIDNo)
    EditText etIDNo;
    @BindView(R.id.etOldPSW)
    EditText etOldPSW;
    @BindView(R.id.etNewPSW)
    EditText etNewPSW;
    @BindView(R.id.etChkNewPSW)
    EditText etChkNewPSW;

    /**
     * Failures stay silent to the user: onError does nothing, and a parse error is only logged.
     */
    private void showAdvertisement() {
        String sti = getSavedValue("sti", "");
        new BannerTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject rootObj = new JSONObject(response);
                    boolean singleAttachment = "Y".equals(rootObj.getString("status"));
                    if (singleAttachment) {
                        String url = rootObj.getString("Img");
                        String type = rootObj.getString("TYPE");
                        String webUrl = rootObj.getString("URL");
                        // TYPE is trimmed first, so " N " also counts as "N" and opens nothing.
                        // The "Img" path is appended to the configured base URL.
                        if (!"N".equals(type.trim()))
                            AttachmentViewer.open(PasswordEditActivity.this, ApiConfig.getBaseUrl() + url, type, webUrl);
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onError() {

            }
        }, "F-chgP", sti).executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Unlike the other screens, savedInstanceState is passed on unchanged, even when null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_password_edit);
        ButterKnife.bind(this);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayShowTitleEnabled(false);

            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_pswEdit));
        }

        // initial data if needed
        String uName = getSavedValue("sn", null);
        // These saved values default to null, and the isNotEmpty checks leave a field blank when
        // nothing was saved.
        String uId = getSavedValue("sa", null);
        String idNo = getSavedValue("sb", null);

        if (isNotEmpty(uId))
            etACCT.setText(uId);

        if (isNotEmpty(idNo))
            etIDNo.setText(idNo);

        if (isNotEmpty(uName))
            etName.setText(uName);

        bindValidator(etACCT);
        bindValidator(etIDNo);
        bindValidator(etName);

        showAdvertisement();
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        if (!isNetworkAvailable()) {
            showMessage(getString(R.string.network_error));
            return;
        }

        // Every field is trimmed. The ID number is upper-cased with Locale.ROOT so the result does
        // not depend on the device language.
        String custId = etACCT.getText().toString().trim();
        String idNo = etIDNo.getText().toString().trim().toUpperCase(Locale.ROOT);
        String oldPsw = etOldPSW.getText().toString().trim();
        String newPsw = etNewPSW.getText().toString().trim();
        String chkNewPsw = etChkNewPSW.getText().toString().trim();

        // Any empty field, including the prefilled ones if the user cleared them, stops the send.
        if (!isNotEmpty(custId) || !isNotEmpty(idNo) || !isNotEmpty(oldPsw) || !isNotEmpty(newPsw) || !isNotEmpty(chkNewPsw)) {
            showMessage(getResources().getString(R.string.register_empty));
            return;
        }

        // For example, "abc1" against "abc2" shows chkpsw and sends nothing.
        if (!newPsw.equals(chkNewPsw)) {
            showMessage(getResources().getString(R.string.chkpsw));
            return;
        }

        String sti = getSavedValue("sti", "");
        new ChangePasswordTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject rootObj = new JSONObject(response);
                    String msg = rootObj.getString("msg");

                    String status = rootObj.getString("status");
                    // On success the dialog's button closes this screen with the left-slide
                    // animation.
                    if ("Y".equals(status)) {
                        showDialog(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                finish();
                                overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
                            }
                        });
                        return;
                    } else if ("I".equals(status)) {
                        showDialog(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                goBack();
                            }
                        });
                        return;
                    }

                    showMessage(msg);
                } catch (JSONException e) {
                    // Both branches also log the parse error after showing their message.
                    switch (response) {
                        case "TIMEOUT":
                            showMessage(getString(R.string.request_error));
                            break;
                        default:
                            showMessage(getString(R.string.response_error));
                            break;
                    }

                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onError() {
                showMessage(getString(R.string.response_error));
            }
        }, custId, idNo, oldPsw, newPsw, chkNewPsw, sti).executeOnExecutor(Executors.newCachedThreadPool());
    }
}
