/*
 * Serves as a base for customs screens: two lazily built values, an overridable request hook, and
 * helpers that reach the server. checkAppointRequired decides from stored account values whether
 * to start the appointment check flow. queryCustomsAllProcess and updateUserInfo each test
 * connectivity, show a loading message, and send one request with the stored login token. Both
 * hand birth, NHI card and release flag to an ApiCallback, tagged with code 1 and code 2
 * respectively, so the callback can tell the two replies apart.
 */
package com.dalverix.android.forms.ui.activity.customs

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

import com.dalverix.android.forms.network.dataModule.ReqeustUpdateUserInfo
import com.dalverix.android.forms.network.dataModule.RequestCustomsAllProcess
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.util.MsgFuncCode

import ixravio.ActivityActionHandler2
import ixravio.ActivityCallback2
import ixravio.ApiCallback
import ixravio.CustomsLambda
import ixravio.CustomsProcessBinding
import ixravio.HttpApi
import ixravio.StringIds2
import ixravio.ValueSupplier

open class CustomsBaseActivity : BaseActivity() {
    /**
     * The broker's name and phone from the opening intent, read on first access.
     */
    @JvmField
    val nhiUpdateDialog = lazy(CustomsLambda(this, 0))
    /**
     * Built by CustomsLambda with code 1 on the first read of value, then reused for the
     * activity's lifetime.
     */
    @JvmField
    val customsProgressDialog = lazy(CustomsLambda(this, 1))

    /**
     * Subclasses override this to supply their request binding. The base returns null.
     */
    open fun createRequest(): CustomsProcessBinding? = null

    /**
     * Citizenship defaults to "Y" when unset, and surrounding spaces are trimmed before the
     * comparison.
     */
    fun checkAppointRequired(
        verifyType: String,
        jd: ValueSupplier,
    ): Boolean {
        val accountNnhiCard = getSecureValue("accountNnhiCard", "")
        val birth = getSecureValue("birth", "")
        val isCitizen = getSecureValue("citizen", "Y").trim() == "Y"

        // Returns true only for a citizen with verifyType "S" and no stored NHI card, after
        // starting the APPOINT_CHECK flow with the stored birth value. A non-citizen or a
        // different verifyType returns false with no side effect.
        if (isCitizen && verifyType == "S" && accountNnhiCard.isEmpty()) {
            startFlow(
                this, ActivityActionHandler2(this, jd, 0), MsgFuncCode.APPOINT_CHECK, birth, CustomsLambda(this@CustomsBaseActivity, 2)
            )

            return true
        }

        return false
    }

    /**
     * Sends birth, NHI card and release flag. The same three values go to the callback along with
     * callback and code 1.
     */
    fun queryCustomsAllProcess(birth: String, nhiCard: String, releaseFlag: String, callback: ActivityCallback2) {
        // Uses the same connectivity test as the other requests: capabilities present on API 23
        // and above, or a Wi-Fi, mobile or Ethernet network below it.
        val connManager = this@CustomsBaseActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nw = connManager.activeNetwork
            val actNw = connManager.getNetworkCapabilities(nw)
            network = actNw != null

        } else {
            val networkInfo = connManager.activeNetworkInfo
            network = networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE || networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }
        if (!network) {
            val errorMsg = getString(StringIds2.network_error)
            showErrorMessage(errorMsg)
            return
        }

        val token = getSecureValue("loginToken", "")
        val param = RequestCustomsAllProcess(birth, nhiCard, releaseFlag).toMap()

        // The parameter map, in text form, is passed along before the loading message appears.
        handleUpdateFailure("(queryCustomsAllProcess) params :" + param)

        val loadingText = getString(StringIds2.data_loading)
        showLoadingMessage(this@CustomsBaseActivity, loadingText)


        HttpApi.sendRequest(
            token, null, null, "https://gateway.example/APECCS/ezway/v1/realname/allprocess", "GET", param, ApiCallback(
                this@CustomsBaseActivity, birth, nhiCard, releaseFlag, callback, 1
            ), 6
        )
    }

    /**
     * The three defaults are read from secure storage when the call is made. Because jd has no
     * default, a caller that omits the others must pass jd by name.
     */
    fun updateUserInfo(
        birth: String = getSecureValue("birth", ""),
        nhiCard: String = getSecureValue("accountNnhiCard", ""),
        releaseFlag: String = getSecureValue("releaseFlag", ""),
        jd: ValueSupplier,
    ) {
        val connManager = this@CustomsBaseActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nw = connManager.activeNetwork
            val actNw = connManager.getNetworkCapabilities(nw)
            network = actNw != null

        } else {
            val networkInfo = connManager.activeNetworkInfo
            network = networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE || networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }
        if (!network) {
            val errorMsg = getString(StringIds2.network_error)
            showErrorMessage(errorMsg)
            return
        }

        val token = getSecureValue("loginToken", "")

        var idNumber = getSecureValue("idNumber", "")

        // A stored idNumber equal to the ten-character X string is sent as empty, just like an
        // absent one.
        if (idNumber == "XXXXXXXXXX" || idNumber.isEmpty()) {
            idNumber = ""
        }

        // The profile is built from stored values plus the arguments, with verifyStatus fixed at
        // "W" and isHolder defaulting to "N".
        val reqeustUpdateUserInfo = ReqeustUpdateUserInfo(
            userId = getSecureValue("account", ""),
            certificateType = getSecureValue("certificateType", ""),
            isChina = getSecureValue("registerChinaCitizen", ""),
            idNo = idNumber,
            email = getSecureValue("email", ""),

            name = getSecureValue("name", ""),
            nameE = getSecureValue("englishName", ""),
            birthDate = birth,
            expiryDate = getSecureValue("mrzValidDate", ""),
            tel = getSecureValue("phone", ""),
            nhiCard = nhiCard,
            addr = getSecureValue("address", ""),
            isHolder = getSecureValue("isHolder", "N"),
            verifyFlag = getSecureValue("verifyFlag", ""),
            verifyType = getSecureValue("verifyType", ""),
            verifyStatus = "W",
            releaseFlag = releaseFlag
        )
        val param = reqeustUpdateUserInfo.toMap()

        val require = getString(StringIds2.dialog_update_info_loading)
        showLoadingMessage(this@CustomsBaseActivity, require)


        // Sent as a POST. The reply goes to ApiCallback with code 2 along with jd.
        HttpApi.sendRequest(
            token,
            null,
            null,
            "https://gateway.example/APECCS/ezway/v5/user/update",
            "POST",
            param,
            ApiCallback(this@CustomsBaseActivity, birth, nhiCard, releaseFlag, jd, 2), 6
        )
    }
}
