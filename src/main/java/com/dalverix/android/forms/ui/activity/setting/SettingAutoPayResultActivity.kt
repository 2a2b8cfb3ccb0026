/*
 * Shows the outcome of saving an auto-pay account. onCreate reads "intentStatus", "intentMessage",
 * "transactionId" and "intentObject" from the intent the receipt page forwards. It then sets the
 * view model's message, status and custom mode. On success it shows the account, taken from the
 * extra if present or else from a server query. showEachAccount turns the server's account into an
 * EACHAccountData whose receipt text and optional fields depend on the invoice type. The hardware
 * back key is swallowed; the back view finishes the page, and confirm returns to
 * SettingAutoPayActivity.
 */
package com.dalverix.android.forms.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalverix.android.forms.network.dataModule.ResponseEACHPaymentAccount
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.setting.viewmodel.EACHAccountData
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayResultViewModel
import com.dalverix.android.forms.databinding.ActivitySettingAutopayResultBinding
import com.dalverix.android.forms.databinding.LayoutButtonArea3Binding
import ixravio.CallbackLambda
import ixravio.R
import ixravio.TaskRunnable

class SettingAutoPayResultActivity : BaseActivity() {

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Returns true for every BACK event, down and up, so the system back action never runs; all
     * other keys go to super.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Be sure to call the superclass implementation
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.dispatchKeyEvent(event)
    }

    val viewModel: SettingAutoPayResultViewModel by viewModels()

    lateinit var binding: ActivitySettingAutopayResultBinding

    /** The included button row at the foot of the page. */
    private val footer by lazy { DataBindingUtil.getBinding<LayoutButtonArea3Binding>(binding.settingBtnArea.getChildAt(0))!! }

    /**
     * Defaults to false when the extra is missing, and then no account is shown or queried.
     */
    private val successFlag by lazy { intent.getBooleanExtra("intentStatus", false) }

    private val errorMessage by lazy { intent.getStringExtra("intentMessage") }

    private val customFlag by lazy { intent.getStringExtra("transactionId") }

    private val eachAccountResponse by lazy {
        intent.getParcelableExtra<ResponseEACHPaymentAccount>("intentObject")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_setting_autopay_result
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // With no "intentMessage", the generic failure text is shown.
        viewModel.errorMsg.set(
            if (errorMessage == null) getString(R.string.setting_auto_pay_result_fail) else errorMessage
        )
        viewModel.status.set(successFlag)

        // Set when the receipt page forwarded a non-empty "transactionId" through its reused
        // intent.
        viewModel.isCustom.set(!customFlag.isNullOrEmpty())

        // On success the forwarded account is used. When it is absent, the account is fetched from
        // the server and the bindings are flushed after the answer.
        if (successFlag) {
            eachAccountResponse?.let {
                showEachAccount(it)
            } ?: checkNetworkAndQuery { binding.executePendingBindings() }
        }

        // footer comes from DataBindingUtil.getBinding, so the included row must already have a
        // binding, or the !! throws here. When SettingAutoPayActivity is still in the task, the
        // activities above it are finished and that instance gets onNewIntent, which queries the
        // account again.
        footer.btnConfirm.setOnClickListener {
            startActivity(
                Intent(this, SettingAutoPayActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }

        binding.back.setOnClickListener {
            finish()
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
     * Example: type "03" with code "AB12" gives the person-code label, a newline and "AB12", with
     * carrier, certNumber and companyTitle all null. The code goes to carrier only for "01". For
     * "05" it goes to certNumber, and the title goes to companyTitle. An unknown or null type
     * gives an empty receipt text and three nulls.
     */
    fun showEachAccount(eachAccount: ResponseEACHPaymentAccount) {

        val receiptStr = when (eachAccount.invoiceType) {
            "01" -> getString(R.string.payment_receipt_donate)
            "02" -> getString(R.string.payment_receipt_person_carrier)
            "03" -> "${getString(R.string.payment_receipt_person_code)}\n${eachAccount.code}"
            "04" -> "${getString(R.string.payment_receipt_person_cert)}\n${eachAccount.code}"
            "05" -> getString(R.string.payment_receipt_triple)
            else -> null
        }

        val carrier = when (eachAccount.invoiceType) {
            "01" -> eachAccount.code
            else -> null
        }

        val certNumber = when (eachAccount.invoiceType) {
            "05" -> eachAccount.code
            else -> null
        }

        val companyTitle = when (eachAccount.invoiceType) {
            "05" -> eachAccount.title
            else -> null
        }
        // A null bank code, account, amount or type becomes ""; bankDesc passes through as it is.
        val eachAccountData = EACHAccountData(
            eachAccount.bankCode ?: "",
            eachAccount.bankDesc,
            eachAccount.bankAccount ?: "",
            eachAccount.maxAmount ?: "",
            eachAccount.invoiceType ?: "",
            receiptStr ?: "",
            carrier,
            certNumber,
            companyTitle
        )
        // runOnUiThread runs the task at once when called on the UI thread, as from onCreate, and
        // otherwise posts it there.
        runOnUiThread(TaskRunnable(27, this, eachAccountData))

    }

    /**
     * Uses the same network check as the other screens; with no network the error shows and
     * callback is skipped.
     */
    fun checkNetworkAndQuery(callback: () -> Unit) {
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
        viewModel.queryPayAccount(getSecureValue("loginToken", ""), getSecureValue("account", ""))
            .observe(this) {
                // The answer's account, with its bank's name, is shown.
                CallbackLambda(8, this, { account: Any? -> showEachAccount(account as ResponseEACHPaymentAccount) }).invoke(it)
                // Not run once the page is finishing, so a closing page's bindings are left alone.
                if (!isFinishing) callback()
            }
    }
}
