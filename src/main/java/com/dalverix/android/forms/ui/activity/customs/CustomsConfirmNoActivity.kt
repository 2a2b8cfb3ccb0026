/*
 * Shows a screen where a customs declaration is answered "no". The screen gets its amount, goods
 * text, transaction keys, the chosen reply code and the reply note from the launching intent.
 * onCreate builds the view binding by hand, shows those values, marks the reason icon that matches
 * the reply code, and hands each tappable view to a CustomsConfirmNoClickListener with its own
 * integer. buildUpdateRequest packs the current reply code and note with stored account and device
 * details. sendVerifyRequest checks connectivity, shows a loading message and posts a map through
 * HttpApi with a ResponseCallback. showConfirmTipDialog opens an OK dialog whose button also goes
 * to CustomsConfirmNoClickListener.
 */
package com.dalverix.android.forms.ui.activity.customs

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.RequestCustomsVerifiedData
import com.dalverix.android.forms.network.dataModule.RequestUpdateCustomsVerifiedData
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.util.DeviceUtil2

import ixravio.ActivityCustomsConfirmNoBinding
import ixravio.ComponentSetType
import ixravio.CustomsAccessibilityText
import ixravio.CustomsConfirmNoClickListener
import ixravio.HttpApi
import ixravio.ResponseCallback
import ixravio.setAccessibilityAnnouncement

class CustomsConfirmNoActivity : BaseActivity() {
    lateinit var binding: ActivityCustomsConfirmNoBinding

    /**
     * These four strings start empty, and onCreate replaces each with its intent extra, or with ""
     * when the extra is missing. buildUpdateRequest reads transactionId, declType and replyCode at
     * the time it is called.
     */
    var transactionId = ""
    var declType = ""
    var hawbNo = ""
    var replyCode = ""
    var isChecked = false

    /** True while the goods text is folded. */
    var pending = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, so setContentView below is what puts the tree
        // on screen.
        val view = layoutInflater.inflate(R.layout.activity_customs_confirm_no, null, false)

        // Looks up a required child view, failing with its resource name when absent
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val btnConfirmSend = required<ImageView>(R.id.btn_confirm_send)
        val btnGoodsItem = required<ImageView>(R.id.btn_goods_item)
        val confirmGoods = required<TextView>(R.id.confirm_goods)
        val confirmGoodsAmount = required<TextView>(R.id.confirm_goods_amount)
        // This lookup and the other bare ones keep no result. They only make onCreate fail early,
        // naming the resource, if the layout lacks that view.
        required<TextView>(R.id.confirm_reject)
        required<ConstraintLayout>(R.id.constraintLayout)
        required<LinearLayout>(R.id.constraintLayout3)
        required<ConstraintLayout>(R.id.constraintLayout4)
        val edReasonNote = required<EditText>(R.id.ed_reason_note)
        val linearLayout4 = required<LinearLayout>(R.id.linearLayout4)
        val linearLayout5 = required<LinearLayout>(R.id.linearLayout5)
        val linearLayout6 = required<LinearLayout>(R.id.linearLayout6)
        val linearLayout7 = required<LinearLayout>(R.id.linearLayout7)
        val linearLayout8 = required<LinearLayout>(R.id.linearLayout8)
        val linearLayout9 = required<LinearLayout>(R.id.linearLayout9)
        val messageConfirmBack = required<ImageView>(R.id.message_confirm_back)
        required<TextView>(R.id.message_confirm_title)
        val reasonAmount = required<CheckBox>(R.id.reason_amount)
        val reasonBuy = required<CheckBox>(R.id.reason_buy)
        val reasonGoods = required<CheckBox>(R.id.reason_goods)
        val reasonOther = required<CheckBox>(R.id.reason_other)
        val reasonPaper = required<CheckBox>(R.id.reason_paper)
        val reasonPrice = required<CheckBox>(R.id.reason_price)
        required<TextView>(R.id.textView)

        // Assumes the layout's root element is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val root = view as ConstraintLayout
        // The binding is built positionally, so the argument order must match its constructor's
        // parameter order exactly. Swapping two views of the same type would compile but wire the
        // wrong view.
        binding = ActivityCustomsConfirmNoBinding(
            root,
            btnConfirmSend,
            btnGoodsItem,
            confirmGoods,
            confirmGoodsAmount,
            edReasonNote,
            linearLayout4,
            linearLayout5,
            linearLayout6,
            linearLayout7,
            linearLayout8,
            linearLayout9,
            messageConfirmBack,
            reasonAmount,
            reasonBuy,
            reasonGoods,
            reasonOther,
            reasonPaper,
            reasonPrice
        )
        setContentView(root)

