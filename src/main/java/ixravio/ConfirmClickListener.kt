package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.R
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity
import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentParentActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity
import com.dalverix.android.forms.ui.activity.declaration.PreviewDeclarationPdfActivity
import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayResultActivity
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricSMSActivity
import com.dalverix.android.forms.util.EzwayConstant

/**
 * caseId fixes what target and value must be; a mismatched pair fails with ClassCastException.
 * Cases 3 and 14 return a String, all others Unit. Cases 0 (the biometric verify screen asks this device
 * again), 4 (the ACH confirm dialog's confirm), 6 (an order's detail is asked for again after a new token), 8 (the ACH screen asks for its invoice info again), 7 (a payment's telecom check asks for the phone state first), 13 (the register form's mobile-ID confirm dialog switches to SMS), 14 (the register SMS screen), 15 (a touch on the account data screen's locked form shows why), 16 and 17 (the auto-pay screens query the account again after a new token) and else (the biometric settings' SMS screen's dialogs) are in the build; the other cases wait in ConfirmClickListener.2.kt until their screens are.
 */
class ConfirmClickListener(
    val caseId: Int,
    val target: Any,
    val value: Any
) : kotlin.jvm.internal.Lambda<Any>(0), ValueSupplier, View.OnClickListener {

    /**
     * Lets callers pass an activity and a string without casting them to Any themselves.
     */
    constructor(caseId: Int, activity: BaseActivity, value: String) : this(caseId, activity as Any, value as Any)

    /** The declaration preview's buttons: 0 (yes) confirms the declaration with "Y", 1 (no) with "N". */
    constructor(activity: PreviewDeclarationPdfActivity, caseId: Int) : this(caseId, activity as Any, Unit)

    override fun onClick(view: View) {
        (target as PreviewDeclarationPdfActivity).confirmAffidavit(if (caseId == 0) "Y" else "N")
    }

    override fun invoke(): Any {
        when (caseId) {
            4 -> {
                (target as View.OnClickListener).onClick(value as View)
            }

            6 -> {
                (target as QueryOrderDetailActivity).requestOrderDetail(value as String)
            }

            8 -> {
                (target as QueryPaymentSelectAchActivity).fetchInvoiceInfo(value as PaymentSelectAchHandler)
            }

            0 -> {
                (target as BiometricVerifyActivity).auth.apply {
                    signInWithCredential(value as String, BiometricVerifyCallback(0, target, value))
                }
            }

            7 -> {
                (target as QueryPaymentParentActivity).run {
                    // 1001 is the request code the permission result is matched against.
                    requestPermissions("android.permission.READ_PHONE_STATE", EzwayConstant.REQUEST_PHONE_STATE, PaymentVerifyCallback(this, value as String))
                }
            }

            14 -> {
                // "C" is the ID card, "R" the machine-readable zone
                val idType = value as String
                val activity = target as RegisterVerifyActivity
                // Any type other than "C" or "R" gives empty text, yet a message is still
                // returned.
                val idTypeText = if (idType == "C") {
                    activity.getString(R.string.sms_check_id_card, activity.getString(R.string.id_card))
                } else if (idType == "R") {
                    activity.getString(R.string.sms_check_id_card, activity.getString(R.string.id_mrz))
                } else ""

                // The checkbox state picks the checked or unchecked announcement for the same id
                // text.
                return if ((activity.smsVerifyBinding.third as CheckBox).isChecked) activity.getString(R.string.accessibility_check_msg, idTypeText)
                else activity.getString(R.string.accessibility_check_close_msg, idTypeText)
            }

            13 -> {
                (target as MultiHandler).dismissDialog()
                val descriptionText = (value as RegisterMemberInfoActivity).getString(R.string.accessibility_check_msg, value.getString(R.string.register_phone_sms))
                val accessibilityManager = value.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, descriptionText, accessibilityManager, accessibilityEvent)
                }
                value.binding.layoutInfo.apply {
                    // The mobile-ID card turns plain and the SMS card highlighted, with the two
                    // check marks swapped (kind 5 of RegisterMemberInfoClickListener in reverse),
                    // before checking is disabled.
                    btnRegisterAuthTwid.background = ContextCompat.getDrawable(value, R.drawable.corners_ed)
                    textRegisterAuthTwid.setTextColor(ContextCompat.getColor(value, R.color.black))
                    imgRegisterAuthTwid.visibility = View.GONE
                    btnRegisterAuthSms.background = ContextCompat.getDrawable(value, R.drawable.corners_btn)
                    textRegisterAuthSms.setTextColor(ContextCompat.getColor(value, R.color.white))
                    imgRegisterAuthSms.visibility = View.VISIBLE
                    textTwidValue.setTextColor(ContextCompat.getColor(value, R.color.black))
                    textSmsValue.setTextColor(ContextCompat.getColor(value, R.color.white))
                }
                value.isCheckEnabled = false
            }

            16 -> {
                (target as SettingAutoPayActivity).queryAchPayAccount { target.binding.executePendingBindings() }
            }

            17 -> {
                (target as SettingAutoPayResultActivity).checkNetworkAndQuery { target.binding.executePendingBindings() }
            }

            15 -> {
                (target as SettingAccountDataActivity).showErrorMessage(value as String)
            }

            else -> {
                val fullMessage = (target as SettingBiometricSMSActivity).getString(R.string.sms_back_message)
                // Only an exact match with sms_back_message finishes the screen; the dialog is
                // dismissed either way.
                if (value as String == fullMessage) {
                    target.finish()
                }
                target.dismissDialog()
            }
        }
        return Unit

    }
}
