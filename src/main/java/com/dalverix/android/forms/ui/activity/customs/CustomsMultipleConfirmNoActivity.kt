/*
 * Shows a screen for declining one or more customs entries. onCreate checks that each listed
 * layout view exists, binds them, fills the hawbNo and amount from the launching Intent, and
 * routes every click it wires through ConfirmNoClickListener with an integer selector.
 * buildVerifyRequest turns a JSON list into a verify request for the entries whose hawbNo is shown
 * on screen, adding the typed reason note, loginId and stored secure values. submitVerifyRequest
 * posts a record it is given, after checking stored data and connectivity, and shows a loading
 * message before handing the reply to ResponseCallback. Both methods read bound views, so onCreate
 * must have run first.
 */
package com.dalverix.android.forms.ui.activity.customs

import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.RequestCustomsVerifiedData
import com.dalverix.android.forms.network.dataModule.RequestUpdateCustomsVerifiedData
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustoms
import com.dalverix.android.forms.databinding.ActivityCustomsMultipleConfirmNoBinding
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.util.DeviceUtil2
import ixravio.AccessibilityDescriptionLambda
import ixravio.ComponentSetType
import ixravio.ConfirmNoClickListener
import ixravio.HttpApi
import ixravio.PaymentEndpoints
import ixravio.ResponseCallback
import ixravio.setAccessibilityAnnouncement
import okhttp3.OkHttpClient

class CustomsMultipleConfirmNoActivity : BaseActivity() {

