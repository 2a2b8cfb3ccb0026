/*
 * Second registration step: shows account data carried in session values from the earlier step,
 * collects password, e-mail, names, address and up to two identity document images, then registers
 * the account and uploads the documents. onCreate binds the views and fills them from the session;
 * a tap on next step runs validateInput, which writes the accepted fields back to the session, and
 * then submitRegistration posts a multipart form through ApiClient. A successful reply sets
 * dialogMessage and calls uploadIdnDocuments, which sends the image paths that onActivityResult
 * stored under sino1 and sino2. The two idn flags are shared by populateFields, onActivityResult
 * and validateInput.
 */
package com.dalverix.android.forms.activity.register;


import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.DocumentUploadTask;
import com.dalverix.android.forms.api.EventLogTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.activity.BaseActivity;
import com.dalverix.android.forms.activity.MainActivity;
import com.dalverix.android.forms.image.ImageLoader;
import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.api.model.ApiResponse;
import com.dalverix.android.forms.util.AppInfo;
import com.dalverix.android.forms.util.TextValidator;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executors;

import okhttp3.MultipartBody;

public class RegisterDetailActivity extends BaseActivity {

  /**
   * Set once an image path for that document is known, from the session at start or from the
   * picker; validateInput requires both when the verify type is S, and nothing here resets them to
   * false.
   */
  private boolean idn1Selected = false;
  private boolean idn2Selected = false;

  /**
   * Filled from the register reply just before uploadIdnDocuments runs, which shows it in the
   * final dialog.
   */
  private String dialogMessage;
  private ImagePicker imagePicker;
  /**
   * Last picker result; passed back to the picker on its next launch as the IMAGES extra.
   */
  private ArrayList<ImageItem> selectedImages;

