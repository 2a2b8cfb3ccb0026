/*
 * Runs the network steps of registration for activities that extend this base: optional upload of
 * the ID card front and back, SMS whitelist check, card recognition type lookup, verified type
 * lookup, submitting the registration and logging in. Each request first checks connectivity,
 * reads its inputs through getSecureValue, shows a loading indicator and passes the reply to a
 * callback object built from this activity and a numeric code. Card upload keeps state in
 * currentCardIndex, cardRetryCount and cardImagePaths, which uploadIdCardsIfNeeded must fill
 * before uploadIdCardImage reads them.
 */
package com.dalverix.android.forms.ui.activity.register

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build

import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.ReqeustRegister
import com.dalverix.android.forms.network.dataModule.RequestLogin
import com.dalverix.android.forms.network.dataModule.RequestRegisterUploadCardId
import com.dalverix.android.forms.network.dataModule.RequestSmsWhiteList
import com.dalverix.android.forms.ui.EzwayApplication
import com.dalverix.android.forms.ui.activity.BaseActivity

import java.io.File

import ixravio.ActivityCallback2
import ixravio.ActivityResponseCallback
import ixravio.HttpApi
import ixravio.RegisterCallback
import ixravio.ListInvoker
import ixravio.ResponseCallback
import ixravio.AppUtilsKt.drawWatermark
import ixravio.AppUtilsKt.loadScaledBitmap
import ixravio.AppUtilsKt.saveBitmapToFile
import ixravio.encodeUriToBase64
import ixravio.isNetworkAvailable

abstract class RegisterBaseActivity : BaseActivity() {

    // 目前上傳的卡片序號（1: 正面, 2: 背面）
    @JvmField var currentCardIndex = 1
    /**
     * Reset to INITIAL_VALUE (0) at the start of every card upload run; nothing in this class
     * reads it afterwards.
     */
    @JvmField var cardRetryCount = INITIAL_VALUE

    /**
     * Card type
     * A: front
     * B: back
     */

    val cardImagePaths = arrayOfNulls<String>(2)

    /**
     * Subclasses build their screens here; this class never calls it.
     */
    abstract fun setupRegisterViews()

    /**
     * Starts the card upload only when at least one side is stored, and an empty side stays in the
     * array as an empty string. Example: front "" and back "/b.jpg" gives index 1, paths ["",
     * "/b.jpg"], and uploadIdCardImage then moves to index 2. With both sides empty, onComplete
     * runs right away.
     */
    fun uploadIdCardsIfNeeded(onComplete: () -> Unit) {
        // 檢查是否有身分證正反面圖片
        val idCardFront = getSecureValue("idCardFront", "")
        val idCardBack = getSecureValue("idCardBack", "")
        val hasIdCardFront = idCardFront.isNotEmpty()
        val hasIdCardBack = idCardBack.isNotEmpty()

        if (hasIdCardFront || hasIdCardBack) {
            // 設置卡片圖片路徑
            currentCardIndex = 1
            cardRetryCount = INITIAL_VALUE
            cardImagePaths[0] = idCardFront
            cardImagePaths[1] = idCardBack
            uploadIdCardImage(onUploadSuccess = onComplete)
        } else {
            // 沒有需上傳的證件圖片，直接繼續後續流程
            onComplete()
        }
    }

