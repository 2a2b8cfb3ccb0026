/*
 * Collects the receipt details for an auto-pay account and sends the account to the server.
 * onCreate loads the DataAutoPay passed in "intentObject" into the view model, sets custom mode
 * from "transactionId", adds input filters and wires three button rows. Confirm and update check
 * the receipt and then insert the account; delete and customs back delete it and finish; customs
 * confirm authorizes it against the declaration. Every server call first runs the same network
 * check, then observes a LiveData from the view model and hands the answer to a callback object.
 * openResultPage forwards this screen's intent, with status and message added, to
 * SettingAutoPayResultActivity.
 */
package com.dalverix.android.forms.ui.activity.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.setting.viewmodel.DataAutoPay
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel
import com.dalverix.android.forms.databinding.ActivitySettingAutopayReceiptBinding
import com.dalverix.android.forms.databinding.LayoutButtonArea2Binding
import com.dalverix.android.forms.databinding.LayoutButtonArea4Binding
import com.dalverix.android.forms.databinding.LayoutButtonArea5Binding
import com.dalverix.android.forms.util.EzwayConstant
import ixravio.AutoPayReceiptCallback
import ixravio.CallbackLambda
import ixravio.R
import ixravio.ReceiptTextWatcher

class SettingAutoPayReceiptActivity : BaseActivity() {

    /**
     * Set in onCreate; the lazy button rows read it, so they must not be touched before that.
     */
    lateinit var binding: ActivitySettingAutopayReceiptBinding

    val viewModel: SettingAutoPayReceiptViewModel by viewModels()

    /**
     * Null when no DataAutoPay was passed; onCreate then leaves the view model's data as it is.
     */
    private val autoPayData by lazy {
        intent.getParcelableExtra<DataAutoPay>("intentObject")
    }

    /** The declaration this setting is made for, when the customs confirmation started it. */
    @JvmField
    val loginAccount = lazy {
        // Read once, on first access through value; null when the extra is absent.
        intent.getStringExtra("transactionId")
    }

    /** The button rows of the new, the update and the customs cases. */
    private val rowK by lazy { LayoutButtonArea2Binding.bind(binding.settingBtnArea.getChildAt(0)) }
    /**
     * Each row binds the first child of its area, so each area must hold its included layout as
     * the first child.
     */
    private val rowJ by lazy { LayoutButtonArea4Binding.bind(binding.settingUpdateBtnArea.getChildAt(0)) }
    private val rowI by lazy { LayoutButtonArea5Binding.bind(binding.settingCustomBtnArea.getChildAt(0)) }

    /**
     * Returns only the letters and digits of the typed or pasted text and drops everything else.
     * Char.isLetterOrDigit accepts letters of any script, not only A to Z. With AllCaps before it,
     * typing "ab-1" becomes "AB-1" and then "AB1".
     */
    val bankCodeFilter = InputFilter { source, _, _, _, _, _ ->
        source.filter { it.isLetterOrDigit() }
    }

    /**
     * Same rule as bankCodeFilter, used on the cert field.
     */
    val accountFilter = InputFilter { source, _, _, _, _, _ ->
        source.filter { it.isLetterOrDigit() }
    }

    companion object {

        const val FLAG_NONE = 0
    }

