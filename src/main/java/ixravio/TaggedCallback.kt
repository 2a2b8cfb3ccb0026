/*
 * One object serves as a dialog button callback, an activity-result callback and a page payload
 * source for many screens. The integer kind fixed at construction decides which branch each method
 * runs and what type target is cast to. A kind paired with a target of the wrong type throws
 * ClassCastException at the cast. Dialog kinds close their screen or send it back to the customs
 * screen, and payload kinds build a camera permission callback for a guide or teach screen. Result
 * kinds either hide a switch button or copy a returned code into a donation field.
 */
package ixravio

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity
import com.dalverix.android.forms.ui.activity.SMSActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsAffidavitActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmNoActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmNoActivity
import com.dalverix.android.forms.ui.activity.login.LoginForgetAccountActivity
import com.dalverix.android.forms.ui.activity.login.LoginSetPasswordActivity
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionGuideActivity
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity

/**
 * The tutorial's page holder source. The other kinds of this merged class wait in
 * TaggedCallback.2.kt until their screens are in the build.
 */
class TaggedCallback(val target: Any, val kind: Int) : DataSource, MaterialDialog.SingleButtonCallback, ActivityResultCallback<ActivityResult> {
    // The one-button dialog's callback.
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        // The pressed action (which) is never read, so every button that reaches this callback has
        // the same effect.
        when (kind) {
            // Kind 2 simply closes the biometric screen.
            2 -> {
                val activity = target as BiometricVerifyActivity
                activity.finish()
            }
            // Kinds 11 to 14 share one shape: build an Intent for CustomsActivity from the current
            // confirmation screen and hand it to that screen's startActivityAndFinish.
            11 -> {
                val activity = target as CustomsAffidavitActivity
                val intent = Intent(activity, CustomsActivity::class.java)
                activity.startActivityAndFinish(intent)
            }
            12 -> {
                val activity = target as CustomsConfirmNoActivity
                val intent = Intent(activity, CustomsActivity::class.java)
                activity.startActivityAndFinish(intent)
            }
            13 -> {
                val activity = target as CustomsMultipleConfirmActivity
                val intent = Intent(activity, CustomsActivity::class.java)
                activity.startActivityAndFinish(intent)
            }
            14 -> {
                val activity = target as CustomsMultipleConfirmNoActivity
                val intent = Intent(activity, CustomsActivity::class.java)
                activity.startActivityAndFinish(intent)
            }
            25 -> {
                val activity = target as QueryGoodsDetailActivity
                activity.finish()
            }
            // The login kinds 20 and 21 dismiss the screen's dialog first, then finish the screen.
            20 -> {
                val activity = target as LoginForgetAccountActivity
                activity.dismissDialog()
                activity.finish()
            }
            21 -> {
                val activity = target as LoginSetPasswordActivity
                activity.dismissDialog()
                activity.finish()
            }
            else -> {
                // Every kind not listed above lands here (the SMS screen's 29), so target must then
                // be an SMSActivity. While no code was sent yet (counter 0), closing the message
                // gives the resend and change-phone buttons their listeners back; otherwise the
                // dialog result changes nothing.
                val activity = target as SMSActivity
                if (activity.counter == 0) {
                    (activity.binding.secondView as View).setOnClickListener(activity.reCodeClickListener)
                    (activity.binding.firstView as View).setOnClickListener(activity.changePhoneClickListener)
                }
            }
        }
    }

    /**
     * Kind 22 wraps the guide screen; any other kind is cast to the teach screen. Both cases
     * return a CameraPermissionCallback as the PageBinder.
     */
    override fun getPayload(): PageBinder {
        when (kind) {
            22 -> {
                val activity = target as MoreFunctionGuideActivity
                return CameraPermissionCallback(activity)
            }
            else -> {
                val activity = target as MoreFunctionTeachActivity
                return CameraPermissionCallback(activity)
            }
        }
    }

    // The donation list's result (kind 26 the ACH screen's launcher, else QueryPaymentSelectActivity's; the other kinds wait in
    // TaggedCallback.2.kt).
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // Kind 8 ignores the result code and data and only hides the clip screen's switch
            // button.
            8 -> {
                val clipImageActivity = target as com.dalverix.mobile.recognition.activity.ClipImageActivity
                (clipImageActivity.btnSwitch.value as android.view.View).visibility = android.view.View.GONE
            }
            26 -> {
                val activity = target as QueryPaymentSelectAchActivity
                // A result code other than RESULT_OK, a null data Intent or a missing "code" extra
                // leaves the screen unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        data.getStringExtra("code")?.let { stringExtra ->
                            activity.receiptBinding.edPaymentDonate.setText(stringExtra)
                            // The returned code is both shown in the donation field and kept in
                            // defaultInput.
                            activity.defaultInput = stringExtra
                        }
                    }
                }
            }
            else -> {
                val activity= target as QueryPaymentSelectActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        data.getStringExtra("code")?.let { stringExtra ->
                            activity.receiptBinding.edPaymentDonate.setText(stringExtra)
                            // Same checks as kind 26, but the code is kept in phoneNumber instead.
                            activity.phoneNumber = stringExtra
                        }
                    }
                }
            }
        }
    }
}
