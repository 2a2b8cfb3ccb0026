/*
 * Runs one of five flows on a single callback value, chosen by action: a network check before
 * biometric verification, passkey login, building the broker list and the payment dialog, routing
 * ID registration by an abnormal flag, or account-delete verification. The constructor fields have
 * no fixed meaning of their own. Each branch casts target, param, extra and payload to the types
 * its flow needs, so whoever creates the handler must pair the action code with matching
 * arguments. The broker branch also writes back through target, which is the list it fills, and
 * extra, which is the message holder, so the caller can read both after invoke returns.
 */
package ixravio

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.dalverix.android.forms.Config
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeData
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity
import com.dalverix.android.forms.ui.activity.MainActivity
import com.dalverix.android.forms.ui.activity.login.LoginActivity
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity
import com.dalverix.android.forms.ui.activity.register.RegisterNhiCardActivity
import com.dalverix.android.forms.ui.activity.register.RegisterSelfieActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteVerifyActivity
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * One handler serves several callbacks. In each branch, target, extra, payload and p1 must have
 * the types cast there, or a ClassCastException is thrown. Actions 0 (the biometric verify screen), 1 (the login screen's passkey login), 2 (the home's payment tip),
 * 3 (the ID card screen's phone check) and any other (the account-delete verify's passkey).
 */