    /**
     * Assigned only in onCreate; as a lateinit property, reading it earlier, for example by
     * calling buildVerifyRequest first, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCustomsMultipleConfirmNoBinding
    var submitting: Boolean = false
    /**
     * Copied into the code of every entry that buildVerifyRequest builds, so entries built while
     * it still holds its initial value carry an empty code.
     */
    var loginId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_customs_multiple_confirm_no, null, false)

        // Every view of the layout must be present, otherwise inflation fails with the missing id.
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val btnConfirmNoAmount = findRequiredView<ImageView>(R.id.btn_confirm_no_amount)
        val btnConfirmSend = findRequiredView<ImageView>(R.id.btn_confirm_send)
        val confirmHawbNo = findRequiredView<TextView>(R.id.confirm_hawbNo)
        val confirmHawbNoAmount = findRequiredView<TextView>(R.id.confirm_hawbNo_amount)
        findRequiredView<TextView>(R.id.confirm_reject)
        findRequiredView<ConstraintLayout>(R.id.constraintLayout)
        findRequiredView<LinearLayout>(R.id.constraintLayout3)
        findRequiredView<ConstraintLayout>(R.id.constraintLayout4)
        val edReasonNote = findRequiredView<EditText>(R.id.ed_reason_note)
        val linearLayout4 = findRequiredView<LinearLayout>(R.id.linearLayout4)
        val linearLayout5 = findRequiredView<LinearLayout>(R.id.linearLayout5)
        val linearLayout6 = findRequiredView<LinearLayout>(R.id.linearLayout6)
        val linearLayout7 = findRequiredView<LinearLayout>(R.id.linearLayout7)
        val linearLayout8 = findRequiredView<LinearLayout>(R.id.linearLayout8)
        val linearLayout9 = findRequiredView<LinearLayout>(R.id.linearLayout9)
        val messageConfirmBack = findRequiredView<ImageView>(R.id.message_confirm_back)
        findRequiredView<TextView>(R.id.message_confirm_title)
        val reasonAmount = findRequiredView<CheckBox>(R.id.reason_amount)
        val reasonBuy = findRequiredView<CheckBox>(R.id.reason_buy)
        val reasonGoods = findRequiredView<CheckBox>(R.id.reason_goods)
        val reasonOther = findRequiredView<CheckBox>(R.id.reason_other)
        val reasonPaper = findRequiredView<CheckBox>(R.id.reason_paper)
        val reasonPrice = findRequiredView<CheckBox>(R.id.reason_price)
        findRequiredView<TextView>(R.id.textView)

        // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
        // ClassCastException; binding to this same root means the listeners set below act on the
        // views that setContentView displays.
        val root = view as ConstraintLayout
        binding = ActivityCustomsMultipleConfirmNoBinding.bind(root)
        setContentView(root)

        // getStringExtra returns null when the extra is missing, and a TextView shows empty text
        // for null.
        val receivedAmount = intent.getStringExtra("amount")
        binding.confirmHawbNoAmount.text = receivedAmount

        // This text is what buildVerifyRequest matches against, line by line, so an extra of
        // "A1\nB2" selects the stored entries for both A1 and B2.
        val receivedHawbNo = intent.getStringExtra("hawbNo")
        binding.confirmHawbNo.text = receivedHawbNo

        // The same listener class and activity are used for every view, so the integer alone tells
        // these listeners apart; no value here repeats another, and showTipDialog uses 8.
        binding.messageConfirmBack.setOnClickListener(ConfirmNoClickListener(this, 0))

        binding.btnConfirmSend.setOnClickListener(ConfirmNoClickListener(this, 14))

        binding.btnConfirmNoAmount.setOnClickListener(ConfirmNoClickListener(this, 15))

        binding.reasonBuy.setOnClickListener(ConfirmNoClickListener(this, 16))

        binding.reasonGoods.setOnClickListener(ConfirmNoClickListener(this, 17))

        binding.reasonPrice.setOnClickListener(ConfirmNoClickListener(this, 1))

        binding.reasonAmount.setOnClickListener(ConfirmNoClickListener(this, 2))

        binding.reasonPaper.setOnClickListener(ConfirmNoClickListener(this, 3))

        binding.reasonOther.setOnClickListener(ConfirmNoClickListener(this, 4))

        binding.linearLayout5.setOnClickListener(ConfirmNoClickListener(this, 5))

        binding.linearLayout6.setOnClickListener(ConfirmNoClickListener(this, 9))

        binding.linearLayout7.setOnClickListener(ConfirmNoClickListener(this, 10))

        binding.linearLayout8.setOnClickListener(ConfirmNoClickListener(this, 11))

        binding.linearLayout4.setOnClickListener(ConfirmNoClickListener(this, 12))

        binding.linearLayout9.setOnClickListener(ConfirmNoClickListener(this, 13))

        // Only the amount button and the six clickable rows get an announcement, each with its own
        // selector from 0 to 6; the checkboxes and the send button get none.
        setAccessibilityAnnouncement(binding.btnConfirmNoAmount, null, AccessibilityDescriptionLambda(this, 0))

        setAccessibilityAnnouncement(binding.linearLayout5, null, AccessibilityDescriptionLambda(this, 1))

        setAccessibilityAnnouncement(binding.linearLayout6, null, AccessibilityDescriptionLambda(this, 2))

        setAccessibilityAnnouncement(binding.linearLayout7, null, AccessibilityDescriptionLambda(this, 3))

        setAccessibilityAnnouncement(binding.linearLayout8, null, AccessibilityDescriptionLambda(this, 4))

        setAccessibilityAnnouncement(binding.linearLayout4, null, AccessibilityDescriptionLambda(this, 5))

        setAccessibilityAnnouncement(binding.linearLayout9, null, AccessibilityDescriptionLambda(this, 6))
    }

    override fun onPause() {
        super.onPause()

        // Running on every pause gives anim_no as both the enter and the exit animation for any
        // transition pending when this screen leaves the foreground.
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no)
    }

    /**
     * jsonText must be a JSON array of ResponseQueryCustoms; Gson throws on malformed text, so the
     * caller should pass the same stored value that submitVerifyRequest checks.
     */
    fun buildVerifyRequest(jsonText: String): RequestUpdateCustomsVerifiedData {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the element type, so Gson builds
        // ResponseQueryCustoms objects rather than generic maps.
        val type = object : TypeToken<List<ResponseQueryCustoms>>() {}.type
        val originalList: List<ResponseQueryCustoms> = gson.fromJson(jsonText, type)

        // Only entries whose hawbNo exactly matches one of the shown numbers (one a line) are kept,
        // case-sensitive. Null or empty hawbNo never match, and duplicates all stay, so one shown
        // "AB1" yields a request for every stored "AB1" entry, while "ab1" yields none.
        val list = originalList
            .filter { idResponseData ->
                !idResponseData.hawbNo.isNullOrEmpty() && binding.confirmHawbNo.text
                    .lines().contains(idResponseData.hawbNo)
            }

        // Each entry shares the same memo, reason code and verify type. Null transactionId or
        // declType are sent as "". An empty match list still yields a request, with an empty
        // customsList.
        val customsList = list.map { idResponseData ->
            RequestCustomsVerifiedData(
                transactionId = idResponseData.transactionId ?: "",
                declType = idResponseData.declType ?: "",
                code = loginId,
                memo = binding.edReasonNote.text.toString(),
                verifyType = this@CustomsMultipleConfirmNoActivity.getSecureValue("verifyType", "")
            )
        }

        // The top-level userId comes from the stored "account" value, while each entry's
        // code uses the loginId field, the reason code that ConfirmNoClickListener sets ("" until one is picked).
        return RequestUpdateCustomsVerifiedData(
            userId = this@CustomsMultipleConfirmNoActivity.getSecureValue("account", ""),
            ipAddress = ComponentSetType.getLocalIpAddress(this@CustomsMultipleConfirmNoActivity.application) ?: "",
            uuid = DeviceUtil2.getUuid(this@CustomsMultipleConfirmNoActivity),
            data = customsList
        )
    }

    /**
     * The caller's customsVerifiedRecord is sent as the POST body; before that, the stored list
     * must be present and parse, since Gson throws on malformed JSON before any network work.
     */
    fun submitVerifyRequest(
        customsVerifiedRecord: Map<String, Any?>
    ) {
        val inputDataList = this@CustomsMultipleConfirmNoActivity.getSecureValue("queryCustomsVerified", "")
        // An empty stored list ends the call silently: no error message, no loading message and no
        // request.
        if (inputDataList.isEmpty()){
            return
        }

        val gson = Gson()
        val type = object : TypeToken<List<ResponseQueryCustoms>>() {}.type
        val originalList: List<ResponseQueryCustoms> = gson.fromJson(inputDataList, type)

        val list = originalList
            .filter { idResponseData ->
                !idResponseData.hawbNo.isNullOrEmpty() && binding.confirmHawbNo.text
                    .contentEquals(idResponseData.hawbNo, ignoreCase = false)
            }

        // Online status is decided here, before the token is read or anything is shown to the
        // user.
        val cm = this@CustomsMultipleConfirmNoActivity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // From Marshmallow on, any active network with capabilities counts as online; before that,
        // only mobile, Wi-Fi or Ethernet count, and a null activeNetworkInfo gives null == true,
        // which is false.
        val activeNetwork = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm.activeNetwork?.let { cm.getNetworkCapabilities(it) } != null
        } else {
            cm.activeNetworkInfo?.let {
                it.type == ConnectivityManager.TYPE_MOBILE ||
                    it.type == ConnectivityManager.TYPE_WIFI ||
                    it.type == ConnectivityManager.TYPE_ETHERNET
            } == true
        }

        // Returning here comes before showLoadingMessage, so a failed check shows only the network
        // error and never a loading message.
        if (!activeNetwork) {
            this@CustomsMultipleConfirmNoActivity.showErrorMessage(this@CustomsMultipleConfirmNoActivity.getString(R.string.network_error))
            return
        }

        // The stored login token goes to sendRequest as its first argument.
        val authz = this@CustomsMultipleConfirmNoActivity.getSecureValue("loginToken", "")
        // The loading message is shown only after every early return has been passed, right before
        // the request starts.
        this@CustomsMultipleConfirmNoActivity.showLoadingMessage(this@CustomsMultipleConfirmNoActivity, this@CustomsMultipleConfirmNoActivity.getString(R.string.loading))

        // The callback gets the same record that is sent and the same code 6 passed as the last
        // sendRequest argument.
        val callback = ResponseCallback(this@CustomsMultipleConfirmNoActivity, customsVerifiedRecord, 6)
        val client: OkHttpClient = PaymentEndpoints.HTTP_CLIENT
        // The two nulls fill the second and third sendRequest parameters; the request uses POST
        // with the record as its body.
        HttpApi.sendRequest(
            authz, null, null,
            "https://api.example/APECCS/ezway/v6/realname/verify/verify-dtl",
            "POST",
            customsVerifiedRecord,
            callback, 6
        )

    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Lives in the companion, so callers pass the activity in; the title can be replaced, but
         * the message is always customs_confirm_no_tip2, and the dialog's listener uses selector
         * 8.
         */
        fun showTipDialog(
            activity: CustomsMultipleConfirmNoActivity,
            title: String = activity.getString(R.string.customs_confirm_no_tip2_title)
        ) {
            activity.showDialogWithMessage(activity,
                R.layout.message_dialog_view_ok,
                title,
                activity.getString(R.string.customs_confirm_no_tip2),
                ConfirmNoClickListener(activity, 8)
            )
        }
    }
}
