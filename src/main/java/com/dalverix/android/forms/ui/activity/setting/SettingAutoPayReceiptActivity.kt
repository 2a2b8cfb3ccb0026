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
import ixravio.ActivitySettingAutopayReceiptBinding
import ixravio.R
import ixravio.ReceiptTextWatcher

class SettingAutoPayReceiptActivity : BaseActivity() {

    lateinit var binding: ActivitySettingAutopayReceiptBinding

    val viewModel: SettingAutoPayReceiptViewModel by viewModels()

    private val autoPayData by lazy {
        intent.getSerializableExtra("intentAutoPay") as DataAutoPay?
    }

    private val loginAccount by lazy {
        intent.getStringExtra("intentCustom")
    }

    /**
     * Returning the filtered text replaces what was typed or pasted, so only letters and digits
     * reach the field; "A-1 2" becomes "A12".
     */
    val bankCodeFilter = InputFilter { source, _, _, _, _, _ ->
        source.filter { it.isLetterOrDigit() }
    }

    val accountFilter = InputFilter { source, _, _, _, _, _ ->
        source.filter { it.isLetterOrDigit() }
    }

    companion object {

        const val FLAG_NONE = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 1026 confirmed: after a connectivity check the apply call runs, and any emission
        // from it goes on to authorization.
        if (1026 == requestCode && resultCode == Activity.RESULT_OK) {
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
                // This repeats the connectivity check and does nothing when there is no login
                // account.
                checkNetworkAndAuthorize()
            }
        } else if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                // Only an OK result with a non-null "code" extra overwrites the code field.
                1038 -> {
                    data?.let {
                        val code = it.getStringExtra("code")
                        if (code != null) {
                            binding.codeEdit.setText(code)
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
        // Custom mode means the caller passed a non-empty "intentCustom" account.
        viewModel.isCustom.set(!loginAccount.isNullOrEmpty())

        // Prefilled only when the caller passed an "intentAutoPay" object.
        autoPayData?.let {
            viewModel.updateData(it)
        }

        // Filters run in array order: AllCaps comes first, so letters are upper-cased before the
        // alphanumeric check.
        binding.inputGroup.bankCodeEdit.filters =
            arrayOf(InputFilter.AllCaps(), bankCodeFilter)

        binding.inputGroup.bankCodeEdit.addTextChangedListener(ReceiptTextWatcher())

        // Account input is upper-cased, capped at 16 characters, then stripped of anything that is
        // not a letter or digit, in that order.
        binding.inputGroup.accountEdit.filters =
            arrayOf(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(16),
                accountFilter
            )

        binding.submitButton.setOnClickListener {
            checkNetworkAndInsertAccount()
        }

        binding.queryButton.setOnClickListener {
            realignConstraints(it)
        }

        binding.rowI.primaryButton.setOnClickListener {
            checkNetworkAndAuthorize()
        }

        // finish runs only after the delete call emits, and only if the screen is not already
        // finishing.
        binding.rowI.secondaryButton.setOnClickListener {
            checkNetworkAndDelete { finish() }
        }

        binding.rowJ.primaryButton.setOnClickListener {
            checkNetworkAndAuthorize()
        }

        binding.rowJ.secondaryButton.setOnClickListener {
            checkNetworkAndDelete { finish() }
        }

        binding.rowK.secondaryButton.setOnClickListener {
            finish()
        }

        binding.rowK.primaryButton.setOnClickListener {
            checkNetworkAndInsertAccount()
        }

        //Viewmodle回調

        viewModel.status.observe(this) {
            // Only a true status counts as success; null or false opens the failure variant of the
            // result page.
            openResultPage(
                getString(R.string.setting_auto_pay_receipt_result_msg),
                it == true
            )
        }

        viewModel.msg.observe(this) {
            showErrorMessage(it)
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
     * Returns silently, with no check and no message, when no login account was passed. Any
     * emission from the authorize call returns RESULT_OK to the caller and closes this screen,
     * whatever the emitted value.
     */
    fun checkNetworkAndAuthorize() {

        if (loginAccount.isNullOrEmpty())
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

        viewModel.authorizeAccount(
            getSecureValue("loginToken", ""),
            getSecureValue("account", ""),
            loginAccount ?: ""
        )
            .observe(this) {
                setResult(Activity.RESULT_OK)
                finish()
            }
    }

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
                // The result page always opens as a success here, whatever the insert call emits.
                openResultPage(
                    getString(R.string.setting_auto_pay_receipt_result_msg),
                    true
                )
            }
    }

    /**
     * Clones the current constraints so that only the END anchor of targetView changes; that
     * anchor is re-pinned to the end edge of the given view.
     */
    fun realignConstraints(fadingView: View) {
        val constraints = ConstraintSet()
        constraints.clone(binding.rootLayout)
        constraints.clear(binding.targetView.id, ConstraintSet.END)
        constraints.connect(
            binding.targetView.id, ConstraintSet.END,
            fadingView.id, ConstraintSet.END
        )
        constraints.applyTo(binding.rootLayout)
    }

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
                if (!isFinishing) callback()
            }
    }

    /**
     * Reuses this screen's own intent, so its extras, including "intentCustom", travel to the
     * result page, and this activity's intent now names the result class.
     */
    fun openResultPage(message: String, status: Boolean) {
        val intent = this.intent
        intent.setClass(this, SettingAutoPayResultActivity::class.java)
        intent.putExtra("intentStatus", status)
        intent.putExtra("intentMessage", message)
        if (status)
            // The result page shows this object directly; without it, that page queries the
            // account itself.
            intent.putExtra("intentObject", viewModel.getEachPaymentAccount())
        startActivity(intent)
    }
}