    /**
     * On API 23 and above, the device counts as online when the active network has a capabilities
     * object. Below that, the active network must be Wi-Fi, mobile or Ethernet. When offline, the
     * method shows an error and returns without calling onAllowed.
     */
    fun checkSmsWhiteList(idno: String, mobileTel: String, onAllowed: (Boolean) -> Unit) {
        // 檢查網路狀態
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val hasNetwork = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) } != null
        } else {
            connectivityManager.activeNetworkInfo?.let {
                it.type == ConnectivityManager.TYPE_WIFI ||
                        it.type == ConnectivityManager.TYPE_MOBILE ||
                        it.type == ConnectivityManager.TYPE_ETHERNET
            } ?: false
        }

        if (!hasNetwork) {
            showErrorMessage(getString(R.string.network_error))
            return
        }

        val clientToken = getSecureValue("clientToken", "")
        val body = RequestSmsWhiteList(idno, mobileTel).toMap()

        // Only the body's key names go into this message, not the ID number or phone values.
        handleUpdateFailure("checkSmsWhiteList: ${body.keys}")
        val loadingMessage = getString(R.string.register_loading)
        showLoadingMessage(this, loadingMessage)

        // The callback keeps idno and mobileTel along with onAllowed; it decides what value
        // onAllowed receives.
        val callback = ActivityResponseCallback(this, onAllowed, idno, mobileTel)
        HttpApi.sendRequest(clientToken, null, null, "https://api.example/APECCS/ezway/v1/realname/whitelist", "POST", body, callback, 0)
    }

    /**
     * Uses the shared isNetworkAvailable helper instead of the inline capability check used by the
     * other requests.
     */
    fun submitRegistration() {
        if (isNetworkAvailable(this).not()) {
            showErrorMessage(getString(R.string.network_error))
            return
        }

        val verifyType = getSecureValue("verifyType", "")
        var verifyStatus = getSecureValue("verifyStatus", "")
        // An empty stored status is sent as "X", so verifiedStatus is never an empty string.
        if (verifyStatus == "") verifyStatus = "X"
        val registerCertificateType = getSecureValue("certificateType","")

        // Certificate type "R" makes resultBackCode come from the stored MRZ value; every other
        // type uses the stored barcode value.
        val isReaderCardIDNo = (registerCertificateType == "R")

        val nhiCard = getSecureValue("nhiCardFront", "")
        // The stored path is wrapped as a file URI and Base64-encoded; an empty path skips any
        // file read and sends "".
        val nhiCardEncode = if (nhiCard.isNotEmpty())
            encodeUriToBase64(this, Uri.fromFile(File(nhiCard)))
        else
            ""
        val selfieFront = getSecureValue("selfieFront","")
        // The selfie follows the same rule as the health card image: encoded when a path is
        // stored, otherwise "".
        val selfieFrontEncode = if (selfieFront.isNotEmpty()) encodeUriToBase64(this, Uri.fromFile(File(selfieFront)))
        else ""
        val clientToken = getSecureValue("clientToken","")
        // Several request fields read differently named keys, for example idNo from "idNumber" and
        // expiryDate from "mrzValidDate". isHolder, verifyFlag and abnormalFlag default to "N";
        // the other missing values default to "".
        val body = ReqeustRegister(
            regId = getSecureValue("fcmToken", ""),
            userId = getSecureValue("account", ""),
            userPwd = getSecureValue("accSecret", ""),
            isCitizen = getSecureValue("citizen", ""),
            certificateType = registerCertificateType,
            isChina = getSecureValue("registerChinaCitizen",""),
            idNo = getSecureValue("idNumber",""),
            email = getSecureValue("email", ""),
            name = getSecureValue("name", ""),
            nameE = getSecureValue("englishName",""),
            birthDate = getSecureValue("birth",""),
            expiryDate = getSecureValue("mrzValidDate", ""),
            tel = getSecureValue("phone", ""),
            addr = getSecureValue("address", ""),
            isHolder = getSecureValue("isHolder", "N"),
            verifyFlag = getSecureValue("verifyFlag", "N"),
            verifyType = verifyType,
            verifiedStatus = verifyStatus,
            nhiCard = getSecureValue("accountNnhiCard",""),
            releaseFlag = getSecureValue("releaseFlag", ""),
            abnormalFlag = getSecureValue("flagAbnormal", "N"),
            nhicardFile = nhiCardEncode,
            selfieFile = selfieFrontEncode,
            resultIdNo = getSecureValue("recognizeIdNumber", ""),
            resultName = getSecureValue("recognizeName", ""),
            resultUserNameE = getSecureValue("recognizeNameE", ""),
            resultBackCode = getSecureValue(if (isReaderCardIDNo) "recognizeIDMRZ" else "recognizeBarcode", ""),
            resultBackIdNo = getSecureValue("recognizeSeqno", ""),
            resultBirthDate = getSecureValue("recognizeBirthDate", ""),
            resultExpiryDate = getSecureValue("recognizeValidDate", ""),
        ).toMap()

        handleUpdateFailure("Register: ${body.keys}")

        val loadingMessage = getString(R.string.register_loading)
        showLoadingMessage(this, loadingMessage)

        // The login request uses the same RegisterCallback class with code 1, so the code tells
        // the two replies apart.
        val registerCallback = RegisterCallback(this, 0)
        HttpApi.sendRequest(clientToken, null, null, "https://api.example/APECCS/ezway/v8/user", "POST", body, registerCallback, 0)
    }

    /**
     * This call sends an empty body when no account is stored and {"userId": account} otherwise.
     * The reply goes to onComplete through ResponseCallback code 23.
     */
    fun fetchCardRecognitionType(onComplete: ListInvoker) {
        // 檢查網路狀態
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val hasNetwork = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) } != null
        } else {
            connectivityManager.activeNetworkInfo?.let {
                it.type == ConnectivityManager.TYPE_WIFI ||
                    it.type == ConnectivityManager.TYPE_MOBILE ||
                    it.type == ConnectivityManager.TYPE_ETHERNET
            } ?: false
        }
        if (!hasNetwork) {
            showErrorMessage(getString(R.string.network_error))
            return
        }

        val clientToken = getSecureValue("clientToken", "")
        val account = getSecureValue("account", "")
        val body = if (account.isEmpty()) {
            emptyMap<String, String>()
        } else {
            mapOf("userId" to account)
        }

        showLoadingOverlay(this)
        val callback = ResponseCallback(this, onComplete, 23)
        HttpApi.sendRequest(clientToken, null, null, "https://api.example/APECCS/ezway/v1/realname/card-recognition-type", "POST", body, callback, 0)
    }

    /**
     * When offline, this method reports (false, false) to the caller instead of showing the
     * network error that the other requests show.
     */
    fun fetchUserVerifiedType(onComplete: (Boolean, Boolean) -> Unit) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        
        val hasNetwork = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) } != null
        } else {
            connectivityManager.activeNetworkInfo?.let {
                it.type == ConnectivityManager.TYPE_WIFI ||
                    it.type == ConnectivityManager.TYPE_MOBILE ||
                    it.type == ConnectivityManager.TYPE_ETHERNET
            } ?: false
        }
        if (!hasNetwork) {
            onComplete(false, false)
            return
        }

        val clientToken = getSecureValue("clientToken", "")
        val body = emptyMap<String, String>()

        showLoadingOverlay(this)
        val callback = ResponseCallback(this, onComplete, 24)
        HttpApi.sendRequest(clientToken, null, null, "https://api.example/APECCS/ezway/v2/user/user-verifiedType", "POST", body, callback, 0)
    }

    /**
     * When secureStorage is still null, the method starts the application's data thread with
     * callback code 24 and does not submit here; continuing is left to that callback.
     */
    fun ensureAppReadyThenRegister() {
        if (secureStorage == null) {
            val app = application as EzwayApplication
            app.startSeDataThread(ActivityCallback2(this, 24))
        } else {
            // 資料已讀取完成，繼續流程
            submitRegistration()
        }
    }

    /**
     * Sends one side of the ID card per call, chosen by currentCardIndex (1 front, 2 back), and
     * needs cardImagePaths filled by uploadIdCardsIfNeeded.
     */
    fun uploadIdCardImage(onUploadSuccess: () -> Unit) {
        // 檢查網路狀態
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val hasNetwork = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) } != null
        } else {
            connectivityManager.activeNetworkInfo?.let {
                it.type == ConnectivityManager.TYPE_WIFI ||
                        it.type == ConnectivityManager.TYPE_MOBILE ||
                        it.type == ConnectivityManager.TYPE_ETHERNET
            } ?: false
        }
        // When offline, the index goes back to the front side but the stored paths stay, so a
        // later call starts over from the front.
        if (!hasNetwork) {
            showErrorMessage(getString(R.string.network_error))
            // 重設卡片序號
            currentCardIndex = 1
            return
        }

        // 檢查並跳過空證照
        if (getSecureValue("idCardFront","").isEmpty()) {
            currentCardIndex += 1
        }
        // Reached when the front was skipped, or when the call starts at index 2 with no back
        // image. The upload then counts as done without sending anything.
        if (currentCardIndex == 2 && getSecureValue("idCardBack","").isEmpty()) {
            onUploadSuccess()
            return
        }

        // Indexed by currentCardIndex - 1: index 1 gives "A" (front) and index 2 gives "B" (back).
        val cardType = arrayListOf("A", "B")

        // 1. get image and add water mark
        val imagePath = cardImagePaths[currentCardIndex - 1]!!
        val cardImage = loadScaledBitmap(File(imagePath).path)
        // The watermark text comes from resources. The watermarked bitmap is saved under the card
        // type name, and that saved file is what gets uploaded.
        val addWaterMarkImage: Bitmap = drawWatermark(cardImage, getString(R.string.water_mark))

        // 2. save water mark image, return file path
        val savedImagePath =
            saveBitmapToFile(this, addWaterMarkImage, cardType[currentCardIndex - 1])

        handleUpdateFailure("uploadIdCard: $currentCardIndex")
        handleUpdateFailure("file: $savedImagePath")


        // 3.upload card image
        val clientToken = getSecureValue("clientToken", "")
        val account = getSecureValue("account", "")
        val body =
            RequestRegisterUploadCardId(account, cardType[currentCardIndex - 1]).toMap()

        // ResponseCallback code 25 receives onUploadSuccess. This method never moves the index
        // from front to back after a successful upload.
        showLoadingOverlay(this)
        val uploadIdCardCallback =
            ResponseCallback(this, onUploadSuccess, 25)
        HttpApi.uploadFile(
            clientToken,
            "https://api.example/APECCS/ezway/v1/user/id-img",
            body,
            savedImagePath,
            uploadIdCardCallback
        )
    }

    companion object {
        /**
         * The starting value for cardRetryCount.
         */
        const val INITIAL_VALUE = 0

        /**
         * A static entry point taking the activity explicitly, so Java code can call it without an
         * instance. It uses the same network rule as the other requests. It logs in with the
         * stored account, secret and FCM token, and the reply goes to RegisterCallback with code
         * 1.
         */
        @JvmStatic
        fun checkNetworkAndLogin(activity: RegisterBaseActivity) {
            // 檢查網路連線狀態
            val connectivityManager = activity
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val hasNetwork = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                network != null && connectivityManager.getNetworkCapabilities(network) != null
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo != null &&
                        when (networkInfo.type) {
                            ConnectivityManager.TYPE_WIFI,
                            ConnectivityManager.TYPE_MOBILE,
                            ConnectivityManager.TYPE_ETHERNET -> true
                            else -> false
                        }
            }
            if (!hasNetwork) {
                activity.showErrorMessage(activity.getString(R.string.network_error))
                return
            }

            val clientToken = activity.getSecureValue("clientToken", "")
            val account = activity.getSecureValue("account", "")
            val accSecret = activity.getSecureValue("accSecret", "")
            val fcmToken = activity.getSecureValue("fcmToken", "")
            val body = RequestLogin(account, accSecret, fcmToken).toMap()
            activity.showLoadingOverlay(activity)
            val loginCallback = RegisterCallback(activity, 1)
            HttpApi.sendRequest(clientToken, null, null, "https://api.example/APECCS/ezway/login", "POST", body, loginCallback, 0)
        }
    }
}
