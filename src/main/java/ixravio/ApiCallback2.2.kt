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