        // A missing extra gives null, and assigning null to a TextView's text shows it as empty.
        val amount = intent.getStringExtra("amount")
        binding.confirmGoodsAmount.text = amount

        val goods = intent.getStringExtra("goods")
        binding.confirmGoods.text = goods

        // 初始化数据
        transactionId = intent.getStringExtra("transactionId") ?: ""
        declType = intent.getStringExtra("declType") ?: ""
        hawbNo = intent.getStringExtra("hawbNo") ?: ""
        replyCode = intent.getStringExtra("replyCode") ?: ""
        binding.edReasonNote.setText(intent.getStringExtra("replyDesc") ?: "")
        // Must run after binding is assigned, because it reads the reason boxes. An empty or
        // unknown code leaves the layout's own backgrounds.
        updateCheckIcons(replyCode)

        // Each view gets its own listener carrying a distinct integer: 0, 1–5, 11–19 here and 10
        // in showConfirmTipDialog. The numbers do not follow the reply codes. For example,
        // reasonPrice gets 1, while updateCheckIcons lights it for "03".
        binding.messageConfirmBack.setOnClickListener(CustomsConfirmNoClickListener(this, 0))
        binding.btnConfirmSend.setOnClickListener(CustomsConfirmNoClickListener(this, 16))
        binding.btnGoodsItem.setOnClickListener(CustomsConfirmNoClickListener(this, 17))
        binding.reasonBuy.setOnClickListener(CustomsConfirmNoClickListener(this, 18))
        binding.reasonGoods.setOnClickListener(CustomsConfirmNoClickListener(this, 19))
        binding.reasonPrice.setOnClickListener(CustomsConfirmNoClickListener(this, 1))
        binding.reasonAmount.setOnClickListener(CustomsConfirmNoClickListener(this, 2))
        binding.reasonPaper.setOnClickListener(CustomsConfirmNoClickListener(this, 3))
        binding.reasonOther.setOnClickListener(CustomsConfirmNoClickListener(this, 4))
        binding.linearLayout5.setOnClickListener(CustomsConfirmNoClickListener(this, 5))
        binding.linearLayout6.setOnClickListener(CustomsConfirmNoClickListener(this, 11))
        binding.linearLayout7.setOnClickListener(CustomsConfirmNoClickListener(this, 12))
        binding.linearLayout8.setOnClickListener(CustomsConfirmNoClickListener(this, 13))
        binding.linearLayout4.setOnClickListener(CustomsConfirmNoClickListener(this, 14))
        binding.linearLayout9.setOnClickListener(CustomsConfirmNoClickListener(this, 15))

