// The rest of ActivityActionHandler (ActivityActionHandler.kt), not in the build: the branches of
// invoke's when for actions 0 (biometric verify), 1 (biometric login), 3 (ID validation) and the else
// branch (account-deletion verify), whose screens are not compiled yet. Move a branch back into the when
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
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity
import com.dalverix.android.forms.ui.activity.MainActivity
import com.dalverix.android.forms.ui.activity.login.LoginActivity
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity
import com.dalverix.android.forms.ui.activity.register.RegisterNhiCardActivity
import com.dalverix.android.forms.ui.activity.register.RegisterSelfieActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteVerifyActivity
import java.io.Serializable
import kotlin.jvm.internal.Ref

            ACTION_VERIFY_BIO -> {
                val name = p1 as String
                val activity = target as BiometricVerifyActivity
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var networkOk = true
                // API 23 and up needs an active network with capabilities. Older versions accept
                // only mobile, Wi-Fi or Ethernet types.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val network = cm.activeNetwork
                    if (network == null || cm.getNetworkCapabilities(network) == null) {
                        activity.showErrorMessage(activity.getString(R.string.network_error))
                        networkOk = false
                    }
                } else {
                    val info = cm.activeNetworkInfo
                    if (info == null) {
                        activity.showErrorMessage(activity.getString(R.string.network_error))
                        networkOk = false
                    } else {
                        val type = info.type
                        if (type != ConnectivityManager.TYPE_MOBILE
                            && type != ConnectivityManager.TYPE_WIFI
                            && type != ConnectivityManager.TYPE_ETHERNET
                        ) {
                            activity.showErrorMessage(activity.getString(R.string.network_error))
                            networkOk = false
                        }
                    }
                }
                // Verification starts only if the check passed. The error has already been shown
                // otherwise.
                if (networkOk) {
                    activity.getLoginViewModel().startVerifyProcess(
                        param, extra as String, payload as String?, activity.biometricHelper.value, name
                    )
                }
            }
            ACTION_LOGIN_BIO -> {
                val name = p1 as String
                val activity = target as LoginActivity
                activity.biometricViewModel.value.startLoginProcess(
                    param, extra as String, payload as String?, name
                )
            }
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
            else -> {
                // Any action outside 0–3 lands here and is treated as the account-deletion
                // verification.
                val name = p1 as String
                val activity = target as SettingAccountDeleteVerifyActivity
                activity.getViewModel().startVerifyProcess(
                    param, extra as String, name, activity.biometricHelper.value, payload as Map<String, String>?
                )
            }
