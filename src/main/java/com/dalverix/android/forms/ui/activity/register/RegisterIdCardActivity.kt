/*
 * Runs the identity-card step of registration and account updates. The user supplies a front and a
 * back card image. Each image is either only stored and shown (normal mode with a non-residence
 * certificate) or uploaded to a recognition service. Recognition responses go through
 * handleRecognitionResponse, which fills the recognized* fields. The compare screens then check
 * those fields against the account's stored or intent-supplied values: showIdCardCompareView for
 * the national card and showMrzCompareView for MRZ cards. When everything matches, the flow
 * continues through a phone check in checkPhoneAndContinue. onCreate must run first, because it
 * binds the main layout, sets isUpdateName and restores earlier images and recognized values from
 * secure storage.
 */
package com.dalverix.android.forms.ui.activity.register

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.RequestChangeName
import com.dalverix.android.forms.network.dataModule.RequestRecognition
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseDoRecognizer
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView
import com.dalverix.android.forms.databinding.ActivityRegisterIdCardBinding
import com.dalverix.android.forms.databinding.ActivityRegisterIdCardCompareBinding
import com.dalverix.android.forms.databinding.ActivityRegisterMrzCompareBinding
import com.dalverix.android.forms.databinding.ActivityRegisterMrzCompareUpdateNameBinding
import com.dalverix.android.forms.util.DeviceUtil
import com.dalverix.android.forms.util.EzwayConstant
import com.dalverix.android.forms.util.MsgFuncCode
import com.dalverix.mobile.recognition.model.DetectType

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

import ixravio.ActivityCallback
import ixravio.AppFlags
import ixravio.ActivityResponseCallback
import ixravio.ClickDispatcher
import ixravio.ComponentFactory3
import ixravio.MappingFunction
import ixravio.MultiHandler
import ixravio.RegisterClickListener
import ixravio.RegisterIdCardClickListener
import ixravio.TextDetector
import ixravio.encodeUriToBase64
import ixravio.isNetworkAvailable
import ixravio.BiometricVerifyCallback
import ixravio.CardRecognitionCallback
import ixravio.DatePickerListener
import ixravio.HttpApi
import ixravio.IdCardImageUpdater
import ixravio.IdCardRecognizeCallback
import ixravio.IdVerifyCallback
import ixravio.ImageLoadListener
import ixravio.ListInvoker
import ixravio.PermissionResultCallback
import ixravio.ProviderType
import ixravio.RegisterClickListener2
import ixravio.RegisterIdCardAction
import ixravio.RegisterIdCardIntentHandler

/**
 * Activity state lives in public fields that the companion helpers and the listener and callback
 * classes read and write directly. Values that must outlive this screen are mirrored into secure
 * storage through putSecureValue and are read back in onCreate.
 */