        // 设置无障碍文本
        setAccessibilityAnnouncement(binding.btnGoodsItem, null, CustomsAccessibilityText(this, 0))
        setAccessibilityAnnouncement(binding.linearLayout5, null, CustomsAccessibilityText(this, 1))
        setAccessibilityAnnouncement(binding.linearLayout6, null, CustomsAccessibilityText(this, 2))
        setAccessibilityAnnouncement(binding.linearLayout7, null, CustomsAccessibilityText(this, 3))
        setAccessibilityAnnouncement(binding.linearLayout8, null, CustomsAccessibilityText(this, 4))
        setAccessibilityAnnouncement(binding.linearLayout4, null, CustomsAccessibilityText(this, 5))
        setAccessibilityAnnouncement(binding.linearLayout9, null, CustomsAccessibilityText(this, 6))
    }

    override fun onPause() {
        super.onPause()
        // Passing the same resource for both enter and exit applies one animation to both sides of
        // the transition each time the activity pauses.
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no)
    }

    /**
     * The note is read from the EditText when this runs, so edits made after onCreate are
     * included. The result always holds exactly one RequestCustomsVerifiedData.
     */
    fun buildUpdateRequest(): RequestUpdateCustomsVerifiedData {
        val txnInData = RequestCustomsVerifiedData(
            transactionId,
            declType,
            replyCode,
            binding.edReasonNote.text.toString(),
            getSecureValue("verifyType", "")
        )
        // The account and, above, the verify type come from getSecureValue with "" as the
        // fallback, so a missing stored value gives an empty field rather than null.
        val account = getSecureValue("account", "")
        // A null local address becomes "", so ipAddress is never null.
        val clientIp = ComponentSetType.getLocalIpAddress(application) ?: ""
        val cellId = DeviceUtil2.getUuid(this)
        return RequestUpdateCustomsVerifiedData(
            userId = account,
            ipAddress = clientIp,
            uuid = cellId,
            data = listOf(txnInData),
        )
    }

    /**
     * Lights one of six reason boxes by swapping its background to check_active, and sets the
     * other five to check. The checkbox's checked state is not touched. Mapping: "01" buy, "02"
     * goods, "03" price, "04" amount, "05" paper, "06" other. For example, "04" lights
     * reasonAmount and clears the rest. Any other value, including "", changes nothing.
     */
    fun updateCheckIcons(replyCode: String) {
        when (replyCode) {
            "01" -> {
                binding.reasonBuy.background =
                    ContextCompat.getDrawable(this, R.drawable.check_active)
                binding.reasonGoods.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonPrice.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonAmount.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonPaper.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonOther.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
            }

            "02" -> {
                binding.reasonBuy.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonGoods.background =
                    ContextCompat.getDrawable(this, R.drawable.check_active)
                binding.reasonPrice.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonAmount.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonPaper.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonOther.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
            }

            "03" -> {
                binding.reasonBuy.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonGoods.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonPrice.background =
                    ContextCompat.getDrawable(this, R.drawable.check_active)
                binding.reasonAmount.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonPaper.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonOther.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
            }

            "04" -> {
                binding.reasonBuy.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonGoods.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonPrice.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonAmount.background =
                    ContextCompat.getDrawable(this, R.drawable.check_active)
                binding.reasonPaper.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonOther.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
            }

            "05" -> {
                binding.reasonBuy.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonGoods.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonPrice.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonAmount.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonPaper.background =
                    ContextCompat.getDrawable(this, R.drawable.check_active)
                binding.reasonOther.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
            }

            "06" -> {
                binding.reasonBuy.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonGoods.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonPrice.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonAmount.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonPaper.background =
                    ContextCompat.getDrawable(this, R.drawable.check)
                binding.reasonOther.background =
                    ContextCompat.getDrawable(this, R.drawable.check_active)
            }
            else -> {
                // 不更新图标
            }
        }
    }

    /**
     * activeNetworkInfo, NetworkInfo and the TYPE_ constants are deprecated on newer API levels
     * but are still needed for the pre-M branch.
     */
    @Suppress("DEPRECATION")
    fun sendVerifyRequest(jsonVerify: Map<String, Any?>) {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the check is only whether an active network exists and has capabilities. It
        // does not check whether that network is validated.
        val isOnline = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork: Network? = connectivityManager.activeNetwork
            activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork) != null
        } else {
            // Before API 23, only mobile, Wi-Fi or Ethernet count as online. Any other active
            // type, or no active network, counts as offline.
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.type.let {
                it == ConnectivityManager.TYPE_MOBILE ||
                    it == ConnectivityManager.TYPE_WIFI ||
                    it == ConnectivityManager.TYPE_ETHERNET
            }
        }
        // Returning before showLoadingMessage means an offline attempt shows only the error and
        // never leaves a loading indicator up.
        if (!isOnline) {
            val networkErrorMessage = getString(R.string.network_error)
            showErrorMessage(networkErrorMessage)
            return
        }
        // The login token is read with an empty default, so a missing token is still sent, as "".
        val token = getSecureValue("loginToken", "")
        showLoadingMessage(this, getString(R.string.loading))

        // The callback gets this activity, the same map that is posted and the integer 4. The map
        // is passed both here and as the request body.
        val callback = ResponseCallback(this, jsonVerify, 4)

        // The body is the caller's map as given; this method does not build it from
        // buildUpdateRequest.
        HttpApi.sendRequest(
            token, null, null,
            "https://service.example/APECCS/ezway/v6/realname/verify/verify-dtl",
            "POST",
            jsonVerify,
            callback, 6
        )
    }

    /**
     * Callers can override the title; without one, the tip-2 title resource is used. The message
     * is always the tip-2 text, and the dialog's button is wired to listener index 10.
     */
    fun showConfirmTipDialog(title: String = getString(R.string.customs_confirm_no_tip2_title)) {
        val hint = getString(R.string.customs_confirm_no_tip2)
        showDialogWithMessage(
            this,
            R.layout.message_dialog_view_ok,
            title,
            hint,
            CustomsConfirmNoClickListener(this, 10),
        )
    }
}
