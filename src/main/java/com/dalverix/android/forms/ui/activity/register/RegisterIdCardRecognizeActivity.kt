/*
 * Drives the photo-and-recognize step of registration for an identity document's front and back.
 * The companion functions start a capture for one side. For the MITERIO provider they only reset
 * the UI; for other providers they run promptHelper detection. Captured images then reach
 * uploadTvCardRecognition or uploadForRecognition, which check connectivity, build a
 * RequestRecognition payload from stored account values and upload the file with a
 * CardRecognizeCallback. handleRecognitionResult parses the server JSON and copies fields into the
 * recognized* properties by idType and side. Those values and the image paths persist under
 * secure-storage keys: onCreate restores them and setupRegisterViews writes them back before
 * moving to RegisterMemberInfoActivity.
 */
package com.dalverix.android.forms.ui.activity.register

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.network.dataModule.RequestRecognition
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseDoRecognizer
import com.dalverix.android.forms.databinding.ActivityRegisterIdCardRecognizeBinding
import com.dalverix.android.forms.util.DeviceUtil
import com.dalverix.android.forms.util.EzwayConstant
import com.dalverix.android.forms.util.MsgFuncCode
import com.dalverix.mobile.recognition.model.DetectType

import java.io.File

import ixravio.AnimR
import ixravio.AppFlags
import ixravio.HttpApi
import ixravio.MappingFunction
import ixravio.MultiHandler
import ixravio.ProviderType
import ixravio.TextDetector
import ixravio.ValueSupplier
import ixravio.BiometricVerifyCallback
import ixravio.CameraLoggerFactory
import ixravio.CardRecognizeCallback
import ixravio.ComponentFactory3
import ixravio.ImageLoadListener
import ixravio.LayoutIds
import ixravio.RecognitionResultRunnable
import ixravio.RecognizeClickListener
import ixravio.StringResources
import ixravio.ViewIds


/**
 * Holds the recognized text for one document type; idType decides which recognized* properties a
 * response fills and which stored keys onCreate reloads.
 */
class RegisterIdCardRecognizeActivity : RegisterBaseActivity() {
    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Shows the loading overlay first, then starts front-side ID card detection with a
         * MultiHandler on this activity as the result handler; the other three capture functions
         * repeat this shape and differ only in DetectType and the commented side and kind.
         */
        @JvmStatic
        fun captureIdCardFront(activity: RegisterIdCardRecognizeActivity) {
            activity.showLoadingOverlay(activity)
            // The MITERIO service captures through csInfo. Every other service runs
            // promptHelper detection with one DetectType.
            if (AppFlags.provider == ProviderType.MITERIO) {
                // The second argument is the side, 0 for front and 1 for back. The first is 1 for
                // ID card captures and 9 for MRZ captures.
                // The SDK's capture (csInfo, its result to ShapeOwner kind 20) is not in the build yet.
                // activity.csInfo.capture(1, 0, ShapeOwner(activity, 20))
                activity.resetUi()
            } else {
                activity.promptHelper.startDetection(
                    listOf(DetectType.IdNoFront),
                    MultiHandler(
                        activity,
                        23
                    )
                )
            }
        }

        /**
         * Same flow as captureIdCardFront, but detection uses DetectType.IdNoBack for the card's
         * back side.
         */
        @JvmStatic
        fun captureIdCardBack(activity: RegisterIdCardRecognizeActivity) {
            activity.showLoadingOverlay(activity)
            if (AppFlags.provider == ProviderType.MITERIO) {
                // The SDK's capture (csInfo, its result to ShapeOwner kind 20) is not in the build yet.
                // activity.csInfo.capture(1, 1, ShapeOwner(activity, 20))
                activity.resetUi()
            } else {
                activity.promptHelper.startDetection(
                    listOf(DetectType.IdNoBack),
                    MultiHandler(
                        activity,
                        23
                    )
                )
            }
        }

