/*
 * Lets a signed-in user review and change their stored account profile, then sends the changes and
 * any chosen identity-document images to the server. onCreate fills the form from saved
 * preferences and sets which verification choice (SMS, mobile or none) is locked or selected,
 * while the picker result handler records chosen document paths in preferences. The send button
 * runs validateInput and then takes one of three routes: an SMS form upload through
 * uploadAccountForm, a mobile real-name screen returning request 1001, or a direct
 * submitAccountEdit. A successful edit writes the new values back to preferences and hands off to
 * saveDocuments, which uploads any stored document paths and closes the screen. Preferences are
 * the shared state, and several steps read back keys that an earlier step wrote.
 */
package com.dalverix.android.forms.activity;


import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.AccountEditTask;
import com.dalverix.android.forms.api.BannerTask;
import com.dalverix.android.forms.api.DocumentUploadTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.activity.register.PublishRealNameActivity;
import com.dalverix.android.forms.image.ImageLoader;
import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.api.model.ApiResponse;
import com.dalverix.android.forms.util.ApiConfig;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.dalverix.android.forms.util.ErrorLogger;
import com.dalverix.android.forms.util.TextValidator;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executors;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountEditActivity extends BaseActivity {

    /**
     * Single shared picker instance, configured in onCreate and again before each launch.
     */
    private ImagePicker imagePicker;
    /**
     * Last picker result, sent back to the picker as its "IMAGES" extra on the next launch.
     */
    private ArrayList<ImageItem> selectedImages;
    @BindView(R.id.upload_layout)
    protected LinearLayout tvUploadLayout;
    @BindView(R.id.account_edit_tvIsCDC)
    protected TextView tvIsCDC;
    @BindView(R.id.account_edit_tvIsTwCitizen)
    protected TextView tvIsTwCitizen;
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
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.adtc_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.adtc_sms)
    RadioButton adtcSMS;
    @BindView(R.id.adtc_mobile)
    RadioButton adtcMobile;
    @BindView(R.id.adtc_N)
    RadioButton adtcN;
    @BindView(R.id.lladtc)
    LinearLayout lladtc;
    @BindView(R.id.etNameE)
    EditText etNameE;
    @BindView(R.id.tvUploadA)
    protected TextView tvUploadA;
    @BindView(R.id.tvUploadB)
    protected TextView tvUploadB;
    /**
     * Taken from "siscit" (default "Y"); it decides the ID hint, whether the verification row is
     * shown, and the ID and name checks in validateInput.
     */
    private boolean isCitizen;
    /**
     * True when "sverf" was "Y" at start; only then does onPhoneChanged toggle the verification
     * buttons.
     */
    private boolean isVerified;
    /**
     * Server message from a successful edit, held until saveDocuments shows it in the closing
     * dialog.
     */
    private String resultMessage;
    private String custId;
    private String idNo;
    /**
     * Phone saved at start, compared in onPhoneChanged; uploadAccountForm replaces it with the
     * value onViewClicked has just stored.
     */
    private String phone;
    private String language;
    /**
     * Set only when a document image is picked in this activity instance, so paths saved in
     * earlier sessions do not satisfy validateInput.
     */
    private boolean idn1Selected;
    private boolean idn2Selected;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_edit);
        ButterKnife.bind(this);

        //Support Toolbar setup
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setDisplayShowHomeEnabled(false);
            mActionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_AccountEdit));
        }

        loadAnnouncement();

        // Profile values come from preferences under short keys; missing ones stay null and their
        // fields stay empty.
        final String name = getPref("sn", null);
        final String nameEn = getPref("sn_e", null);
        custId = getPref("sa", null);
        idNo = getPref("sb", null);
        final String email = getPref("se", null);
        phone = getPref("stel", null);
        final String address = getPref("saddr", null);
        // sverf and sverft hold the verified flag and its type ("S" for SMS, "C" for mobile), the
        // same pair submitAccountEdit writes after a successful edit.
        final String verFlag = getPref("sverf", "N").trim();
        final String verFlagT = getPref("sverft", "").trim();
        isCitizen = getPref("siscit", "Y").trim().equals("Y");
        final String cdcFlag = getPref("cdcFlag", "N").trim();
        language = getPref("sl", "TW");

        if (isFilled(custId)) {
            etACCT.setText(custId);
        }
        // A stored ID number is shown read-only, so it cannot be changed here once saved.
        if (isFilled(idNo)) {
            etIDNo.setText(idNo);
            etIDNo.setEnabled(false);
        }
        if (isFilled(name)) {
            etName.setText(name);
        }
        if (isFilled(nameEn)) {
            etNameE.setText(nameEn);
        }
        if (isFilled(email)) {
            etEmail.setText(email);
        }
        if (isFilled(phone)) {
            etPhone.setText(phone);
        }
        if (isFilled(address)) {
            etAddress.setText(address);
        }

        // Once verified, all three choices are locked and the saved type is shown checked;
        // unverified users start on the "none" choice.
        isVerified = verFlag.equals("Y");
        if (isVerified) {
            adtcSMS.setEnabled(false);
            adtcMobile.setEnabled(false);
            adtcN.setEnabled(false);
            if (verFlagT.equals("S")) {
                adtcSMS.setChecked(true);
            } else if (verFlagT.equals("C")) {
                adtcMobile.setChecked(true);
            }
        } else {
            adtcN.setChecked(true);
        }

        tvIsCDC.setText(cdcFlag.equals("Y") ? R.string.yes : R.string.no);
        // Non-citizens get a passport hint and the CDC value forced to "no", and the verification
        // row is not made visible here.
        if (isCitizen) {
            tvIsTwCitizen.setText(R.string.yes);
            etIDNo.setHint(R.string.hint_id_desc);
            lladtc.setVisibility(View.VISIBLE);
        } else {
            tvIsTwCitizen.setText(R.string.no);
            etIDNo.setHint(R.string.hint_passport_id);
            tvIsCDC.setText(R.string.no);
        }

        setupToolbar(etACCT);
        setupToolbar(etName);
        setupToolbar(etIDNo);

        // Example: verFlag "Y" with type "C" hides the upload section; any unverified start shows
        // it.
        updateUploadLayout(verFlag.equals("Y"), verFlagT);

        // Maps the checked button to a type code; ids other than the three buttons leave the
        // layout untouched. Example: choosing adtc_N passes (false, ""), so the section stays
        // visible.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String type = "";
            boolean showLayout = true;
            switch (checkedId) {
                case R.id.adtc_sms:
                    type = "S";
                    break;
                case R.id.adtc_mobile:
                    type = "C";
                    break;
                case R.id.adtc_N:
                    type = "";
                    showLayout = false;
                    break;
                default:
                    return;
            }
            updateUploadLayout(showLayout, type);
        });

        //ImagePicker setting
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImageLoader());

        //Show uploaded files status
        String fileIdn1 = getPref("sino1", "");
        String fileIdn2 = getPref("sino2", "");
        // Icon for uploaded
        if (!fileIdn1.isEmpty())
            tvUploadA.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_note_ok, 0, 0);
        if (!fileIdn2.isEmpty())
            tvUploadB.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_note_ok, 0, 0);
    }

    /**
     * Example: verified with SMS checked and the saved phone unchanged. Typing a different number
     * makes enable true, and since SMS is checked all three buttons unlock. Typing the saved
     * number back makes enable false, and since mobile is unchecked they lock again.
     */
    @OnTextChanged(R.id.etPhone)
    protected void onPhoneChanged(CharSequence text) {
        if (isVerified) {
            boolean enable = !phone.equals(text.toString());

            if (adtcSMS.isChecked() == enable || adtcMobile.isChecked() == enable) {
                adtcSMS.setEnabled(enable);
                adtcMobile.setEnabled(enable);
                adtcN.setEnabled(enable);
            }
        }
    }

    private void updateUploadLayout(boolean showLayout, String type) {
        // The upload section is hidden only for the "C" verification type
        tvUploadLayout.setVisibility(showLayout && "C".equals(type) ? View.GONE : View.VISIBLE);
    }

    /**
     * Request codes 9998 and 9997 mark the first and second document slots; onActivityResult uses
     * them to choose which preference and icon to update.
     */
    @OnClick({R.id.tvUploadA, R.id.tvUploadB})
    protected void onUploadClick(View view) {
        int imageSelectedRequest = 0;
        switch (view.getId()) {
            case R.id.tvUploadA:
                imageSelectedRequest = 9998;
                break;
            case R.id.tvUploadB:
                imageSelectedRequest = 9997;
                break;
            default:
                return;
        }
        openImagePicker(imageSelectedRequest);
    }

    /**
     * Multi mode with a select limit of one allows a single image per launch for the chosen slot.
     */
    private void openImagePicker(int imageSelectedRequest) {
        imagePicker.setImageLoader(new ImageLoader()); //設置圖片加載器
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", selectedImages);
        startActivityForResult(intent, imageSelectedRequest);
    }

    /**
     * Checks run in a fixed order; only the first failing one shows its message, and the method
     * returns false.
     */
    private boolean validateInput() {
        String strPhone = etPhone.getText().toString().trim();
        String strAcct = etACCT.getText().toString().trim();
        String strIdNo = etIDNo.getText().toString().trim();
        String strName = etName.getText().toString().trim();
        String strNameEn = etNameE.getText().toString().trim();
        String strEmail = etEmail.getText().toString().trim();
        String strAddr = etAddress.getText().toString().trim();
        boolean hasAdtc = adtcSMS.isChecked() || adtcMobile.isChecked();

        String message;
        if (!isFilled(strAcct) || !isFilled(strName) || !isFilled(strEmail) || !isFilled(strPhone)) {
            message = getString(R.string.register_empty);
        } else if ((isCitizen && !strIdNo.isEmpty() && !isValidIdNo(strIdNo)) || (hasAdtc && !isValidIdNo(strIdNo))) {
            message = getString(R.string.idNoError);
        } else if (!TextValidator.isValidEmail(strEmail)) {
            message = getString(R.string.register_email_error);
        } else if (!isValidPhone(strPhone) || !PhoneNumberUtils.isGlobalPhoneNumber(strPhone)) {
            message = getString(R.string.telError);
        } else if (isCitizen && TextValidator.isValidName(strName)) {
            message = getString(R.string.name_verify);
        } else if (adtcSMS.isEnabled() && adtcSMS.isChecked() && !idn1Selected) {
            message = getString(R.string.dialog_message_create_idn1);
        } else if (adtcSMS.isEnabled() && adtcSMS.isChecked() && !idn2Selected) {
            message = getString(R.string.dialog_message_create_idn2);
        } else {
            return true;
        }
        showError(message);
        return false;
    }

    /**
     * Reads the form again rather than taking values from onViewClicked; the ID is upper-cased
     * with Locale.ROOT so the result does not depend on the device language.
     */
    private void submitAccountEdit() {
        String strPhone = etPhone.getText().toString().trim();
        String strAcct = etACCT.getText().toString().trim();
        String strIdNo = etIDNo.getText().toString().trim().toUpperCase(Locale.ROOT);
        String strName = etName.getText().toString().trim();
        String strNameEn = etNameE.getText().toString().trim();
        String strEmail = etEmail.getText().toString().trim();
        String strAddr = etAddress.getText().toString().trim();

        final String ftoken = getSecurePref("ftoken", "");
        final String siscit = getPref("siscit", "Y");

        final boolean smsChecked = adtcSMS.isChecked();
        final boolean mobileChecked = adtcMobile.isChecked();
        // Example: SMS checked gives verfk "Y" and verft "S"; mobile gives "Y" and "C"; neither
        // gives "N" and "".
        final String verfk = !smsChecked && !mobileChecked ? "N" : "Y";
        final String verft = smsChecked ? "S" : mobileChecked ? "C" : "";

        final String token = getPref("sti", "");
        new AccountEditTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.getString("msg");
                    String status = jsonObject.getString("status");

                    // Status "Y" stores the submitted values as the new profile and continues with
                    // the document upload; "I" shows the message and returns home; any other
                    // status only shows the message.
                    if ("Y".equals(status)) {
                        savePref("se", strEmail);
                        savePref("stel", strPhone);
                        savePref("saddr", strAddr);
                        savePref("sverf", verfk);
                        savePref("sverft", verft);
                        savePref("sn", strName);
                        savePref("sn_e", strNameEn);
                        savePref("sb", strIdNo);

                        // Set before saveDocuments because both of its exits show this message.
                        resultMessage = msg;

                        saveDocuments();
                    } else if ("I".equals(status)) {
                        showDialog(msg, (dialog, which) -> {
                            dialog.dismiss();
                            returnToHome();
                        });
                    } else {
                        showError(msg);
                    }
                } catch (JSONException e) {
                    if ("TIMEOUT".equals(response)) {
                        showError(getString(R.string.request_error));
                        return;
                    }
                    showError(getString(R.string.response_error));
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onError() {
                showError(getString(R.string.response_error));
            }
        }, strAcct, strIdNo, strEmail, strName, strNameEn, strPhone, strAddr,
                token, siscit, ftoken, verfk, verft).executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Reads the document paths saved by the picker, blanks any that fail isValidDoc, and uploads
     * only if at least one remains. Example: sino1 valid and sino2 empty gives docs {path1, ""},
     * and the upload runs.
     */
    private void saveDocuments() {
        if (!isNetworkAvailable()) {
            showError(getString(R.string.network_error));
            return;
        }

        String sino1Process = getPref("sino1", "");
        String sino2Process = getPref("sino2", "");
        Log.d(logTag, "dispatchApiSaveDoc: IDN1" + sino1Process);
        Log.d(logTag, "dispatchApiSaveDoc: IDN2" + sino2Process);

        final boolean validIdn1 = isFilled(sino1Process) && isValidDoc(sino1Process);
        final boolean validIdn2 = isFilled(sino2Process) && isValidDoc(sino2Process);
        final String[] docs = {validIdn1 ? sino1Process : "", validIdn2 ? sino2Process : ""};
        // With no usable document the edit is already complete, so the success dialog closes the
        // screen directly.
        if (!isFilled(docs[0]) && !isFilled(docs[1])) {
            showDialog(resultMessage, (dialog, which) -> {
                dialog.dismiss();
                finish();
                overridePendingTransition(R.anim.translate_left_na, R.anim.translate_left_oa);
            });
            return;
        }
        String sa = getPref("sa", "");
        String token = getPref("sti", "");

        // An upload failure shows an error and leaves the screen open; the profile preferences
        // were already saved by this point.
        new DocumentUploadTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                showDialog(resultMessage, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                    overridePendingTransition(R.anim.translate_left_na, R.anim.translate_left_oa);
                });
            }

            @Override
            public void onError() {
                showError(getString(R.string.response_error));
            }
        }, token, sa, docs).executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Phone and ID are stored before branching because uploadAccountForm reads them back from
     * preferences.
     */
    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        if (validateInput()) {
            String strPhone = etPhone.getText().toString().trim();
            String strIdNo = etIDNo.getText().toString().trim().toUpperCase(Locale.ROOT);
            String strName = etName.getText().toString().trim();
            String strNameEn = etNameE.getText().toString().trim();

            savePref("stel", strPhone);
            savePref("sb", strIdNo);

            // The enabled checks matter: for a verified user with an unchanged phone the buttons
            // are locked, so the flow falls through to the direct submit.
            if (adtcSMS.isChecked() && adtcSMS.isEnabled()) {
                uploadAccountForm();
            } else if (adtcMobile.isChecked() && adtcMobile.isEnabled()) {
                // Mobile verification first needs phone-state permission; the real-name screen
                // returns request 1001 and onActivityResult submits on RESULT_OK, while a denial
                // only logs.
                requestPermission(Manifest.permission.READ_PHONE_STATE, granted -> {
                    if (granted) {
                        Intent intent = new Intent().setClass(context, PublishRealNameActivity.class);
                        intent.putExtra("custId", custId);
                        intent.putExtra("idNo", strIdNo);
                        intent.putExtra("tel", strPhone);
                        intent.putExtra("nameC", strName);
                        intent.putExtra("nameE", strNameEn);
                        intent.putExtra("status", "2");
                        startForResultWithAnim(intent, 1001);
                    } else {
                        Log.d(logTag, "onViewClicked: READ_PHONE_STATE permission denied");
                    }
                });
            } else {
                submitAccountEdit();
            }
        }
    }

    /**
     * Shares request code 1001 with the mobile path, so an OK result from either screen leads to
     * submitAccountEdit.
     */
    private void openRealNameVerify() {
        Intent intent = new Intent().setClass(context, RealNameVerifyActivity.class)
                .putExtra("msg_func_code", "2");
        startForResultWithAnim(intent, 1001);
    }

    /**
     * Without a stored "soaee" code the user is sent to verification first, and a successful
     * verification returns through onActivityResult to submit.
     */
    private void uploadAccountForm() {
        String verCode = getPref("soaee", null);
        if (verCode == null) {
            openRealNameVerify();
            return;
        }

        String token = getPref("sti", "");
        // Seconds since the epoch; the same value is sent as "timestamp" and hashed into "auth",
        // so both must come from this one variable.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Request signature derived from the timestamp and a shared salt
        String auth = new String(Hex.encodeHex(DigestUtils.md5(timestamp + "YOUR_API_AUTH_SALT")));

        // Refreshes the fields from the values onViewClicked just saved.
        phone = getPref("stel", "");
        idNo = getPref("sb", "");
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("deviceType", "A")
                .addFormDataPart("custId", custId)
                .addFormDataPart("idNo", idNo)
                .addFormDataPart("tel", phone)
                .addFormDataPart("uuid", DeviceUtil2.getUuid(this))
                .addFormDataPart("verCode", verCode)
                .addFormDataPart("lang", language)
                .addFormDataPart("timestamp", timestamp)
                .addFormDataPart("auth", auth)
                .build();
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // progress and screen changes are made; the subscription is added to disposables in
        // onSubscribe.
        ApiClient.getInstance().submitAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showProgress();
                        disposables.add(d);
                    }

                    // Reached through the raw onNext below; success continues to the profile
                    // submit, and any other result sends the user to verification.
                    public void onNext(ApiResponse response) {
                        Log.d(logTag, "onNext: " + response.toString());

                        hideProgress();
                        if (response.isSuccess()) {
                            submitAccountEdit();
                        } else {
                            openRealNameVerify();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    // The observer is raw, so items arrive as Object and are cast to ApiResponse
                    // before delegation.
                    @Override
                    public void onNext(Object o) {
                        onNext((ApiResponse) o);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the banner for the "F-mACCT" page at startup. When status is "Y" and TYPE is not
     * "N", the image path is joined to the API base URL and opened in the attachment viewer; parse
     * failures are only logged and call errors are ignored.
     */
    private void loadAnnouncement() {
        String token = getPref("sti", "");
        new BannerTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if ("Y".equals(status)) {
                        String Img = jsonObject.getString("Img");
                        String TYPE = jsonObject.getString("TYPE");
                        String URL = jsonObject.getString("URL");
                        if (!("N").equals(TYPE.trim())) {
                            com.dalverix.android.forms.widegts.AttachmentViewer.open(AccountEditActivity.this, ApiConfig.getBaseUrl() + Img, TYPE, URL);
                        }
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onError() {
            }
        }, "F-mACCT", token).executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Two kinds of result are handled independently: request 1001 with RESULT_OK submits the edit,
     * and the picker result code stores a chosen document.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == RESULT_OK) {
            submitAccountEdit();
        }

        // Example: a pick from tvUploadB arrives with request 9997 and one item, so its path is
        // saved under "sino2", idn2Selected becomes true and the button shows the check icon.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                //相片選取後回傳值
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                switch (requestCode) {
                    case 9998:
                        // Only a result with exactly one item and a non-empty path is accepted;
                        // anything else leaves the slot unchanged.
                        if (selectedImages.size() == 1) {
                            String imagePath = selectedImages.get(0).path;
                            if (!imagePath.isEmpty()) {
                                idn1Selected = true;
                                savePref("sino1", imagePath);
                                Log.d(logTag, "onActivityResult: VALUE_APPOINT_IDN1: " + imagePath);
                                tvUploadA.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_note_ok, 0, 0);
                            }
                        }
                        break;
                    case 9997:
                        if (selectedImages.size() == 1) {
                            String imagePath = selectedImages.get(0).path;
                            if (!imagePath.isEmpty()) {
                                idn2Selected = true;
                                savePref("sino2", imagePath);
                                Log.d(logTag, "onActivityResult: VALUE_APPOINT_IDN2: " + imagePath);
                                tvUploadB.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_note_ok, 0, 0);
                            }
                        }
                        break;
                }
            } else {
                // A picker result without data shows the file-load error.
                showError(getResources().getString(R.string.load_file_denied));
            }
        }
    }
}
