package ixravio

// The rest of CallbackLambda (CallbackLambda.kt), not in the build: the branches whose screens are not
// compiled yet. Each goes back into CallbackLambda when its screen is.

import android.content.Intent
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseDeleteAccountMsg
import com.dalverix.android.forms.network.dataModule.ResponsePublishData
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentTool
import com.dalverix.android.forms.ui.EzwayApplication
import com.dalverix.android.forms.ui.activity.PublishActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentParentActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteCompleteActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ralvetro.AccountClient

/**
 * Single callback class whose behaviour is chosen by branch. owner and callback are cast to a
 * different type in each branch, so a mismatched pair throws ClassCastException when invoked. Any
 * branch value above 7 runs the last case.
 */
class CallbackLambda(val branch: Int, val owner: Any?, val callback: Any?) : LambdaBase(1), ListInvoker {

    override fun invoke(o: Any?): Any {
        val  loadingState: LoadingState = LoadingState.INSTANCE
        val  unit: UnitSingleton = UnitSingleton.INSTANCE
        val  extra: Any? = this.callback
        val  target: Any? = this.owner
        when (this.branch) {
            0 -> {
                // Wipe the secure storage but keep these selected entries
                val notifyNoPrompt = (target as EzwayApplication).secureAppInfo.getString("notifyNoPrompt", "N")
                val appFirstOpen = target.secureAppInfo.getString("appFirstOpen", "N")
                val bio_app = target.secureAppInfo.getString("com.dalverix.android.forms.b.a", "")
                val ui_bio = target.secureAppInfo.getString("com.dalverix.android.forms.bio.login", "")
                val ppv = target.secureAppInfo.getString("PPV", "")
                // The kept values must be read before clear(), which removes them. Each is written
                // back even if it was absent, using "N" or "" as the default.
                target.secureAppInfo.clear()
                // language is rewritten from the current region, not from the value stored before
                // the wipe.
                target.secureAppInfo.putString("language", LocaleConfig.region)
                target.secureAppInfo.putString("notifyNoPrompt", notifyNoPrompt)
                target.secureAppInfo.putString("appFirstOpen", appFirstOpen)
                target.secureAppInfo.putString("com.dalverix.android.forms.b.a", bio_app)
                target.secureAppInfo.putString("com.dalverix.android.forms.bio.login", ui_bio)
                target.secureAppInfo.putString("PPV", ppv)
                (extra as ValueSupplier).invoke()
                return unit
            }
            1 -> {
                (target as HandlerHolder).handler.removeCallbacks((extra as Runnable))
                return unit
            }
            4 -> {
                val  i: Int = (o as Number).toInt()
                val  activity: QueryPaymentSelectActivity = target as QueryPaymentSelectActivity
                activity.resetUi()
                activity.dismissDialog()
                // o is an index into the callback list. An index outside it throws here.
                val  paymentTool: ResponseQueryPaymentTool = (extra as List<*>).get(i) as ResponseQueryPaymentTool
                activity.binding.textPaymentType.setText(paymentTool.name)
                activity.hideKeyboard()
                activity.activePayment = paymentTool
                activity.binding.textTip.setVisibility(View.VISIBLE)
                // activityDesc wins over desc. If both are null, the memo is formatted with an
                // empty string.
                activity.binding.textTip.setText(activity.getString(StringIds2.payment_memo, paymentTool.activityDesc ?: paymentTool.desc ?: ""))
                val  str2: String = activity.getString(StringIds2.accessibility_check_msg, paymentTool.name)
                val  accessibilityManager: AccessibilityManager = activity.getSystemService("accessibility") as AccessibilityManager
                // The announcement is sent only while accessibility is enabled.
                if (accessibilityManager.isEnabled()) {
                    val obtain: AccessibilityEvent = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(obtain, 16384, str2, accessibilityManager, obtain)
                }
                // Only a tool with invoiceYN "Y" and paymentCode "04" gets the separate agree box
                // and the receipt groups. Every other tool uses the account agree box and hides
                // the receipt groups.
                if (paymentTool.invoiceYN == "Y" && paymentTool.paymentCode == "04") {
                    (activity.binding.layoutCheckJkosAgree as LinearLayout).setVisibility(View.VISIBLE)
                    (activity.accountBinding.layoutCheckAccountAgree as LinearLayout).setVisibility(View.GONE)
                    activity.binding.textCheckJkosAgree.setText(paymentTool.activityFeeMemo.takeUnless { it.isNullOrEmpty() } ?: paymentTool.feeMemo)
                    (activity.receiptBinding.groupReceipt as Group).setVisibility(View.VISIBLE)
                    // paymentType ordinals 0 and 4 have their own receipt layouts. All other
                    // ordinals share updateReceiptUi.
                    when (activity.paymentType.ordinal) {
                        0 -> activity.updateReceiptUiForFirstType()
                        4 -> activity.updateReceiptUiForFifthType()
                        else -> activity.updateReceiptUi()
                    }
                    (activity.binding.layoutCheckJkosAgree as LinearLayout).setOnClickListener(CheckBoxClickListener((activity.binding.checkJkosAgree as CheckBox), 4))
                    (activity.binding.checkJkosAgree as CheckBox).setOnClickListener(AccessibilityCheckListener((activity.binding.checkJkosAgree as CheckBox), activity, 0))
                    (activity.binding.checkJkosAgree as CheckBox).setOnCheckedChangeListener(QueryPaymentCheckListener(activity, 0))
                } else {
                    (activity.binding.layoutCheckJkosAgree as LinearLayout).setVisibility(View.GONE)
                    // With no fee memo at all, the account box is pre-checked and its layout is
                    // not made visible here.
                    if (paymentTool.activityFeeMemo.isNullOrEmpty() && paymentTool.feeMemo.isNullOrEmpty()) {
                        (activity.accountBinding.checkAccountAgree as CheckBox).setChecked(true)
                    } else {
                        (activity.accountBinding.layoutCheckAccountAgree as LinearLayout).setVisibility(View.VISIBLE)
                        (activity.accountBinding.textAccountAgree as TextView).setText(paymentTool.activityFeeMemo.takeUnless { it.isNullOrEmpty() } ?: paymentTool.feeMemo)
                    }
                    for (group: Group in activity.receiptView) {
                        group.setVisibility(View.GONE)
                    }
                    (activity.accountBinding.layoutCheckAccountAgree as LinearLayout).setOnClickListener(CheckBoxClickListener((activity.accountBinding.checkAccountAgree as CheckBox), 4))
                    (activity.accountBinding.checkAccountAgree as CheckBox).setOnClickListener(AccessibilityCheckListener((activity.accountBinding.checkAccountAgree as CheckBox), activity, 0))
                    (activity.accountBinding.checkAccountAgree as CheckBox).setOnCheckedChangeListener(QueryPaymentCheckListener(activity, 1))
                    // Only the non-"04" path posts "Account" to accountTabLive.
                    activity.accountTabLive.postValue("Account")
                }
                (activity.binding.groupPaymentType as Group).setVisibility(View.VISIBLE)
                (activity.binding.groupPay as Group).setVisibility(View.VISIBLE)
                (activity.binding.groupSelectPay as Group).setVisibility(View.GONE)
                return unit
            }
        }
        return unit
    }
}