        /**
         * Same flow as captureIdCardFront, with DetectType.MRZFront.
         */
        @JvmStatic
        fun captureMrzFront(activity: RegisterIdCardRecognizeActivity) {
            activity.showLoadingOverlay(activity)
            if (AppFlags.provider == ProviderType.MITERIO) {
                // The SDK's capture (csInfo, its result to ShapeOwner kind 20) is not in the build yet.
                // activity.csInfo.capture(9, 0, ShapeOwner(activity, 20))
                activity.resetUi()
            } else {
                activity.promptHelper.startDetection(
                    listOf(DetectType.MRZFront),
                    MultiHandler(
                        activity,
                        23
                    )
                )
            }
        }

        /**
         * Same flow as captureIdCardFront, with DetectType.MRZBack.
         */
        @JvmStatic
        fun captureMrzBack(activity: RegisterIdCardRecognizeActivity) {
            activity.showLoadingOverlay(activity)
            if (AppFlags.provider == ProviderType.MITERIO) {
                // The SDK's capture (csInfo, its result to ShapeOwner kind 20) is not in the build yet.
                // activity.csInfo.capture(9, 1, ShapeOwner(activity, 20))
                activity.resetUi()
            } else {
                activity.promptHelper.startDetection(
                    listOf(DetectType.MRZBack),
                    MultiHandler(
                        activity,
                        23
                    )
                )
            }
        }

        /**
         * Forwards to uploadTvCardRecognition with file index 0 and source code "I", whatever
         * idType is, so an OTHER document is stored locally instead of uploaded.
         */
        @JvmStatic
        fun recognizeImage(activity: RegisterIdCardRecognizeActivity, imagePath: String, side: String) {
            activity.uploadTvCardRecognition(0, imagePath, side, "I")
        }

