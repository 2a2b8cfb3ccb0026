/*
 * Runs the auto-pay account setup screen. On create and on each new intent, it checks for a
 * network, asks the view model for the user's current pay account using the stored login token and
 * account, and refreshes the bindings once the answer is handled. The user picks a bank from a
 * dialog list, which writes into viewModel.bankCode. Once viewModel.checkParams passes, the next
 * button carries the form data and the declaration value to SettingAutoPayReceiptActivity. The
 * view model's isActive drives the cancel button, and its msg goes to a result handler.
 */
package com.dalverix.android.forms.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel
import com.dalverix.android.forms.databinding.ActivitySettingAutopayBinding
import com.dalverix.android.forms.databinding.LayoutButtonArea1Binding
import com.dalverix.android.forms.network.dataModule.ResponseBankId
import ixravio.ActivityValueProvider
import ixravio.AutoPayResultHandler
import ixravio.BankListAdapter
import ixravio.CallbackLambda
import ixravio.R

class SettingAutoPayActivity : BaseActivity() {

    /**
     * Created on first access and scoped to this activity by viewModels(), so it survives
     * configuration changes.
     */
    val viewModel: SettingAutoPayViewModel by viewModels()

    private val intentExtras by lazy { intent.extras }

    /**
     * Set in onCreate; reading it earlier, or through the lazy buttons, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySettingAutopayBinding

    /** The next and cancel buttons of the included button area. */
    private val buttons by lazy { LayoutButtonArea1Binding.bind(binding.root.findViewById<View>(R.id.layout_button)!!) }

    /** The declaration this setting is made for, when the customs confirmation opened it. */
    @JvmField
    val accountValue = lazy(ActivityValueProvider(this, 25))

    companion object {
        const val FLAG_NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_autopay)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Nothing happens when checkParams fails. The receipt page reads "intentObject" as a
        // DataAutoPay parcelable and "transactionId" as a string, so accountValue's value must be
        // a String or null for the cast to pass.
        buttons.next.setOnClickListener {
            if (viewModel.checkParams())
                startActivity(Intent(this, SettingAutoPayReceiptActivity::class.java)
                    .putExtra("intentObject", viewModel.generateFormData())
                    .putExtra("transactionId", accountValue.value as String?))
        }

        // Cancel and back both only close the screen, with no server call.
        buttons.cancel.setOnClickListener {
            finish()
        }
        binding.settingBack.setOnClickListener {
            finish()
        }

        binding.include1.textView5.setOnClickListener {
            showHint(
                getString(R.string.general_hint),
                getString(R.string.setting_auto_pay_instruction),
                null
            )
        }

        // The arrow beside the bank lists the eACH banks; the one picked fills the bank as "code name".
        binding.ivSelect.setOnClickListener {
            // The bank list arrives untyped and is copied into an ArrayList for the adapter. Each
            // picked item is cast to ResponseBankId, and both a pick and the dialog's own close
            // dismiss it.
            requestEachBankList { banks ->
                showRecyclerDialog(this, R.layout.message_dialog_view_query_list, Color.argb(245, 0, 66, 128),
                    BankListAdapter(this, ArrayList(banks as List<*>)) { bank ->
                        bank as ResponseBankId
                        viewModel.bankCode.set("${bank.bankCode} ${bank.bankName}")
                        dismissDialog()
                    }) { dismissDialog() }
            }
        }

        // Enabled only when the status is exactly true; a null value disables the cancel button.
        viewModel.isActive.observe(this) { status ->
            buttons.cancel.isEnabled = status == true
        }

        viewModel.msg.observe(this) { message ->
            AutoPayResultHandler(this, 4).invoke(message)
        }
        // The callback applies pending binding changes at once, so the fetched account shows
        // without waiting for the next frame.
        queryAchPayAccount { binding.executePendingBindings() }
    }

    /**
     * Reached when the result page's confirm brings this existing screen back with CLEAR_TOP and
     * SINGLE_TOP, so the account is queried again. The new intent is not passed to setIntent, so
     * intent still returns the first one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        queryAchPayAccount { binding.executePendingBindings() }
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
     * Queries only with a usable network: on API 23 and up, an active network that has
     * capabilities; below that, an active connection of mobile, Wi-Fi or Ethernet type. With none,
     * it shows the network error and returns without running callback. Each call observes a fresh
     * LiveData from queryPayAccount.
     */
    fun queryAchPayAccount(callback: () -> Unit) {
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
        viewModel.queryPayAccount(getSecureValue("loginToken", ""), getSecureValue("account", "")).observe(
            this
        ) {
            // The answer's account, with its bank's name, goes into the view model.
            CallbackLambda(6, this, AutoPayResultHandler(this, 0)).invoke(it)
            // Skipped once the activity is finishing, so bindings are not refreshed for a screen
            // being torn down.
            if (!isFinishing) callback()
        }
    }
}
