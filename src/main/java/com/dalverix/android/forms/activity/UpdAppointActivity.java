/*
 * Lets a user edit a saved appointment form and send it to the server along with ID card front and
 * back images, a signature and other pictures. Start-up binds the views and reads the
 * TransactionId extra. In broker mode it fills the fields from the matching local appointment row.
 * It then asks the server for a status, which may restore saved card images. Picked file paths are
 * written with saveValue under sino1, sino2, ssign and sother1 onward, and both validation and
 * upload read them back with readPref. Submitting posts the form fields first. Once the server
 * answers Y, the files go up one page per request, each reply to onResponse starts the next, and
 * after the last page the PDF preview opens.
 */
package com.dalverix.android.forms.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.AppointSubmitTask;
import com.dalverix.android.forms.api.CheckStatusTask;
import com.dalverix.android.forms.api.FileUploadTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.db.AppDatabase;
import com.dalverix.android.forms.image.ImageLoader;
import com.dalverix.android.forms.parents.BaseActivity2;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the ResponseCallback for every FileUploadTask it starts. The form submit and the
 * status query use their own anonymous callbacks instead.
 */
public class UpdAppointActivity extends BaseActivity2 implements View.OnClickListener, ResponseCallback {
    @BindView(R.id.etAppointId)
    EditText etAppointId;
    @BindView(R.id.IVIDCard)
    ImageView IVIDCard;
    @BindView(R.id.IVIDCardBack)
    ImageView IVIDCardBack;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.IVsig)
    ImageView IVsig;
    @BindView(R.id.swNextTimeUse)
    Switch swNextTimeUse;
    @BindView(R.id.etID)
    EditText etID;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvBroker)
    TextView tvBroker;
    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.IVOtherFile)
    ImageView IVOtherFile;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_i)
    RadioButton radioI;
    @BindView(R.id.radio_e)
    RadioButton radioE;

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;

    /**
     * Shared picker instance that is configured again before each pick, because the two ID card
     * pickers and the other-file picker need different limits.
     */
    private ImagePicker imagePicker;

    /**
     * Comes from the TransactionId extra and is sent with the form and every upload. It is also
     * passed to the preview as att.trans.
     */
    private String transactionId = "";
    /**
     * Set by submit to otherFileCount + 3 and stays -1 until then.
     */
    private int totalPages = -1;
    /**
     * One-based page of the file being uploaded: 1 is the ID card front, 2 the back, 3 the
     * signature and 4 onward the other files. It stays -1 until the server accepts the form.
     */
    private int currentPage = -1;
    /**
     * Number of existing files kept by the most recent other-file pick. Each such pick resets it.
     */
    private int otherFileCount = 0;

    /**
     * Stays -1 until the server accepts the form, then becomes 1, so that a later press of next
     * resumes the upload instead of posting the form again.
     */
    private int submitState = -1;
    /**
     * Only loadAppoint fills this, and only in broker mode. While it is empty, submit stops with
     * the select-broker message.
     */
    private String brokerBan = "";
    /**
     * Read from the switch at submit time and sent again with every upload request.
     */
    private String nextTimeUse = "";
    private String signPath;
    /**
     * Result of the last image pick. It is handed to the next picker as the IMAGES extra.
     */
    ArrayList<ImageItem> selectedImages = null;

    /**
     * Handles the next button. The saved front, back and signature paths must pass checkIdAndSign
     * first; after that it either validates and posts the form or resends the pending upload page.
     */
    private void submit() {
        if (!checkIdAndSign()) {
            return;
        }
        // ID card front, ID card back and signature, plus the other files
        totalPages = otherFileCount + 3;

        View v = getCurrentFocus();
        if (v != null)
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        // Re-enabled when validation fails, the network is unavailable, a reply cannot be read or
        // the server rejects the form with a status other than "Y" or "I".
        setInputsEnabled(false);
        // -1 means the form has not been accepted yet. 1 means the form was accepted and only the
        // file pages remain.
        if (submitState == -1) {
            boolean isI = radioI.isChecked();
            boolean isE = radioE.isChecked();
            if (isI || isE) {
                String appointId = etAppointId.getText().toString().trim();
                // Dashes are stripped, so a picked yyyy-MM-dd value is sent as yyyyMMdd.
                String appDate = etDate.getText().toString().trim().replaceAll("-", "");
                String id = etID.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String email = etEmail.getText().toString().trim();
                String address = etAddress.getText().toString().trim();

                // Address is read here but is not required. Every other text field and the broker
                // value must be non-empty.
                if (isNotEmpty(appointId) && isNotEmpty(appDate)
                        && isNotEmpty(id) && isNotEmpty(phone) && isNotEmpty(name) && isNotEmpty(email)
                        && isNotEmpty(brokerBan)) {
                    if (!isNetworkAvailable()) {
                        showErrorAndEnable(getString(R.string.request_error));
                        return;
                    }
                    submitToServer();
                } else {
                    // Every empty field gets its own error marker, so the user sees all missing
                    // entries at once rather than only the first.
                    setInputsEnabled(true);
                    if (!isNotEmpty(appointId)) {
                        etAppointId.setError(getResources().getString(R.string.hint_number));
                    }
                    if (!isNotEmpty(appDate)) {
                        etDate.setError(getResources().getString(R.string.insert_attDate));
                    }
                    if (!isNotEmpty(name)) {
                        etName.setError(getResources().getString(R.string.hint_name));
                    }
                    if (!isNotEmpty(id)) {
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
            // Resends the page that failed last. When a page is accepted, currentPage has already
            // moved on.
            uploadFile(totalPages, currentPage);
        }
    }

    /**
     * Reads the fields again, not values passed in from submit, and hands them to
     * AppointSubmitTask. The reply decides whether the upload sequence starts.
     */
    private void submitToServer() {
        String appointId = etAppointId.getText().toString().trim();
        String appointDate = etDate.getText().toString().trim().replaceAll("-", "");
        String id = etID.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String ieType = radioI.isChecked() ? "I" : "E";
        // attUser is only sent in broker mode; otherwise it is an empty string.
        String attUser = isBrokerMode() ? readPref("sa", "") : "";

        // Kept in the field because uploadFile passes it with every page.
        nextTimeUse = swNextTimeUse.isChecked() ? "Y" : "N";

        String token = readToken("ftoken", "");
        String sessionCode = readPref("sti", "");

        //Submit
        AppointSubmitTask task = new AppointSubmitTask(this, new ResponseCallback() {

            @Override
            public void onResponse(String responseText) {
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    String msg = jsonObject.getString("msg");
                    String status = jsonObject.getString("status");
                    if ("Y".equals(status)) {
                        // Setting submitState before starting the upload means that if the upload
                        // fails, the next submit resumes from page 1 or later instead of posting
                        // the form again.
                        submitState = 1;
                        currentPage = 1;
                        uploadFile(totalPages, currentPage);
                    } else if ("I".equals(status)) {
                        showDialog(msg, (dialog, which) -> {
                            dialog.dismiss();
                            retryInput();
                        });
                    } else {
                        // Any other status re-enables the inputs and shows the server's message.
                        setInputsEnabled(true);
                        showMessage(msg);
                    }
                } catch (JSONException e) {
                    showErrorAndEnable(getString(R.string.response_error));
                }
            }

            @Override
            public void onError() {
                showErrorAndEnable(getString(R.string.response_error));
            }
        }, transactionId, id, phone, name, nextTimeUse, appointDate, appointId, "N", email, ieType, token, brokerBan, attUser, address, sessionCode);
        // Each task gets a new cached thread pool, so tasks started here do not queue behind each
        // other.
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Checks the three required files in a fixed order and reports only the first problem. As a
     * side effect it refreshes signPath from the stored ssign value.
     */
    private boolean checkIdAndSign() {

        String frontPath = readPref("sino1", "");
        String backPath = readPref("sino2", "");
        signPath = readPref("ssign", "");

        if (!isNotEmpty(frontPath)) {
            showMessage(getResources().getString(R.string.dialog_message_create_idn1));
            return false;
        } else if (!isNotEmpty(backPath)) {
            showMessage(getResources().getString(R.string.dialog_message_create_idn2));
            return false;
        } else if (!isNotEmpty(signPath)) {
            showMessage(getResources().getString(R.string.dialog_message_create_sign));
            return false;
        } else if (frontPath.equals(backPath) || backPath.equals(frontPath)) {
            showMessage(getResources().getString(R.string.files_duplication));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Opens on today's date. DatePicker months are zero-based, so month 0, day 7 is written as
     * -01-07 after the year.
     */
    private DatePickerDialog createDatePicker(final TextView target) {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(UpdAppointActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                target.setText(String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return dialog;
    }

    /**
     * The parameters shadow the fields, so the increment below changes only the local page and not
     * the field. It maps the page to a file type letter and a stored path, then starts one
     * FileUploadTask.
     */
    private void uploadFile(int totalPages, int currentPage) {
        String sessionCode = readPref("sti", "");
        // Page 0 is treated as page 1. Negative pages, including the initial -1, and pages above 9
        // stop with the check-files message.
        if (currentPage == 0) {
            currentPage++;
        } else if (currentPage <= 0 || currentPage > 9) {
            showMessage(getString(R.string.dialog_check_files));
            return;
        }
        // Both arrays are indexed by page and index 0 is unused. Pages 4 to 8 read sother(page-3);
        // for example, page 5 sends type E with the path stored under sother2.
        String[] fileTypes = {"", "A", "B", "C", "D", "E", "F", "G", "H"};
        String[] filePaths = {
                "",
                readPref("sino1", ""),
                readPref("sino2", ""),
                readPref("ssign", ""),
                readPref("sother" + (currentPage - 3), ""),
                readPref("sother" + (currentPage - 3), ""),
                readPref("sother" + (currentPage - 3), ""),
                readPref("sother" + (currentPage - 3), ""),
                readPref("sother" + (currentPage - 3), "")
        };
        FileUploadTask task = new FileUploadTask(this, this, sessionCode, transactionId, totalPages, currentPage, nextTimeUse, fileTypes[currentPage], filePaths[currentPage]);
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Fills the field when a stored value exists. Otherwise it enables the field so that broker
     * mode, which locks some fields, still lets the user type a missing value.
     */
    private void fillField(EditText edittext, String data) {
        if (isNotEmpty(data)) {
            edittext.setText(data);
        } else {
            edittext.setEnabled(true);
        }
    }

    /**
     * In broker mode it locks the identity fields and copies the stored appointment row into the
     * form. Outside broker mode it only hides the next-time switch.
     */
    private void loadAppoint(String data) {
        if (isBrokerMode()) {
            etID.setEnabled(false);
            radioGroup.setEnabled(false);
            radioI.setEnabled(false);
            radioE.setEnabled(false);
            etName.setEnabled(false);
            etAppointId.setEnabled(false);
            // Every row is copied into the same views, so if several rows match, the last one
            // wins.
            Cursor appoint = AppDatabase.getInstance(this).getAppoint(data);
            while (appoint.moveToNext()) {
                brokerBan = appoint.getString(appoint.getColumnIndex("brokerBan"));
                nextTimeUse = appoint.getString(appoint.getColumnIndex("nextTimeUse"));
                String ie_type = appoint.getString(appoint.getColumnIndex("ieType")).trim();
                // Any stored type other than I, after trimming, selects E.
                if (ie_type.equals("I")) {
                    radioI.setChecked(true);
                    radioE.setChecked(false);
                } else {
                    radioI.setChecked(false);
                    radioE.setChecked(true);
                }
                // A null stored value turns the switch on. A value other than Y or N after
                // trimming leaves the switch as it was.
                if (nextTimeUse != null) {
                    if (nextTimeUse.trim().equals("Y")) {
                        nextTimeUse = "Y";
                        swNextTimeUse.setChecked(true);
                    } else if (nextTimeUse.trim().equals("N")) {
                        nextTimeUse = "N";
                        swNextTimeUse.setChecked(false);
                    }
                } else {
                    swNextTimeUse.setChecked(true);
                }
                tvBroker.setText(appoint.getString(appoint.getColumnIndex("brokerName")));
                fillField(etDate, appoint.getString(appoint.getColumnIndex("attDate")));
                fillField(etAppointId, appoint.getString(appoint.getColumnIndex("hawbNo")));
                fillField(etName, appoint.getString(appoint.getColumnIndex("name")));
                fillField(etID, appoint.getString(appoint.getColumnIndex("idNo")));
                fillField(etPhone, appoint.getString(appoint.getColumnIndex("tel")));
                fillField(etEmail, appoint.getString(appoint.getColumnIndex("email")));

                fillField(etAddress, appoint.getString(appoint.getColumnIndex("addr")));
            }
            appoint.close();
        } else {
            swNextTimeUse.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the ID, name, appointment number and type radios alone, so re-enabling inputs does
     * not undo the broker-mode locks.
     */
    private void setInputsEnabled(boolean enabled) {
        etDate.setEnabled(enabled);
        etPhone.setEnabled(enabled);
        etEmail.setEnabled(enabled);
        etAddress.setEnabled(enabled);
        IVIDCard.setEnabled(enabled);
        IVIDCardBack.setEnabled(enabled);
        IVsig.setEnabled(enabled);
        IVOtherFile.setEnabled(enabled);
    }

    /**
     * Posts to the UI thread, so callbacks can use it whatever thread they run on.
     */
    private void showErrorAndEnable(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showMessage(message);
                setInputsEnabled(true);
            }
        });
    }

    /**
     * Without extras nothing is loaded or queried. An empty transaction id shows a message, but
     * loading and the status query still go ahead.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            transactionId = extras.getString("TransactionId", "");
            if (transactionId.isEmpty()) {
                showMessage(getString(R.string.query_status_x));
            }
            loadAppoint(transactionId);
            onAppointLoaded();
            queryStatus();
        }
    }

    /**
     * "OK" loads the saved card pictures. Any other reply is the server's answer: status "I" shows
     * its message, other statuses are ignored.
     */
    private void queryStatus() {
        if (!isNetworkAvailable()) {
            showMessage(getString(R.string.network_error));
            return;
        }
        // The status request sends the stored sa user and the sti session code.
        String appUser = readPref("sa", "");
        String sessionCode = readPref("sti", "");
        CheckStatusTask task = new CheckStatusTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                // A plain OK is checked before JSON parsing because it is not a JSON object.
                if (response.equals("OK")) {
                    loadSavedImages();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String msg = jsonObject.getString("msg");
                        String status = jsonObject.getString("status");

                        if ("I".equals(status)) {
                            showDialog(msg, (dialog, which) -> {
                                dialog.dismiss();
                                retryInput();
                            });
                        }
                    } catch (JSONException e) {
                        // A reply that is neither OK nor valid JSON is matched as text: TIMEOUT
                        // gets the request error message, and anything else gets the response
                        // error message.
                        switch (response) {
                            case "TIMEOUT":
                                showMessage(getString(R.string.request_error));
                                break;
                            default:
                                showMessage(getString(R.string.response_error));
                                break;
                        }

                    }
                }
            }

            @Override
            public void onError() {
                showMessage(getString(R.string.response_error));
            }
        }, appUser, sessionCode);
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Restores only the ID card images, from A.jpg and B.jpg in the app's files directory. The
     * signature is not restored here and must be made again before submitting.
     */
    private void loadSavedImages() {
        String path = this.getFilesDir().getAbsolutePath();

        File file1 = new File(path, "A.jpg");
        if (file1.exists()) {
            saveValue("sino1", file1.getPath());
            IVIDCard.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_note_ok));
        }
        File file2 = new File(path, "B.jpg");
        if (file2.exists()) {
            saveValue("sino2", file2.getPath());
            IVIDCardBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_note_ok));
        }
    }

    private void initViews() {
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            // The header title is set only when an action bar exists.
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.btn_edit));
        }

        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImageLoader());

        etDate.setOnClickListener(this);
        // Enter in the ID field moves focus to the phone field and makes the ID field
        // non-focusable. This code never makes it focusable again.
        etID.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    etID.setFocusableInTouchMode(false);
                    etID.setFocusable(false);
                    etID.clearFocus();
                    etPhone.requestFocus();
                }
                // Returning false lets the key event continue to normal handling.
                return false;
            }
        });
    }

    /**
     * Reply to one upload page. Status Y advances to the next page or, after the last page, opens
     * the preview.
     */
    @Override
    public void onResponse(String responseText) {
        try {
            JSONObject jsonObject = new JSONObject(responseText);
            String msg = jsonObject.getString("msg");
            String status = jsonObject.getString("status");
            if ("Y".equals(status)) {
                // With totalPages 5, the reply for page 5 raises currentPage to 6, which is past
                // the end, so the preview opens.
                currentPage++;
                if (currentPage <= totalPages) {
                    uploadFile(totalPages, currentPage);
                } else {
                    Intent i = new Intent(getApplicationContext(), PDFPreviewActivity.class);
                    i.putExtra("att.trans", transactionId);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                }
            } else if ("I".equals(status)) {
                showDialog(msg, (dialog, which) -> {
                    dialog.dismiss();
                    retryInput();
                });

            } else {
                // Inputs stay disabled and currentPage does not move, so pressing next resends the
                // same page through submit.
                showMessage(msg);
            }
        } catch (JSONException e) {
            showErrorAndEnable(getString(R.string.response_error));
        }
    }

    @Override
    public void onError() {
        showErrorAndEnable(getString(R.string.response_error));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Drawable statusIcon;
        // The picker's result code marks replies to the front, back and other-file picks. The
        // signature reply is told apart by request code instead.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data == null) {
                showMessage(getResources().getString(R.string.load_file_denied));
                return;
            }
            this.selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

            switch (requestCode) {
                case 2001:
                    // Exactly one image is required. Any other count returns without changing the
                    // stored front path.
                    if (selectedImages.size() == 1) {
                        String fpath = selectedImages.get(0).path;
                        if (isNotEmpty(fpath) && isFileExists(fpath)) {
                            saveValue("sino1", fpath);
                            statusIcon = ContextCompat.getDrawable(this, R.drawable.ic_note_ok);
                            IVIDCard.setImageDrawable(statusIcon);
                        } else {
                            // A missing file clears the stored path and restores the upload icon,
                            // so checkIdAndSign will ask for it again.
                            saveValue("sino1", "");
                            statusIcon = ContextCompat.getDrawable(this, R.drawable.ico_upload_id_f);
                            IVIDCard.setImageDrawable(statusIcon);
                        }
                    } else {
                        return;
                    }
                    break;
                case 2002:
                    if (selectedImages.size() == 1) {
                        String fpath = selectedImages.get(0).path;
                        if (isNotEmpty(fpath) && isFileExists(fpath)) {
                            saveValue("sino2", fpath);
                            statusIcon = ContextCompat.getDrawable(this, R.drawable.ic_note_ok);
                            IVIDCardBack.setImageDrawable(statusIcon);
                        } else {
                            saveValue("sino2", "");
                            statusIcon = ContextCompat.getDrawable(this, R.drawable.ico_upload_id_b);
                            IVIDCardBack.setImageDrawable(statusIcon);
                        }
                    } else {
                        return;
                    }
                    break;
                case 3001:
                    // Keeps the existing files under consecutive keys starting at sother1. Keys
                    // left from a larger earlier pick are not cleared, but uploads only read up to
                    // sother(otherFileCount).
                    if (selectedImages.size() >= 1) {
                        otherFileCount = 0;
                        for (ImageItem item : selectedImages) {
                            String fpath = item.path;
                            if (isNotEmpty(fpath)) {
                                if (isFileExists(fpath)) {
                                    otherFileCount++;
                                    saveValue("sother" + otherFileCount, fpath);
                                    statusIcon = ContextCompat.getDrawable(this, R.drawable.ic_note_ok);
                                    IVOtherFile.setImageDrawable(statusIcon);
                                } else {
                                    // A skipped entry clears the key after the current count. Before
                                    // any file is kept, that key is "sother1".
                                    saveValue("sother" + (otherFileCount + 1) + "", "");
                                }
                            } else {
                                saveValue("sother" + (otherFileCount + 1) + "", "");
                            }
                        }
                    }
                    break;
            }
        } else if (requestCode == 1009) { // Sign
            if (resultCode == RESULT_OK) {
                signPath = data.getStringExtra("filePath");
                saveValue("ssign", signPath);
                statusIcon = ContextCompat.getDrawable(this, R.drawable.ic_note_ok);
                IVsig.setImageDrawable(statusIcon);
            }
        }
    }

    /**
     * Only etDate gets this listener in initViews.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_back:
                finish();
                overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
                break;
            case R.id.btn_next:
                submit();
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
        super.onCreate(savedInstanceState);
        int layout_res;
        // The theme is set before setContentView, so the chosen layout is built with it.
        if (getIntent().getBooleanExtra("UpsThemeApplied", false)) {
            setTheme(R.style.UpsTheme);
            layout_res = R.layout.activity_appoint_insert_ups;
        } else {
            layout_res = R.layout.activity_appoint_insert;
        }
        setContentView(layout_res);
        // Views must be bound before initViews and readIntentExtras use them, and readIntentExtras
        // runs last because it fills the bound views.
        ButterKnife.bind(this);
        initViews();
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Requires the flags to equal FLAG_ACTIVITY_CLEAR_TOP exactly, so an intent carrying any
        // other flag as well is ignored.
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
     * Request codes 2001 (front), 2002 (back), 1009 (signature) and 3001 (other files) must match
     * the cases in onActivityResult.
     */
    @OnClick({R.id.IVIDCard, R.id.IVIDCardBack, R.id.IVsig, R.id.IVOtherFile})
    public void onViewClicked(View view) {
        Intent intent;
        int requestCode;
        switch (view.getId()) {
            case R.id.IVIDCard:
                imagePicker.setImageLoader(new ImageLoader());
                // Multi mode with a limit of one is what makes the picker return a list, which
                // onActivityResult then requires to have size 1.
                imagePicker.setMultiMode(true);
                imagePicker.setSelectLimit(1);
                intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("IMAGES", selectedImages);
                requestCode = 2001;
                break;
            case R.id.IVIDCardBack:
                imagePicker.setImageLoader(new ImageLoader());
                imagePicker.setMultiMode(true);
                imagePicker.setSelectLimit(1);
                intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("IMAGES", selectedImages);
                requestCode = 2002;
                break;
            case R.id.IVsig:
                intent = new Intent(getApplicationContext(), SignActivity.class);
                requestCode = 1009;
                break;
            case R.id.IVOtherFile:
                imagePicker.setImageLoader(new ImageLoader());
                imagePicker.setMultiMode(true);
                // A limit of 5 keeps the other files on pages 4 to 8, which the path table in
                // uploadFile covers.
                imagePicker.setSelectLimit(5);
                intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("IMAGES", selectedImages);
                requestCode = 3001;
                break;
            default:
                return;
        }

        startActivityForResult(intent, requestCode);
    }
}