        /**
         * Turns a raw JSON response into recognized fields for one side. On success it posts a
         * RecognitionResultRunnable; on failure it shows the server message. A side other than
         * "front" or "back" matches no branch on success, so nothing is stored or posted.
         */
        @JvmStatic
        fun handleRecognitionResult(activity: RegisterIdCardRecognizeActivity, response: String, side: String, currentImagePath: String) {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic argument, so Gson deserializes
            // data as ResponseDoRecognizer rather than a generic map.
            val responseType = object : TypeToken<ResponseData<ResponseDoRecognizer>>() {}.type
            val responseObj = gson.fromJson<ResponseData<ResponseDoRecognizer>>(response, responseType)

            // Only status "Y" counts as success; every other status, including a missing one, goes
            // to the message branch below.
            if (responseObj.status == "Y") {
                when (side) {
                    "front" -> {
                        // Front text is only taken for IDCARD. An MRZ or OTHER front response
                        // still posts the result runnable with 0 but stores no fields.
                        if (activity.idType == "IDCARD") {
                            // A null data keeps the previously recognized values, and each null
                            // field becomes an empty string rather than null.
                            val data1 = responseObj.data as ResponseDoRecognizer?
                            data1?.let {
                                activity.recognizedName = it.name ?: ""
                                activity.recognizedIdNumber = it.idNo ?: ""
                                activity.recognizedBirthDate = it.birthDate ?: ""
                            }
                            // Writes the three values through handleUpdateFailure after
                            // assignment, so when data is null this logs whatever was held before.
                            activity.handleUpdateFailure("name: ${activity.recognizedName}")
                            activity.handleUpdateFailure("idNo: ${activity.recognizedIdNumber}")
                            activity.handleUpdateFailure("birth: ${activity.recognizedBirthDate}")
                        }

                        // runOnUiThread runs the runnable at once when already on the main thread
                        // and queues it otherwise; 0 here and 1 in the back branch go with the
                        // front and back image respectively.
                        activity.runOnUiThread(RecognitionResultRunnable(activity, currentImagePath, 0))
                    }
                    "back" -> {
                        // On the back, IDCARD keeps barcode and sequence number, while MRZ keeps
                        // the English name, ID number, expiry and birth date. Any other idType
                        // stores nothing but still posts the runnable.
                        val data2 = responseObj.data as ResponseDoRecognizer?
                        data2?.let {
                            when (activity.idType) {
                                "IDCARD" -> {
                                    activity.recognizedBarcode = it.barcode ?: ""
                                    activity.recognizedSeqNo = it.seqNo ?: ""
                                }
                                "MRZ" -> {
                                    activity.recognizedNameEn = it.name ?: ""
                                    activity.recognizedMrzIdNumber = it.idNo ?: ""
                                    activity.recognizedExpiryDate = it.expiryDate ?: ""
                                    // For MRZ the birth date comes from the back; this overwrites
                                    // any value an earlier front read left.
                                    activity.recognizedBirthDate = it.birthDate ?: ""
                                }
                            }
                        }

                        activity.runOnUiThread(RecognitionResultRunnable(activity, currentImagePath, 1))
                    }
                }
            } else {
                // The callback gets kind 15, the activity and the side, so the follow-up action
                // after the message knows which side failed.
                activity.showMessageWithCallback(responseObj.msg, BiometricVerifyCallback(15, activity, side))
            }
        }
    }

    /**
     * Set in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRegisterIdCardRecognizeBinding
    /**
     * Resolves to id_card.jpg in the app's external pictures directory. onActivityResult uploads
     * this path when the camera result carries no "data" extra. Lazy because getExternalFilesDir
     * needs the activity context, which is not ready during construction.
     */
    @JvmField
    val photoFile: Lazy<File> = lazy { File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "id_card.jpg") }
    /** The app's own card detection (the non-SDK capture of the four sides). */
    val promptHelper: TextDetector by lazy { TextDetector(this) }
    /**
     * Picks the side that onActivityResult files a returned image under: front with file suffix
     * "A" when true, back with "B" when false.
     */
    @JvmField
    var isFrontSide = true
    /**
     * Index 0 is the front path and 1 the back; in this class only handleOtherIdType writes them,
     * so they stay null for IDCARD and MRZ.
     */
    val imagePaths = arrayOfNulls<String>(2)
    /**
     * The eight recognized fields start empty. handleRecognitionResult fills them, onCreate
     * reloads them, and setupRegisterViews saves all of them.
     */
    var recognizedName: String = ""
    var recognizedIdNumber: String = ""
    var recognizedBarcode: String = ""
    var recognizedSeqNo: String = ""
    var recognizedNameEn: String = ""
    var recognizedMrzIdNumber: String = ""
    var recognizedExpiryDate: String = ""
    var recognizedBirthDate: String = ""
    /**
     * onCreate replaces this default with the intent extra, or "OTHER" when the extra is missing;
     * the code compares it against "IDCARD", "MRZ" and "OTHER".
     */
    var idType: String = "IDCARD"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so that the same view can be validated below and then passed
        // to setContentView.
        val view = layoutInflater.inflate(LayoutIds.activity_register_id_card_recognize, null, false)
        // Id of the view looked up last; reported if that view is missing
        var missingId = ViewIds.back_area
        // Looks up each required child in order and returns null from the labeled run block at the
        // first one missing. missingId then still holds that view's id for the exception message.
        // Lookups whose result is not kept only assert that the view is present.
        binding = run bind@{
            val backArea = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds.back_image
            val backImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = ViewIds.back_image_area
            val backImageArea = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds.cancel
            val cancel = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = ViewIds.constraintLayout
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds.constraintLayout3
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds.front_area
            val frontArea = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds.front_image
            val frontImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = ViewIds.front_image_area
            val frontImageArea = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds.next
            val next = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = ViewIds.register_phone_tips
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds.register_title
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds.text_note
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            // Reached only when every lookup succeeded, so bind runs on a layout known to hold all
            // checked views.
            ActivityRegisterIdCardRecognizeBinding.bind(view)
        } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        setContentView(view)

        // Found with findViewById rather than binding and updated null-safely, so a layout without
        // textStep just skips the step label.
        val recognitionStepText = findViewById<TextView>(ViewIds.textStep)
        recognitionStepText?.text = getString(StringResources.register_nav_picture_step)

        // A missing extra yields "OTHER", which makes handleOtherIdType turn every later upload
        // into a local save and display.
        val type = intent.getStringExtra("regiserIDType")
        idType = type ?: "OTHER"

        val tipsText = findViewById<TextView>(ViewIds.register_phone_tips)
        // IDCARD and MRZ fill the same format string with the document's name twice; any other
        // type gets the generic recognizer text.
        tipsText?.let { textView ->
            textView.text = when (idType) {
                "IDCARD" -> {
                    val idCard = getString(StringResources.id_card)
                    getString(StringResources.register_recognizer_id_card, idCard, idCard)
                }
                "MRZ" -> {
                    val mrz = getString(StringResources.id_mrz)
                    getString(StringResources.register_recognizer_id_card, mrz, mrz)
                }
                else -> getString(StringResources.register_recognizer)
            }
        }

        // Paths saved by an earlier visit; an empty value means that side has no image yet.
        val frontPath = getSecureValue("idCardFront", "")
        val backPath = getSecureValue("idCardBack", "")

        if (frontPath.isNotEmpty()) {
            // The signature uses the current time, so each load gets a new cache key and Glide
            // rereads the file even though the path stays the same.
            val frontRequest = Glide.with(this).load(frontPath)
            frontRequest.listener(ImageLoadListener(this))
            frontRequest.signature(ObjectKey(System.currentTimeMillis().toString()))
            frontRequest.into(binding.frontImage)
            binding.frontImage.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // Hides the tap prompt so the loaded image shows instead; the image is only marked
            // important for accessibility once it has content.
            binding.frontArea.visibility = View.INVISIBLE
            // Text is restored only for the type whose front response fills it, matching the split
            // in handleRecognitionResult.
            if (idType == "IDCARD") {
                recognizedName = getSecureValue("recognizeName", "")
                recognizedIdNumber = getSecureValue("recognizeIdNumber", "")
                recognizedBirthDate = getSecureValue("recognizeBirthDate", "")
            }
        } else {
            // Stores the empty default explicitly, so the key exists with no path.
            putSecureValue("idCardFront", "")
        }

        if (backPath.isNotEmpty()) {
            val backRequest = Glide.with(this).load(backPath)
            backRequest.listener(ImageLoadListener(this))
            backRequest.signature(ObjectKey(System.currentTimeMillis().toString()))
            backRequest.into(binding.backImage)
            binding.backImage.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.backArea.visibility = View.INVISIBLE
            // Restores the back-side fields per idType. MRZ reloads the birth date here because
            // its back response is what sets it.
            when (idType) {
                "IDCARD" -> {
                    recognizedBarcode = getSecureValue("recognizeBarcode", "")
                    recognizedSeqNo = getSecureValue("recognizeSeqno", "")
                }
                "MRZ" -> {
                    recognizedNameEn = getSecureValue("recognizeNameE", "")
                    recognizedMrzIdNumber = getSecureValue("recognizeIDMRZ", "")
                    recognizedExpiryDate = getSecureValue("recognizeValidDate", "")
                    recognizedBirthDate = getSecureValue("recognizeBirthDate", "")
                }
            }
        } else {
            putSecureValue("idCardBack", "")
        }

        // Six click targets share one listener class; the integer argument tells the targets
        // apart.
        binding.next.setOnClickListener(RecognizeClickListener(this, 0))
        binding.cancel.setOnClickListener(RecognizeClickListener(this, 1))
        binding.frontArea.setOnClickListener(RecognizeClickListener(this, 2))
        binding.frontImageArea.setOnClickListener(RecognizeClickListener(this, 3))
        binding.backArea.setOnClickListener(RecognizeClickListener(this, 4))
        binding.backImageArea.setOnClickListener(RecognizeClickListener(this, 5))

        // Called last, once the views, listeners and restored values are in place.
        fetchCardRecognitionType(MappingFunction.SET_DALVERIX_SOURCE_B)
    }

    /**
     * Loads the image with a fresh signature, as onCreate does, but only while the activity is
     * alive, since Glide.with rejects a destroyed activity. When finishing or destroyed, it calls
     * recreate() and loads nothing.
     */
    fun loadImage(imageView: ImageView, imagePath: String) {
        if (!isFinishing && !isDestroyed) {
            val request = Glide.with(this).load(imagePath)
            request.listener(ImageLoadListener(this))
            request.signature(ObjectKey(System.currentTimeMillis().toString()))
            imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            request.into(imageView)
            return
        }
        recreate()
    }

    /**
     * Upload route where recognitionMode picks the source code. For example, 1 gives "I" and 9
     * gives "R", matching the ID and MRZ capture kinds in the companion comments; any other value
     * gives "". The extension is always "jpeg" and the callback gets 0.
     */
    fun uploadForRecognition(
        imagePath: String,
        side: String,
        appId: Int,
        recognitionMode: Int
    ) {
        // OTHER documents never reach the network; the image is saved and shown locally and the
        // function returns.
        if (handleOtherIdType(side, imagePath)) return

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isOnline = false

        // From API 23, any active network that reports capabilities counts as online, whatever
        // those capabilities contain. Older APIs accept only mobile, Wi-Fi or Ethernet connection
        // types.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            if (networkCapabilities != null) {
                isOnline = true
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null) {
                when (activeNetworkInfo.type) {
                    ConnectivityManager.TYPE_MOBILE,
                    ConnectivityManager.TYPE_WIFI,
                    ConnectivityManager.TYPE_ETHERNET -> isOnline = true
                }
            }
        }

        // Returns before the loading overlay appears, so an offline attempt shows only the error
        // message.
        if (!isOnline) {
            showErrorMessage(getString(StringResources.network_error))
            return
        }

        val file = File(imagePath)
        val authToken = getSecureValue("clientToken", "")
        val unitId = DeviceUtil.getUUID(this)
        val sourceCode = when(recognitionMode) {
            1 -> "I"
            9 -> "R"
            else -> ""
        }

        MsgFuncCode.NEW_REGISTER
        val unitIdTail = 1.toString()
        val email = getSecureValue("account", "")
        val idNumber = getSecureValue("idNumber", "")
        val phone = getSecureValue("phone", "")
        val fileIndex = appId.toString()

        // Argument order follows RequestRecognition's constructor. The values come from the device
        // UUID, stored account, ID number and phone, the caller's index and side, and the tail
        // fixed to "1".
        val payload = RequestRecognition(
            unitId, sourceCode, unitIdTail, email, idNumber,
            phone, fileIndex, side, "jpeg"
        ).toMap()

        // The overlay goes up only after every early return has passed.
        showLoadingOverlay(this)

        // The callback receives the side and path so the response can be tied back to the image;
        // its last argument is 0 here and 1 in uploadTvCardRecognition.
        val callback = CardRecognizeCallback(this, side, imagePath, 0)
        HttpApi.uploadFile(authToken, "https://service.example/APECCS/ezway/v1/realname/card-recognition", payload, file, callback)
    }

    /**
     * Same OTHER short-circuit, connectivity test and payload as uploadForRecognition, except that
     * the caller supplies the source code, the extension comes from the file name, and the payload
     * is logged first.
     */
    fun uploadTvCardRecognition(appId: Int, imagePath: String, side: String, sourceCode: String) {
        if (handleOtherIdType(side, imagePath)) return

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isOnline = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            if (networkCapabilities != null) {
                isOnline = true
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null) {
                when (activeNetworkInfo.type) {
                    ConnectivityManager.TYPE_MOBILE,
                    ConnectivityManager.TYPE_WIFI,
                    ConnectivityManager.TYPE_ETHERNET -> isOnline = true
                }
            }
        }

        if (!isOnline) {
            showErrorMessage(getString(StringResources.network_error))
            return
        }

        val file = File(imagePath)
        val authToken = getSecureValue("clientToken", "")
        val unitId = DeviceUtil.getUUID(this)

        MsgFuncCode.NEW_REGISTER
        val unitIdTail = 1.toString()
        val email = getSecureValue("account", "")
        val idNumber = getSecureValue("idNumber", "")
        val phone = getSecureValue("phone", "")
        val fileIndex = appId.toString()
        // Takes the text after the last dot, or "jpeg" when there is none. For example, "a.b.png"
        // gives "png", and a name with no dot, such as "capture", gives "" and then falls back to
        // "jpeg".
        val fileExtension = file.name.substringAfterLast('.', "").ifEmpty { "jpeg" }

        val payload = RequestRecognition(
            unitId, sourceCode, unitIdTail, email, idNumber,
            phone, fileIndex, side, fileExtension
        ).toMap()

        handleUpdateFailure("Params: $payload")

        showLoadingOverlay(this)

        // Kind 1 separates this route's responses from the kind 0 of uploadForRecognition.
        val callback = CardRecognizeCallback(this, side, imagePath, 1)
        HttpApi.uploadFile(authToken, "https://service.example/APECCS/ezway/v1/realname/tv-card-recognition", payload, file, callback)
    }

    /**
     * Requests the camera permission under REQUEST_CAMERA; the CameraLoggerFactory gets the
     * granted flag, the listener and this activity.
     */
    fun requestCameraPermission(granted: Boolean, listener: ValueSupplier) {
        requestPermissions(Manifest.permission.CAMERA, EzwayConstant.REQUEST_CAMERA, CameraLoggerFactory(granted, listener, this))
    }

    /**
     * Returns true when it has handled the image itself, which happens only for OTHER. It records
     * the path in imagePaths, persists it under the key onCreate reads, displays it and hides the
     * prompt. An OTHER call with any other side still returns true, so that image is neither
     * stored nor uploaded.
     */
    fun handleOtherIdType(side: String, imagePath: String): Boolean {
        return if (idType == "OTHER") {
            when(side) {
                "front" -> {
                    imagePaths[0] = imagePath
                    putSecureValue("idCardFront", imagePath)
                    loadImage(binding.frontImage, imagePath)
                    binding.frontArea.visibility = View.INVISIBLE
                }
                "back" -> {
                    imagePaths[1] = imagePath
                    putSecureValue("idCardBack", imagePath)
                    loadImage(binding.backImage, imagePath)
                    binding.backArea.visibility = View.INVISIBLE
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * Acts only on successful REQUEST_IMAGE results. A "data" extra that is a Bitmap is saved to a
     * file and uploaded under the current side. With no extra at all, the image at photoFile is
     * uploaded instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EzwayConstant.REQUEST_IMAGE && resultCode == RESULT_OK) {
            // 取得相機IMAGE
            val file = data?.extras?.get("data")
            if (file != null) {
                val isBitmap = file is Bitmap
                handleUpdateFailure("取得Bitmap: $isBitmap")

                if (isBitmap) {
                    if (isFrontSide) {
                        // Suffix "A" for the front and "B" for the back keep the two saved images
                        // apart.
                        val currentPath = ComponentFactory3.saveBitmapToImageFile(this, file as Bitmap, "A")
                        uploadTvCardRecognition(0, currentPath, "front", "I")
                    } else {
                        val currentPath = ComponentFactory3.saveBitmapToImageFile(this, file as Bitmap, "B")
                        uploadTvCardRecognition(0, currentPath, "back", "I")
                    }
                }
                // Returns even when the extra is not a Bitmap, so such a result is only logged,
                // and photoFile is used only when no extra exists.
                return
            }
            val photo = photoFile.value
            handleUpdateFailure("取得相簿 uri: ${photo.absolutePath}")
            // The side comes from isFrontSide, and every image reaching this point is sent with
            // index 0 and source code "I".
            uploadTvCardRecognition(0, photo.absolutePath, if (isFrontSide) "front" else "back", "I")
        }
    }

    override fun onPause() {
        super.onPause()
        // Uses AnimR.anim_no for both the enter and exit animation of the pending transition when
        // the activity pauses.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    /**
     * Saves all eight recognized values, including those left empty for the current idType, so
     * RegisterMemberInfoActivity and a later onCreate here read one consistent set. It then
     * retargets the incoming intent, keeping its extras such as the ID type, and opens the next
     * screen through startActivityAndFinish.
     */
    override fun setupRegisterViews() {
        putSecureValue("recognizeName", recognizedName)
        putSecureValue("recognizeIdNumber", recognizedIdNumber)
        putSecureValue("recognizeBarcode", recognizedBarcode)
        putSecureValue("recognizeSeqno", recognizedSeqNo)
        putSecureValue("recognizeNameE", recognizedNameEn)
        putSecureValue("recognizeIDMRZ", recognizedMrzIdNumber)
        putSecureValue("recognizeValidDate", recognizedExpiryDate)
        putSecureValue("recognizeBirthDate", recognizedBirthDate)
        intent.setClass(this, RegisterMemberInfoActivity::class.java)
        startActivityAndFinish(intent)
    }
}