  @BindView(R.id.register_detail_etAccount) protected EditText etAccount;
  @BindView(R.id.register_detail_tvIsTwCitizen) protected TextView tvIsTwCitizen;
  @BindView(R.id.register_detail_tvIsRealNameVerify) protected TextView tvIsRealNameVerify;
  @BindView(R.id.register_detail_etPassword) protected EditText etPassword;
  @BindView(R.id.register_detail_etMail) protected EditText etMail;
  @BindView(R.id.register_detail_tvIDNo) protected TextView tvIDNo;
  @BindView(R.id.register_detail_etIDNo) protected EditText etIDNo;
  @BindView(R.id.register_detail_etName) protected EditText etName;
  @BindView(R.id.register_detail_etNameE) protected EditText etNameE;
  @BindView(R.id.register_detail_etAddr) protected EditText etAddr;
  @BindView(R.id.register_detail_tvUploadA) protected TextView tvUploadA;
  @BindView(R.id.register_upload_layout) protected LinearLayout tvUploadLayout;
  @BindView(R.id.register_detail_tvUploadB) protected TextView tvUploadB;
  @BindView(R.id.register_detail_etPhone) protected EditText etPhone;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // An empty Bundle is passed on instead of null when there is no saved state.
    Bundle args = savedInstanceState != null ? savedInstanceState : new Bundle();
    super.onCreate(args);
    setContentView(R.layout.activity_register_detail);
    ButterKnife.bind(this);
    setupToolbar(getString(R.string.btn_account));
    // Must run before any tap on an upload label, because startImagePicker uses the picker set up
    // here.
    initFields();
    populateFields();
  }

  private void initFields() {
    imagePicker = ImagePicker.getInstance();
    imagePicker.setImageLoader(new ImageLoader());
  }

  private void populateFields() {
    // Defaults decide the display when a key is absent: the verify flag counts as N and the
    // citizen flag as Y. Example: sverf Y disables the ID field, so validateInput later reads the
    // ID as empty and skips its format check.
    String account = getSessionValue("sa", "");
    String phone = getSessionValue("stel", "");
    String idNo = getSessionValue("sb", "");
    String REALNameType = getSessionValue("sverft", "");
    boolean isREALName = getSessionValue("sverf", "N").equals("Y");
    boolean isTwCitizen = getSessionValue("siscit", "Y").equals("Y");

    etAccount.setText(account);
    tvIsRealNameVerify.setText(isREALName ? R.string.yes : R.string.no);
    tvIDNo.setText(isREALName ? R.string.field_id : R.string.field_id_optional);
    tvIsTwCitizen.setText(isTwCitizen ? R.string.yes : R.string.no);
    etIDNo.setHint(isTwCitizen ? R.string.hint_id : R.string.hint_passport_id);
    etPhone.setText(phone);
    etIDNo.setText(idNo);
    if (isREALName) {
      etIDNo.setEnabled(false);
    }

    //已實名驗證且驗證類型為 C 時=>隱藏上傳證件資料
    tvUploadLayout.setVisibility(isREALName && "C".equals(REALNameType) ? View.GONE
            : View.VISIBLE);
    // A non-empty path from an earlier pick marks that document as chosen and shows the done icon,
    // so it need not be picked again.
    String idn1File = getSessionValue("sino1", "");
    String idn2File = getSessionValue("sino2", "");
    if (!idn1File.isEmpty()) {
      idn1Selected = true;
      tvUploadA.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_note_ok,
              0, 0);
    }
    if (!idn2File.isEmpty()) {
      idn2Selected = true;
      tvUploadB.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_note_ok,
              0, 0);
    }
  }

  /**
   * Checks run in a fixed order and only the first failure is shown. Example: a citizen whose
   * typed ID fails isValidIdNo gets idNoError even when the password is also empty. The password
   * must be non-empty, pass validatePassword and have at least 5 characters. Nothing is written to
   * the session unless every check passes.
   */
  private boolean validateInput() {
    boolean isTwCitizen = getSessionValue("siscit", "Y").equals("Y");
    String realNameType = getSessionValue("sverft", "");

    String password = etPassword.getText().toString().trim();
    // A disabled ID field, as set in populateFields for verified users, is read as empty, which
    // skips the ID check below.
    String idNo = etIDNo.isEnabled() ? etIDNo.getText().toString().trim() : "";
    String mail = etMail.getText().toString().trim();
    String name = etName.getText().toString().trim();
    String nameE = etNameE.getText().toString().trim();
    String addr = etAddr.getText().toString().trim();

    int errorMessage = 0;
    // The ID format check applies only to citizens and only when an ID was typed; an empty ID
    // passes.
    if (isTwCitizen && !idNo.isEmpty() && !isValidIdNo(idNo)) {
      errorMessage = R.string.idNoError;
    } else if (password.isEmpty() || !validatePassword(password) || password.length() < 5) {
      errorMessage = R.string.hint_tip_password;
    } else if (!TextValidator.isValidEmail(mail)) {
      errorMessage = R.string.register_email_error;
    } else if (mail.isEmpty() || name.isEmpty()) {
      errorMessage = R.string.register_empty;
    }else if ("S".equals(realNameType) && !idn1Selected) {
      errorMessage = R.string.dialog_message_create_idn1;
    } else if ("S".equals(realNameType) && !idn2Selected) {
      errorMessage = R.string.dialog_message_create_idn2;
    }else if (isTwCitizen && TextValidator.isValidName(name)) {
      errorMessage = R.string.name_verify;
    }
    if (errorMessage != 0) {
      showMessage(getString(errorMessage));
      return false;
    } else {
      // Password and ID are not saved here; submitRegistration reads them again from the fields.
      putSessionValue("se", mail);
      putSessionValue("sn", name);
      putSessionValue("sn_e", nameE);
      putSessionValue("saddr", addr);
      return true;
    }
  }

  private void submitRegistration() {
    if (!isNetworkAvailable()) {
      showMessage(getString(R.string.network_error));
      return;
    }
    String token = getSessionValue("sti", "");
    String account = etAccount.getText().toString().trim();
    String password = etPassword.getText().toString().trim();
    String isCitizen = getSessionValue("siscit", "Y");
    String tel = etPhone.getText().toString().trim();
    // Locale.ROOT keeps the upper-casing independent of the device language.
    String idNo = etIDNo.getText().toString().trim().toUpperCase(Locale.ROOT);
    String mail = etMail.getText().toString().trim();
    String name = etName.getText().toString().trim();
    String nameE = etNameE.getText().toString().trim();
    String addr = etAddr.getText().toString().trim();
    String regid = getPrefValue("ftoken", "");
    String verifyFlag = getSessionValue("sverf", "N");
    String verifyType = getSessionValue("sverft", "");
    String lang = getSessionValue("sl", "TW");
    // Seconds since the epoch as a decimal string; the same string is sent as the timestamp field
    // and hashed into auth.
    String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
    //時間戳記加鹽後雜湊，再轉成十六進位字串作為驗證碼
    String auth = new String(Hex.encodeHex(
        DigestUtils.md5(timestamp + "AUTH_SALT_PLACEHOLDER")));

    MultipartBody body = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("token", token)
        .addFormDataPart("custId", account)
        .addFormDataPart("custPwd", password)
        .addFormDataPart("isCitizen", isCitizen)
        .addFormDataPart("idNo", idNo)
        .addFormDataPart("email", mail)
        .addFormDataPart("name", name)
        .addFormDataPart("nameE", nameE)
        .addFormDataPart("tel", tel)
        .addFormDataPart("addr", addr)
        .addFormDataPart("regId", regid == null ? "" : regid)
        .addFormDataPart("verifyFlag", verifyFlag)
        .addFormDataPart("verifyType", verifyType)
        .addFormDataPart("lang", lang)
        .addFormDataPart("timestamp", timestamp)
        .addFormDataPart("auth", auth)
        .build();

    ApiClient.getInstance().register(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ApiResponse>() {
          // The loading indicator appears before the request runs; onNext hides it.
          @Override public void onSubscribe(Disposable disposable) {
            showLoading(getString(R.string.register_loading));
            disposables.add(disposable);
          }

          @Override public void onNext(ApiResponse response) {
            Log.d(logTag, "onNext: " + response.toString());
            hideLoading();
            switch (response.status) {
              case "Y":
                new EventLogTask(AppInfo.buildEventLog(context, "", "R01"))
                    .executeOnExecutor(Executors.newCachedThreadPool());
                dialogMessage = response.message;
                // When the sl preference is 0, which is also its default, the local completion
                // text replaces the server message.
                if ("0".equals(getPrefValue("sl", "0"))) {
                  dialogMessage = getString(R.string.register_complete);
                }
                uploadIdnDocuments();
                break;
              case "N":
                showMessage(response.message);
                break;
              case "I":
                new EventLogTask(AppInfo.buildEventLog(context, "", "R02"))
                    .executeOnExecutor(Executors.newCachedThreadPool());
                showDialog(response.message, (dialog, which) -> handleIllegalAccess());
                break;
              case "O":
                putSessionValue("sti", response.token);
                // The retry rereads every field, so it sends the current input together with the
                // refreshed token.
                submitRegistration();
                break;
            }
          }

          @Override public void onError(Throwable e) {
            handleError(e);
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * Only picker results are handled; the request code picks the document slot, 9998 for the first
   * and 9997 for the second, matching onUploadClick. A result counts only with exactly one image
   * and a non-empty path, which is stored under sino1 or sino2 while the slot's label gets the
   * done icon. Every other case returns with nothing changed, except a missing intent, which shows
   * load_file_denied.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
      if (data != null) {
        selectedImages = (ArrayList<ImageItem>)data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        String base64;
        TextView imageView;
        switch (requestCode) {
          case 9998:
            if (selectedImages.size() == 1) {
              // Holds the picked image's path, which is what is stored and later uploaded.
              base64 = selectedImages.get(0).path;
              if (!base64.isEmpty()) {
                idn1Selected = true;
                putSessionValue("sino1", base64);
                Log.d(logTag, "onActivityResult: VALUE_APPOINT_IDN1: " + base64);
                imageView = tvUploadA;
              } else {
                return;
              }
            } else {
              return;
            }
            break;
          case 9997:
            if (selectedImages.size() == 1) {
              base64 = selectedImages.get(0).path;
              if (!base64.isEmpty()) {
                idn2Selected = true;
                putSessionValue("sino2", base64);
                Log.d(logTag, "onActivityResult: VALUE_APPOINT_IDN2: " + base64);
                imageView = tvUploadB;
              } else {
                return;
              }
            } else {
              return;
            }
            break;
          default:
            return;
        }
        // Reached only through a break, so imageView is always assigned here.
        imageView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_note_ok,
            0, 0);
      } else {
        showMessage(getResources().getString(R.string.load_file_denied));
      }
    }
  }


  /**
   * Maps the tapped label to the request code that comes back in onActivityResult.
   */
  @OnClick({R.id.register_detail_tvUploadA, R.id.register_detail_tvUploadB})
  protected void onUploadClick(View view) {
    int code;
    switch (view.getId()) {
      case R.id.register_detail_tvUploadA:
        code = 9998;
        break;
      case R.id.register_detail_tvUploadB:
        code = 9997;
        break;
      default:
        return;
    }
    startImagePicker(code);
  }

  @OnClick(R.id.register_detail_btnNextStep)
  protected void onNextStepClick(Button button) {
    // The request is asynchronous, so the button is enabled again as soon as it has been started,
    // not when the reply arrives.
    button.setEnabled(false);
    if (validateInput()) {
      submitRegistration();
    }
    button.setEnabled(true);
  }

  /**
   * Each docs slot keeps its stored path only if the path has text and the file exists. With both
   * slots empty no upload happens and the completion dialog shows at once; otherwise
   * DocumentUploadTask sends the files with the sti token and the sa account, and the same dialog
   * follows its response. Confirming opens MainActivity on a new, cleared task and finishes this
   * screen; an upload error only shows a message.
   */
  private void uploadIdnDocuments() {
    if (!isNetworkAvailable()) {
      showMessage(getString(R.string.network_error));
      return;
    }

    String idn1 = getSessionValue("sino1", "");
    String idn2 = getSessionValue("sino2", "");

    Log.d(logTag, "dispatchApiSaveDoc: IDN1" + idn1);
    Log.d(logTag, "dispatchApiSaveDoc: IDN2" + idn2);
    // Fixed order, first document then second; an empty string marks a slot with nothing to send.
    String[] docs = {"", ""};
    if (hasText(idn1) && fileExists(idn1)) {
      docs[0] = idn1;
    }
    if (hasText(idn2) && fileExists(idn2)) {
      docs[1] = idn2;
    }

    if (!hasText(docs[0]) && !hasText(docs[1])) {
      showDialog(dialogMessage, (dialog, which) -> {
        dialog.dismiss();
        startBackWithAnim(new Intent().setClass(context, MainActivity.class).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
      });
    } else {
      String key = getSessionValue("sti", "");
      String userId = getSessionValue("sa", "");
      new DocumentUploadTask(this, new ResponseCallback() {

        @Override public void onResponse(String msg) {
          showDialog(dialogMessage, (dialog, which) -> {
            dialog.dismiss();
            startBackWithAnim(new Intent().setClass(context, MainActivity.class).setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
          });
        }

        @Override public void onError() {
          showMessage(getString(R.string.response_error));
        }
      }, key, userId, docs).executeOnExecutor(Executors.newCachedThreadPool());
    }
  }
  /**
   * The value passed in is the request code that onActivityResult switches on. Multi mode with a
   * limit of 1 still returns a list, which onActivityResult accepts only when it holds exactly one
   * item.
   */
  private void startImagePicker(int resultCode) {
    imagePicker.setImageLoader(new ImageLoader());   //设置图片加载器
    imagePicker.setMultiMode(true);
    imagePicker.setSelectLimit(1);
    Intent intent = new Intent(this, ImageGridActivity.class);                  //启动图片选择页面
    intent.putExtra("IMAGES", selectedImages);
    startActivityForResult(intent, resultCode);
  }
}
