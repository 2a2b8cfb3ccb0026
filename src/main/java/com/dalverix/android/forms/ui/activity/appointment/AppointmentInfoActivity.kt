/*
 * Runs a form screen that creates a new appointment record or edits an existing one, and uploads
 * the images that go with it. onCreate reads broker fields and optional appointment JSON from the
 * Intent, inflates one of two layouts chosen by isUpsMode(), prefills fields, clears the stored
 * image markers and wires every control to an AppointmentClickListener. Picked or photographed
 * images and the signature arrive through the result launchers, onImageSelected and
 * onActivityResult, which fill imagePaths and set the secure-storage keys that validateForm
 * checks. validateForm then calls submitUpdateAppointment or submitNewAppointment depending on
 * hasAppointment, while uploadIdImage sends one imagePaths slot per call, chosen by
 * imageUploadCount. Every branch on isUpsMode() dereferences only the binding inflated in
 * onCreate, so brokerBan must not change after that point.
 */
package com.dalverix.android.forms.ui.activity.appointment

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.dalverix.android.forms.R
import com.dalverix.android.forms.databinding.ActivityAppointmentInfoBinding
import com.dalverix.android.forms.databinding.ActivityAppointmentInfoUpsBinding
import com.dalverix.android.forms.network.dataModule.RequestNewAppointment
import com.dalverix.android.forms.network.dataModule.RequestNewAppointmentUploadCardId
import com.dalverix.android.forms.network.dataModule.RequestUpdateAppointment
import com.dalverix.android.forms.network.dataModule.RequstDownloadIdCardIdImage
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointmentDetail
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.util.EzwayConstant
import com.dalverix.android.forms.util.IEType
import com.dalverix.android.forms.util.LogType
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ixravio.AppointmentAction
import ixravio.AppointmentCallback
import ixravio.AppointmentClickListener
import ixravio.AppointmentDetailType
import ixravio.HttpApi
import ixravio.ApiCallback2
import ixravio.AppUtilsKt
import ixravio.ComponentFactory3
import ixravio.ImageKind
import ixravio.MediaResultCallback
import ixravio.PhotoSourceDialogListener
import ixravio.ResponseCallback
import ixravio.ValueSupplier
import ixravio.getValue
import ixravio.isValidName
import ixravio.isValidNationalId
import ixravio.setAccessibilityAnnouncement

class AppointmentInfoActivity : BaseActivity() {

    /**
     * Broker name written into edAppointBroker; taken from the "broker" extra, then replaced by
     * brokerName when appointment JSON is present.
     */
    lateinit var broker: String
    /**
     * Business number that isUpsMode() compares to choose the layout; set from the Intent,
     * overwritten from the appointment JSON, and sent as the ban field on both submit calls.
     */
    lateinit var brokerBan: String
    /**
     * Broker-side transaction id sent with new and updated appointments; empty string when the
     * extra is missing and no JSON is given.
     */
    lateinit var brokerTransactionId: String
    /**
     * True only when the "appointmentData" extra is non-empty; it switches onCreate to edit mode
     * and makes validateForm call submitUpdateAppointment instead of submitNewAppointment.
     */
    var hasAppointment: Boolean = false
    /**
     * At most one of these two bindings is ever created, so every !! on them must sit behind the
     * matching isUpsMode() check.
     */
    var standardBinding: ActivityAppointmentInfoBinding? = null
    var upsBinding: ActivityAppointmentInfoUpsBinding? = null
    /**
     * Content URI of the temp file handed to the camera by launchCamera; TakePicture only returns
     * success or failure, so this field is the sole record of where the photo was written.
     */
    var pendingPhotoUri: Uri? = null
    var isFirstTime: Boolean = true
    /**
     * Default is IMPORT; edit mode sets it from the record's ieType, and the submit methods turn
     * it into "E" for EXPORT and "I" otherwise.
     */
    var appointType: IEType = IEType.IMPORT
    /**
     * Next free index in imagePaths for extra files; starts at 3 because slots 0 to 2 are fixed
     * for the card front, card back and signature, and it is also sent as the total in uploads.
     */
    var imageTotal: Int = 3
    /**
     * One-based upload cursor: uploadIdImage reads imagePaths[imageUploadCount - 1] and
     * imageTypes[imageUploadCount - 1], so a value of 1 means the card front and "A".
     */
    var imageUploadCount: Int = 1
    /**
     * Eight slots: 0 card front, 1 card back, 2 signature, 3 to 7 extra files; empty slots stay
     * null.
     */
    val imagePaths = arrayOfNulls<String>(8)
    /**
     * Empty for a new appointment; filled from the JSON in edit mode and added as "transactionId"
     * to the update request.
     */
    var transactionId: String = ""

    companion object {
        const val ZERO = 0
    }