class RegisterIdCardActivity : RegisterBaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0

        // 上傳證件照片至辨識服務
        @JvmStatic
        fun uploadCardRecognition(activity: RegisterIdCardActivity, path: String, side: String, flag: Int, cardType: Int) {
            // When saveWithoutRecognition returns true, the image was only stored and displayed,
            // so the upload is skipped and no error is shown. Only a false result leads to the
            // network check below.
            if (!activity.saveWithoutRecognition(side, path)) {
                val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // On API 23 and later, any active network that reports capabilities counts as
                // connected. On older versions, the active network must be of mobile, Wi-Fi or
                // Ethernet type, and any other legacy type falls through to the network error.
                val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val activeNetwork = manager.activeNetwork
                    activeNetwork != null && manager.getNetworkCapabilities(activeNetwork) != null
                } else {
                    val activeNetworkInfo = manager.activeNetworkInfo
                    activeNetworkInfo != null
                            && (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE || activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.type == ConnectivityManager.TYPE_ETHERNET)
                }
                if (connected) {
                    val file = File(path)
                    val clientToken = activity.getSecureValue("clientToken", "")
                    val deviceId = DeviceUtil.getUUID(activity)
                    // Maps the numeric card type to the certificate letter sent to the service: 1
                    // gives "I" and 9 gives "R". Any other value sends an empty string instead of
                    // failing.
                    val certificateType = when (cardType) {
                        1 -> "I"
                        9 -> "R"
                        else -> ""
                    }
                    // funcCode is "2" when the activity was started with a msgFuncCode extra
                    // (isUpdateAccount) and "1" otherwise. recognizeFromFile derives it the same
                    // way.
                    val funcCode = if (activity.isUpdateAccount) {
                        2.toString()
                    } else {
                        1.toString()
                    }
                    val account = activity.getSecureValue("account", "")
                    val idNumber = activity.getSecureValue("idNumber", "")
                    val phone = activity.getSecureValue("phone", "")
                    // The image format is fixed to "jpeg" whatever the file's extension, unlike
                    // recognizeFromFile, which takes it from the extension. The flag is sent as
                    // its decimal string, so 0 becomes "0".
                    val map = RequestRecognition(
                            deviceId, certificateType, funcCode, account, idNumber, phone,
                            flag.toString(), side, "jpeg"
                    ).toMap()
                    // The loading overlay appears before the upload starts.
                    // IdCardRecognizeCallback receives the same side, path, flag and card type
                    // that were sent in the request.
                    activity.showLoadingOverlay(activity)
                    val callback = IdCardRecognizeCallback(activity, side, path, flag, cardType)
                    HttpApi.uploadFile(
                            clientToken,
                            "https://service.example/APECCS/ezway/v1/realname/card-recognition",
                            map,
                            file,
                            callback
                    )
                    // Returning here limits the network error below to the offline case; the
                    // stored-only case never reaches either line.
                    return
                }
                activity.showErrorMessage(activity.getString(R.string.network_error))
            }
        }

        // 將原始傳入的帳號資料帶入下一頁的 Intent
        @JvmStatic
        fun fillVerifyIntent(activity: RegisterIdCardActivity, intent: Intent, action: ListInvoker) {
            // Sets idCardInfoDifferent to "Y" only in the national-card flow without a pending
            // phone recheck. It does so when the front ID number and the back barcode disagree, or
            // when either back value is empty. Example: recognizedIdNo "A1", barcode "A1" and
            // seqNo "" still set the flag, because seqNo is empty. Nothing here resets the flag;
            // onCreate clears it when the screen starts.
            if (!activity.isUpdateName && !activity.needsPhoneRecheck
                    && (activity.recognizedIdNo != activity.recognizedBarcode
                            || activity.recognizedSeqNo.isEmpty()
                            || activity.recognizedBarcode.isEmpty())) {
                activity.putSecureValue("idCardInfoDifferent", "Y")
            }
            // The next screen always receives verifyState as the Int 3, whatever value this screen
            // was started with.
            intent.putExtra("verifyState", 3)
            // Each update-account extra is copied only when present, so a registration intent
            // without them passes none of these keys on.
            activity.intent.getStringExtra("msgFuncCode")?.let { intent.putExtra("msgFuncCode", it) }
            activity.intent.getStringExtra("updateAccountPhone")?.let { intent.putExtra("updateAccountPhone", it) }
            activity.intent.getStringExtra("updateAccountName")?.let { intent.putExtra("updateAccountName", it) }
            activity.intent.getStringExtra("updateAccountNameE")?.let { intent.putExtra("updateAccountNameE", it) }
            activity.intent.getStringExtra("updateAccountIdno")?.let { intent.putExtra("updateAccountIdno", it) }
            activity.intent.getStringExtra("updateAccountBirth")?.let { intent.putExtra("updateAccountBirth", it) }
            activity.intent.getStringExtra("updateAccountValidDate")?.let {
                intent.putExtra("updateAccountValidDate", it)
            }
            activity.intent.getStringExtra("updateAccountNHI")?.let { intent.putExtra("updateAccountNHI", it) }
            // The caller's action receives the filled intent; this helper starts no activity
            // itself.
            action.invoke(intent)
        }

        // 解析辨識結果並儲存
        @JvmStatic
        fun handleRecognitionResponse(activity: RegisterIdCardActivity, response: String, side: String, path: String) {
            // The anonymous TypeToken subclass keeps the generic type
            // ResponseData<ResponseDoRecognizer> at runtime. Gson needs it to build the nested
            // data object rather than a plain map.
            val dataResult = Gson().fromJson<ResponseData<ResponseDoRecognizer>>(
                    response,
                    object : TypeToken<ResponseData<ResponseDoRecognizer>>() {}.type
            )
            // Only status "Y" counts as success. Any other status shows the service's msg and
            // passes the side to BiometricVerifyCallback kind 14, so a failure is handled per
            // side.
            if (dataResult.status == "Y") {
                // A successful response whose side is neither "front" nor "back" stores nothing
                // and updates no image.
                if (side == "front") {
                    val data = dataResult.data
                    // In the MRZ name-update flow (isUpdateName) the front result is not stored,
                    // so earlier values stay, but the image is still shown below. Values go both
                    // to the fields and to secure storage, because onCreate restores them from
                    // storage.
                    if (data != null && !activity.isUpdateName) {
                        activity.recognizedName = data.name ?: ""
                        activity.recognizedIdNo = data.idNo ?: ""
                        activity.recognizedBirthDate = data.birthDate ?: ""
                        activity.putSecureValue("recognizeName", activity.recognizedName)
                        activity.putSecureValue("recognizeIdNumber", activity.recognizedIdNo)
                        activity.putSecureValue("recognizeBirthDate", activity.recognizedBirthDate)
                    }
                    // These calls receive the current recognized values as text, including the
                    // unchanged ones when the storing above was skipped.
                    activity.handleUpdateFailure("name: ${activity.recognizedName}")
                    activity.handleUpdateFailure("idNo: ${activity.recognizedIdNo}")
                    activity.handleUpdateFailure("birth: ${activity.recognizedBirthDate}")
                    // runOnUiThread runs IdCardImageUpdater at once when already on the main
                    // thread and posts it otherwise. Index 0 is used for the front here and 1 for
                    // the back below.
                    activity.runOnUiThread(IdCardImageUpdater(activity, path, 0))
                } else if (side == "back") {
                    val data = dataResult.data
                    if (data != null) {
                        // For MRZ cards the back supplies the English name, document number,
                        // expiry and birth date. This birth date replaces any value taken from the
                        // front.
                        if (activity.isUpdateName) {
                            activity.recognizedNameEn = data.name ?: ""
                            activity.recognizedMrzId = data.idNo ?: ""
                            activity.recognizedValidDate = data.expiryDate ?: ""
                            activity.recognizedBirthDate = data.birthDate ?: ""
                            activity.putSecureValue("recognizeNameE", activity.recognizedNameEn)
                            activity.putSecureValue("recognizeIDMRZ", activity.recognizedMrzId)
                            activity.putSecureValue("recognizeValidDate", activity.recognizedValidDate)
                            activity.putSecureValue("recognizeBirthDate", activity.recognizedBirthDate)
                            activity.handleUpdateFailure("compareNameE: ${activity.recognizedNameEn}")
                            activity.handleUpdateFailure("compareMRZ: ${activity.recognizedMrzId}")
                            activity.handleUpdateFailure("compareValidDate: ${activity.recognizedValidDate}")
                            activity.handleUpdateFailure("compareBirthDate: ${activity.recognizedBirthDate}")
                        } else {
                            // For the national card the back supplies the barcode and sequence
                            // number, which fillVerifyIntent later compares with the front ID
                            // number.
                            activity.recognizedBarcode = data.barcode ?: ""
                            activity.recognizedSeqNo = data.seqNo ?: ""
                            activity.putSecureValue("recognizeBarcode", data.barcode ?: "")
                            activity.putSecureValue("recognizeSeqno", data.seqNo ?: "")
                        }
                    }
                    activity.runOnUiThread(IdCardImageUpdater(activity, path, 1))
                }
            } else {
                activity.showMessageWithCallback(dataResult.msg, BiometricVerifyCallback(14, activity, side))
            }
        }

        @JvmStatic
        fun openChangeNameSetting(activity: RegisterIdCardActivity) {
            // FLAG_ACTIVITY_CLEAR_TOP brings back an existing settings screen in the task and
            // removes the activities above it. finish() closes this screen as well, so it cannot
            // be returned to.
            val intent = Intent(activity, SettingAccountDataActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("settingChangeName", true)
            activity.startActivity(intent)
            activity.finish()
        }

        @JvmStatic
        fun requestIdNoBack(activity: RegisterIdCardActivity) {
            // All four request functions show the overlay first and then branch on the provider.
            // They differ only in the DetectType passed to textDetector, and all of them use the
            // same MultiHandler kind 18 for the result.
            activity.showLoadingOverlay(activity)
            // For the provider type checked here no detection is started; resetUi follows the
            // overlay directly.
            if (AppFlags.provider == ProviderType.MITERIO) {
                // The second argument is 0 for the front side and 1 for the back, as in the
                // function names. The first argument uses the same card type codes, 1 and 9, as
                // uploadCardRecognition.
                // The SDK's scan (getCardScanner, its result to CameraPermissionCallback kind 16) is not in the build.
                // activity.getCardScanner().startScan(1, 1, CameraPermissionCallback(activity, 16))
                activity.resetUi()
            } else {
                // textDetector is created lazily, on the first of these calls to reach this
                // branch.
                activity.textDetector.startDetection(listOf(DetectType.IdNoBack), MultiHandler(activity, 18))
            }
        }

        @JvmStatic
        fun requestIdNoFront(activity: RegisterIdCardActivity) {
            activity.showLoadingOverlay(activity)
            if (AppFlags.provider == ProviderType.MITERIO) {
                // The SDK's scan (getCardScanner, its result to CameraPermissionCallback kind 16) is not in the build.
                // activity.getCardScanner().startScan(1, 0, CameraPermissionCallback(activity, 16))
                activity.resetUi()
            } else {
                // Same flow as requestIdNoBack, for the front of the national card.
                activity.textDetector.startDetection(listOf(DetectType.IdNoFront), MultiHandler(activity, 18))
            }
        }

        @JvmStatic
        fun requestMrzBack(activity: RegisterIdCardActivity) {
            activity.showLoadingOverlay(activity)
            if (AppFlags.provider == ProviderType.MITERIO) {
                // The SDK's scan (getCardScanner, its result to CameraPermissionCallback kind 16) is not in the build.
                // activity.getCardScanner().startScan(9, 1, CameraPermissionCallback(activity, 16))
                activity.resetUi()
            } else {
                // Same flow, for the back of an MRZ card.
                activity.textDetector.startDetection(listOf(DetectType.MRZBack), MultiHandler(activity, 18))
            }
        }

        @JvmStatic
        fun requestMrzFront(activity: RegisterIdCardActivity) {
            activity.showLoadingOverlay(activity)
            if (AppFlags.provider == ProviderType.MITERIO) {
                // The SDK's scan (getCardScanner, its result to CameraPermissionCallback kind 16) is not in the build.
                // activity.getCardScanner().startScan(9, 0, CameraPermissionCallback(activity, 16))
                activity.resetUi()
            } else {
                // Same flow, for the front of an MRZ card.
                activity.textDetector.startDetection(listOf(DetectType.MRZFront), MultiHandler(activity, 18))
            }
        }

        // 送出變更姓名申請
        @JvmStatic
        fun submitChangeName(activity: RegisterIdCardActivity, name: String, englishName: String?, onDone: () -> Unit) {
            // Connectivity is checked with isNetworkAvailable, not the ConnectivityManager logic
            // used for uploads. When offline, only the network error is shown and onDone is not
            // called from here.
            if (!isNetworkAvailable(activity)) {
                activity.showErrorMessage(activity.getString(R.string.network_error))
            } else {
                val loginToken = activity.getSecureValue("loginToken", "")
                val account = activity.getSecureValue("account", "")
                // The image paths come from secure storage, written by saveWithoutRecognition in
                // this class. An unset key yields an empty path.
                val frontFile = File(activity.getSecureValue("idCardFront", ""))
                val backFile = File(activity.getSecureValue("idCardBack", ""))
                val map: Map<String, String>
                // The national-card request sends the front ID number twice, as resultIdNo and
                // resultBackIdNo, with the recognized name and no English name. The MRZ request
                // fills the positional fields in this order: account, name, englishName, two
                // copies of recognizedMrzId, recognizedName, recognizedNameEn, then the two Base64
                // images.
                if (!activity.isUpdateName) {
                    val idNo = activity.recognizedIdNo
                    val cardName = activity.recognizedName
                    // Both images are read and Base64-encoded in full on the calling thread,
                    // before the overlay is shown.
                    val frontImage = encodeUriToBase64(activity, Uri.fromFile(frontFile))
                    val backImage = encodeUriToBase64(activity, Uri.fromFile(backFile))
                    map = RequestChangeName(
                            account, name,
                            resultIdNo = idNo, resultBackIdNo = idNo, resultUserName = cardName,
                            file1 = frontImage, file2 = backImage
                    ).toMap()
                } else {
                    val idNo = activity.recognizedMrzId
                    map = RequestChangeName(
                            account, name, englishName, idNo, idNo, activity.recognizedName, activity.recognizedNameEn,
                            encodeUriToBase64(activity, Uri.fromFile(frontFile)),
                            encodeUriToBase64(activity, Uri.fromFile(backFile))
                    ).toMap()
                }
                activity.showLoadingOverlay(activity)
                // ActivityResponseCallback gets onDone and both submitted names. This request is
                // signed with the login token, not the client token used by the recognition
                // uploads.
                val callback = ActivityResponseCallback(activity, onDone, name, englishName, 8)
                HttpApi.sendRequest(
                        loginToken, null, null,
                        "https://service.example/APECCS/ezway/v1/changename/insert",
                        "POST",
                        map,
                        callback, 6
                )
            }
        }
    }

    /**
     * Set in onCreate. The three compare bindings below are set only when their compare layout is
     * inflated, and reading one before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRegisterIdCardBinding
    lateinit var compareBinding: ActivityRegisterIdCardCompareBinding
    lateinit var mrzCompareBinding: ActivityRegisterMrzCompareBinding
    lateinit var mrzCompareUpdateNameBinding: ActivityRegisterMrzCompareUpdateNameBinding
    /**
     * Set once in onCreate from the updateAccountIsMrz extra. When false, the front name, ID and
     * birth date and the back barcode and sequence number are stored and restored. When true, only
     * the MRZ back fields are.
     */
    var isUpdateName = false // 是否為 MRZ 證件
    /**
     * Set in onCreate from the compareAccountIsMrz extra. When true, saveAndProceed takes its
     * flagged path even without an updateAccountPhone extra.
     */
    @JvmField var isCompareMrz = false
    /**
     * Read by onActivityResult to decide which side a camera result belongs to; nothing in this
     * class changes it from true.
     */
    @JvmField var isFrontSide = true // 正在拍攝或選取哪一面
    /**
     * These start empty and are filled either from recognition responses or from secure storage in
     * onCreate. The compare screens test them against account values with plain string equality,
     * so an empty recognized value mismatches any non-empty account value.
     */
    @JvmField var recognizedName = ""
    @JvmField var recognizedIdNo = ""
    @JvmField var recognizedBarcode = ""
    @JvmField var recognizedSeqNo = ""
    @JvmField var recognizedNameEn = ""
    @JvmField var recognizedMrzId = ""
    @JvmField var recognizedValidDate = ""
    @JvmField var recognizedBirthDate = ""
    /**
     * Holds the verifyState string extra, or an empty string when it is absent. Only the value
     * "NORMAL" changes behaviour, in saveWithoutRecognition and in the tip text set in onCreate.
     */
    val verifyMode: String by lazy { intent.getStringExtra("verifyState") ?: "" }
    /**
     * When true, every onResume runs the phone-check chain again, and fillVerifyIntent never sets
     * the different-info flag.
     */
    private val needsPhoneRecheck: Boolean by lazy { intent.getBooleanExtra("needsPhoneRecheck", false) }
    /**
     * True whenever a msgFuncCode extra is present, whatever its value. It switches the value
     * sources from secure storage to the updateAccount* extras.
     */
    val isUpdateAccount: Boolean by lazy { intent.getStringExtra("msgFuncCode") != null }
    val isChangeName: Boolean by lazy { intent.getBooleanExtra("settingChangeName", false) }
    /**
     * A fixed file in the app-specific external pictures directory. onActivityResult reads from it
     * when the camera result carries no Bitmap extra.
     */
    private val photoFile: File by lazy {
        File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "id_card.jpg")
    }
    private val pageTitle: String by lazy { getString(R.string.idCard) }
    /** The app's own card detection (the non-SDK scan of the four sides). */
    val textDetector: TextDetector by lazy { TextDetector(this) }

    // 與 ViewBinding 相同，缺少必要元件時拋出例外
    private fun missingView(view: View, id: Int): Nothing {
        // The Nothing return type lets each ?: chain type-check as non-null. The message names the
        // missing view by its resource entry name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun showMrzCompareView() {
        // The change-name flow always shows the update-name layout without first checking whether
        // anything differs. Its English name field is always shown as a mismatch, holding the
        // recognized value.
        if (isChangeName) {
            val view = layoutInflater.inflate(R.layout.activity_register_mrz_compare_update_name, null, false)
            // Lookups whose results are discarded only confirm that each required view exists.
            // They throw through missingView before bind() is called.
            val btnCamera = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_camera)
                    ?: missingView(view, R.id.btn_camera)
            ViewBindings.findChildViewById<ImageView>(view, R.id.btn_camera_tw) ?: missingView(view, R.id.btn_camera_tw)
            val compareCancel = ViewBindings.findChildViewById<ImageView>(view, R.id.compare_cancel)
                    ?: missingView(view, R.id.compare_cancel)
            val compareNext = ViewBindings.findChildViewById<ImageView>(view, R.id.compare_next)
                    ?: missingView(view, R.id.compare_next)
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout)
                    ?: missingView(view, R.id.constraintLayout)
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.constraintLayout3)
                    ?: missingView(view, R.id.constraintLayout3)
            val edRegisterId = ViewBindings.findChildViewById<EditText>(view, R.id.ed_register_idNumber)
                    ?: missingView(view, R.id.ed_register_idNumber)
            val edRegisterName = ViewBindings.findChildViewById<EditText>(view, R.id.ed_register_name)
                    ?: missingView(view, R.id.ed_register_name)
            val edRegisterNameE = ViewBindings.findChildViewById<EditText>(view, R.id.ed_register_name_en)
                    ?: missingView(view, R.id.ed_register_name_en)
            ViewBindings.findChildViewById<ImageView>(view, R.id.image1) ?: missingView(view, R.id.image1)
            ViewBindings.findChildViewById<TextView>(view, R.id.register_phone_tips)
                    ?: missingView(view, R.id.register_phone_tips)
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.register_progress_3)
                    ?: missingView(view, R.id.register_progress_3)
            ViewBindings.findChildViewById<TextView>(view, R.id.register_title) ?: missingView(view, R.id.register_title)
            ViewBindings.findChildViewById<Guideline>(view, R.id.step_text) ?: missingView(view, R.id.step_text)
            ViewBindings.findChildViewById<BaselineDrawableTextView>(view, R.id.text_message)
                    ?: missingView(view, R.id.text_message)
            val textOriginId = ViewBindings.findChildViewById<TextView>(view, R.id.text_origin_id)
                    ?: missingView(view, R.id.text_origin_id)
            val textOriginNameEn = ViewBindings.findChildViewById<TextView>(view, R.id.text_origin_name_en)
                    ?: missingView(view, R.id.text_origin_name_en)
            ViewBindings.findChildViewById<TextView>(view, R.id.textView5) ?: missingView(view, R.id.textView5)
            ViewBindings.findChildViewById<TextView>(view, R.id.textView6) ?: missingView(view, R.id.textView6)
            ViewBindings.findChildViewById<TextView>(view, R.id.textView7) ?: missingView(view, R.id.textView7)
            ViewBindings.findChildViewById<TextView>(view, R.id.title_name) ?: missingView(view, R.id.title_name)
            ViewBindings.findChildViewById<TextView>(view, R.id.title_name_en) ?: missingView(view, R.id.title_name_en)
            ViewBindings.findChildViewById<TextView>(view, R.id.title_register_idNumber)
                    ?: missingView(view, R.id.title_register_idNumber)

            // bind() is called on the inflated view before it becomes the content view, so the
            // binding and the screen share the same view objects.
            val root = view as ConstraintLayout
            mrzCompareUpdateNameBinding = ActivityRegisterMrzCompareUpdateNameBinding.bind(view)
            setContentView(root)
            // Ref.ObjectRef boxes the value, so the click listener built below holds the same
            // holder object that this method fills.
            val idNumber = Ref.ObjectRef<String>()
            idNumber.element = if (isUpdateAccount) {
                intent.getStringExtra("updateAccountIdno") ?: getSecureValue("idNumber", "")
            } else {
                getSecureValue("idNumber", "")
            }
            // findViewById finds these views only because setContentView has already installed the
            // new layout; moving these lines above it would throw on the !!.
            findViewById<TextView>(R.id.register_phone_tips)!!.text =
                    getString(R.string.register_check_id_diff, getString(R.string.id_mrz))
            findViewById<TextView>(R.id.title_register_idNumber)!!.text = getString(R.string.idCard)
            (mrzCompareUpdateNameBinding.edRegisterNameEn as EditText).hint = getString(R.string.hint_name_e)
            (mrzCompareUpdateNameBinding.edRegisterIdNumber as EditText).hint = getString(R.string.hint_idCard)
            findViewById<TextView>(R.id.register_title)?.text = pageTitle
            (mrzCompareUpdateNameBinding.textOriginNameEn as TextView).text =
                    getString(R.string.register_recognize_result, recognizedNameEn)
            (mrzCompareUpdateNameBinding.edRegisterNameEn as EditText).setText(recognizedNameEn)
            (mrzCompareUpdateNameBinding.edRegisterNameEn as EditText)
                    .setTextColor(ContextCompat.getColor(this, R.color.compareErrorText))
            (mrzCompareUpdateNameBinding.edRegisterNameEn as EditText).background =
                    ContextCompat.getDrawable(this, R.drawable.corners_ed_compare)
            // When the account ID differs from the MRZ document number, the account value is shown
            // for editing, in error colour, with the recognized one in the tip. It stays locked
            // during account updates. When the two match, the recognized value is shown read-only
            // on the blue background and the tip is hidden.
            if (idNumber.element != recognizedMrzId) {
                val tips = if (isChangeName) {
                    getString(R.string.register_compare_id_update2, recognizedMrzId)
                } else if (isUpdateAccount) {
                    getString(R.string.register_compare_id_update, recognizedMrzId)
                } else {
                    getString(R.string.register_compare_id, recognizedIdNo)
                }
                (mrzCompareUpdateNameBinding.textOriginId as TextView).text = tips
                (mrzCompareUpdateNameBinding.edRegisterIdNumber as EditText).setText(idNumber.element)
                (mrzCompareUpdateNameBinding.edRegisterIdNumber as EditText)
                        .setTextColor(ContextCompat.getColor(this, R.color.compareErrorText))
                (mrzCompareUpdateNameBinding.edRegisterIdNumber as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.corners_ed_compare)
                if (isUpdateAccount) {
                    (mrzCompareUpdateNameBinding.edRegisterIdNumber as EditText).isEnabled = false
                }
            } else {
                (mrzCompareUpdateNameBinding.textOriginId as TextView).visibility = View.GONE
                (mrzCompareUpdateNameBinding.edRegisterIdNumber as EditText).setText(recognizedMrzId)
                (mrzCompareUpdateNameBinding.edRegisterIdNumber as EditText).isEnabled = false
                (mrzCompareUpdateNameBinding.edRegisterIdNumber as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.input_blue)
            }
            (mrzCompareUpdateNameBinding.compareNext as ImageView).setOnClickListener(ClickDispatcher(12, this, idNumber))
            (mrzCompareUpdateNameBinding.compareCancel as ImageView)
                    .setOnClickListener(RegisterClickListener(this, 5))
            (mrzCompareUpdateNameBinding.btnCamera as ImageView).setOnClickListener(RegisterClickListener(this, 6))
            return
        }

        // The MRZ path gathers four account values. Each comes from its updateAccount* extra when
        // updating an account, falling back to secure storage when that extra is missing.
        val englishName = Ref.ObjectRef<String>()
        englishName.element = if (isUpdateAccount) {
            intent.getStringExtra("updateAccountNameE") ?: getSecureValue("englishName", "")
        } else {
            getSecureValue("englishName", "")
        }
        val idNumber = Ref.ObjectRef<String>()
        idNumber.element = if (isUpdateAccount) {
            intent.getStringExtra("updateAccountIdno") ?: getSecureValue("idNumber", "")
        } else {
            getSecureValue("idNumber", "")
        }
        val validDate = Ref.ObjectRef<String>()
        validDate.element = if (isUpdateAccount) {
            intent.getStringExtra("updateAccountValidDate") ?: getSecureValue("recognizeValidDate", "")
        } else {
            getSecureValue("recognizeValidDate", "")
        }
        val birth = Ref.ObjectRef<String>()
        birth.element = if (isUpdateAccount) {
            intent.getStringExtra("updateAccountBirth") ?: getSecureValue("birth", "")
        } else {
            getSecureValue("birth", "")
        }
        // A single difference is enough to show the compare screen; when all four match,
        // saveAndProceed runs at once without showing it. Example: a stored birth date "19900101"
        // against a recognized "19900102" shows the screen with only the birth field flagged.
        if (englishName.element != recognizedNameEn || idNumber.element != recognizedMrzId
                || validDate.element != recognizedValidDate || birth.element != recognizedBirthDate) {
            val view = layoutInflater.inflate(R.layout.activity_register_mrz_compare, null, false)
            val btnCamera = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_camera)
                    ?: missingView(view, R.id.btn_camera)
            val compareCancel = ViewBindings.findChildViewById<ImageView>(view, R.id.compare_cancel)
                    ?: missingView(view, R.id.compare_cancel)
            val compareNext = ViewBindings.findChildViewById<ImageView>(view, R.id.compare_next)
                    ?: missingView(view, R.id.compare_next)
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout)
                    ?: missingView(view, R.id.constraintLayout)
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.constraintLayout3)
                    ?: missingView(view, R.id.constraintLayout3)
            val edRegisterBirth = ViewBindings.findChildViewById<EditText>(view, R.id.ed_register_birth)
                    ?: missingView(view, R.id.ed_register_birth)
            val edRegisterId = ViewBindings.findChildViewById<EditText>(view, R.id.ed_register_idNumber)
                    ?: missingView(view, R.id.ed_register_idNumber)
            val edRegisterMRZDate = ViewBindings.findChildViewById<EditText>(view, R.id.ed_register_mrz_date)
                    ?: missingView(view, R.id.ed_register_mrz_date)
            val edRegisterNameE = ViewBindings.findChildViewById<EditText>(view, R.id.ed_register_name_en)
                    ?: missingView(view, R.id.ed_register_name_en)
            ViewBindings.findChildViewById<ImageView>(view, R.id.image1) ?: missingView(view, R.id.image1)
            ViewBindings.findChildViewById<ImageView>(view, R.id.iv_date) ?: missingView(view, R.id.iv_date)
            ViewBindings.findChildViewById<ImageView>(view, R.id.iv_mrz_date) ?: missingView(view, R.id.iv_mrz_date)
            ViewBindings.findChildViewById<TextView>(view, R.id.register_phone_tips)
                    ?: missingView(view, R.id.register_phone_tips)
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.register_progress_3)
                    ?: missingView(view, R.id.register_progress_3)
            ViewBindings.findChildViewById<TextView>(view, R.id.register_title) ?: missingView(view, R.id.register_title)
            ViewBindings.findChildViewById<Guideline>(view, R.id.step_text) ?: missingView(view, R.id.step_text)
            ViewBindings.findChildViewById<BaselineDrawableTextView>(view, R.id.text_message)
                    ?: missingView(view, R.id.text_message)
            val textOriginId = ViewBindings.findChildViewById<TextView>(view, R.id.text_origin_id)
                    ?: missingView(view, R.id.text_origin_id)
            val textOriginNameEn = ViewBindings.findChildViewById<TextView>(view, R.id.text_origin_name_en)
                    ?: missingView(view, R.id.text_origin_name_en)
            val textRecognizeBirthDate = ViewBindings.findChildViewById<TextView>(view, R.id.text_recognize_birth_date)
                    ?: missingView(view, R.id.text_recognize_birth_date)
            val textRecognizeMrzDate = ViewBindings.findChildViewById<TextView>(view, R.id.text_recognize_mrz_date)
                    ?: missingView(view, R.id.text_recognize_mrz_date)
            ViewBindings.findChildViewById<TextView>(view, R.id.textView5) ?: missingView(view, R.id.textView5)
            ViewBindings.findChildViewById<TextView>(view, R.id.textView6) ?: missingView(view, R.id.textView6)
            ViewBindings.findChildViewById<TextView>(view, R.id.textView7) ?: missingView(view, R.id.textView7)
            ViewBindings.findChildViewById<TextView>(view, R.id.title_name_en) ?: missingView(view, R.id.title_name_en)
            ViewBindings.findChildViewById<TextView>(view, R.id.title_register_birth)
                    ?: missingView(view, R.id.title_register_birth)
            ViewBindings.findChildViewById<TextView>(view, R.id.title_register_idNumber)
                    ?: missingView(view, R.id.title_register_idNumber)
            ViewBindings.findChildViewById<TextView>(view, R.id.title_register_mrz_date)
                    ?: missingView(view, R.id.title_register_mrz_date)

            val root = view as ConstraintLayout
            mrzCompareBinding = ActivityRegisterMrzCompareBinding.bind(view)
            setContentView(root)
            findViewById<TextView>(R.id.register_phone_tips)!!.text =
                    getString(R.string.register_check_id_diff, getString(R.string.id_mrz))
            findViewById<TextView>(R.id.title_register_idNumber)!!.text = getString(R.string.idCard)
            (mrzCompareBinding.edRegisterNameEn as EditText).hint = getString(R.string.hint_name_e)
            (mrzCompareBinding.edRegisterIdNumber as EditText).hint = getString(R.string.hint_idCard)
            // Below, each of the four fields either matches and is locked on the blue background
            // with its tip hidden, or shows the account value in error colour with the recognized
            // value in the tip. A matching but empty English name still counts as a mismatch and
            // stays editable.
            findViewById<TextView>(R.id.register_title)?.text = pageTitle

            // 英文姓名
            if (englishName.element == recognizedNameEn && englishName.element.isNotEmpty()) {
                (mrzCompareBinding.textOriginNameEn as TextView).visibility = View.GONE
                (mrzCompareBinding.edRegisterNameEn as EditText).setText(recognizedNameEn)
                (mrzCompareBinding.edRegisterNameEn as EditText).isEnabled = false
                (mrzCompareBinding.edRegisterNameEn as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.input_blue)
            } else {
                (mrzCompareBinding.textOriginNameEn as TextView).text =
                        getString(R.string.register_recognize_result, recognizedNameEn)
                (mrzCompareBinding.edRegisterNameEn as EditText).setText(englishName.element)
                (mrzCompareBinding.edRegisterNameEn as EditText)
                        .setTextColor(ContextCompat.getColor(this, R.color.compareErrorText))
                (mrzCompareBinding.edRegisterNameEn as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.corners_ed_compare)
            }

            // 證件號碼
            if (idNumber.element != recognizedMrzId) {
                // Outside the change-name flow, the ID tip uses the update text for account
                // updates and the generic recognized-result text otherwise.
                val tips = if (isUpdateAccount) {
                    getString(R.string.register_compare_id_update, recognizedMrzId)
                } else {
                    getString(R.string.register_recognize_result, recognizedMrzId)
                }
                (mrzCompareBinding.textOriginId as TextView).text = tips
                (mrzCompareBinding.edRegisterIdNumber as EditText).setText(idNumber.element)
                (mrzCompareBinding.edRegisterIdNumber as EditText)
                        .setTextColor(ContextCompat.getColor(this, R.color.compareErrorText))
                (mrzCompareBinding.edRegisterIdNumber as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.corners_ed_compare)
                if (isUpdateAccount) {
                    (mrzCompareBinding.edRegisterIdNumber as EditText).isEnabled = false
                }
            } else {
                (mrzCompareBinding.textOriginId as TextView).visibility = View.GONE
                (mrzCompareBinding.edRegisterIdNumber as EditText).setText(recognizedMrzId)
                (mrzCompareBinding.edRegisterIdNumber as EditText).isEnabled = false
                (mrzCompareBinding.edRegisterIdNumber as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.input_blue)
            }

            // 證件效期，yyyyMMdd 轉為 yyyy-MM-dd 顯示
            var displayDate: String
            // Dates are kept as yyyyMMdd and shown as yyyy-MM-dd, so "20301231" becomes
            // "2030-12-31". If parsing throws, the raw string is shown. SimpleDateFormat is
            // lenient by default, so "20301301" parses and is shown as "2031-01-01" instead of
            // failing.
            if (validDate.element.isNotEmpty()) {
                displayDate = validDate.element
                val dateInputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val dateOutputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                try {
                    val date = dateInputFormat.parse(displayDate)
                    if (date != null) {
                        displayDate = dateOutputFormat.format(date)
                    }
                } catch (e: Exception) {
                }
            } else {
                displayDate = ""
            }
            // The recognized expiry gets the same conversion for its tip. The field's tag keeps
            // the undashed account value while its text shows the dashed form.
            if (validDate.element != recognizedValidDate) {
                var recognizedDisplay = recognizedValidDate
                val dateInputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val dateOutputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                try {
                    val date = dateInputFormat.parse(recognizedDisplay)
                    if (date != null) {
                        recognizedDisplay = dateOutputFormat.format(date)
                    }
                } catch (e: Exception) {
                }
                (mrzCompareBinding.textRecognizeMrzDate as TextView).text =
                        getString(R.string.register_recognize_result, recognizedDisplay)
                (mrzCompareBinding.edRegisterMrzDate as EditText).setText(displayDate)
                (mrzCompareBinding.edRegisterMrzDate as EditText).tag = validDate.element
                (mrzCompareBinding.edRegisterMrzDate as EditText)
                        .setTextColor(ContextCompat.getColor(this, R.color.compareErrorText))
                (mrzCompareBinding.edRegisterMrzDate as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.corners_ed_compare)
            } else {
                (mrzCompareBinding.textRecognizeMrzDate as TextView).visibility = View.GONE
                (mrzCompareBinding.edRegisterMrzDate as EditText).setText(displayDate)
                (mrzCompareBinding.edRegisterMrzDate as EditText).tag = validDate.element
                (mrzCompareBinding.edRegisterMrzDate as EditText).isEnabled = false
                (mrzCompareBinding.edRegisterMrzDate as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.input_blue)
            }

            // 生日
            var birthDisplay: String
            // The birth date uses the same formats but assigns through try as an expression,
            // falling back to the raw value when parse returns null or throws.
            if (birth.element.isNotEmpty()) {
                val origin = birth.element
                val dateInputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val dateOutputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                birthDisplay = try {
                    val date = dateInputFormat.parse(origin)
                    if (date != null) {
                        dateOutputFormat.format(date)
                    } else {
                        origin
                    }
                } catch (e: Exception) {
                    origin
                }
            } else {
                birthDisplay = ""
            }
            // Unlike the other fields, a matching birth date hides its tip with INVISIBLE rather
            // than GONE, so the tip still takes up layout space.
            if (birth.element != recognizedBirthDate) {
                var recognizedDisplay = recognizedBirthDate
                val dateInputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val dateOutputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                try {
                    val date = dateInputFormat.parse(recognizedDisplay)
                    if (date != null) {
                        recognizedDisplay = dateOutputFormat.format(date)
                    }
                } catch (e: Exception) {
                }
                (mrzCompareBinding.textRecognizeBirthDate as TextView).text =
                        getString(R.string.register_recognize_result, recognizedDisplay)
                (mrzCompareBinding.edRegisterBirth as EditText).setText(birthDisplay)
                (mrzCompareBinding.edRegisterBirth as EditText).tag = birth.element
                (mrzCompareBinding.edRegisterBirth as EditText)
                        .setTextColor(ContextCompat.getColor(this, R.color.compareErrorText))
                (mrzCompareBinding.edRegisterBirth as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.corners_ed_compare)
            } else {
                (mrzCompareBinding.textRecognizeBirthDate as TextView).visibility = View.INVISIBLE
                (mrzCompareBinding.edRegisterBirth as EditText).setText(birthDisplay)
                (mrzCompareBinding.edRegisterBirth as EditText).tag = birth.element
                (mrzCompareBinding.edRegisterBirth as EditText).isEnabled = false
                (mrzCompareBinding.edRegisterBirth as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.input_blue)
            }

            (mrzCompareBinding.edRegisterMrzDate as EditText).setOnClickListener(RegisterClickListener(this, 0))
            (mrzCompareBinding.edRegisterBirth as EditText).setOnClickListener(RegisterClickListener(this, 7))
            (mrzCompareBinding.compareNext as ImageView).setOnClickListener(
                    RegisterIdCardClickListener(englishName, this, idNumber, validDate, birth)
            )
            (mrzCompareBinding.compareCancel as ImageView).setOnClickListener(RegisterClickListener(this, 9))
            (mrzCompareBinding.btnCamera as ImageView).setOnClickListener(RegisterClickListener(this, 10))
            // From here the compare screen hands control to its listeners. The next button
            // receives all four holders, and the date fields are clickable.
            return
        }
        // Reached only when all four account values equal the recognized ones.
        saveAndProceed(englishName.element, idNumber.element, validDate.element, birth.element)
    }

    fun showIdCardCompareView() {
        // Account updates read the tempBirth and tempNHI keys; registration reads birth and
        // accountNnhiCard.
        val birth = if (isUpdateAccount) getSecureValue("tempBirth", "") else getSecureValue("birth", "")
        val nhiCard = if (isUpdateAccount) getSecureValue("tempNHI", "") else getSecureValue("accountNnhiCard", "")
        // If either value is still empty, the step is handed to startFlow with the matching
        // message function code, and nothing else in this method runs.
        if (birth.isEmpty() || nhiCard.isEmpty()) {
            startFlow(
                    this, ActivityCallback(this, 4),
                    if (isUpdateAccount) MsgFuncCode.UPDATE_ACCOUNT else MsgFuncCode.NEW_REGISTER, birth, RegisterIdCardAction(this, 2)
            )
            return
        }

        // Both values are written to the main keys. For account updates this copies the temp
        // values over the stored ones.
        putSecureValue("birth", birth)
        putSecureValue("accountNnhiCard", nhiCard)

        val name = Ref.ObjectRef<String>()
        name.element = if (isUpdateAccount) {
            intent.getStringExtra("updateAccountName") ?: getSecureValue("name", "")
        } else {
            getSecureValue("name", "")
        }
        val idNumber = Ref.ObjectRef<String>()
        idNumber.element = if (isUpdateAccount) {
            intent.getStringExtra("updateAccountIdno") ?: getSecureValue("idNumber", "")
        } else {
            getSecureValue("idNumber", "")
        }
        val phone = if (isUpdateAccount) {
            intent.getStringExtra("updateAccountPhone") ?: getSecureValue("phone", "")
        } else {
            getSecureValue("phone", "")
        }

        // The compare screen appears on a name or ID mismatch, and always in the change-name flow,
        // even when both match.
        if (name.element != recognizedName || idNumber.element != recognizedIdNo || isChangeName) {
            val view = layoutInflater.inflate(R.layout.activity_register_id_card_compare, null, false)
            val btnCamera = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_camera)
                    ?: missingView(view, R.id.btn_camera)
            val compareCancel = ViewBindings.findChildViewById<ImageView>(view, R.id.compare_cancel)
                    ?: missingView(view, R.id.compare_cancel)
            val compareNext = ViewBindings.findChildViewById<ImageView>(view, R.id.compare_next)
                    ?: missingView(view, R.id.compare_next)
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout)
                    ?: missingView(view, R.id.constraintLayout)
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.constraintLayout3)
                    ?: missingView(view, R.id.constraintLayout3)
            val edRegisterId = ViewBindings.findChildViewById<EditText>(view, R.id.ed_register_idNumber)
                    ?: missingView(view, R.id.ed_register_idNumber)
            val edRegisterName = ViewBindings.findChildViewById<EditText>(view, R.id.ed_register_name)
                    ?: missingView(view, R.id.ed_register_name)
            ViewBindings.findChildViewById<ImageView>(view, R.id.image1) ?: missingView(view, R.id.image1)
            ViewBindings.findChildViewById<TextView>(view, R.id.register_phone_tips)
                    ?: missingView(view, R.id.register_phone_tips)
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.register_progress_3)
                    ?: missingView(view, R.id.register_progress_3)
            ViewBindings.findChildViewById<TextView>(view, R.id.register_title) ?: missingView(view, R.id.register_title)
            ViewBindings.findChildViewById<Guideline>(view, R.id.step_text) ?: missingView(view, R.id.step_text)
            ViewBindings.findChildViewById<BaselineDrawableTextView>(view, R.id.text_message)
                    ?: missingView(view, R.id.text_message)
            val textOriginId = ViewBindings.findChildViewById<TextView>(view, R.id.text_origin_id)
                    ?: missingView(view, R.id.text_origin_id)
            val textOriginName = ViewBindings.findChildViewById<TextView>(view, R.id.text_origin_name)
                    ?: missingView(view, R.id.text_origin_name)
            ViewBindings.findChildViewById<TextView>(view, R.id.textView5) ?: missingView(view, R.id.textView5)
            ViewBindings.findChildViewById<TextView>(view, R.id.textView6) ?: missingView(view, R.id.textView6)
            ViewBindings.findChildViewById<TextView>(view, R.id.textView7) ?: missingView(view, R.id.textView7)
            ViewBindings.findChildViewById<TextView>(view, R.id.title_name) ?: missingView(view, R.id.title_name)
            ViewBindings.findChildViewById<TextView>(view, R.id.title_register_idNumber)
                    ?: missingView(view, R.id.title_register_idNumber)

            val root = view as ConstraintLayout
            compareBinding = ActivityRegisterIdCardCompareBinding.bind(view)
            setContentView(root)
            findViewById<TextView>(R.id.register_phone_tips)!!.text =
                    getString(R.string.register_check_id_diff, getString(R.string.id_card))
            findViewById<TextView>(R.id.title_register_idNumber)!!.text = getString(R.string.idCard_ROC)
            (compareBinding.edRegisterName as EditText).hint = getString(R.string.hint_name)
            // The name field is locked with its tip hidden only when it matches, is non-empty and
            // this is not a change-name flow. Otherwise the account name is editable in error
            // colour, with the recognized name in the tip.
            findViewById<TextView>(R.id.register_title)?.text = pageTitle

            // 姓名與辨識結果一致時不顯示原始資料
            if (name.element == recognizedName && name.element.isNotEmpty() && !isChangeName) {
                (compareBinding.textOriginName as TextView).visibility = View.GONE
                (compareBinding.edRegisterName as EditText).setText(recognizedName)
                (compareBinding.edRegisterName as EditText).isEnabled = false
                (compareBinding.edRegisterName as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.input_blue)
            } else {
                (compareBinding.textOriginName as TextView).text =
                        getString(R.string.register_compare_name, recognizedName)
                (compareBinding.edRegisterName as EditText).setText(name.element)
                (compareBinding.edRegisterName as EditText)
                        .setTextColor(ContextCompat.getColor(this, R.color.compareErrorText))
                (compareBinding.edRegisterName as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.corners_ed_compare)
            }

            // 身分證字號與辨識結果一致時不顯示原始資料
            if (idNumber.element != recognizedIdNo) {
                // The tip text depends on the flow: change-name takes precedence over
                // update-account, and the registration text is the fallback.
                val tips = if (isChangeName) {
                    getString(R.string.register_compare_id_update2, recognizedIdNo)
                } else if (isUpdateAccount) {
                    getString(R.string.register_compare_id_update, recognizedIdNo)
                } else {
                    getString(R.string.register_compare_id, recognizedIdNo)
                }
                (compareBinding.textOriginId as TextView).text = tips
                (compareBinding.edRegisterIdNumber as EditText).setText(idNumber.element)
                (compareBinding.edRegisterIdNumber as EditText)
                        .setTextColor(ContextCompat.getColor(this, R.color.compareErrorText))
                (compareBinding.edRegisterIdNumber as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.corners_ed_compare)
                // 變更基本資料時證件號不能改
                if (isUpdateAccount) {
                    (compareBinding.edRegisterIdNumber as EditText).isEnabled = false
                }
            } else {
                (compareBinding.textOriginId as TextView).visibility = View.GONE
                (compareBinding.edRegisterIdNumber as EditText).setText(recognizedIdNo)
                (compareBinding.edRegisterIdNumber as EditText).isEnabled = false
                (compareBinding.edRegisterIdNumber as EditText).background =
                        ContextCompat.getDrawable(this, R.drawable.input_blue)
            }

            (compareBinding.compareNext as ImageView)
                    .setOnClickListener(RegisterClickListener2(name, this, idNumber, phone, 2))
            (compareBinding.compareCancel as ImageView).setOnClickListener(RegisterClickListener(this, 2))
            (compareBinding.btnCamera as ImageView).setOnClickListener(RegisterClickListener(this, 3))
            return
        }
        // On a full match, a kind-0 handler wraps the one built here, and checkPhoneAndContinue
        // wraps it once more before checkPhone runs.
        val callback = RegisterIdCardIntentHandler(this, 0)
        checkPhoneAndContinue(RegisterIdCardIntentHandler(this, callback, 0))
    }

    fun loadCardImage(view: ImageView, path: String) {
        // No load starts while the activity is finishing or destroyed, because Glide rejects
        // requests for a destroyed activity; resetUi runs instead.
        if (!isFinishing && !isDestroyed) {
            val request = Glide.with(this).load(path)
            request.listener(ImageLoadListener(this))
            // A signature based on the current time makes every load a cache miss. A new photo
            // saved over the same path is therefore shown instead of the cached image.
            request.signature(ObjectKey(System.currentTimeMillis().toString()))
            view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            request.into(view)
            return
        }
        resetUi()
    }

    fun recognizeFromFile(flag: Int, path: String, side: String, certificateType: String) {
        // The same stored-only rule as uploadCardRecognition: a true result ends the method with
        // no upload and no error.
        if (saveWithoutRecognition(side, path)) {
            return
        }
        // The same connectivity rules as uploadCardRecognition, written with raw type codes: 0, 1
        // and 9 are the values of TYPE_MOBILE, TYPE_WIFI and TYPE_ETHERNET.
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = manager.activeNetwork
            if (activeNetwork == null || manager.getNetworkCapabilities(activeNetwork) == null) {
                showErrorMessage(getString(R.string.network_error))
                return
            }
        } else {
            val activeNetworkInfo = manager.activeNetworkInfo
            if (activeNetworkInfo == null) {
                showErrorMessage(getString(R.string.network_error))
                return
            }
            val type = activeNetworkInfo.type
            if (type != 0 && type != 1 && type != 9) {
                showErrorMessage(getString(R.string.network_error))
                return
            }
        }
        val file = File(path)
        val clientToken = getSecureValue("clientToken", "")
        val deviceId = DeviceUtil.getUUID(this)
        val funcCode = (if (isUpdateAccount) 2 else 1).toString()
        val account = getSecureValue("account", "")
        val idNumber = getSecureValue("idNumber", "")
        val phone = getSecureValue("phone", "")
        // The format comes from the file extension, so "card.png" sends "png", and a file without
        // an extension sends "jpeg".
        val extension = file.extension
        val imageFormat = if (extension.isEmpty()) "jpeg" else extension
        val map = RequestRecognition(
                deviceId, certificateType, funcCode, account, idNumber, phone,
                flag.toString(), side, imageFormat
        ).toMap()
        showLoadingOverlay(this)
        // CardRecognitionCallback receives the certificate type string as given, whereas
        // uploadCardRecognition passes the numeric card type to its callback. This upload also
        // goes to a different recognition endpoint.
        val callback = CardRecognitionCallback(this, side, path, flag, certificateType)
        HttpApi.uploadFile(
                clientToken,
                "https://service.example/APECCS/ezway/v1/realname/tv-card-recognition",
                map,
                file,
                callback
        )
    }

    fun saveAndProceed(englishName: String, idNumber: String, validDate: String, birth: String) {
        // The direct path runs only without an updateAccountPhone extra and outside the
        // compare-MRZ flow. It saves the confirmed values, marks verifyStatus "C" and checks the
        // phone with IdVerifyCallback kind 1. Otherwise only the different-info flag is stored,
        // and kind 2 is used, wrapped in RegisterIdCardIntentHandler.
        if (intent.getStringExtra("updateAccountPhone") == null && !isCompareMrz) {
            // The name is not part of the MRZ comparison. It is re-read from the extra or from
            // storage and written to the name key as it is.
            val name = if (isUpdateAccount) {
                intent.getStringExtra("updateAccountName") ?: getSecureValue("name", "")
            } else {
                getSecureValue("name", "")
            }
            putSecureValue("name", name)
            putSecureValue("englishName", englishName)
            // The ID number is not stored on this path; it only travels to the callback.
            putSecureValue("mrzValidDate", validDate)
            putSecureValue("birth", birth)
            putSecureValue("verifyStatus", "C")
            checkPhoneAndContinue(IdVerifyCallback(this, englishName, idNumber, birth, validDate, 1))
        } else {
            putSecureValue("idCardInfoDifferent", "Y")
            val action = IdVerifyCallback(this, englishName, idNumber, birth, validDate, 2)
            checkPhoneAndContinue(RegisterIdCardIntentHandler(this, action, 0))
        }
    }

    fun requestCameraPermission(onGranted: () -> Any?) {
        requestPermissions(Manifest.permission.CAMERA, EzwayConstant.REQUEST_CAMERA, PermissionResultCallback(onGranted, 19))
    }

    fun createDatePicker(text: EditText): DatePickerDialog {
        val calendar = Calendar.getInstance()
        // An empty field opens the dialog on today's date. Otherwise the text is parsed as
        // yyyy-MM-dd, the format the compare screen displays, and a parse failure also falls back
        // to today.
        if (text.text.toString().isNotEmpty()) {
            val dateText = text.text.toString()
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var date = Date()
            try {
                val parsed = format.parse(dateText)
                if (parsed != null) {
                    date = parsed
                }
            } catch (e: Exception) {
            }
            calendar.time = date
        }
        // Calendar.MONTH is zero-based, as DatePickerDialog expects: "2030-12-31" opens at year
        // 2030, month 11, day 31.
        return DatePickerDialog(
                this, R.style.DateDialogStyle, DatePickerListener(text, 5),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    // NORMAL 模式且非居留證時只儲存並顯示照片，不送辨識
    fun saveWithoutRecognition(side: String, path: String): Boolean {
        // The certificate type comes from secure storage, not from the caller, so a residence
        // certificate ("R") always goes to recognition, even in NORMAL mode.
        val notResidence = getSecureValue("certificateType", "") != "R"
        if (verifyMode == "NORMAL" && notResidence) {
            // cardImagePaths keeps the front path at index 0 and the back at index 1. It is
            // updated together with secure storage and the image view.
            val paths = cardImagePaths
            if (side == "front") {
                paths[0] = path
                putSecureValue("idCardFront", path)
                loadCardImage(binding.frontImage, path)
                binding.frontArea.visibility = View.INVISIBLE
            } else if (side == "back") {
                paths[1] = path
                putSecureValue("idCardBack", path)
                loadCardImage(binding.backImage, path)
                binding.backArea.visibility = View.INVISIBLE
            }
            // In this mode every side string returns true, so a side other than "front" or "back"
            // stores nothing and still skips recognition.
            return true
        }
        return false
    }

    fun checkPhoneAndContinue(action: ListInvoker) {
        // The phone comes from updateAccountPhone when updating an account, falling back to
        // storage. The action is wrapped in RegisterIdCardIntentHandler kind 1 before checkPhone
        // runs.
        val phone = if (isUpdateAccount) {
            intent.getStringExtra("updateAccountPhone") ?: getSecureValue("phone", "")
        } else {
            getSecureValue("phone", "")
        }
        checkPhone(phone, RegisterIdCardIntentHandler(this, action, 1))
    }

    /**
     * On failure the message is passed as settingVerifyMsg; on success only the status true is
     * sent. CLEAR_TOP together with finish() leaves the settings screen on top.
     */
    fun returnToSettings(message: String, success: Boolean) {
        val intent = Intent(this, SettingAccountDataActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (success) {
            intent.putExtra("settingVerifyStatus", true)
        } else {
            intent.putExtra("settingVerifyStatus", false)
            intent.putExtra("settingVerifyMsg", message)
        }
        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed captures are ignored.
        if (requestCode == EzwayConstant.REQUEST_IMAGE && resultCode == RESULT_OK) {
            // A Bitmap in the data extra is handled as the captured image. When the extra is
            // missing, the photo is read from photoFile instead.
            val photo = data?.extras?.get("data")
            if (photo != null) {
                // A non-null extra that is not a Bitmap is only passed to handleUpdateFailure, and
                // the method then ends without recognition.
                val isBitmap = photo is Bitmap
                handleUpdateFailure("取得Bitmap: $isBitmap")
                if (isBitmap) {
                    if (isFrontSide) {
                        // The Bitmap is saved to a file tagged "A" for the front or "B" for the
                        // back. Recognition here always uses flag 0 and certificate type "I".
                        recognizeFromFile(0, ComponentFactory3.saveBitmapToImageFile(this, photo as Bitmap, "A"), "front", "I")
                    } else {
                        recognizeFromFile(0, ComponentFactory3.saveBitmapToImageFile(this, photo as Bitmap, "B"), "back", "I")
                    }
                }
                return
            }
            handleUpdateFailure("取得相簿 uri: " + photoFile.absolutePath)
            val absolutePath = photoFile.absolutePath
            recognizeFromFile(0, absolutePath, if (isFrontSide) "front" else "back", "I")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each required view is checked before bind(), so a layout missing one fails with that
        // view's resource entry name.
        val view = layoutInflater.inflate(R.layout.activity_register_id_card, null, false)
        val backArea = ViewBindings.findChildViewById<LinearLayout>(view, R.id.back_area)
                ?: missingView(view, R.id.back_area)
        val backImage = ViewBindings.findChildViewById<ImageView>(view, R.id.back_image)
                ?: missingView(view, R.id.back_image)
        val backImageArea = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.back_image_area)
                ?: missingView(view, R.id.back_image_area)
        val cancel = ViewBindings.findChildViewById<ImageView>(view, R.id.cancel) ?: missingView(view, R.id.cancel)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout)
                ?: missingView(view, R.id.constraintLayout)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout3)
                ?: missingView(view, R.id.constraintLayout3)
        val frontArea = ViewBindings.findChildViewById<LinearLayout>(view, R.id.front_area)
                ?: missingView(view, R.id.front_area)
        val frontImage = ViewBindings.findChildViewById<ImageView>(view, R.id.front_image)
                ?: missingView(view, R.id.front_image)
        val frontImageArea = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.front_image_area)
                ?: missingView(view, R.id.front_image_area)
        val next = ViewBindings.findChildViewById<ImageView>(view, R.id.next) ?: missingView(view, R.id.next)
        ViewBindings.findChildViewById<TextView>(view, R.id.register_phone_tips)
                ?: missingView(view, R.id.register_phone_tips)
        ViewBindings.findChildViewById<TextView>(view, R.id.register_title) ?: missingView(view, R.id.register_title)

        val root = view as FrameLayout
        binding = ActivityRegisterIdCardBinding.bind(view)
        setContentView(root)
        // isUpdateName must be set before the restore code below, which uses it to decide which
        // recognized fields to reload.
        isUpdateName = intent.getStringExtra("updateAccountIsMrz") == "Y"
        putSecureValue("idCardInfoDifferent", "") // 確保一開始清空變數值
        findViewById<TextView>(R.id.register_title)?.text = pageTitle
        findViewById<TextView>(R.id.textStep)?.text = getString(R.string.register_verify_upload)

        // The tip names the national card only outside NORMAL mode in a non-MRZ flow; otherwise it
        // names the MRZ card. The card name is passed as both format arguments.
        findViewById<TextView>(R.id.register_phone_tips)?.let { tips ->
            val text = if (verifyMode != "NORMAL" && !isUpdateName) {
                val card = getString(R.string.id_card)
                getString(R.string.register_recognizer_id_card, card, card)
            } else {
                val card = getString(R.string.id_mrz)
                getString(R.string.register_recognizer_id_card, card, card)
            }
            tips.text = text
        }

        // 已選擇過照片時載入照片
        val cardFront = getSecureValue("idCardFront", "")
        val cardBack = getSecureValue("idCardBack", "")
        // A stored path reloads that image and hides its picker area. It also restores the
        // recognized values saved for that side, so earlier results survive leaving and reopening
        // the screen.
        if (cardFront.isNotEmpty()) {
            val request = Glide.with(this).load(cardFront)
            request.listener(ImageLoadListener(this))
            request.signature(ObjectKey(System.currentTimeMillis().toString()))
            request.into(binding.frontImage)
            binding.frontImage.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.frontArea.visibility = View.INVISIBLE
            if (!isUpdateName) {
                recognizedName = getSecureValue("recognizeName", "")
                recognizedIdNo = getSecureValue("recognizeIdNumber", "")
                recognizedBirthDate = getSecureValue("recognizeBirthDate", "")
            }
        } else {
            // An absent key is written back as an empty string, as is the back key below.
            putSecureValue("idCardFront", "")
        }
        if (cardBack.isNotEmpty()) {
            val request = Glide.with(this).load(cardBack)
            request.listener(ImageLoadListener(this))
            request.signature(ObjectKey(System.currentTimeMillis().toString()))
            request.into(binding.backImage)
            binding.backImage.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.backArea.visibility = View.INVISIBLE
            if (isUpdateName) {
                recognizedNameEn = getSecureValue("recognizeNameE", "")
                recognizedMrzId = getSecureValue("recognizeIDMRZ", "")
                recognizedValidDate = getSecureValue("recognizeValidDate", "")
                recognizedBirthDate = getSecureValue("recognizeBirthDate", "")
            } else {
                recognizedBarcode = getSecureValue("recognizeBarcode", "")
                recognizedSeqNo = getSecureValue("recognizeSeqno", "")
            }
        } else {
            putSecureValue("idCardBack", "")
        }

        binding.next.setOnClickListener(RegisterClickListener(this, 11))
        binding.cancel.setOnClickListener(RegisterClickListener(this, 12))
        binding.frontArea.setOnClickListener(RegisterClickListener(this, 13))
        binding.frontImageArea.setOnClickListener(RegisterClickListener(this, 14))
        binding.backArea.setOnClickListener(RegisterClickListener(this, 15))
        binding.backImageArea.setOnClickListener(RegisterClickListener(this, 1))

        isCompareMrz = intent.getStringExtra("compareAccountIsMrz") == "Y"
        // In the compare-MRZ flow with both images present, the MRZ compare screen replaces the
        // layout at once. If either image is missing, onCreate returns before
        // fetchCardRecognitionType runs.
        if (isCompareMrz) {
            val front = getSecureValue("idCardFront", "")
            val back = getSecureValue("idCardBack", "")
            if (front.isEmpty() || back.isEmpty()) {
                return
            }
            showMrzCompareView()
        }
        // Runs in every other case, including the compare-MRZ flow after showMrzCompareView has
        // run.
        fetchCardRecognitionType(MappingFunction.SET_DALVERIX_SOURCE_A)
    }

    override fun onPause() {
        super.onPause()
        // 防止畫面閃爍
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, for as long as the
        // needsPhoneRecheck extra is true.
        if (needsPhoneRecheck) {
            val callback = RegisterIdCardIntentHandler(this, 1)
            checkPhoneAndContinue(RegisterIdCardIntentHandler(this, callback, 0))
        }
    }

    override fun setupRegisterViews() {
        // Overrides the base hook by going straight to RegisterFinishActivity with verifyResult 2
        // through startActivityWithAnim.
        val intent = Intent(this, RegisterFinishActivity::class.java)
        intent.putExtra("verifyResult", 2)
        startActivityWithAnim(intent)
    }
}
