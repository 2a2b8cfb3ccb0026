// The rest of ActivityActionHandler (ActivityActionHandler.kt), not in the build: the branch of
// invoke's when for action 3 (ID validation), whose screen is not compiled yet. Move it back into the when
// of ActivityActionHandler.kt when its screen is in the build; the imports are the first commit's.
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeData
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.MainActivity
import com.dalverix.android.forms.ui.activity.login.LoginActivity
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity
import com.dalverix.android.forms.ui.activity.register.RegisterNhiCardActivity
import com.dalverix.android.forms.ui.activity.register.RegisterSelfieActivity
import java.io.Serializable
import kotlin.jvm.internal.Ref

            ACTION_ID_VALIDATION -> {
                val abnormalFlag = p1 as String
                val activity = target as RegisterIdCardActivity
                // The flag is stored before branching, whatever its value.
                activity.putSecureValue("flagAbnormal", abnormalFlag)
                val userAgent = extra as String?
                if (abnormalFlag == "Y") {
                    val intent = Intent(activity, RegisterNhiCardActivity::class.java)
                    if (activity.skipNhiCard) {
                        intent.setClass(activity, RegisterSelfieActivity::class.java)
                    }
                    activity.startNextStep(intent, RegisterIdCardCallback(activity, param, userAgent, 0))
                } else if (abnormalFlag == "N") {
                    activity.continueRegistration(param, userAgent, payload as () -> Unit)
                }
            }
