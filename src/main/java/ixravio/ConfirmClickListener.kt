package ixravio

import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity


/**
 * Case 0 (the biometric verify screen asks this device again) is in the build; the other cases
 * wait in ConfirmClickListener.2.kt. caseId fixes what target and value must be; a mismatched pair fails with ClassCastException.
 * Cases 3 and 14 return a String, all others Unit.
 */
class ConfirmClickListener(
    val caseId: Int,
    val target: Any,
    val value: Any
) : kotlin.jvm.internal.Lambda<Any>(0), ValueSupplier {

    /**
     * Lets callers pass an activity and a string without casting them to Any themselves.
     */
    constructor(caseId: Int, activity: BaseActivity, value: String) : this(caseId, activity as Any, value as Any)

    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                (target as BiometricVerifyActivity).auth.apply {
                    signInWithCredential(value as String, BiometricVerifyCallback(0, target, value))
                }
            }

            else -> throw IllegalStateException("ConfirmClickListener case $caseId waits in ConfirmClickListener.2.kt")
        }
        return Unit

    }
}
