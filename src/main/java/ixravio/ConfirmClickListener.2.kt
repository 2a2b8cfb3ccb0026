// The rest of ConfirmClickListener (ConfirmClickListener.kt), not in the build: its cases whose
// screens are not compiled yet. Each case goes back into ConfirmClickListener when its screen is in the build.

package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity
import com.dalverix.android.forms.ui.activity.BrokersActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsBaseActivity
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionBrokerContactActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentParentActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity
import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity
import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity

/**
 * caseId fixes what target and value must be; a mismatched pair fails with ClassCastException.
 * Cases 3 and 14 return a String, all others Unit.
 */
class ConfirmClickListener(
    val caseId: Int,
    val target: Any,
    val value: Any
) : LambdaBase(0), ValueSupplier {

    /**
     * Lets callers pass an activity and a string without casting them to Any themselves.
     */
    constructor(caseId: Int, activity: BaseActivity, value: String) : this(caseId, activity as Any, value as Any)

    override fun invoke(): Any {
        when (caseId) {
            1 -> {
                (target as BrokersActivity).loadBrokers(value as ActivityCallback2)
            }

            2 -> {
                (target as CustomsBaseActivity).runOnUiThread(UiThreadRunnable(0, value as ValueSupplier))
            }

            3 -> {
                (target as MessageCenterActivity).run {
                    // A selected system message is returned as is; otherwise the text is wrapped
                    // in the accessibility_selected template.
                    return if (isSystemMessageSelected) value as String else getString(R.string.accessibility_selected, value as String)
                }
            }

            5 -> {
                (target as MoreFunctionBrokerContactActivity).loadBrokerContacts(value as BrokerContactListCallback)
            }

            9 -> {
                (target as QueryPaymentSelectActivity).fetchCreditCardPayment(value as PaymentCallback)
            }

            10 -> {
                (target as RegisterBaseActivity).fetchCardRecognitionType(value as ListInvoker)
            }

            11 -> {
                (target as RegisterBaseActivity).fetchUserVerifiedType(value as BinaryFunction)
            }

            12 -> {
                (target as RegisterBaseActivity).uploadIdCardImage(value as ValueSupplier)
            }



        }
        return Unit

    }
}
