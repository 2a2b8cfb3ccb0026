package ixravio

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.ui.activity.BaseActivity
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Shared OkHttp callback; [kind] selects which request's result is handled. The kinds whose
 * screens are not in the build yet wait in ApiCallback2.2.kt; the last branch here (kind 19, the
 * telecom mobile-ID log of postTelecomLog) serves the others.
 */
class ApiCallback2(
    val target: Any?,
    val payload: Any?,
    val kind: Int,
    val callback: Any?,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        when (kind) {
            else-> { (target as ResultCallback4).run { onLoginResult((payload as BaseActivity).getString(StringIds2.network_error), "", false) } }
        }
    }

    /**
     * Runs on an OkHttp worker thread. Most kinds share one status protocol. "Y" is success. "O"
     * with data stores a new login token and re-issues the same request with the same payload and
     * callback. "L" shows login expiry. "T" leads to a token request. Anything else shows or logs
     * msg.
     */
    override fun onResponse(call: Call, response: Response) {
        when (kind) {
            else-> {
                val jsonResp = response.body?.string()
                (target as ResultCallback4).run {
                    if (response.isSuccessful) {
                        val gson = Gson()
                        val resObj = gson.fromJson<ResponseData<Any>>(jsonResp, object : TypeToken<ResponseData<Any>>() {}.type)
                        if (resObj.status == "Y")
                            (callback as () -> Any?).invoke()
                        else
                            DialogUtil.showMessage(target, resObj.msg)
                    } else {
                        try {
                            val gson = Gson()
                            val resObj = gson.fromJson<ResponseData<Any>>(jsonResp, object : TypeToken<ResponseData<Any>>() {}.type)
                            // In this branch "T" calls onDismissed (a token renewal), and other statuses
                            // are shown through DialogUtil with target. payload, a BaseActivity,
                            // supplies the string resources.
                            if (resObj.status == "T")
                                onDismissed()
                            else
                                DialogUtil.showMessage(target, resObj.msg)
                        } catch (e: Exception) {
                            onLoginResult((payload as BaseActivity).getString(StringIds2.response_error), "", false)
                        }
                    }
                }
            }
        }
    }
}
