package ixravio

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseVerifySuccessData
import com.dalverix.android.forms.ui.activity.BaseActivity
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The last answer of a telecom mobile-ID verification, handed to callback. Kind 0: the
 * verification result (status "Y" verified, with the app's verify id). Kind 1: the message for the
 * MID error code (never a success). Status "T" renews the client token through onDismissed.
 */
class TwidResultCallback(
    private val callback: ResultCallback4,
    private val activity: BaseActivity,
    private val kind: Int,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        callback.onLoginResult(activity.getString(StringIds2.network_error), "", false)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val body = response.body?.string()
            if (kind == 0 && response.isSuccessful) {
                val data: ResponseData<ResponseVerifySuccessData> =
                    Gson().fromJson(body, object : TypeToken<ResponseData<ResponseVerifySuccessData>>() {}.type)
                if (data.status == "Y") callback.onLoginResult(data.msg, data.data?.appId ?: "", true)
                else callback.onLoginResult(data.msg, "", false)
                return
            }
            val data: ResponseData<String> = Gson().fromJson(body, object : TypeToken<ResponseData<String>>() {}.type)
            when {
                data.status == "T" -> callback.onDismissed()
                // the error lookup's "Y" means a message was found, not that the check passed
                kind == 1 && data.status == "Y" -> callback.onLoginResult(data.data ?: data.msg, "", false)
                else -> callback.onLoginResult(data.msg, "", false)
            }
        } catch (e: Exception) {
            callback.onLoginResult(activity.getString(StringIds2.response_error), "", false)
        }
    }
}