    /**
     * The launchers are created as property initializers so they are registered before the
     * activity starts, which the Activity Result API requires; each one passes this activity and a
     * distinct int to MediaResultCallback.
     */
    val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        MediaResultCallback(this, 0)
    )

    /**
     * The camera writes to the URI passed to launch(); launchCamera stores that URI in
     * pendingPhotoUri before launching.
     */
    val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        MediaResultCallback(this, 1)
    )

    /**
     * Caps a single pick at five items, the same as the five free slots 3 to 7 in imagePaths.
     */
    val pickMultipleMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5),
        MediaResultCallback(this, 2)
    )

    val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        MediaResultCallback(this, 3)
    )

    /**
     * Shows a two-item chooser whose entry 0 is the photo-picker label and entry 1 is the camera
     * label; PhotoSourceDialogListener receives the caller's picker and an AppointmentAction(this,
     * 14) to run for the chosen entry.
     */
    fun showPhotoSourceDialog(picker: ValueSupplier) {
        val cameraAction = AppointmentAction(this, 14)
        val items = arrayOf<CharSequence>(getString(R.string.ip_str_photo_picker), getString(R.string.ip_str_camera))
        AlertDialog.Builder(this).setTitle(R.string.ip_str_select_source)
            .setItems(items, PhotoSourceDialogListener(picker, cameraAction, 0)).show()
    }

    /**
     * Requests the appointment PDF for one transaction; with no usable network it only shows an
     * error, otherwise it shows a loading dialog and leaves the response to ResponseCallback.
     */
    fun downloadAttorneyPdf(transactionId: String) {
        // ✅ 檢查網絡
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and above the network counts as available when there is an active network and
        // the system returns capabilities for it.
        val isNetworkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            // Older devices fall back to the deprecated NetworkInfo, accepting only the mobile,
            // Wi-Fi or Ethernet transport types.
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                    networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }

        if (!isNetworkAvailable) {
            showErrorMessage(getString(R.string.network_error))
        } else {
            // An empty string is used when no login token has been stored.
            val loginToken = getSecureValue("loginToken", "")
            showLoadingMessage(this, getString(R.string.data_loading))
            val callback = ResponseCallback(this, transactionId, 1)
            // The id is appended straight to the path, so an empty transactionId yields a URL
            // ending in the slash.
            val endpoint = "https://eccs.example/APECCS/ezway/v2/attorney/att-pdf/" + transactionId
            // GET with an empty parameter map; the id travels only in the path.
            HttpApi.sendRequest(loginToken, null, null, endpoint, "GET", emptyMap<String, String>(), callback, 6)
        }
    }

    /**
     * Maps the result letter to a log code: "A" to UF1, "B" to UF2, "C" to UF3, and any other
     * value, empty included, to UF4; each case logs exactly once.
     */
    fun onAppointmentConfirmed(resultType: String, message: String) {
        val status = LogType.APPOINT_CONFIRM_SUCCESS
        when (resultType) {
            "A" -> {
                logTransaction("UF1", message)
                return
            }
            "B" -> {
                logTransaction("UF2", message)
                return
            }
            "C" -> {
                logTransaction("UF3", message)
                return
            }
        }
        logTransaction("UF4", message)
    }

    /**
     * Stores a chosen image in its slot by kind and refreshes the matching view in whichever
     * layout is active.
     */
    fun onImageSelected(path: String, kind: ImageKind) {
        // Dispatch uses the enum ordinal, so reordering ImageKind constants changes which slot a
        // path lands in.
        when (kind.ordinal) {
            0 -> {
                imagePaths[0] = path
                // Storing the path makes the "idCardFront" key non-empty, which is what
                // validateForm checks, not imagePaths.
                putSecureValue("idCardFront", path)
                if (isUpsMode()) {
                    loadImageInto(upsBinding!!.appointIdCardFront, path)
                } else {
                    loadImageInto(standardBinding!!.appointIdCardFront, path)
                }
            }
            1 -> {
                imagePaths[1] = path
                putSecureValue("idCardBack", path)
                if (isUpsMode()) {
                    loadImageInto(upsBinding!!.appointIdCardBack, path)
                } else {
                    loadImageInto(standardBinding!!.appointIdCardBack, path)
                }
            }
            2 -> {
                imagePaths[2] = path
                // The signature key holds the marker "signed" rather than the path; validateForm
                // only tests that it is non-empty.
                putSecureValue("signature", "signed")
                if (isUpsMode()) {
                    // decodeFile returns null for an unreadable file, which leaves the signature
                    // view without a bitmap.
                    upsBinding!!.appointSignature.setImageBitmap(BitmapFactory.decodeFile(path))
                    upsBinding!!.appointSignature.background =
                        ContextCompat.getDrawable(this, R.drawable.corners_ed)
                } else {
                    standardBinding!!.appointSignature.setImageBitmap(BitmapFactory.decodeFile(path))
                    standardBinding!!.appointSignature.background =
                        ContextCompat.getDrawable(this, R.drawable.corners_ed)
                }
            }
            // Extra files are appended at imageTotal, and the view only gets a check icon rather
            // than a preview.
            3 -> {
                val index = imageTotal
                // Once all eight slots are used, further files are dropped silently. Example:
                // imageTotal 3 stores at index 3 and becomes 4; after five files it is 8 and this
                // guard returns.
                if (index >= imagePaths.size) return
                imagePaths[index] = path
                imageTotal = index + 1
                if (isUpsMode()) {
                    Glide.with(this).load(R.drawable.check_active)
                        .into(upsBinding!!.appointOtherFile)
                } else {
                    Glide.with(this).load(R.drawable.check_active)
                        .into(standardBinding!!.appointOtherFile)
                }
            }
        }
    }

    /**
     * Uploads one image, chosen by imageUploadCount, with its type letter, the save flag and the
     * running counts; calling it once per slot is left to the caller and the callback.
     */
    fun uploadIdImage(transactionId: String) {
        // ✅ 檢查網絡
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val isNetworkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                    networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }

        if (!isNetworkAvailable) {
            showErrorMessage(getString(R.string.network_error))
        } else {
            // Letter for each imagePaths index: index 0 is "A", 1 is "B", 2 is "C", and so on up
            // to "H" for index 7.
            val imageTypes = arrayListOf("A", "B", "C", "D", "E", "F", "G", "H")
            val saveFlag: String
            if (isUpsMode()) {
                // "Y" when the save-file box is checked, "N" otherwise, read from the active
                // layout.
                saveFlag = if (!upsBinding!!.appointSaveFile.isChecked) "N" else "Y"
            } else {
                saveFlag = if (!standardBinding!!.appointSaveFile.isChecked) "N" else "Y"
            }
            // The slot must already hold a path, or the !! throws; for example, imageUploadCount 2
            // reads imagePaths[1], the card back.
            val path = imagePaths[imageUploadCount - 1]!!
            var file = File(path)
            // 簽名以外的圖片加上浮水印
            if (imageUploadCount != 3) {
                // Every slot except index 2 (the signature) is scaled, stamped with the water_mark
                // string and saved as a new file named by its type letter, so the server receives
                // the stamped copy and not the original.
                val bitmap = AppUtilsKt.loadScaledBitmap(file.path)
                val watermarked = AppUtilsKt.drawWatermark(bitmap, getString(R.string.water_mark))
                file = AppUtilsKt.saveBitmapToFile(this, watermarked, imageTypes[imageUploadCount - 1])
            }
            handleUpdateFailure("imageTotal: $imageTotal")
            handleUpdateFailure("imageUploadCount: $imageUploadCount")
            val loginToken = getSecureValue("loginToken", "")
            val imageType = imageTypes[imageUploadCount - 1]
            // Both counts go out as strings. Example: with two extra files imageTotal is 5, so the
            // first upload sends total "5" and count "1".
            val total = imageTotal.toString()
            val count = imageUploadCount.toString()
            val params = RequestNewAppointmentUploadCardId(transactionId, imageType, saveFlag, total, count).toMap()
            showLoadingMessage(this, getString(R.string.upload_loading))
            // ApiCallback2 receives the same type list, together with the transaction id and mode
            // 1.
            val callback = ApiCallback2(this, transactionId, 1, imageTypes)
            HttpApi.uploadFile(
                loginToken,
                "https://eccs.example/APECCS/ezway/v1/attorney/id-img/",
                params,
                file,
                callback
            )
        }
    }

    /**
     * Asks the server for the stored ID card image of one side ("A" or "B") for the current
     * account, showing a loading overlay while it waits.
     */
    fun downloadIdCardImage(side: String) {
                val payload = ValueSupplier { Unit }
        val loginToken = getSecureValue("loginToken", "")
        // The account comes from secure storage and falls back to an empty string when none is
        // saved.
        val params = RequstDownloadIdCardIdImage(getSecureValue("account", ""), side).toMap()
        showLoadingOverlay(this)
        // Mode 0 with a do-nothing ValueSupplier, in contrast to the mode 1 upload call in
        // uploadIdImage.
        val callback = ApiCallback2(this, side, 0, payload)
        HttpApi.sendRequest(loginToken, null, null, "https://eccs.example/APECCS/ezway/v1/user/id-img", "GET", params, callback, 6)
    }

    /**
     * Shows a local image file in the given view and gives it the rounded border.
     */
    fun loadImageInto(imageView: ImageView, imagePath: String) {
        val request = Glide.with(this).load(imagePath)
        // A signature key built from the current time makes Glide treat each load as new, so an
        // image replaced at the same path is not served from its cache.
        request.signature(ObjectKey(System.currentTimeMillis().toString())).into(imageView)
        imageView.background = ContextCompat.getDrawable(this@AppointmentInfoActivity, R.drawable.corners_ed)
    }

    /**
     * Handles only the signature screen's result; all other request codes are passed to super and
     * otherwise ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == EzwayConstant.REQUEST_SIGNATURE && resultCode == RESULT_OK) {
            // The signature bitmap is loaded through ComponentFactory3 rather than from the
            // returned Intent.
            val bitmap = ComponentFactory3.loadSignatureBitmap(this)

            if (isUpsMode()) {
                upsBinding!!.appointSignature.setImageBitmap(bitmap)
                upsBinding!!.appointSignature.background =
                    ContextCompat.getDrawable(this@AppointmentInfoActivity, R.drawable.corners_ed)
            } else {
                standardBinding!!.appointSignature.setImageBitmap(bitmap)
                standardBinding!!.appointSignature.background =
                    ContextCompat.getDrawable(this@AppointmentInfoActivity, R.drawable.corners_ed)
            }

            // Marks the signature as present for validateForm even if the result Intent carries no
            // file path.
            putSecureValue("signature", "signed")
            // When data is non-null, slot 2 takes the "filePath" extra, which becomes null if the
            // extra is missing; a null Intent leaves the slot unchanged.
            data?.let { intent ->
                val path = intent.getStringExtra("filePath")
                imagePaths[2] = path
            }
        }
    }

    // ==================== onCreate() - 根據模式初始化不同的UI ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ✅ 從 Intent 取得 Broker BAN（判斷是否為 UPS）
        brokerBan = intent.getStringExtra("brokerBan") ?: ""

        // Intent extras are read first, and appointment JSON, if present, overrides them below.
        broker = intent.getStringExtra("broker") ?: ""
        brokerTransactionId = intent.getStringExtra("brokerTransactionId") ?: ""
        // A missing extra becomes an empty string, which selects new-appointment mode.
        val json = intent.getStringExtra("appointmentData") ?: ""
        // The parsed object is read only inside the json.isNotEmpty() and hasAppointment branches,
        // so an empty string never reaches a field access.
        val responseQueryAppointmentDetail =
            Gson().fromJson<ResponseQueryAppointmentDetail>(json, AppointmentDetailType().type)
        // JSON values replace the broker fields here, before isUpsMode() is first called to pick
        // the layout.
        if (json.isNotEmpty()) {
            hasAppointment = true
            broker = responseQueryAppointmentDetail.brokerName
            brokerBan = responseQueryAppointmentDetail.brokerBan
            brokerTransactionId = responseQueryAppointmentDetail.brokerTransactionId
            transactionId = responseQueryAppointmentDetail.transactionId
        }

        // ✅ 綁定 Binding
        if (isUpsMode()) {
            // brokerBan has to be final before this point, because isUpsMode()
            // picks the layout. Only the chosen binding is ever created.
            upsBinding = ActivityAppointmentInfoUpsBinding.inflate(layoutInflater).also { binding ->
                setContentView(binding.root)
            }
        } else {
            // Standard layout for every brokerBan that isUpsMode() does not match, empty included.
            standardBinding = ActivityAppointmentInfoBinding.inflate(layoutInflater).also {
                setContentView(it.root)
            }
        }

        // In the ups layout only, the back icon is tinted with ups_btnBackground.
        if (isUpsMode()) upsBinding!!.appointInfoBack.setColorFilter(ContextCompat.getColor(this, R.color.ups_btnBackground))

        if (isUpsMode()) {
            // A known broker name is shown; with no name the field is enabled so the user can type
            // one.
            if (broker.isNotEmpty()) upsBinding!!.edAppointBroker.setText(broker)
            else upsBinding!!.edAppointBroker.isEnabled = true
        } else {
            if (broker.isNotEmpty()) standardBinding!!.edAppointBroker.setText(broker)
            else standardBinding!!.edAppointBroker.isEnabled = true
        }
        // ✅ 設置送件日期為今天
        if (isUpsMode()) {
            // The date field starts at today in yyyy-MM-dd; the submit methods strip the hyphens
            // to send yyyyMMdd.
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            upsBinding!!.edAppointDate.setText(today)
            // Each layout attaches a listener to the date field, with id 0 for ups and 11 for
            // standard.
            upsBinding!!.edAppointDate.setOnClickListener(AppointmentClickListener(this, 0))

        } else {
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            standardBinding!!.edAppointDate.setText(today)
            standardBinding!!.edAppointDate.setOnClickListener(AppointmentClickListener(this, 11))

        }


        if (hasAppointment) { // 有酬報文編號應該就是編輯
            if (isUpsMode()) {
                // Edit mode retitles the screen and fills every field from the fetched record.
                upsBinding!!.appointInfoTitle.text = getString(R.string.appoint_edit)
                upsBinding!!.edAppointHawbNo.setText(responseQueryAppointmentDetail.hawbNo)
                // Air waybill, name and ID number are locked and flattened in edit mode; email,
                // phone and address stay editable.
                upsBinding!!.edAppointHawbNo.isEnabled = false
                upsBinding!!.edAppointHawbNo.elevation = 0f
                upsBinding!!.edAppointHawbNo.background = ContextCompat.getDrawable(this@AppointmentInfoActivity, R.drawable.input_ups)
                upsBinding!!.edAppointName.setText(responseQueryAppointmentDetail.name)
                upsBinding!!.edAppointName.isEnabled = false
                upsBinding!!.edAppointName.elevation = 0f
                upsBinding!!.edAppointName.background = ContextCompat.getDrawable(this@AppointmentInfoActivity, R.drawable.input_ups)
                upsBinding!!.edAppointIdNo.setText(responseQueryAppointmentDetail.idNo)
                upsBinding!!.edAppointIdNo.isEnabled = false
                upsBinding!!.edAppointIdNo.elevation = 0f
                upsBinding!!.edAppointIdNo.background = ContextCompat.getDrawable(this@AppointmentInfoActivity, R.drawable.input_ups)
                upsBinding!!.edAppointEmail.setText(responseQueryAppointmentDetail.email)
                upsBinding!!.edAppointPhone.setText(responseQueryAppointmentDetail.telNo)
                upsBinding!!.edAppointAddress.setText(responseQueryAppointmentDetail.address)
                // tipsArea is hidden only when verifyFlag, trimmed, equals "Y"; an unset flag
                // leaves it visible.
                if (getSecureValue("verifyFlag", "").trim() == "Y") upsBinding!!.tipsArea.visibility = View.GONE
                else upsBinding!!.tipsArea.visibility = View.VISIBLE

            } else {
                standardBinding!!.appointInfoTitle.text = getString(R.string.appoint_edit)
                standardBinding!!.edAppointHawbNo.setText(responseQueryAppointmentDetail.hawbNo)
                standardBinding!!.edAppointHawbNo.isEnabled = false
                standardBinding!!.edAppointHawbNo.elevation = 0f
                standardBinding!!.edAppointHawbNo.background = ContextCompat.getDrawable(this@AppointmentInfoActivity, R.drawable.input_blue)
                standardBinding!!.edAppointName.setText(responseQueryAppointmentDetail.name)
                standardBinding!!.edAppointName.isEnabled = false
                standardBinding!!.edAppointName.elevation = 0f
                standardBinding!!.edAppointName.background = ContextCompat.getDrawable(this@AppointmentInfoActivity, R.drawable.input_blue)
                standardBinding!!.edAppointIdNo.setText(responseQueryAppointmentDetail.idNo)
                standardBinding!!.edAppointIdNo.isEnabled = false
                standardBinding!!.edAppointIdNo.elevation = 0f
                standardBinding!!.edAppointIdNo.background = ContextCompat.getDrawable(this@AppointmentInfoActivity, R.drawable.input_blue)
                standardBinding!!.edAppointEmail.setText(responseQueryAppointmentDetail.email)
                standardBinding!!.edAppointPhone.setText(responseQueryAppointmentDetail.telNo)
                standardBinding!!.edAppointAddress.setText(responseQueryAppointmentDetail.address)
                if (getSecureValue("verifyFlag", "").trim() == "Y") standardBinding!!.tipsArea.visibility = View.GONE
                else standardBinding!!.tipsArea.visibility = View.VISIBLE
            }
            // Only "I" selects IMPORT; every other ieType value, including empty, selects EXPORT.
            if (responseQueryAppointmentDetail.ieType == "I") {
                appointType = IEType.IMPORT
                updateButtonStylesForImport()
                if (isUpsMode()) {
                    // Both type buttons are disabled after styling, so the type of an existing
                    // record cannot be changed.
                    upsBinding!!.btnAppointImport.isEnabled = false
                    upsBinding!!.btnAppointExport.isEnabled = false
                } else {
                    standardBinding!!.btnAppointImport.isEnabled = false
                    standardBinding!!.btnAppointExport.isEnabled = false
                }
            } else {
                appointType = IEType.EXPORT
                updateButtonStylesForExport()
                if (isUpsMode()) {
                    upsBinding!!.btnAppointImport.isEnabled = false
                    upsBinding!!.btnAppointExport.isEnabled = false
                } else {
                    standardBinding!!.btnAppointImport.isEnabled = false
                    standardBinding!!.btnAppointExport.isEnabled = false
                }
            }
            // Both card sides are requested one after another; the results come back through
            // ApiCallback2.
            downloadIdCardImage("A") //正面
            downloadIdCardImage("B") //反面
        } else if (isLoggedIn()) {
            // A logged-in user starting a new form gets name, ID number, email, phone and address
            // prefilled from secure storage.
            if (isUpsMode()) {
                upsBinding!!.edAppointName.setText(getSecureValue("name", ""))
                val idNumber = getSecureValue("idNumber", "")
                // A stored ID number equal to the ten-X string is not written into the field,
                // which is then left empty.
                if (idNumber != "XXXXXXXXXX") {
                    upsBinding!!.edAppointIdNo.setText(idNumber)
                }
                upsBinding!!.edAppointEmail.setText(getSecureValue("email", ""))
                upsBinding!!.edAppointPhone.setText(getSecureValue("phone", ""))
                upsBinding!!.edAppointAddress.setText(getSecureValue("address", ""))
                if (getSecureValue("verifyFlag", "").trim() == "Y") upsBinding!!.tipsArea.visibility = View.GONE
                else upsBinding!!.tipsArea.visibility = View.VISIBLE
            } else {
                // 已登入：自動填入資料

                standardBinding!!.edAppointName.setText(getSecureValue("name", ""))
                val idNumber = getSecureValue("idNumber", "")
                if (idNumber != "XXXXXXXXXX") {
                    standardBinding!!.edAppointIdNo.setText(idNumber)
                }
                standardBinding!!.edAppointEmail.setText(getSecureValue("email", ""))
                standardBinding!!.edAppointPhone.setText(getSecureValue("phone", ""))
                standardBinding!!.edAppointAddress.setText(getSecureValue("address", ""))
                if (getSecureValue("verifyFlag", "").trim() == "Y") standardBinding!!.tipsArea.visibility = View.GONE
                else standardBinding!!.tipsArea.visibility = View.VISIBLE
            }
            downloadIdCardImage("A") //正面
            downloadIdCardImage("B") //反面

        }


        // The three image keys are cleared on every create, so validateForm requires the card
        // images and signature to be provided again in this session, even in edit mode after
        // downloading.
        putSecureValue("idCardFront", "")
        putSecureValue("idCardBack", "")
        putSecureValue("signature", "")


        if (isUpsMode()) {
            // Listener ids differ between layouts (20 versus 8 for back); the int passed selects
            // the action inside AppointmentClickListener.
            upsBinding!!.appointInfoBack.setOnClickListener(AppointmentClickListener(this, 20))
        } else {
            standardBinding!!.appointInfoBack.setOnClickListener(AppointmentClickListener(this, 8))
        }
        // ✅ 設置查看範例按鈕
        if (isUpsMode()) {
            upsBinding!!.appointSample.setOnClickListener(AppointmentClickListener(this, 12))
        } else {
            standardBinding!!.appointSample.setOnClickListener(AppointmentClickListener(this, 13))
        }

        // ✅ 進口按鈕
        if (isUpsMode()) {
            upsBinding!!.btnAppointImport.setOnClickListener(AppointmentClickListener(this, 14))
        } else {
            standardBinding!!.btnAppointImport.setOnClickListener(AppointmentClickListener(this, 15))
        }

        // ✅ 出口按鈕
        if (isUpsMode()) {
            upsBinding!!.btnAppointExport.setOnClickListener(AppointmentClickListener(this, 16))
        } else {
            standardBinding!!.btnAppointExport.setOnClickListener(AppointmentClickListener(this, 17))
        }

        if (isUpsMode()) {
            upsBinding!!.appointIdCardFront.setOnClickListener(AppointmentClickListener(this, 18))
        } else {
            standardBinding!!.appointIdCardFront.setOnClickListener(AppointmentClickListener(this, 19))
        }
        if (isUpsMode()) {
            upsBinding!!.appointIdCardBack.setOnClickListener(AppointmentClickListener(this, 21))
        } else {
            standardBinding!!.appointIdCardBack.setOnClickListener(AppointmentClickListener(this, 22))
        }
        if (isUpsMode()) {
            upsBinding!!.appointSignature.setOnClickListener(AppointmentClickListener(this, 23))
        } else {
            standardBinding!!.appointSignature.setOnClickListener(AppointmentClickListener(this, 1))
        }
        if (isUpsMode()) {
            upsBinding!!.appointOtherFile.setOnClickListener(AppointmentClickListener(this, 2))
        } else {
            standardBinding!!.appointOtherFile.setOnClickListener(AppointmentClickListener(this, 3))
        }
        if (isUpsMode()) {
            upsBinding!!.tipsArea.setOnClickListener(AppointmentClickListener(this, 4))
            upsBinding!!.appointSaveFile.setOnClickListener(AppointmentClickListener(this, 5))
            // performClick toggles the save-file checkbox once and runs its listener, so its
            // starting state is the reverse of the layout default.
            upsBinding!!.appointSaveFile.performClick()
            upsBinding!!.btnAppointSendUps.setOnClickListener(AppointmentClickListener(this, 6))
        } else {
            standardBinding!!.tipsArea.setOnClickListener(AppointmentClickListener(this, 7))
            standardBinding!!.appointSaveFile.setOnClickListener(AppointmentClickListener(this, 9))
            standardBinding!!.appointSaveFile.performClick()
            standardBinding!!.btnAppointSend.setOnClickListener(AppointmentClickListener(this, 10))
        }
        // 設置無障礙播報
        if (isUpsMode()) {
            // Each control gets an announcement action; only tipsArea also gets the checkbox role
            // text.
            setAccessibilityAnnouncement(upsBinding!!.btnAppointImport, null, AppointmentAction(this, 5))
            setAccessibilityAnnouncement(upsBinding!!.btnAppointExport, null, AppointmentAction(this, 6))
            setAccessibilityAnnouncement(upsBinding!!.appointIdCardFront, null, AppointmentAction(this, 7))
            setAccessibilityAnnouncement(upsBinding!!.appointIdCardBack, null, AppointmentAction(this, 8))
            setAccessibilityAnnouncement(upsBinding!!.appointSignature, null, AppointmentAction(this, 9))
            setAccessibilityAnnouncement(upsBinding!!.appointOtherFile, null, AppointmentAction(this, 10))
            setAccessibilityAnnouncement(upsBinding!!.tipsArea, getString(R.string.accessibility_type_checkbox), AppointmentAction(this, 11))
        } else {
            setAccessibilityAnnouncement(standardBinding!!.btnAppointImport, null, AppointmentAction(this, 12))
            setAccessibilityAnnouncement(standardBinding!!.btnAppointExport, null, AppointmentAction(this, 13))
            setAccessibilityAnnouncement(standardBinding!!.appointIdCardFront, null, AppointmentAction(this, 0))
            setAccessibilityAnnouncement(standardBinding!!.appointIdCardBack, null, AppointmentAction(this, 1))
            setAccessibilityAnnouncement(standardBinding!!.appointSignature, null, AppointmentAction(this, 2))
            setAccessibilityAnnouncement(standardBinding!!.appointOtherFile, null, AppointmentAction(this, 3))
            setAccessibilityAnnouncement(standardBinding!!.tipsArea, getString(R.string.accessibility_type_checkbox), AppointmentAction(this, 4))
        }

    }

    override fun onPause() {
        super.onPause()
        // Both animations are anim_no, so the pending transition uses that resource in both
        // directions.
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no)
    }

    /**
     * 表單驗證
     */
    fun validateForm() {
        // Every failing check adds one message, so the user sees all problems at once; each
        // field's border is also reset when it passes, clearing red left by an earlier attempt.
        val errors = ArrayList<String>()

        val nameInput: EditText
        val idNumberInput: EditText
        val phoneInput: EditText
        val emailInput: EditText
        val addressInput: EditText
        val hawbNoInput: EditText
        if (isUpsMode()) {
            nameInput = upsBinding!!.edAppointName
            idNumberInput = upsBinding!!.edAppointIdNo
            phoneInput = upsBinding!!.edAppointPhone
            emailInput = upsBinding!!.edAppointEmail
            addressInput = upsBinding!!.edAppointAddress
            hawbNoInput = upsBinding!!.edAppointHawbNo
        } else {
            nameInput = standardBinding!!.edAppointName
            idNumberInput = standardBinding!!.edAppointIdNo
            phoneInput = standardBinding!!.edAppointPhone
            emailInput = standardBinding!!.edAppointEmail
            addressInput = standardBinding!!.edAppointAddress
            hawbNoInput = standardBinding!!.edAppointHawbNo
        }

        // 獲取所有輸入值
        val name = nameInput.getValue()
        val idNumber = idNumberInput.getValue()
        val phone = phoneInput.getValue()
        val email = emailInput.getValue()
        val address = addressInput.getValue()
        val hawbNo = hawbNoInput.getValue()

        val path1 = getSecureValue("idCardFront", "")
        val path2 = getSecureValue("idCardBack", "")
        val path3 = getSecureValue("signature", "")

        // An unset citizen flag defaults to "Y", which applies the stricter name, ID number and
        // phone checks.
        val isCitizen = getSecureValue("citizen", "Y").trim() == "Y"

        // 定義紅色邊框和原始邊框
        val redRes = if (isUpsMode()) R.drawable.corners_ed_ups_red else R.drawable.corners_ed_red
        // Red and normal border drawables are chosen per layout, ups or standard.
        val redDrawable = ContextCompat.getDrawable(this, redRes)
        val originRes = if (isUpsMode()) R.drawable.corners_ed_ups else R.drawable.corners_ed
        val originalDrawable = ContextCompat.getDrawable(this, originRes)

        // 驗證必填
        if (hawbNo.isEmpty()) {
            errors.add(getString(R.string.hint_hawbNo))
            hawbNoInput.background = redDrawable
        } else {
            hawbNoInput.background = originalDrawable
        }

        // An empty name always fails; format checks with isValidName and the bank list run only
        // for citizens.
        if (name.isEmpty()) {
            errors.add(getString(R.string.name_input))
            nameInput.background = redDrawable
        } else if (isCitizen && !isValidName(name, getBankList())) {
            errors.add(getString(R.string.name_check))
            nameInput.background = redDrawable
        } else {
            nameInput.background = originalDrawable
        }

        // The national ID format is checked only for citizens; non-citizens need only a non-empty
        // value.
        if (idNumber.isEmpty()) {
            errors.add(getString(R.string.idNo_empty))
            idNumberInput.background = redDrawable
        } else if (isCitizen && !isValidNationalId(idNumber)) {
            errors.add(getString(R.string.error_idNo))
            idNumberInput.background = redDrawable
        } else {
            idNumberInput.background = originalDrawable
        }

        if (phone.isEmpty()) {
            errors.add(getString(R.string.phone_number_empty))
            phoneInput.background = redDrawable
        } else if (isCitizen) {
            // Citizens need exactly ten characters starting with "09". A ten-character value
            // beginning "09" passes, while nine characters or a leading "9" fails.
            if (phone.length == 10 && phone.substring(0, 2) == "09") {
                phoneInput.background = originalDrawable
            } else {
                errors.add(getString(R.string.phone_error))
                phoneInput.background = redDrawable
            }
        } else {
            phoneInput.background = originalDrawable
        }

        // Email must be non-empty and match the platform's Patterns.EMAIL_ADDRESS for everyone.
        if (email.isEmpty()) {
            errors.add(getString(R.string.email_empty))
            emailInput.background = redDrawable
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errors.add(getString(R.string.email_error))
            emailInput.background = redDrawable
        } else {
            emailInput.background = originalDrawable
        }

        if (address.isEmpty()) {
            errors.add(getString(R.string.address_empty))
            addressInput.background = redDrawable
        } else {
            addressInput.background = originalDrawable
        }



        // ✅ 驗證上傳檔案

        if (path1.isEmpty()) {
            // Uploads are checked through the secure-storage keys, which onCreate cleared; extra
            // files in slots 3 to 7 are optional and not checked.
            errors.add(getString(R.string.dialog_appoint_front_empty))
        }
        if (path2.isEmpty()) {
            errors.add(getString(R.string.dialog_appoint_back_empty))
        }
        if (path3.isEmpty()) {
            errors.add(getString(R.string.dialog_appoint_sign_empty))
        }


        // Only a fully valid form is submitted, as an update when hasAppointment is true and as a
        // new record otherwise.
        if (errors.isEmpty()) {
            if (hasAppointment) submitUpdateAppointment()
            else submitNewAppointment()
        } else {
            showErrorMessage(errors.joinToString(separator = "\n"))
        }
    }

    /**
     * 提交新增授權書
     */
    fun submitNewAppointment() {
        // ✅ 檢查網絡
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // The same connectivity test as in downloadAttorneyPdf; with no network the method returns
        // before reading any field.
        val isNetworkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                    networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }

        if (!isNetworkAvailable) {
            showErrorMessage(getString(R.string.network_error))
            return
        }

        // ✅ 收集輸入資料

        val name: String
        val idNumber: String
        val phone: String
        val email: String
        val address: String
        val hawbNo: String
        val formatDate: String

        // Fields are read from the active layout; the date is trimmed and its hyphens removed.
        if (isUpsMode()) {
            name = upsBinding!!.edAppointName.getValue()
            idNumber = upsBinding!!.edAppointIdNo.getValue()
            phone = upsBinding!!.edAppointPhone.getValue()
            email = upsBinding!!.edAppointEmail.getValue()
            address = upsBinding!!.edAppointAddress.getValue()
            hawbNo = upsBinding!!.edAppointHawbNo.getValue()
            formatDate = upsBinding!!.edAppointDate.text.toString().trim().replace("-", "")
        } else {
            name = standardBinding!!.edAppointName.getValue()
            idNumber = standardBinding!!.edAppointIdNo.getValue()
            phone = standardBinding!!.edAppointPhone.getValue()
            email = standardBinding!!.edAppointEmail.getValue()
            address = standardBinding!!.edAppointAddress.getValue()
            hawbNo = standardBinding!!.edAppointHawbNo.getValue()
            formatDate = standardBinding!!.edAppointDate.text.toString().trim().replace("-", "")
        }
        // EXPORT sends "E" and any other type sends "I".
        val appointCode = if (appointType == IEType.EXPORT) "E"
        else "I"
        val loginToken = getSecureValue("loginToken", "")
        val transactionIdOfBroker = brokerTransactionId
        val accountNo = getSecureValue("account", "")
        val ban = brokerBan
        // Arguments are positional, so their order must match RequestNewAppointment's constructor;
        // here address comes right after name.
        val appointment = RequestNewAppointment(
            accountNo,
            idNumber,
            phone,
            name,
            address,
            formatDate,
            hawbNo,
            email,
            appointCode,
            transactionIdOfBroker,
            ban
        )

        // The loading dialog appears before the POST; AppointmentCallback with mode 0 handles the
        // reply.
        showLoadingMessage(this, getString(R.string.dialog_appoint_loading))
        // ✅ 發送 API 請求
        HttpApi.sendRequest(loginToken, null, null, "https://eccs.example/APECCS/ezway/v1/attorney", "POST", appointment.toMap(), AppointmentCallback(this, 0), 6)

    }


    /**
     * 提交修改授權書
     */
    fun submitUpdateAppointment() {
        // ✅ 檢查網絡
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // The same connectivity test as in submitNewAppointment, with the same early return.
        val isNetworkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                    networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }

        if (!isNetworkAvailable) {
            showErrorMessage(getString(R.string.network_error))
            return
        }

        // ✅ 收集輸入資料

        val name: String
        val idNumber: String
        val phone: String
        val email: String
        val address: String

        val hawbNo: String
        val formatDate: String

        if (isUpsMode()) {
            name = upsBinding!!.edAppointName.getValue()
            idNumber = upsBinding!!.edAppointIdNo.getValue()
            phone = upsBinding!!.edAppointPhone.getValue()
            email = upsBinding!!.edAppointEmail.getValue()
            address = upsBinding!!.edAppointAddress.getValue()
            hawbNo = upsBinding!!.edAppointHawbNo.getValue()
            formatDate = upsBinding!!.edAppointDate.text.toString().trim().replace("-", "")
        } else {
            name = standardBinding!!.edAppointName.getValue()
            idNumber = standardBinding!!.edAppointIdNo.getValue()
            phone = standardBinding!!.edAppointPhone.getValue()
            email = standardBinding!!.edAppointEmail.getValue()
            address = standardBinding!!.edAppointAddress.getValue()
            hawbNo = standardBinding!!.edAppointHawbNo.getValue()
            formatDate = standardBinding!!.edAppointDate.text.toString().trim().replace("-", "")
        }

        val appointCode = if (appointType == IEType.EXPORT) "E"
        else "I"
        val loginToken = getSecureValue("loginToken", "")
        // Unlike a new submission, an update also sends the stored FCM device token, or an empty
        // string if none is saved.
        val deviceToken = getSecureValue("fcmToken", "")
        val accountNo = getSecureValue("account", "")
        val ban = brokerBan
        val transactionIdOfBroker = brokerTransactionId
        // RequestUpdateAppointment takes its arguments in a different order from
        // RequestNewAppointment: address comes after appointCode, and the ban comes before the
        // broker transaction id.
        val appointment = RequestUpdateAppointment(
            accountNo,
            idNumber,
            phone,
            name,
            formatDate,
            hawbNo,
            email,
            appointCode,
            address,
            deviceToken,
            ban,
            transactionIdOfBroker
        )
        showLoadingMessage(this, getString(R.string.dialog_appoint_loading))
        // The request map is copied into a mutable map so transactionId can be added; this id
        // identifies the record being updated.
        val paramsMap = appointment.toMap().toMutableMap()
        paramsMap["transactionId"] = transactionId

        // ✅ 發送 API 請求
        HttpApi.sendRequest(loginToken, null, null, "https://eccs.example/APECCS/ezway/v1/attorney/update", "POST", paramsMap, AppointmentCallback(this, 1), 6)
    }

    /**
     * Exact string match on brokerBan; an empty or different value selects the standard layout,
     * and the result must stay the same once onCreate has inflated a binding.
     */
    fun isUpsMode(): Boolean {
        return brokerBan == "23219388"
    }

    fun launchCamera() {
        // The millisecond timestamp in the prefix plus createTempFile's own suffix keeps each
        // photo in a fresh file under cacheDir.
        val file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", cacheDir)
        // The authority must match a FileProvider declared as "<package>.fileprovider", or
        // getUriForFile throws.
        val uriForFile = FileProvider.getUriForFile(applicationContext, "$packageName.fileprovider", file)
        pendingPhotoUri = uriForFile
        takePictureLauncher.launch(uriForFile)
    }

    /**
     * The chosen button gets the filled style and the other gets the outlined style. For import in
     * the standard layout, Import becomes corners_btn with white text and Export becomes
     * corners_ed with black text.
     */
    fun updateButtonStylesForImport() {
        if (isUpsMode()) {
            upsBinding!!.btnAppointExport.background = ContextCompat.getDrawable(this, R.drawable.corners_ed_ups)
            upsBinding!!.btnAppointExport.setTextColor(ContextCompat.getColor(this, R.color.white))

            upsBinding!!.btnAppointImport.background = ContextCompat.getDrawable(this, R.drawable.corners_btn_ups)
            upsBinding!!.btnAppointImport.setTextColor(ContextCompat.getColor(this, R.color.ups_background))
        } else {
            standardBinding!!.btnAppointExport.background = ContextCompat.getDrawable(this, R.drawable.corners_ed)
            standardBinding!!.btnAppointExport.setTextColor(ContextCompat.getColor(this, R.color.black))

            standardBinding!!.btnAppointImport.background = ContextCompat.getDrawable(this, R.drawable.corners_btn)
            standardBinding!!.btnAppointImport.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * Mirror of updateButtonStylesForImport: Export becomes the filled button and Import the
     * outlined one, in either layout.
     */
    fun updateButtonStylesForExport() {
        if (isUpsMode()) {
            upsBinding!!.btnAppointImport.background = ContextCompat.getDrawable(this, R.drawable.corners_ed_ups)
            upsBinding!!.btnAppointImport.setTextColor(ContextCompat.getColor(this, R.color.white))

            upsBinding!!.btnAppointExport.background = ContextCompat.getDrawable(this, R.drawable.corners_btn_ups)
            upsBinding!!.btnAppointExport.setTextColor(ContextCompat.getColor(this, R.color.ups_background))
        } else {
            standardBinding!!.btnAppointImport.background = ContextCompat.getDrawable(this, R.drawable.corners_ed)
            standardBinding!!.btnAppointImport.setTextColor(ContextCompat.getColor(this, R.color.black))

            standardBinding!!.btnAppointExport.background = ContextCompat.getDrawable(this, R.drawable.corners_btn)
            standardBinding!!.btnAppointExport.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

}
