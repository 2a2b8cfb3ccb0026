package ixravio

import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.network.EccsApiClient
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity
import okhttp3.Callback
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The user repository (HashHelper, EmptyExtension): each call sends one of EccsRequest's endpoints
 * through HttpApi and suspends until its answer, handed back by ApiCallback4 as
 * ServerApiResponse.Success (the body text) or Fail (an I/O error).
 */
open class HashUtil {

    /** The secret (password) check of the biometric verify screen: ezway/v2/user/validate. */
    suspend fun postBiometricVerify(token: String, params: Map<String, Any?>): ServerApiResponse =
        callApi(EccsRequest(token, params, 9))

    /** The declaration's QR sign: ezway/v1/affidavit/qrsign. */
    suspend fun getSubmitData(token: String, params: Map<String, String>): ServerApiResponse =
        callApi(EccsRequest(token, params, 3))

    /** The declaration's NCC detail: ezway/v1/affidavit/ncc-dtl. */
    suspend fun query(token: String, params: Map<String, String>): ServerApiResponse =
        callApi(EccsRequest(token, params, 4))

    /** An expired secret used again: ezway/v1/user/reUsesecret. */
    suspend fun finalRegister(token: String, params: Map<*, *>): ServerApiResponse =
        callApi(EccsRequest(token, params, 8))

    /** The account's delete (ezway/v1/user/delete) or the cancel of a pending one (ezway/v1/user/undelete), by type. */
    suspend fun deleteAccount(token: String, type: SettingAccountDeleteActivity.DeleteAccountType, params: Map<String, String>): ServerApiResponse =
        callApi(ListInvoker { EccsApiClient.deleteAccount(token, type, params, it as Callback) })

    companion object {
        /** Sends the request lambda (EccsRequest, ApiRequestLambda) and suspends until its answer. */
        @JvmStatic
        suspend fun callApi(request: ListInvoker): ServerApiResponse =
            suspendCancellableCoroutine { continuation -> request.invoke(ApiCallback4(continuation)) }
    }
}
