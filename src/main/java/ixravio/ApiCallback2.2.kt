// The rest of ApiCallback2 (ApiCallback2.kt), not in the build: the kinds whose target screens are not
// compiled yet, and the helpers they call. Each kind goes back into the `when` blocks of ApiCallback2
// when its screen is in the build.

import android.content.Intent
import android.graphics.BitmapFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.network.dataModule.DownloadIdImageResult
import com.dalverix.android.forms.network.dataModule.RequestAffidavitHuman
import com.dalverix.android.forms.network.dataModule.RequestUpdateAffidavitHuman
import com.dalverix.android.forms.network.dataModule.ResponseClientTokenData
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseEACHResult
import com.dalverix.android.forms.network.dataModule.ResponsePayUrl
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFinishActivity
import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity
import com.dalverix.android.forms.ui.activity.appointment.PreviewPdfActivity
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity
import com.dalverix.android.forms.ui.activity.declaration.DeclarationPersonInfoActivity
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentParentActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

    // constructor
    /**
     * Argument order differs from the primary constructor: (activity, callback, payload, kind)
     * maps onto (target, payload, kind, callback). The distinct parameter types keep the two
     * overloads apart.
     */
    constructor(activity: BaseActivity?, callback: CallbackBase?, payload: Any?, kind: Int) : this(activity, payload, kind, callback)

    // onFailure: when (kind) {
            7-> { (target as DeclarationNccActivity).run { resetUi(); handleUpdateFailure("(downloadIdImage)fail :${e.message}") }   }
            // The callback is invoked on failure as well, so the continuation runs whether or not
            // the account was inserted.

    // onResponse: when (kind) {
            // Same image flow as kind 0, but for DeclarationNccActivity; ImageSetTask receives 1
            // instead of 0.
            7-> {
                (target as DeclarationNccActivity).run {
                    resetUi()
                    val body = response.body
                    if (response.isSuccessful && body?.contentType().toString().contains("image/jpeg")) {
                        val file = File(filesDir.absolutePath, "${(payload as String).run { this }}.jpg")
                        val filepath = file.path
                        file.createNewFile()
                        val fos = FileOutputStream(filepath)
                        fos.write(body!!.bytes())
                        fos.close()
                        handleUpdateFailure("filepath: $filepath")
                        val bitmap = MutableStringHolder()
                        try {
                            bitmap.value = BitmapFactory.decodeStream(FileInputStream(file))
                        } catch (e: Exception) {
                            handleUpdateFailure(e.toString())
                        }
                        (target as DeclarationNccActivity).runOnUiThread( ImageSetTask((callback as Callback2).run { this }, (payload as String).run { this }, target, filepath, bitmap, 1) )
                    } else {
                        val response = body?.string()
                        handleUpdateFailure("(downloadIdImage) response: $response")
                        try {
                            val gson = Gson()
                            val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                            if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                                putSecureValue("loginToken", resObj.data)
                                // On "O" the image is requested again through loadIdCardImage with
                                // the same payload and callback.
                                loadIdCardImage(payload as String, callback as  Callback2)
                            } else if (resObj.status == "L")
                                showLoginExpired()
                            else
                                handleUpdateFailure(resObj.msg)
                        } catch (e: Exception) {
                            handleUpdateFailure(e.toString())
                        }
                    }
                }
            }


            }
        }
    }
}
