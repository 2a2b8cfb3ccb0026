package com.dalverix.android.forms.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel
import ixravio.ActivitySettingAutopayBinding
import ixravio.R

class SettingAutoPayActivity : BaseActivity() {

    val viewModel: SettingAutoPayViewModel by viewModels()

    private val intentExtras by lazy { intent.extras }

    lateinit var binding: ActivitySettingAutopayBinding

    companion object {
        const val FLAG_NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_autopay)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.saveButton.setOnClickListener {
            startActivity(Intent(this, SettingAutoPayReceiptActivity::class.java))
        }

        binding.cancelButton.setOnClickListener {
            finish()
        }
        binding.toolbar.backButton.setOnClickListener {
            finish()
        }

        binding.toolbar.helpButton.setOnClickListener {
            showHint(
                title = getString(R.string.general_hint),
                message = getString(R.string.setting_auto_pay_instruction),
                action = null
            )
        }

        // Only an explicit true enables cancel; false or a not-yet-set null keeps it disabled.
        viewModel.isActive.observe(this) { status ->
            binding.cancelButton.isEnabled = status == true
        }

        viewModel.msg.observe(this) { message ->
            showErrorMessage(message)
        }
        queryAchPayAccount { binding.executePendingBindings() }
    }

    /**
     * The result page relaunches this screen with CLEAR_TOP and SINGLE_TOP, which lands here
     * instead of in onCreate, so the account is queried again.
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
     * Skips the request and shows the network error when there is no usable connection. From M on,
     * that means an active network that has capabilities; before M, an active network of mobile,
     * Wi-Fi or ethernet type.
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
        // Missing secure values are sent as empty strings.
        viewModel.queryPayAccount(getSecureValue("loginToken", ""), getSecureValue("account", "")).observe(
            this
        ) {
            // Skipped once finishing, so bindings are not refreshed on a closing screen.
            if (!isFinishing) callback()
        }
    }
}