internal class ActivityActionHandler(
    private val target: Any,
    private val param: String,
    private val extra: Serializable?,
    private val payload: Any?,
    private val action: Int
) : Function1<Any?, Unit>, ListInvoker {

    override fun invoke(p1: Any?) {
        when (action) {
            ACTION_VERIFY_BIO -> {
                val name = p1 as String
                val activity = target as BiometricVerifyActivity
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var networkOk = true
                // On API 23 and above, the network counts as usable when there is an active
                // network that reports capabilities. Below that, there must be active network info
                // of mobile, Wi-Fi or Ethernet type, and any other type is treated as offline.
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
                // The verify process starts only if every check above passed; otherwise the user
                // sees only the network error.
                if (networkOk) {
                    activity.getLoginViewModel().startVerifyProcess(
                        param, extra as String, payload as String, activity.biometricHelper.value, name
                    )
                }
            }
            ACTION_BROKER_TYPES -> {
                val items = p1 as List<ResponseBrokerTypeData>
                // 收集最後一個非空的 isMulti 值，交給對話框的按鈕處理
                val isMulti = Ref.ObjectRef<String>()
                // payNote starts empty, so if no entrustee has a note, the dialog ends with an
                // empty paragraph after the tip.
                var payNote: String? = ""
                isMulti.element = ""
                val brokerList = target as ArrayList<String?>
                for (bt in items) {
                    for (attorney in bt.entrustee) {
                        // In TW, the Chinese abbreviation is used and falls back to the company's
                        // Chinese name; every other language uses the English fields in the same
                        // way.
                        val abbrName = if (Config.language == "TW") {
                            attorney.companyAbbrNameC ?: bt.companyNameC
                        } else {
                            attorney.companyAbbrNameE ?: bt.companyNameE
                        }
                        val note = attorney.payNote
                        // A later non-empty note replaces an earlier one, so the last non-empty
                        // note wins; for example, notes "A", "" and "B" leave "B".
                        if (note != null && note.length != 0 && payNote != attorney.payNote) {
                            payNote = attorney.payNote
                        }
                        val multi = attorney.isMulti
                        if (multi != null && multi.length != 0 && isMulti.element != attorney.isMulti) {
                            isMulti.element = attorney.isMulti
                        }
                        // One entry is added per entrustee, so a broker type with no entrustees
                        // adds nothing and a company with several entrustees appears several
                        // times.
                        brokerList.add(abbrName)
                    }
                }
                // The check runs on target itself, so entries already in the list before this call
                // also count.
                if (brokerList.isNotEmpty()) {
                    // Any value other than exactly "Y", including an empty string, is treated as
                    // not authenticated.
                    val authFail = param != "Y"
                    val activity = payload as MainActivity
                    if (authFail) {
                        // The message is stored in extra's holder for the caller and is also shown
                        // on screen.
                        val msg = activity.getString(R.string.btn_realname_not_auth)
                        (extra as Ref.ObjectRef<String>).element = msg
                        activity.showErrorMessage(msg)
                    } else {
                        val sb = StringBuffer()
                        sb.append(activity.getString(R.string.payment_tip, (target as ArrayList<*>).joinToString(", ")))
                        // The offset skips the two newlines appended next, so the spans start at
                        // the note's first character. For example, a 40-character tip puts the
                        // note at 42, and the bold red spans run to the end; an empty note gives
                        // zero-length spans.
                        val payNoteStart = sb.length + 2
                        sb.append("\n\n$payNote")
                        val ss = SpannableStringBuilder(sb.toString())
                        val bss = StyleSpan(Typeface.BOLD)
                        val fcs = ForegroundColorSpan(Color.RED)
                        ss.setSpan(bss, payNoteStart, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        ss.setSpan(fcs, payNoteStart, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // isMulti is passed as its holder, so the second button's listener gets
                        // the value collected in the loop.
                        BaseActivity.showMessageDialog(
                            activity,
                            activity,
                            activity.getString(R.string.dialog_title),
                            ss,
                            activity.getString(R.string.dialog_continue),
                            activity.getString(R.string.dialog_yes),
                            DialogClickListener(activity, 25),
                            ClickDispatcher(6, activity, isMulti)
                        )
                    }
                }
            }
            ACTION_LOGIN_BIO -> {
                val name = p1 as String
                val activity = target as LoginActivity
                // Unlike action 0, payload may be null here.
                activity.biometricViewModel.value.startLoginProcess(
                    param, extra as String, payload as String?, name
                )
            }
            ACTION_ID_VALIDATION -> {
                val abnormalFlag = p1 as String
                val activity = target as RegisterIdCardActivity
                // The flag is stored before branching, so it is saved even when it is neither "Y"
                // nor "N"; in that case nothing else happens.
                activity.putSecureValue("flagAbnormal", abnormalFlag)
                val userAgent = extra as String?
                if (abnormalFlag == "Y") {
                    // "Y" goes to the NHI card screen by default, or to the selfie screen when
                    // isUpdateName is set. The intent is passed to fillVerifyIntent along with a
                    // lambda that carries param and userAgent.
                    val intent = Intent(activity, RegisterNhiCardActivity::class.java)
                    if (activity.isUpdateName) {
                        intent.setClass(activity, RegisterSelfieActivity::class.java)
                    }
                    RegisterIdCardActivity.fillVerifyIntent(activity, intent, RegisterIdCardLambda(activity, param, userAgent, 0))
                } else if (abnormalFlag == "N") {
                    // For "N", payload must be a function that takes no arguments.
                    @Suppress("UNCHECKED_CAST")
                    RegisterIdCardActivity.submitChangeName(activity, param, userAgent, payload as () -> Unit)
                }
            }
            else -> {
                // This branch handles every action code other than 0 to 3, so an unknown code ends
                // up here and needs a SettingAccountDeleteVerifyActivity target.
                val name = p1 as String
                val activity = target as SettingAccountDeleteVerifyActivity
                activity.getViewModel().startVerifyProcess(
                    param, extra as String, name, activity.primaryLazy.value as SettingAccountDeleteActivity.DeleteAccountType, payload as Map<String, String>
                )
            }
        }
    }

    /**
     * These are the codes for the named branches; any other value selects account-delete
     * verification.
     */
    companion object {
        const val ACTION_VERIFY_BIO = 0
        const val ACTION_LOGIN_BIO = 1
        const val ACTION_BROKER_TYPES = 2
        const val ACTION_ID_VALIDATION = 3
    }
}