    /**
     * Handles two cases. A REQUEST_PUBLISH result with RESULT_OK goes to eddyApply after the
     * network check. Any other request with RESULT_OK is matched by its code. A REQUEST_PUBLISH
     * result that is not OK does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (EzwayConstant.REQUEST_PUBLISH == requestCode && resultCode == Activity.RESULT_OK) {
            val conMgr =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                val activeNetwork: Network? = conMgr.activeNetwork
                if (activeNetwork == null || conMgr.getNetworkCapabilities(activeNetwork) == null) {
                    showErrorMessage(getString(R.string.network_error))
                    return
                }
            } else {
                val info: NetworkInfo? = conMgr.activeNetworkInfo
                if (info == null || info.type !in listOf(
                        ConnectivityManager.TYPE_MOBILE,
                        ConnectivityManager.TYPE_WIFI,
                        ConnectivityManager.TYPE_ETHERNET
                    )
                ) {
                    showErrorMessage(getString(R.string.network_error))
                    return
                }
            }

            viewModel.eddyApply(
                getSecureValue("loginToken", ""), getSecureValue(
                    "account", ""
                )
            ).observe(this) {
                // Y goes on to authorization with a declaration, else to the account's insert.
                AutoPayReceiptCallback(this, 2).invoke(it)
            }
        } else if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                // Only this request code is handled; a result without a "code" string leaves
                // edPaymentDonate unchanged.
                1038 -> {
                    data?.let {
                        val code = it.getStringExtra("code")
                        if (code != null) {
                            binding.edPaymentDonate.setText(code)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_autopay_receipt)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Custom mode means the caller passed a non-empty "transactionId".
        viewModel.isCustom.set(!loginAccount.value.isNullOrEmpty())

        autoPayData?.let {
            viewModel.updateData(it)
        }

        // Filters run in array order, so the text is upper-cased before non-alphanumeric
        // characters are stripped.
        binding.layoutReceiptDuplicateUniform.edPaymentCode.filters =
            arrayOf(InputFilter.AllCaps(), bankCodeFilter)

        binding.layoutReceiptDuplicateUniform.edPaymentCode.addTextChangedListener(ReceiptTextWatcher())

        // Pasted text is cut to 16 characters before accountFilter drops its other characters, so
        // the kept text can end up shorter than 16.
        binding.layoutReceiptDuplicateUniform.edPaymentCert.filters =
            arrayOf(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(16),
                accountFilter
            )

        // The receipt's fields are checked before the account goes to the server.
        rowK.btnConfirm.setOnClickListener {
            if (viewModel.checkParams(this)) checkNetworkAndInsertAccount()
        }

        // Moves the check marker to line up with the tapped view.
        binding.ivQueryDonate.setOnClickListener {
            realignConstraints(it)
        }

        rowI.btnCustomsConfirm.setOnClickListener {
            checkNetworkAndAuthorize()
        }

        // finish runs only after the server confirms the delete, and only if the screen is not
        // already finishing.
        rowI.btnCustomsBack.setOnClickListener {
            checkNetworkAndDelete { finish() }
        }

        // The update sends the account again like a new one, so the receipt is checked first.
        rowJ.btnUpdate.setOnClickListener {
            if (viewModel.checkParams(this)) checkNetworkAndInsertAccount()
        }

        // Unlike update, delete runs no receipt check before the server call.
        rowJ.btnDel.setOnClickListener {
            checkNetworkAndDelete { finish() }
        }

        // Leaves without any server call.
        rowK.btnCustomsCancel.setOnClickListener {
            finish()
        }

        // The receipt's fields are checked before the account goes to the server.
        rowK.btnConfirm.setOnClickListener {
            if (viewModel.checkParams(this)) checkNetworkAndInsertAccount()
        }

        //Viewmodle回調

        viewModel.status.observe(this) {
            // The chosen receipt type's button gets the marker.
            AutoPayReceiptCallback(this, 4).invoke(it)
        }

        viewModel.msg.observe(this) {
            AutoPayReceiptCallback(this, 5).invoke(it)
        }
    }

    override fun onPause() {
        super.onPause()
        /*
          * 等同系統泛型取消
          * 參數1 欲前往的Activity特效
          * 參數2 目前Activity離開的特效
         */
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no)
    }

    /**
     * Returns silently, with no check and no message, when no declaration was passed. The
     * authorize call's answer opens the result page.
     */
    fun checkNetworkAndAuthorize() {

        if (loginAccount.value.isNullOrEmpty())
            return

        val manager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val activeNetwork: Network? = manager.activeNetwork
            if (activeNetwork == null || manager.getNetworkCapabilities(activeNetwork) == null) {
                showErrorMessage(getString(R.string.network_error))
                return
            }
        } else {
            val info: NetworkInfo? = manager.activeNetworkInfo
            if (info == null || info.type !in listOf(
                    ConnectivityManager.TYPE_MOBILE,
                    ConnectivityManager.TYPE_WIFI,
                    ConnectivityManager.TYPE_ETHERNET
                )
            ) {
                showErrorMessage(getString(R.string.network_error))
                return
            }
        }

        // After the early return the value is non-empty, so the "" fallback is not used here.
        viewModel.authorizeAccount(
            getSecureValue("loginToken", ""),
            getSecureValue("account", ""),
            loginAccount.value ?: ""
        )
            .observe(this) {
                AutoPayReceiptCallback(this, 1).invoke(it)
            }
    }

    /**
     * Called by both confirm and update after checkParams passes. With no usable network it shows
     * the error and sends nothing.
     */
    fun checkNetworkAndInsertAccount() {
        val manager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val activeNetwork: Network? = manager.activeNetwork
            if (activeNetwork == null || manager.getNetworkCapabilities(activeNetwork) == null) {
                showErrorMessage(getString(R.string.network_error))
                return
            }
        } else {
            val info: NetworkInfo? = manager.activeNetworkInfo
            if (info == null || info.type !in listOf(
                    ConnectivityManager.TYPE_MOBILE,
                    ConnectivityManager.TYPE_WIFI,
                    ConnectivityManager.TYPE_ETHERNET
                )
            ) {
                showErrorMessage(getString(R.string.network_error))
                return
            }
        }

        viewModel.insertEACHAccount(getSecureValue("loginToken", ""), getSecureValue("account", ""))
            .observe(this) {
                // Y opens the result page as a success, N as a failure.
                AutoPayReceiptCallback(this, 3).invoke(it)
            }
    }

    /**
     * Clones the current constraints of layoutReceiptType, clears imageCheck's end anchor, ties it
     * to the end of fadingView and applies the set back. fadingView must sit in the same
     * ConstraintLayout as imageCheck for the anchor to hold.
     */
    fun realignConstraints(fadingView: View) {
        val constraints = ConstraintSet()
        constraints.clone(binding.layoutReceiptType)
        constraints.clear(binding.imageCheck.id, ConstraintSet.END)
        constraints.connect(
            binding.imageCheck.id, ConstraintSet.END,
            fadingView.id, ConstraintSet.END
        )
        constraints.applyTo(binding.layoutReceiptType)
    }

    /**
     * With no usable network, the error is shown and callback does not run, so the screen stays
     * open.
     */
    fun checkNetworkAndDelete(callback: () -> Unit) {

        val manager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val activeNetwork: Network? = manager.activeNetwork
            if (activeNetwork == null || manager.getNetworkCapabilities(activeNetwork) == null) {
                showErrorMessage(getString(R.string.network_error))
                return
            }
        } else {
            val info: NetworkInfo? = manager.activeNetworkInfo
            if (info == null || info.type !in listOf(
                    ConnectivityManager.TYPE_MOBILE,
                    ConnectivityManager.TYPE_WIFI,
                    ConnectivityManager.TYPE_ETHERNET
                )
            ) {
                showErrorMessage(getString(R.string.network_error))
                return
            }
        }
        viewModel.delEACHPayAccount(getSecureValue("loginToken", ""), getSecureValue("account", ""))
            .observe(this) {
                // Y runs callback; an O answer's new token retries the delete.
                CallbackLambda(7, this, { if (!isFinishing) callback() }).invoke(it)
            }
    }

    /**
     * Reuses this screen's own intent, so its extras, including "transactionId", travel to the
     * result page, and this activity's intent now names the result class.
     */
    fun openResultPage(message: String?, status: Boolean) {
        // "intentObject" is overwritten only on success, so a failed result still carries the
        // DataAutoPay from the first screen. The result page reads "intentObject" only when
        // "intentStatus" is true.
        val intent = this.intent
        intent.setClass(this, SettingAutoPayResultActivity::class.java)
        intent.putExtra("intentStatus", status)
        intent.putExtra("intentMessage", message)
        if (status)
            intent.putExtra("intentObject", viewModel.getEachPaymentAccount())
        // A null message makes the result page show its default failure text.
        startActivity(intent)
    }
}
