/*
 * Collects an appointment form (number, date, ID number, name, phone, email, address, import or
 * export type) together with front and back ID images, a signature and up to five extra images,
 * then submits it and uploads the files one at a time. Chosen file paths live in preferences under
 * sino1, sino2, ssign and sother1, sother2 and so on, and both validation and upload read them
 * back from there. Submitting runs SubmitAppointTask; a "Y" reply stores transactionId and starts
 * a chain in which every FileUploadTask reports back to this activity's onResponse, which uploads
 * the next file until all are sent and then opens PDFPreviewActivity. The fields submitState,
 * uploadedCount and totalFiles carry that chain between callbacks, so a repeated submit after a
 * successful appointment resumes uploading instead of submitting again.
 */
package com.dalverix.android.forms.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.FileUploadTask;
import com.dalverix.android.forms.api.BannerTask;
import com.dalverix.android.forms.api.CheckStatusTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.api.SubmitAppointTask;
import com.dalverix.android.forms.api.EventLogTask;
import com.dalverix.android.forms.image.ImageLoader;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ApiConfig;
import com.dalverix.android.forms.util.DateUtils;
import com.dalverix.android.forms.util.AppInfo;
import com.dalverix.android.forms.util.ErrorLogger;
import com.dalverix.android.forms.widegts.AttachmentViewer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class InsertAppointActivity extends BaseActivity2 implements View.OnClickListener, ResponseCallback {

    /**
     * Set from the appointment reply and sent with every file upload and every event log after
     * that; empty until the appointment is accepted.
     */
    private String transactionId = "";
    /**
     * Stays -1 until submitForm sets it to the three fixed files plus otherFileCount.
     */
    private int totalFiles = -1;
    /**
     * 1-based serial of the file being uploaded; onResponse raises it after each accepted upload.
     */
    private int uploadedCount = -1;
    /**
     * Refreshed from the ssign preference by validateFiles and set directly when the signature
     * screen returns.
     */
    private String signPath;
    /**
     * Number of valid extra images saved by the last multi-select pick, which are stored as
     * sother1 up to sotherN.
     */
    private int otherFileCount = 0;
    /**
     * -1 before the appointment is accepted, 1 after; submitForm uses it to choose between sending
     * the form and resuming uploads.
     */
    private int submitState = -1;
    private ImagePicker imagePicker;
    /**
     * True only when the launching intent's broker extra equals "UPS"; picks the theme, layout and
     * toolbar colour.
     */
    private boolean isUps;
    /**
     * Taken from the brokerBan intent extra; an empty value blocks submission.
     */
    private String brokerBan = "";
    /**
     * "Y" or "N" from the switch at submit time, then passed to every file upload.
     */
    private String nextTimeUse = "";
    //input
    @BindView(R.id.etDate) EditText etDate;
    @BindView(R.id.etAppointId) EditText etAppointId;
    @BindView(R.id.etName) EditText etName;
    @BindView(R.id.etID) EditText etID;
    @BindView(R.id.etPhone) EditText etPhone;
    @BindView(R.id.etEmail) EditText etEmail;
    @BindView(R.id.radioI) RadioButton radioI;
    @BindView(R.id.radioE) RadioButton radioE;
    @BindView(R.id.etAddress) EditText etAddress;
    @BindView(R.id.IVIDCard) ImageView IVIDCard;
    @BindView(R.id.IVIDCardBack) ImageView IVIDCardBack;
    @BindView(R.id.IVsig) ImageView IVsig;
    @BindView(R.id.IVOtherFile) ImageView IVOtherFile;
    @BindView(R.id.tvBroker) TextView tvBroker;
    @BindView(R.id.swNextTimeUse) Switch swNextTimeUse;
    //toolbar
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvHeadTitle) TextView tvHeadTitle;
    //imagePicker選取後的結果變數
    ArrayList<ImageItem> selectedImages = null;

    /**
     * 檢查服務開啟狀態，如果狀態不允許則提示狀態
     */
    private void checkRequestStatus() {
        //檢查網路狀態
        if (!isNetworkAvailable()) {
            showToast(getString(R.string.network_error));
            return;
        }
        // Both values are read from preferences and sent with the status request.
        final String sa = getPref("sa", "");
        final String sti = getPref("sti", "");
        final CheckStatusTask checkStatusTask = new CheckStatusTask(
                this,
                new ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        // Only "OK" restores saved images. Any other value is the server's answer:
                        // status "I" shows its message, other statuses are silently ignored.
                        switch (response) {
                            case "OK":
                                //可正常顯示頁面
                                restoreSavedImages();
                                break;
                            default:
                                //顯示訊息
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String msg = jsonObject.getString("msg");
                                    final String status = jsonObject.getString("status");
                                    if ("I".equals(status)) {
                                        showMessage(msg, new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                dialog.dismiss();
                                                InsertAppointActivity.this.resetForm();
                                            }
                                        });
                                        return;
                                    }
                                } catch (JSONException e) {
                                    // A "TIMEOUT" reply shows the request error toast, and then
                                    // the general response error toast is shown for every
                                    // unparseable reply, that one included.
                                    switch (response) {
                                        case "TIMEOUT":
                                            showToast(getString(R.string.request_error));
                                            break;
                                    }
                                    showToast(getString(R.string.response_error));
                                }

                                break;

                        }
                    }

                    @Override
                    public void onError() {
                        showToast(getString(R.string.response_error));
                    }
                }, sa,
                sti
        );
        // Each call creates its own cached thread pool to run the task on.
        checkStatusTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Runs only when the status check answers "OK": it looks for A.jpg and B.jpg in the app's
     * internal files directory and, for each one found, records it as the front or back ID image
     * and shows the check icon.
     */
    private void restoreSavedImages() {
        File f;
        String file = getFilesDir().getAbsolutePath();
        f = new File(file, "A.jpg");
        if (f.exists()) {
            savePref("sino1", f.getPath());
            IVIDCard.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_note_ok));
        }
        f = new File(file, "B.jpg");
        if (f.exists()) {
            savePref("sino2", f.getPath());
            IVIDCardBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_note_ok));
        }
    }

    /**
     * Logged-in users get saved profile values copied into the fields; other users get the
     * next-time switch hidden. Both cases end by redrawing the image previews.
     */
    private void restoreFormState() {
        if (isLoggedIn()) {
            restoreField(etID, "sb");
            restoreField(etName, "sn");
            restoreField(etPhone, "stel");
            restoreField(etEmail, "se");
            restoreField(etAddress, "saddr");
        } else {
            swNextTimeUse.setVisibility(View.GONE);
        }
        refreshImagePreviews();
    }

    /**
     * Checks, in this order, front ID, back ID, signature and that front and back differ; the
     * first failure shows its toast and returns false. Refreshes signPath as a side effect.
     */
    private boolean validateFiles() {
        String frontPath = getPref("sino1", "");
        String backPath = getPref("sino2", "");
        signPath = getPref("ssign", "");
        if (!isNotEmpty(frontPath)) {
            showToast(getResources().getString(R.string.dialog_message_create_idn1));
            return false;
        } else if (!isNotEmpty(backPath)) {
            showToast(getResources().getString(R.string.dialog_message_create_idn2));
            return false;
        } else if (!isNotEmpty(signPath)) {
            showToast(getResources().getString(R.string.dialog_message_create_sign));
            return false;
        } else if (frontPath.equals(backPath) || backPath.equals(frontPath)) {
            showToast(getResources().getString(R.string.files_duplication));
            return false;
        }
        return true;
    }

    /**
     * 開始送出預約單
     */
    private void submitForm() {
        if (!validateFiles())
             return;
        // Three fixed files (front, back, signature) plus the extras; for example two extra images
        // give 5.
        totalFiles = otherFileCount + 3;
        View v = this.getCurrentFocus();
        if (v != null) {
            InputMethodManager service = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            service.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        // The form is locked before any checks, so every failing branch below must re-enable it.
        setFormEnabled(false);

        // Only state -1 sends the form; state 1 skips straight to uploading, and any other value
        // does nothing.
        if (submitState == -1) {
            boolean isI = radioI.isChecked();
            boolean isE = radioE.isChecked();
            if (isI || isE) {
                String appointId = etAppointId.getText().toString().trim();
                String date = etDate.getText().toString().trim();
                // Stored yyyy-MM-dd text is sent as yyyyMMdd.
                date = date.replaceAll("-", "");
                String idNo = etID.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String email = etEmail.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                // Address is not among the required values; broker comes from the intent, not a
                // field.
                if (isNotEmpty(appointId)
                        && isNotEmpty(date)
                        && isNotEmpty(idNo)
                        && isNotEmpty(phone)
                        && isNotEmpty(name)
                        && isNotEmpty(email)
                        && isNotEmpty(brokerBan)) {
                    //檢查網路狀態
                    if (!isNetworkAvailable()) {
                        showErrorAndEnable(getString(R.string.request_error));
                        return;
                    }
                    // uploadAppointment reads the fields again itself instead of reusing these
                    // locals.
                    uploadAppointment();
                } else {
                    setFormEnabled(true);
                    if (!isNotEmpty(appointId)) {
                        etAppointId.setError(getResources().getString(R.string.hint_number));
                    }
                    if (!isNotEmpty(date)) {
                        etDate.setError(getResources().getString(R.string.insert_attDate));
                    }
                    if (!isNotEmpty(name)) {
                        etName.setError(getResources().getString(R.string.hint_name));
                    }
                    if (!isNotEmpty(idNo)) {
                        etID.setError(getResources().getString(R.string.hint_id));
                    }
                    if (!isNotEmpty(phone)) {
                        etPhone.setError(getResources().getString(R.string.hint_phone));
                    }
                    if (!isNotEmpty(email)) {
                        etEmail.setError(getResources().getString(R.string.hint_email));
                    }
                    if (!isNotEmpty(brokerBan)) {
                        showErrorAndEnable(getResources().getString(R.string.field_select_broker));
                    }
                }
            } else {
                showErrorAndEnable(getResources().getString(R.string.insert_ietype));
            }
        } else if (submitState == 1) {
            // Retries the file at the current serial, so uploads already accepted are not sent
            // again.
            uploadFiles(totalFiles, uploadedCount);
        }
    }

    /**
     * 上傳預約單
     */
    private void uploadAppointment() {
        String appointId = etAppointId.getText().toString().trim();
        String date = etDate.getText().toString().trim();
        date = date.replaceAll("-", "");
        String idNo = etID.getText().toString().trim();
        // Locale.ROOT keeps the upper-casing independent of the device language.
        String upperIdNo = idNo.toUpperCase(Locale.ROOT);
        String phone = etPhone.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String json_senType = radioI.isChecked() ? "I" : "E";
        String token = getToken("ftoken", "");
        String sti = getPref("sti", "");
        // The account value is sent only for logged-in users; others send an empty string.
        String sa = "";
        if (isLoggedIn()) {
            sa = getPref("sa", "");
        }
        // Captured once here and reused by every later file upload.
        nextTimeUse = swNextTimeUse.isChecked() ? "Y" : "N";

        SubmitAppointTask submitAppointTask = new SubmitAppointTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.getString("msg");
                    final String status = jsonObject.getString("status");
                    if ("Y".equals(status)) {
                        // The state changes before uploading starts, so a later tap on submit
                        // resumes the uploads instead of sending the appointment again.
                        submitState = 1;
                        transactionId = jsonObject.getString("transactionId");
                        // Serial 1 is the front ID image, uploaded as type "A".
                        uploadedCount = 1;
                        uploadFiles(totalFiles, uploadedCount);
                    } else if ("I".equals(status)) {
                        showMessage(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                InsertAppointActivity.this.resetForm();
                            }
                        });
                    } else {
                        setFormEnabled(true);
                        showToast(msg);
                    }
                } catch (JSONException ignored) {
                    showErrorAndEnable(getString(R.string.response_error));
                }
            }

            @Override
            public void onError() {
                showToast(getString(R.string.response_error));
            }
        }, upperIdNo, phone, name, nextTimeUse, date, appointId, "N", email, json_senType, token, brokerBan, sa, address, sti);
        submitAppointTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 內容說明
     */
    private void loadAttachmentInfo() {
        String sti = getPref("sti", "");
        BannerTask bannerTask = new BannerTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if ("Y".equals(status)) {
                        String Img = jsonObject.getString("Img");
                        String TYPE = jsonObject.getString("TYPE");//if is N, no show
                        String URL = jsonObject.getString("URL");
                        if (!"N".equals(TYPE.trim())) {
                            AttachmentViewer.show(InsertAppointActivity.this, ApiConfig.getBaseUrl() + Img, TYPE, URL);
                        }
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onError() {
            }
        }, "F-ATT", sti);
        bannerTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 建立日期挑選器
     */
    private DatePickerDialog createDatePicker(final TextView tvDate) {
        Calendar cal = Calendar.getInstance();
        return new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at 0, hence the +1; month index 0 becomes 01 and
                        // day 7 becomes 07.
                        String time = String.format(
                                Locale.getDefault(), "%d-%02d-%02d",
                                year, (monthOfYear + 1), dayOfMonth
                        );
                        tvDate.setText(time);
                    }
                }, cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 上傳檔案
     *
     * @param total         總檔案數
     * @param fileserialVal 本次檔案代號
     */
    private void uploadFiles(int total, int fileserialVal) {
        // Uploads one file, chosen by its serial, and names this activity as the callback so that
        // onResponse moves on to the next serial.
        String sti = getPref("sti", "");
        // The serial indexes the type letter: 1 is "A", 2 is "B", 3 is "C", and later serials take
        // the following letters.
        String[] fs = {"", "A", "B", "C", "D", "E", "F", "G", "H"};
        String fileType = "";
        // Serial 0 is treated as serial 1; values outside 0 to 9 only show a toast and upload
        // nothing.
        if (fileserialVal == 0) {
            fileType = fs[1];
            fileserialVal++;
        } else if (fileserialVal > 0 && fileserialVal <= 9) {
            fileType = fs[fileserialVal];
        } else {
            showToast(getString(R.string.dialog_check_files));
            return;
        }

        // Slots 1 to 3 hold the fixed files. Slots 4 to 8 all read "sother" plus (serial - 3) in a
        // given call, so serial 4 reads sother1 and serial 5 reads sother2; only the slot matching
        // the serial is sent.
        String[] listFiles = new String[9];
        listFiles[0] = "";
        listFiles[1] = getPref("sino1", "");
        listFiles[2] = getPref("sino2", "");
        listFiles[3] = getPref("ssign", "");
        listFiles[4] = getPref("sother" + (fileserialVal - 3), "");
        listFiles[5] = getPref("sother" + (fileserialVal - 3), "");
        listFiles[6] = getPref("sother" + (fileserialVal - 3), "");
        listFiles[7] = getPref("sother" + (fileserialVal - 3), "");
        listFiles[8] = getPref("sother" + (fileserialVal - 3), "");

        FileUploadTask fileUploadTask = new FileUploadTask(this, this, sti,
                transactionId, total, fileserialVal, nextTimeUse, fileType,
                listFiles[fileserialVal]);
        fileUploadTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * A non-empty saved value replaces the field text; a missing or empty value leaves the text
     * alone and enables the field.
     */
    private void restoreField(EditText field, String key) {
        String value = getPref(key, null);
        if (isNotEmpty(value)) {
            field.setText(value);
        } else {
            field.setEnabled(true);
        }
    }

    /**
     * Posts to the UI thread so it can be called from task callbacks; it shows the toast and
     * unlocks the form.
     */
    private void showErrorAndEnable(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
                setFormEnabled(true);
            }
        });
    }

    /**
     * Covers every input and image picker, but not the broker label or the next-time switch.
     */
    private void setFormEnabled(boolean enabled) {
        etAppointId.setEnabled(enabled);
        etDate.setEnabled(enabled);
        etName.setEnabled(enabled);
        etID.setEnabled(enabled);
        etPhone.setEnabled(enabled);
        etEmail.setEnabled(enabled);
        radioI.setEnabled(enabled);
        radioE.setEnabled(enabled);
        etAddress.setEnabled(enabled);
        IVIDCard.setEnabled(enabled);
        IVIDCardBack.setEnabled(enabled);
        IVsig.setEnabled(enabled);
        IVOtherFile.setEnabled(enabled);
    }

    /**
     * When none of the three main files is set, a logged-in user triggers the server status check,
     * which may restore saved ID images; otherwise each file that is set gets the check icon.
     */
    private void refreshImagePreviews() {
        String front = getPref("sino1", "");
        String back = getPref("sino2", "");
        String sign = getPref("ssign", "");
        if (front.isEmpty() && back.isEmpty() && sign.isEmpty()) {
            if (isLoggedIn()) {
                checkRequestStatus();
            }
        } else {
            if (!front.isEmpty()) {
                IVIDCard.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_note_ok));
            }
            if (!back.isEmpty()) {
                IVIDCardBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_note_ok));
            }
            if (!sign.isEmpty()) {
                IVsig.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_note_ok));
            }
        }
    }

    /**
     * 依選擇的主題版型套用布局
     */
    private void applyLayout() {
        // Nothing is inflated when the intent has no extras.
        Bundle bdle = getIntent().getExtras();
        if (bdle != null) {
            isUps = bdle.getString("broker") != null && bdle.getString("broker", "").equals("UPS");
            if (isUps) {
                // The theme is set before setContentView so that the inflated views pick it up.
                setTheme(R.style.UpsTheme);
                setContentView(R.layout.activity_appoint_insert_ups);
            } else {
                setContentView(R.layout.activity_appoint_insert);
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // The date field starts at today in the same yyyy-MM-dd form the picker writes.
        String currentDate = DateUtils.format(new Date().getTime(), "yyyy-MM-dd");
        etDate.setText(currentDate);
        etDate.setOnClickListener(this);
        toolbar.setClipToPadding(false);
        if (isUps) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.ups_colorPrimary));
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_appoint_insert));
        }
        // The picker is a shared singleton, so onViewClicked sets its loader, mode and limit again
        // before each launch.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImageLoader());
    }

    /**
     * 從 intent 中取資料設定畫面
     */
    private void fillFromIntent() {
        // Intent extras prefill broker, appointment number, ID, phone, name and type.
        // restoreFormState then runs, so a logged-in user's non-empty saved values override the
        // ID, name and phone from the intent.
        Bundle bdle = getIntent().getExtras();
        if (bdle != null) {
            String broker = bdle.getString("broker");
            brokerBan = bdle.getString("brokerBan");
            tvBroker.setText(broker);
            etAppointId.setText(bdle.getString("param_hawbno"));
            etID.setText(bdle.getString("param_idno"));
            etPhone.setText(bdle.getString("param_tel"));
            etName.setText(bdle.getString("param_name"));
            if ("I".equals(getIntent().getStringExtra("param_ietype"))) {
                radioI.setChecked(true);
            } else if ("E".equals(getIntent().getStringExtra("param_ietype"))) {
                radioE.setChecked(true);
            }
        }
        restoreFormState();
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String msg = jsonObject.getString("msg");
            String status = jsonObject.getString("status");
            if ("Y".equals(status)) {
                new EventLogTask(com.dalverix.android.forms.util.AppInfo.getEventLog(
                        this,
                        transactionId,
                        "A01"
                )).executeOnExecutor(Executors.newCachedThreadPool());
                uploadedCount++;
                if (uploadedCount <= totalFiles) {
                    uploadFiles(totalFiles, uploadedCount);
                } else {
                    Intent i = new Intent(getApplicationContext(), PDFPreviewActivity.class);
                    i.putExtra("att.trans", transactionId);
                    startActivity(i);
                    finish();
                    // The slide animation is applied after finish so that it covers this screen's
                    // exit.
                    overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                }
            } else if ("I".equals(status)) {
                new EventLogTask(com.dalverix.android.forms.util.AppInfo.getEventLog(
                        this,
                        transactionId,
                        "U03"
                )).executeOnExecutor(Executors.newCachedThreadPool());
                showMessage(msg, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        InsertAppointActivity.this.resetForm();
                    }
                });
            } else {
                new EventLogTask(com.dalverix.android.forms.util.AppInfo.getEventLog(
                        this,
                        transactionId,
                        "U03"
                )).executeOnExecutor(Executors.newCachedThreadPool());
                showToast(msg);
            }
        } catch (JSONException e) {
            showToast(getString(R.string.response_error));
        }
    }

    @Override
    public void onError() {
        showToast(getString(R.string.response_error));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //圖片照片identify
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data == null) {
                showToast(getResources().getString(R.string.load_file_denied));
                return;
            }
            selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            switch (requestCode) {
                //身份證正面
                case 2001:
                    // Only a single selection is accepted; any other count leaves the stored path
                    // and icon unchanged.
                    if (selectedImages.size() == 1) {
                        String path = selectedImages.get(0).path;
                        if (isNotEmpty(path) && isValidFile(path)) {
                            savePref("sino1", path);
                            IVIDCard.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_note_ok));
                        } else {
                            // An empty or invalid path clears the stored path and puts the
                            // placeholder icon back, so validateFiles will stop the submit.
                            savePref("sino1", "");
                            IVIDCard.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ico_upload_id_f));
                        }
                    }
                    break;
                //身份證背面
                case 2002:
                    if (selectedImages.size() == 1) {
                        String path = selectedImages.get(0).path;
                        if (isNotEmpty(path) && isValidFile(path)) {
                            savePref("sino2", path);
                            IVIDCardBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_note_ok));
                        } else {
                            savePref("sino2", "");
                            IVIDCardBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ico_upload_id_b));
                        }
                    }
                    break;
                //其它檔案
                case 3001:
                    if (selectedImages.size() >= 1) {
                        // The count restarts on every pick. Valid paths are saved in order as
                        // sother1, sother2 and so on, and an invalid one clears the next slot; for
                        // example, picks valid, invalid, valid leave sother1 as the first, sother2
                        // as the third and a count of 2.
                        otherFileCount = 0;
                        for (ImageItem img : selectedImages) {
                            String path = img.path;
                            if (isNotEmpty(path) && isValidFile(path)) {
                                otherFileCount++;
                                savePref("sother" + otherFileCount, path);
                                IVOtherFile.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_note_ok));
                            } else {
                                savePref("sother" + (otherFileCount + 1) + "", "");
                            }
                        }
                    }
                    break;
            }
        } else {
            //簽名檔
            if (requestCode == 1009 && resultCode == RESULT_OK) {
                // The signature screen returns its saved file path in the filePath extra.
                signPath = data.getStringExtra("filePath");
                savePref("ssign", signPath);
                IVsig.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_note_ok));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches the submit button, the back button (which asks for confirmation before
        // closing with a slide animation), the date field and the sample screen link.
        switch (v.getId()) {
            case R.id.btn_next:
                submitForm();
                break;
            case R.id.btn_back:
                showConfirm(getString(R.string.dialog_check_back), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        InsertAppointActivity.this.finish();
                        InsertAppointActivity.this.overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
                    }
                });
                break;
            case R.id.etDate:
                DatePickerDialog datePickerDialog = createDatePicker(etDate);
                datePickerDialog.setTitle("");
                datePickerDialog.show();
                break;
            case R.id.llSample:
                Intent intent = new Intent(this, SampleActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // applyLayout must come before binding because the bound views come from its content view,
        // and binding must come before initViews and fillFromIntent, which use those views.
        super.onCreate(savedInstanceState);
        applyLayout();
        ButterKnife.bind(this);
        initViews();
        loadAttachmentInfo();
        fillFromIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, so an intent with any other flag
        // added does not unlock the form here.
        if (intent.getFlags() == Intent.FLAG_ACTIVITY_CLEAR_TOP) {
            showErrorAndEnable(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each tap logs its own event code (UF1 to UF4) with an empty transaction ID, then opens the
     * picker or the signature screen under the request code that onActivityResult expects: 2001
     * and 2002 for the ID sides with a limit of one, 3001 for up to five extra images, and 1009
     * for the signature.
     */
    @OnClick({R.id.IVIDCard, R.id.IVIDCardBack, R.id.IVsig, R.id.IVOtherFile})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.IVIDCard:
                //身份證正面
                new EventLogTask(AppInfo.getEventLog(this, "", "UF1")).executeOnExecutor(Executors.newCachedThreadPool());
                imagePicker.setImageLoader(new ImageLoader());
                imagePicker.setMultiMode(true);
                imagePicker.setSelectLimit(1);
                intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("IMAGES", selectedImages);
                startActivityForResult(intent, 2001);
                break;
            case R.id.IVIDCardBack:
                //身份證反面
                new EventLogTask(AppInfo.getEventLog(this, "", "UF2")).executeOnExecutor(Executors.newCachedThreadPool());
                imagePicker.setImageLoader(new ImageLoader());
                imagePicker.setMultiMode(true);
                imagePicker.setSelectLimit(1);
                intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("IMAGES", selectedImages);
                startActivityForResult(intent, 2002);
                break;
            case R.id.IVsig:
                //簽名檔
                new EventLogTask(AppInfo.getEventLog(this, "", "UF3")).executeOnExecutor(Executors.newCachedThreadPool());
                intent = new Intent(getApplicationContext(), SignActivity.class);
                startActivityForResult(intent, 1009);
                break;
            case R.id.IVOtherFile:
                //其它檔案(可多選)
                new EventLogTask(AppInfo.getEventLog(this, "", "UF4")).executeOnExecutor(Executors.newCachedThreadPool());
                imagePicker.setImageLoader(new ImageLoader());
                imagePicker.setMultiMode(true);
                imagePicker.setSelectLimit(5);
                intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("IMAGES", selectedImages);
                startActivityForResult(intent, 3001);
                break;
        }
    }
}
