package ixravio

import com.dalverix.android.forms.network.dataModule.RequestRealnameLog
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseTWIDPortal
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.welnotix.mid.MidProxy

/**
 * MidProxy's answer to a telecom mobile-ID check (kind 0 DoMid, kind 1 DoMsisdnAuth). The outcome
 * is recorded on the app's server first (postTelecomLog); once that is taken,
 * handleTwidPortalResult asks for the verification result (code S0000) or the message for the
 * code, and callback gets it.
 */
class MidAuthCallback(
    private val params: Map<String, String>,
    private val portal: ResponseData<ResponseTWIDPortal>,
    private val transactionId: String,
    private val activity: BaseActivity,
    private val callback: ResultCallback4,
    private val kind: Int,
) : MidProxy.MidCallback {

    override fun onResult(code: String, message: String, token: String, data: String) {
        val log = RequestRealnameLog(
            msgFuncCode = params["msgFuncCode"] ?: "",
            idNo = params["idNo"] ?: "",
            name = params["name"] ?: "",
            tel = params["telNo"] ?: "",
            verifyNo = portal.data?.verifyNo ?: "",
            verifyToken = portal.data?.verifyToken ?: "",
            code = code,
            msg = message
        )
        postTelecomLog(transactionId, activity, log.toMap(), callback) {
            handleTwidPortalResult(code, message, transactionId, portal, activity, params, callback)
        }
    }
}
