/*
 * When run, each instance casts its target to the class tied to its kind number and performs one
 * step on it. These steps prefill payment receipt fields, size or scroll views, route the app
 * after the splash screen, refresh verification status, or start a certificate task. Kinds 5 and 6
 * fill the receipt code and donation fields from stored defaults. Kinds 2, 3 and 4 work on view
 * sizes and scrolling. Kind 11 chooses where the app goes next and posts that navigation with a
 * 500 ms delay. Kinds 16, 17, 19, 20, 28 and every unlisted kind call into the certificate tasks.
 */
package ixravio

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.dalverix.android.forms.ui.activity.LaunchActivity
import com.dalverix.android.forms.ui.activity.SplashActivity
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity
import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailActivity
import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailGoodsActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentMultipleConfirmActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity
import com.dalverix.android.forms.util.EzwayConstant
import com.welnotix.mid.cert.CertProcessTask
import com.welnotix.mid.cert.ChangePinTask
import com.welnotix.mid.cert.DeleteCertTask
import com.welnotix.mid.cert.PdfSignTask
import com.welnotix.mid.cert.SignatureTask
import com.welnotix.mid.cert.VerifyPkcs7Task

/**
 * A single Runnable that dispatches on kind. target must be of the type that kind casts to, or run
 * throws ClassCastException. The kinds whose targets are not in the build wait in
 * ActionRunnable.2.kt.
 */
class ActionRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                // The cast throws if target is another class; when it succeeds, target is
                // smart-cast for the rest of the branch.
                target as QueryPaymentSelectAchActivity
                val codeText = target.receiptBinding.edPaymentCode
                // pendingInput is used when non-empty; otherwise the stored default under key "03"
                // fills the code field.
                val code = target.pendingInput.ifEmpty {
                    target.defaultCodes["03"].toString()
                }
                codeText.setText(code)
                val donate = target.defaultCodes["01"]
                // The default donation code under key "01" is written only when it is non-empty
                // and is not a key of organizationNames; a value that matches a listed
                // organization leaves the field untouched.
                if (!donate.isNullOrEmpty() && donate.isNotEmpty() && target.organizationNames.keys.indexOf(donate) == -1) {
                    target.receiptBinding.edPaymentDonate.setText(donate)
                }
            }
            1 -> {
                target as QueryGoodsDetailActivity
                target.showGoods()
            }
            11 -> {
                target as SplashActivity
                val handler = target.handler

                // appFirstOpen falls back to "N", so a launch with no stored flag and no login
                // goes to the teaching screen in the else branch.
                val hasAppFirstOpen = target.getSecureValue("appFirstOpen", "N")
                if (hasAppFirstOpen == "Y" || target.isLoggedIn) {
                    // Storing "Y" here sends later launches down this branch even when the user is
                    // not logged in.
                    target.putSecureValue("appFirstOpen", "Y")
                    val intent = Intent(target, LaunchActivity::class.java)
                    var hasBundle = false
                    target.intent?.let { intentValue ->
                        val bundleValue = intentValue.extras
                        if (bundleValue != null) {
                            val aps = bundleValue.getString("action")
                            if (aps != null && aps.isNotEmpty()) {
                                // Extras with a non-empty "action" string are logged as "N01"
                                // before being copied into the launch intent through
                                // buildLaunchBundle.
                                target.logTransaction("N01", "")
                            }
                            intent.putExtras(SplashActivity.buildLaunchBundle(bundleValue))
                        }
                    }
                    // Payment results from a deep link go straight to onActivityResult, other links are passed on
                    val uri: Uri? = target.intent?.data
                    target.intent?.let { intentValue ->
                        if (uri != null) {
                            // Set whenever a data URI exists, so the fallback post below is
                            // skipped; the URI branches either pass the result to onActivityResult
                            // or post the launch intent themselves.
                            hasBundle = true
                            val method = uri.getQueryParameter("method")
                            val transactionId = uri.getQueryParameter("transactionId")
                            // Method "04" with a non-empty transactionId goes to REQUEST_JKO_PAY
                            // and "05" goes to REQUEST_TW_PAY, and neither posts the launch
                            // intent; method "04" with an empty transactionId falls to the else
                            // branch instead.
                            if (method == "04" && transactionId != null && transactionId.isNotEmpty()) {
                                target.onActivityResult(EzwayConstant.REQUEST_JKO_PAY, Activity.RESULT_OK, target.intent)
                            }
                            else if (method == "05" && transactionId != null && transactionId.isNotEmpty()) {
                                target.onActivityResult(EzwayConstant.REQUEST_TW_PAY, Activity.RESULT_OK, target.intent)
                            }
                            else {
                                // The URI's parameters are added to the launch intent before it is
                                // posted.
                                intent.putExtras(LogFormatter2.bundleFromUri(uri))
                                handler.postDelayed(TaskRunnable3(target, intent, 22, null), 500L)
                            }
                        }
                    }
                    if (!hasBundle) {
                        handler.postDelayed(TaskRunnable3(target, intent, 22, null), 500L)
                    }
                }
                else {
                    val intent = Intent(target, MoreFunctionTeachActivity::class.java)
                    // The teaching screen is posted with REQUEST_TEACH where the launch paths pass
                    // null.
                    handler.postDelayed(TaskRunnable3(target, intent, 22, EzwayConstant.REQUEST_TEACH), 500L)
                }
            }
            6 -> {
                target as QueryPaymentSelectActivity
                val codeText = target.receiptBinding.edPaymentCode
                // This is the same prefill as kind 5, but it reads defaultReceiptValues and checks
                // donateOrganizations.
                val code = target.pendingInput.ifEmpty {
                    target.defaultReceiptValues["03"].toString()
                }
                codeText.setText(code)
                val donate = target.defaultReceiptValues["01"]
                if (!donate.isNullOrEmpty() && donate.isNotEmpty() && target.donateOrganizations.keys.indexOf(donate) == -1) {
                    target.receiptBinding.edPaymentDonate.setText(donate)
                }
            }
            // The Mobile ID certificate tasks' first steps, on their queue. Any other kind,
            // including negative values, reaches the final cast.
            9 -> {
                target as SettingAccountDataActivity
                // An empty string is passed when no verifyStatus is stored.
                target.applyVerifyStatus(target.getSecureValue("verifyStatus", ""))
            }
            2 -> {
                target as QueryOrderDetailActivity
                // The cap uses bottomView's height at the moment this runs, so it follows whatever
                // size that view has been measured to.
                target.binding.contentLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintMaxHeight = target.binding.bottomView.height
                }
            }
            3 -> {
                target as QueryOrderDetailGoodsActivity
                // The recyclerView's maximum height is taken from separatorView's current height,
                // in the same way as kind 2.
                target.binding.recyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintMaxHeight = target.binding.separatorView.height
                }
            }
            16 -> {
                (target as ChangePinTask).startChangePin()
            }
            17 -> {
                (target as DeleteCertTask).startDeleteCert()
            }
            19 -> {
                (target as CertProcessTask).dispatchAction()
            }
            20 -> {
                (target as SignatureTask).signPkcs1Hash()
            }
            28 -> {
                (target as PdfSignTask).requestSignature()
            }
            4 -> {
                target as QueryPaymentMultipleConfirmActivity
                (target.binding.eighthView as android.widget.ScrollView).fullScroll(View.FOCUS_DOWN)
            }
            else -> {
                (target as VerifyPkcs7Task).requestPkcs7s()
            }
        }
    }
}
