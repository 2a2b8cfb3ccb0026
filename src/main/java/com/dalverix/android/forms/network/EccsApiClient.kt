/*
 * Maps each backend endpoint of the app to one asynchronous HTTP call. Every function in the
 * companion object picks a URL from EccsConfig, an HTTP method and a parameter map, then hands
 * them to EccsApiClientManager.httpRequest, or to httpRequestFile for the three uploads. Results
 * never come back as return values: each function returns Unit, and the reply reaches the OkHttp
 * Callback the caller passes in. No state is kept between calls, so they can be made in any order.
 * The one exception is that most calls expect a token string, which getToken takes no token to
 * request.
 */
package com.dalverix.android.forms.network

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity
import com.dalverix.android.forms.util.AccountPayType
import okhttp3.Callback
import java.io.File

/**
 * Has no members of its own, so callers use the companion functions as EccsApiClient.name(...)
 * without creating an instance.
 */
class EccsApiClient {
    /**
     * Every function below returns at once after queuing the request. Success, failure and parsing
     * all happen in the supplied Callback, on whatever thread EccsApiClientManager runs it.
     */
    companion object {

        /** 取得銀行清單 */
        fun bankList(token: String, callback: Callback, type: AccountPayType = AccountPayType.DEFAULT) {
            // The when has no else branch, so it compiles only while these three cases cover
            // AccountPayType, and a new case forces a choice here. EACH and EACHAUTO share one
            // bank list URL. Only DEFAULT, which is also the value used when the argument is
            // omitted, gets getBankUrl.
            val url = when (type) {
                AccountPayType.DEFAULT  -> EccsConfig.getBankUrl()
                AccountPayType.EACH     -> EccsConfig.getEACHBankUrl()
                AccountPayType.EACHAUTO -> EccsConfig.getEACHBankUrl()
            }
            // Sends no parameters. The token goes in the first slot, and the second slot, which
            // only downloadTaxPDF fills, stays null.
            EccsApiClientManager.httpRequest(token, null, url, "POST", emptyMap(), callback)
        }

        fun checkConnect(callback: Callback) {
            // Passes null for both the token and the second argument, so this call needs no prior
            // login or token. It is a GET with an empty parameter map.
            EccsApiClientManager.httpRequest(null, null, EccsConfig.getCheckConnectUrl(), "GET", emptyMap(), callback)
        }

        fun checkWebConnect(callback: Callback) {
            // Same shape as checkConnect but aimed at a different config URL, so the two checks
            // can succeed or fail independently.
            EccsApiClientManager.httpRequest(null, null, EccsConfig.getCheckTveccsWebUrl(), "GET", emptyMap(), callback)
        }

        /** guest 首頁裝置檢核 */
        fun checkDevice(token: String, params: Map<String, String>, callback: Callback) {
            // A POST that carries the caller's map unchanged. Which keys the server requires is
            // not checked here.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getCheckDeviceUrl(), "POST", params, callback)
        }

        fun getToken(params: Map<String, String>, callback: Callback) {
            // The only POST sent without a token, so callers can run it before they hold one. The
            // token it returns is what the other functions expect as their first argument.
            EccsApiClientManager.httpRequest(null, null, EccsConfig.getTokenUrl(), "POST", params, callback)
        }

        /** 版本檢核 */
        fun checkVersion(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with parameters. Whether the map becomes a query string or a body is decided
            // inside EccsApiClientManager.httpRequest, not here.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getCheckVersionUrl(), "GET", params, callback)
        }

        /** 增值服務 */
        fun getPublish(token: String, params: Map<String, String>, callback: Callback) {
            // A GET that forwards the caller's params with the token.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getPublishUrl(), "GET", params, callback)
        }

        /** 登入 */
        fun logIn(token: String, params: Map<String, String>, callback: Callback) {
            // A POST carrying the caller's params. Since the token is required, a token from
            // getToken must already be available before login.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getLogInUrl(), "POST", params, callback)
        }

        /** 取得用戶個人資料 */
        fun getUserInfo(token: String, params: Map<String, String>, callback: Callback) {
            // A POST even though it only reads data, so an EccsApiClientManager change that treats
            // GET and POST differently would affect this call.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getUserInfoUrl(), "POST", params, callback)
        }

        /** 更新使用者個人資料 */
        fun updateUserInfo(token: String, params: Map<String, String>, callback: Callback) {
            // Same URL family as getUserInfo but a separate config getter. Changing one URL does
            // not move the other.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getUpdateUserInfoUrl(), "POST", params, callback)
        }

        /** 忘記帳號 */
        fun forgetAccount(token: String, params: Map<String, String>, callback: Callback) {
            // The forgot-account, forgot-password and set-password calls below all use POST with
            // the token and pass the caller's map through unchanged.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getForgetAccountUrl(), "POST", params, callback)
        }

        /** 忘記密碼 */
        fun forgetSecret(token: String, params: Map<String, String>, callback: Callback) {
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getForgetSecretUrl(), "POST", params, callback)
        }

        /** 設定新密碼 */
        fun setNewPassword(token: String, params: Map<String, String>, callback: Callback) {
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getSetNewPasswordUrl(), "POST", params, callback)
        }

        /** 修改密碼 */
        fun changePassword(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with the caller's params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getChangePasswordUrl(), "POST", params, callback)
        }

        /** 檢查帳號 */
        fun checkAccount(token: String, params: Map<String, String>, callback: Callback) {
            // Account and ID checks use GET while the warning variant and the name check below use
            // POST. Keep each method as shown when moving endpoints, because the server side is
            // matched per URL.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getCheckAccountUrl(), "GET", params, callback)
        }

        /** 檢查身分證 */
        fun checkIdNo(token: String, params: Map<String, String>, callback: Callback) {
            // A GET. Compare checkIdNoWarn, which hits a different URL with POST.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getCheckIdNoUrl(), "GET", params, callback)
        }

        /** 檢查身分證警告 */
        fun checkIdNoWarn(
            token: String,
            params: Map<String, String>,
            callback: Callback,
        ) {
            // Same params shape as checkIdNo, but this is a POST to its own warning URL.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getCheckIdNoWarnUrl(), "POST", params, callback)
        }

        /** 檢查名字 */
        fun checkName(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with the caller's params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getCheckNameUrl(), "POST", params, callback)
        }

        /** 註冊帳號 */
        fun register(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with the caller's params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getRegisterUrl(), "POST", params, callback)
        }

        /** 驗證驗證碼 */
        fun verifyCode(token: String, params: Map<String, String>, callback: Callback) {
            // verifyCode and checkVerifyCode differ only in the config URL. Both are POSTs with
            // the caller's map.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getVerifyCodeUrl(), "POST", params, callback)
        }

        /** 再次驗證驗證碼 */
        fun checkVerifyCode(token: String, params: Map<String, String>, callback: Callback) {
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getCheckVerifyCodeUrl(), "POST", params, callback)
        }

        /** 身分證登入 */
        fun loginTWID(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with the caller's params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getLoginTWIDUrl(), "POST", params, callback)
        }

        /** 確認身分驗證結果 */
        fun checkVerifyResult(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with the caller's params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getCheckVerifyResultUrl(), "POST", params, callback)
        }

        /** 取得OCR錯誤次數及下次動作 */
        fun realNameLog(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with the caller's params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getRealNameLogUrl(), "POST", params, callback)
        }

        /** 實名制錯誤訊息 */
        fun getRealNameErrorMessage(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getRealNameErrorMessageUrl(), "GET", params, callback)
        }

        /** 上傳身分證 */
        fun uploadIdCard(token: String, params: Map<String, String>, file: File, callback: Callback) {
            // httpRequestFile takes no method string and no second authorization slot. The method
            // and the way file and params are combined are fixed inside EccsApiClientManager. The
            // file must exist when the call runs, because it is passed as a File rather than as
            // bytes.
            EccsApiClientManager.httpRequestFile(token, EccsConfig.getSaveDocUrl(), params, file, callback)
        }

        /** 卡別辨識 */
        fun cardRecognition(token: String, params: Map<String, String>, file: File, callback: Callback) {
            // Same upload path as uploadIdCard, but it targets the recognition URL instead of the
            // save-document URL.
            EccsApiClientManager.httpRequestFile(token, EccsConfig.getRecognitionUrl(), params, file, callback)
        }

        /** 取得所有曾經簽呈過的報關行 */
        fun getAllBroker(token: String, callback: Callback) {
            // Takes no params at all, so the server can only tell callers apart by the token.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getAllBrokerUrl(), "GET", emptyMap(), callback)
        }

        /** 取得報關行資料 */
        fun getBroker(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getBrokerUrl(), "GET", params, callback)
        }

        /** 取得聯絡報關行資訊 */
        fun getContactBroker(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getContactBrokerUrl(), "GET", params, callback)
        }

        /** 取得身分證圖片 */
        fun downloadIdImage(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params. How the image body is read is left to the Callback.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getDownloadIdImageUrl(), "GET", params, callback)
        }

        /** 新增/編輯 預約 */
        fun insertAppoint(token: String, params: Map<String, String>, callback: Callback) {
            // Insert and edit share this one POST. Which of the two the server does depends only
            // on the params the caller supplies.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getInsertAppointUrl(), "POST", params, callback)
        }

        /** 上傳身分證 */
        fun uploadAppointmentIdCard(token: String, params: Map<String, String>, file: File, callback: Callback) {
            // Carries the same doc text as uploadIdCard but posts to getUploadDocUrl, not
            // getSaveDocUrl, so the two uploads land on different endpoints.
            EccsApiClientManager.httpRequestFile(token, EccsConfig.getUploadDocUrl(), params, file, callback)
        }

        /** 下載PDF檔 (圖檔壓縮成單一 PDF) */
        fun downloadPDFFile(token: String, transactionId: String, callback: Callback) {
            // The transactionId is appended straight onto the base URL with no separator and no
            // encoding. The base URL must therefore already end with the expected delimiter. For
            // example, a base ending in "/download/" and id "A1" gives ".../download/A1".
            EccsApiClientManager.httpRequest(token, null,
                "${EccsConfig.getDownloadUrl()}$transactionId","GET", emptyMap(), callback)
        }

        /** 下載PDF檔 (圖檔壓縮成單一 PDF + 關務署簽呈書) */
        fun downloadAppointPDF(token: String, transactionId: String, callback: Callback) {
            // Same concatenation rule as downloadPDFFile but with the appointment PDF base URL.
            // Only the transactionId identifies the request, so the param map is empty.
            EccsApiClientManager.httpRequest(token, null,
                "${EccsConfig.getDownloadAppointPDFUrl()}$transactionId", "GET", emptyMap(), callback)
        }

        /** 確認通關預約 */
        fun confirmAppointment(token: String, transactionId: String, params: Map<String, String>, callback: Callback) {
            // toMutableMap copies the caller's map, so their map is left untouched. put then adds
            // transactionId, which overwrites any "transactionId" key the caller already supplied.
            // For example, {"a":"1","transactionId":"old"} plus "T9" sends
            // {"a":"1","transactionId":"T9"}.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getConfirmAppointUrl(), "POST",
                params.toMutableMap().apply { put("transactionId",transactionId) }, callback)
        }

        /** 更新預約狀態 */
        fun updateAppoint(token: String, transactionId: String, params: Map<String, String>, callback: Callback) {
            // Same copy-then-put merge as confirmAppointment, so an explicit transactionId
            // argument always wins over one inside params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getUpdateAppointUrl(), "POST",
                params.toMutableMap().apply { put("transactionId",transactionId) }, callback)
        }

        /** 用戶獲取預約資料 */
        fun queryAppoint(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getQueryAppointmentUrl(), "GET", params, callback)
        }

        /** 用戶獲取預約資料明細 */
        fun queryAppointDetail(token: String, transactionId: String, callback: Callback) {
            // The id goes into the URL path by plain concatenation, with the same no-separator
            // rule as downloadPDFFile.
            EccsApiClientManager.httpRequest(token, null,
                "${EccsConfig.getQueryAppointmentDetailUrl()}$transactionId", "GET", emptyMap(), callback)
        }

        /** 用戶獲取商品清單 */
        fun queryGoods(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getQueryGoodsUrl(), "GET", params, callback)
        }

        /** 用戶獲取商品清單明細 */
        fun queryGoodsDetail(
            token: String,
            transactionId: String,
            params: Map<String, String>,
            callback: Callback,
        ) {
            // Takes both a path id, appended without a separator, and extra params. The two are
            // sent separately, so the id is not also added to the map.
            EccsApiClientManager.httpRequest(token, null,
                "${EccsConfig.getQueryGoodsDetailUrl()}$transactionId", "GET", params, callback)
        }

        /** 取得通關綁定清單 */
        fun getCustomsVerifiedList(token: String, params: Map<String, String>, callback: Callback) {
            // There are two overloads with this name. This one, without a transactionId, hits the
            // list URL. The one below takes a transactionId and hits the detail URL, so overload
            // choice decides the endpoint.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getCustomsVerifiedUrl(), "GET", params, callback)
        }

        /** 進入通關綁定頁面 */
        fun getCustomsVerifiedList(
            token: String,
            transactionId: String,
            params: Map<String, String>,
            callback: Callback,
        ) {
            // Unlike the plain-concatenation methods, this one inserts "/" before the id. The
            // detail base URL must not end with a slash, or the path gets a double slash.
            EccsApiClientManager.httpRequest(token, null,
                "${EccsConfig.getCustomsVerifiedDetailUrl()}/$transactionId", "GET", params, callback)
        }

        /** 進入通關預核 */
        fun getCustomsPreVerifiedList(
            token: String,
            transactionId: String,
            params: Map<String, String>,
            callback: Callback,
        ) {
            // Also joins base and id with "/", like the customs-verified detail call.
            EccsApiClientManager.httpRequest(token, null,
                "${EccsConfig.getCustomsPreVerifiedUrl()}/$transactionId", "GET", params, callback)
        }

        /** 取得 EACH自動扣繳 同意書與回覆狀態 */
        fun checkAgreeEach(token: String, transactionId: String, params: Map<String, String>, callback: Callback) {
            // Joins with "/" and also forwards params on the same GET.
            EccsApiClientManager.httpRequest(token, null,
                "${EccsConfig.getCheckAgreeEachUrl()}/$transactionId", "GET", params, callback)
        }

        /** 回覆欄 同意/不同意 */
        fun agreeEachLog(token: String, params: Map<String, Any>, callback: Callback) {
            // The params map is Map<String, Any>. Because Kotlin's Map is covariant in its value
            // type, the same httpRequest accepts both String-only and mixed maps. How non-string
            // values are serialized is decided in EccsApiClientManager.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getAgreeEachLogUrl(), "POST", params, callback)
        }

        /** 取得報單歷程列表 */
        fun getCustomsProcess(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getCustomsProcessUrl(), "GET", params, callback)
        }

        /** 更新通關紀錄未讀為已讀 */
        fun updateCustomsVerified(token: String, params: Map<String, Any>, callback: Callback) {
            // A POST with an Any-valued map, so values such as numbers or lists pass through
            // unchanged.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getUpdateCustomsVerifiedUrl(), "POST", params, callback)
        }

        /** 取得廣告圖內容 */
        fun getAds(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getAdsUrl(), "GET", params, callback)
        }

        /** 取得聯絡客服資訊 */
        fun getCustomerService(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getCustomerServiceUrl(), "GET", params, callback)
        }

        /** 取得常見問題 */
        fun getQA(token: String, callback: Callback) {
            // Sends no params, so only the token varies between callers.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getQAUrl(), "GET", emptyMap(), callback)
        }

        /** 取得聯絡服務中心 */
        fun getContact(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getContactUrl(), "GET", params, callback)
        }

        /** 取得通知列表 */
        fun getNotification(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getQueryNotificationUrl(), "GET", params, callback)
        }

        /** 取得未讀通知數量 */
        fun getNotificationCount(token: String, params: Map<String, String>, callback: Callback) {
            // Uses its own count URL rather than filtering getNotification's result, so the two
            // can be refreshed independently.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getQueryNotificationCountUrl(),
                "GET", params, callback)
        }

        /** 改變通知已讀狀態 */
        fun updateNotificationRead(
            token: String,
            transactionId: List<String>,
            params: Map<String, Any>,
            callback: Callback,
        ) {
            // Here transactionId is a List<String>. Because params is Any-valued, the copy from
            // toMutableMap can hold the list under "transactionId" as a single value. For example,
            // ["n1","n2"] is sent as one entry holding both ids, replacing any caller-supplied
            // key.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getUpdateNotificationUrl(), "POST",
                params.toMutableMap().apply { put("transactionId",transactionId) }, callback)
        }

        /** 取得預約須驗證身份狀態 */
        fun getVerifyType(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with the caller's params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getVerifyTypeUrl(), "POST", params, callback)
        }

        /** 簡訊白名單檢核 */
        fun getSmsWhiteList(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with the caller's params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getSmsWhiteListUrl(), "POST", params, callback)
        }

        /** 關務署偵錯紀錄 */
        fun apiLog(token: String, params: Map<String, String>, callback: Callback) {
            // Sends a log entry as an ordinary POST. A failure reaches only the passed Callback
            // and is not retried here.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getApiLogUrl(), "POST", params, callback)
        }

        /** 廣告點擊紀錄 */
        fun adsLog(token: String, params: Map<String, Any>, callback: Callback) {
            // A POST with an Any-valued map.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getAdsLogUrl(), "POST", params, callback)
        }

        /** 自行辦理通關切結書-賣方非營業人 */
        fun affidavitNCC(token: String, params: Map<String, Any>, callback: Callback) {
            // The create and edit variants of each affidavit type use separate config URLs. The
            // NCC pair takes Any-valued maps while the human pair takes String maps.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getAffidavitNCCUrl(), "POST", params, callback)
        }

        /** 自行辦理通關切結書-賣方非營業人-可編輯 */
        fun updateAffidavitNCC(token: String, params: Map<String, Any>, callback: Callback) {
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getUpdateAffidavitNccUrl(), "POST", params, callback)
        }

        /** 自行辦理通關切結書-非貨物稅 */
        fun affidavitHuman(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with a String-valued map.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getAffidavitHumanUrl(), "POST", params, callback)
        }

        /** 自行辦理通關切結書-非貨物稅-可編輯 */
        fun updateAffidavitHuman(token: String, params: Map<String, String>, callback: Callback) {
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getUpdateAffidavitHumanUrl(), "POST", params, callback)
        }

        /** 下載PDF檔 (圖檔壓縮成單一 PDF + 切結書檔案) */
        fun previewAffidavitPDFFile(token: String, transactionId: String, callback: Callback) {
            // Appends the id with no separator, like the other PDF downloads.
            EccsApiClientManager.httpRequest(token, null,
                "${EccsConfig.getAffidavitPDFUrl()}$transactionId", "GET", emptyMap(), callback)
        }

        /** 確認已簽署 */
        fun confirmAffidavit(token: String, transactionId: String, params: Map<String, String>, callback: Callback) {
            // Uses the same copy-and-overwrite merge of transactionId as confirmAppointment.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getConfirmAffidavitUrl(), "POST",
                params.toMutableMap().apply { put("transactionId",transactionId) }, callback)
        }

        /** 取得所有應繳納稅款清單 */
        fun queryPayment(token: String, params: Map<String, String>, callback: Callback) {
            // Both payment queries are POSTs and differ only in the config URL.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getQueryPaymentUrl(), "POST", params, callback)
        }

        /** 取得所有應繳納稅款與結算明細 */
        fun queryPaymentDetail(token: String, params: Map<String, String>, callback: Callback) {
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getQueryPaymentDetailUrl(), "POST", params, callback)
        }

        /** 取得綠界付款網址 */
        fun getPayUrl(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with String params. The other pay-URL calls below take Any-valued maps.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getPayUrl(), "POST", params, callback)
        }

        /** 取得獨立支付付款網址 */
        fun getMppPayUrl(token: String, params: Map<String, Any>, callback: Callback) {
            // A POST with an Any-valued map.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getMppPayUrl(), "POST", params, callback)
        }

        /** 取得提供ATM轉帳的付款網址 */
        fun getEAchPayUrl(token: String, params: Map<String, Any>, callback: Callback) {
            // The function name and its config getter are spelled differently (getEAchPayUrl
            // versus getAchPayUrl). Search by the getter when changing the endpoint.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getAchPayUrl(), "POST", params, callback)
        }

        /** 更新EACH回傳結果 */
        fun eACHResult(token: String, params: Map<String, Any>, callback: Callback) {
            // A POST with an Any-valued map.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getAchPayResultUrl(), "POST", params, callback)
        }

        /** 取得街口支付付款網址 */
        fun getJkoPayUrl(token: String, params: Map<String, Any>, callback: Callback) {
            // For each of the two wallets below, a get-URL call, an update call and a result call
            // all go through separate config URLs. All are POSTs with Any-valued maps.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getJkoPayUrl(), "POST", params, callback)
        }

        /** 進行中更新街口支付付款狀態(付款完成後) */
        fun jkoUpdate(token: String, params: Map<String, Any>, callback: Callback) {
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getJkoUpdateUrl(), "POST", params, callback)
        }

        /** 更新街口支付回傳結果 */
        fun jkoResult(token: String, params: Map<String, Any>, callback: Callback) {
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getJkoResultUrl(), "POST", params, callback)
        }

        /** 取得台灣Pay付款網址 */
        fun getTwPayUrl(token: String, params: Map<String, Any>, callback: Callback) {
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getTwPayUrl(), "POST", params, callback)
        }

        /** self API for Tw pay 取得台灣Pay付款網址 */
        fun getTwPayRedirectUrl(token: String, params: Map<String, Any>, callback: Callback) {
            // Uses a different URL from getTwPayUrl with the same params shape. Which one a caller
            // picks decides the endpoint.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getTwPayRedirectUrl(), "POST", params, callback)
        }

        /** 進行中更新台灣Pay付款狀態(付款完成後) */
        fun twUpdate(token: String, params: Map<String, Any>, callback: Callback) {
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getTwUpdateUrl(), "POST", params, callback)
        }

        /** 更新台灣Pay回傳結果 */
        fun twResult(token: String, params: Map<String, Any>, callback: Callback) {
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getTwResultUrl(), "POST", params, callback)
        }

        /** 取得報單編碼列表 */
        fun getCodeListUrl(token: String, params: Map<String, Any>, callback: Callback) {
            // Despite the Url suffix, this sends a GET request and returns nothing. The reply
            // arrives in the callback.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getQueryCodeListUrl(), "GET", params, callback)
        }

        /** 取得金流付款方式列表 */
        fun getPaymentToolUrl(token: String, params: Map<String, Any>, callback: Callback) {
            // Also a request, not a URL getter. It sends a POST with the caller's map.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getQueryPaymentToolUrl(),
                "POST", params, callback)
        }

        /** 取得金流發票資料 */
        fun getInvoiceInfoUrl(token: String, params: Map<String, Any>, callback: Callback) {
            // A POST with an Any-valued map.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getInvoiceInfoUrl(), "POST", params, callback)
        }

        /** 取得金流系統日期清單 */
        fun queryMaskDelivery(token: String, callback: Callback) {
            // A POST with an empty map. The token alone identifies the caller.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getQueryDeliveryUrl(),
                "POST", emptyMap(), callback)
        }

        /** 查詢付款帳號資訊 */
        fun queryPayAccount(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getPayAccountUrl(),
                "POST", params, callback)
        }

        /** 查詢EACH自動扣繳帳號資訊 */
        fun queryEACHAutoPayAccount(token: String, params: Map<String, String>, callback: Callback) {
            // Both EACH account queries are GETs, unlike queryPayAccount, which is a POST.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getEACHAutoPayAccountUrl(),
                "GET", params, callback)
        }

        /** 查詢EACH即時繳稅帳號資訊 */
        fun queryEACHPayAccount(token: String, params: Map<String, String>, callback: Callback) {
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getEACHPayAccountUrl(),
                "GET", params, callback)
        }

        /** 列印授權書資訊 */
        fun authorizeAccount(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getAuthorizeAccountUrl(),
                "POST", params, callback)
        }

        /** 新增 - 付款帳號資訊 */
        fun updatePayAccount(token: String, params: Map<String, String>, callback: Callback, type: AccountPayType = AccountPayType.DEFAULT) {
            // This when also has no else branch, so adding an AccountPayType case must be handled
            // here as in bankList. Each type maps to its own insert URL. For example, EACHAUTO
            // goes to getInsertEACHAutoPayAccountUrl.
            val url = when (type) {
                AccountPayType.DEFAULT  -> EccsConfig.getInsertPayAccountUrl()
                AccountPayType.EACH     -> EccsConfig.getInsertEACHPayAccountUrl()
                AccountPayType.EACHAUTO -> EccsConfig.getInsertEACHAutoPayAccountUrl()
            }
            // All three insert URLs are sent with POST and the caller's map as is.
            EccsApiClientManager.httpRequest(token, null, url, "POST", params, callback)
        }

        /** 編輯 - 付款帳號資訊 */
        fun updatePayAccount(token: String, transactionId: String, params: Map<String, String>, callback: Callback) {
            // This edit overload has no type parameter, so every account type is edited through
            // the one update URL. transactionId is merged into a copy of params, overwriting any
            // existing key.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getUpdatePayAccountUrl(), "POST",
                params.toMutableMap().apply {put("transactionId", transactionId) }, callback)
        }

        /** 刪除 - EACH自動扣繳帳號資訊 */
        fun delEACHPayAccount(token: String, params: Map<String, String>, callback: Callback) {
            // Only the EACH auto-pay delete URL is reachable from this function.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getDeleteEACHAutoPayAccountUrl(),
                "POST", params, callback)
        }

        /** 申請於每次繳稅申報完成後，進行EDDA流程 */
        fun eddaApply(token: String, params:  Map<String, String>, callback: Callback) {
            // A POST with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getEddaApplyUrl(),
                "POST", params, callback)
        }

        /** 查詢用戶金流頨顯字串 */
        fun queryPaymentLimit(token: String, callback: Callback) {
            // A POST with an empty map, so nothing but the token is sent.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getPaymentLimitUrl(),
                "POST", emptyMap(), callback)
        }

        /** 查詢線上申報狀態 */
        fun queryDecl(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getQueryAffidavitUrl(),
                "GET", params, callback)
        }

        /** 取得自行辦理通關商品資訊 */
        fun queryNccDecl(token: String, transactionId: String, callback: Callback) {
            // The id is appended with no separator, so the base URL must carry any needed
            // delimiter.
            EccsApiClientManager.httpRequest(token, null,"${EccsConfig.getQueryAffidavitNccUrl()}$transactionId",
                "GET", emptyMap(), callback)
        }

        /** 取得自行辦理通關商品資訊-非貨物稅 */
        fun queryHumanDecl(token: String, transactionId: String, callback: Callback) {
            // Same plain-concatenation rule, using the non-excise-tax base URL.
            EccsApiClientManager.httpRequest(token, null,"${EccsConfig.getQueryAffidavitHumanUrl()}$transactionId",
                "GET", emptyMap(), callback)
        }

        /** 取得EhubIsCMS */
        fun getCustomsUrl(token: String, callback: Callback) {
            // A GET with no params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getCustomsUrl(),
                "GET", emptyMap(), callback)
        }

        /** 取得納稅評估明細 */
        fun getCustomsTaxDetail(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getTaxDetailUrl(),
                "GET", params, callback)
        }

        /** 列印稅單 */
        fun getTaxPDF(token: String, params: Map<String, String>, callback: Callback) {
            // Both tax-PDF calls are POSTs and differ only in the config URL.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getTaxPDFUrl(),
                "POST", params, callback)
        }

        /** 收到e-mail列印稅單 */
        fun getTaxPDFMail(token: String, params: Map<String, String>, callback: Callback) {
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getTaxPDFMail(),
                "POST", params, callback)
        }

        /** 下載稅單檔案 */
        fun downloadTaxPDF(url: String, authorization: String, callback: Callback) {
            // The only function whose URL comes from the caller rather than EccsConfig. It is also
            // the only one that leaves the token null and fills the second slot with the
            // authorization string instead.
            EccsApiClientManager.httpRequest(null, authorization, url,
                "GET", emptyMap(), callback)
        }

        /** 取得通關切結書資訊 */
        fun getCustomsAffidavitUrl(
            token: String,
            transactionId: String,
            params: Map<String, String>,
            callback: Callback,
        ) {
            // Appends the id without a separator and also sends params on the GET.
            EccsApiClientManager.httpRequest(token, null, "${EccsConfig.getCustomsAffidavitUrl()}$transactionId",
                "GET", params, callback)
        }

        /** 更新通關切結書資訊 */
        fun updateCustomsAffidavitUrl(token: String, params: Map<String, Any>, callback: Callback) {
            // A POST with an Any-valued map.
            EccsApiClientManager.httpRequest(
                token, null, EccsConfig.getUpdateCustomsAffidavitUrl(), "POST", params, callback)
        }

        /** 建立畫面自動跳轉 notify */
        fun sendNotify(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getNotifyUrl(), "POST", params, callback)
        }

        /** 詳細報單作業歷程 */
        fun getCustomsAllProcess(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getCustomsAllProcessUrl(), "GET", params, callback)
        }

        /** 檢查短期間更名情形 */
        fun queryChangeNameStatus(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getQueryChangeNameStatusUrl(), "POST", params, callback)
        }

        /** 更名 */
        fun changeName(token: String, params: Map<String, String>, callback: Callback) {
            // A POST with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getChangeNameUrl(), "POST", params, callback)
        }

        /** 取得刪除帳戶訊息 */
        fun deleteAccountMsg(token: String, params: Map<String, String>, callback: Callback) {
            // A GET with params.
            EccsApiClientManager.httpRequest(token, null, EccsConfig.getDeleteAccountMsgUrl(),
                "GET", params, callback)
        }

        /** 申請刪除帳戶 */
        fun deleteAccount(
            token: String,
            type: SettingAccountDeleteActivity.DeleteAccountType,
            params: Map<String, String>,
            callback: Callback,
        ) {
            // DELETE goes to the delete URL and CANCEL to the undelete URL. With no else branch, a
            // new DeleteAccountType case must be mapped here before this compiles.
            val url = when(type) {
                SettingAccountDeleteActivity.DeleteAccountType.DELETE -> EccsConfig.getDeleteAccountUrl()
                SettingAccountDeleteActivity.DeleteAccountType.CANCEL -> EccsConfig.getUnDeleteAccountUrl()
            }
            // Both choices are POSTs with the same params, so only the URL separates deleting from
            // cancelling.
            EccsApiClientManager.httpRequest(token, null, url, "POST", params, callback)
        }
    }
}
