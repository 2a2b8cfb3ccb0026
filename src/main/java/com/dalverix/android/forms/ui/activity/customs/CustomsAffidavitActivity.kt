package com.dalverix.android.forms.ui.activity.customs

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import com.dalverix.android.forms.databinding.LayoutCustomsAffidavitBinding
import com.dalverix.android.forms.network.dataModule.RequestUpdateCustomsAffidavit
import com.dalverix.android.forms.network.dataModule.RequestUpdateCustomsVerifiedData

import ixravio.AnimR
import ixravio.ActivityCallback2
import ixravio.AffidavitClickListener
import ixravio.ApiCallback2
import ixravio.CustomsAffidavitBindingHolder
import ixravio.CustomsAffidavitLambda
import ixravio.CustomsAffidavitSupplier
import ixravio.ImpersonationDialogCallback
import ixravio.InvokeAdapter
import ixravio.HttpApi
import ixravio.LayoutIds
import ixravio.MessageDialogTask
import ixravio.StringIds2
import ixravio.ViewIds
import ixravio.fromHtml2
import ixravio.getValue
import ixravio.setAccessibilityAnnouncement

class CustomsAffidavitActivity : CustomsBaseActivity() {
    lateinit var binding: CustomsAffidavitBindingHolder

    @JvmField
    var identityType: String? = null

    @JvmField
    var visaNumber: String? = null

    @JvmField
    var residencePermitNumber: String? = null

    @JvmField
    var nationalityCode: String? = null

    private val transactionId by lazy {
        intent.getStringExtra("transactionId") ?: ""
    }

    // The impersonation notice is due when the stored release may still be changed (supplier 1).
    private val impersonationCheckEnabled by lazy {
        CustomsAffidavitSupplier(this, 1).invoke() as Boolean
    }

    // The confirmation that the reject screen handed over as "customsParams" (supplier 2).
    val realnameEnabled = lazy { CustomsAffidavitSupplier(this, 2).invoke() as RequestUpdateCustomsVerifiedData? }

    /**
     * Returns silently on an empty declarationId, so no loading message or error is shown.
     * Otherwise it checks connectivity first, which keeps the loading message from appearing when
     * offline, then sends a GET request with the stored account as userId.
     */
    fun fetchDeclaration(declarationId: String, onResponse: ActivityCallback2) {
        if (declarationId.isEmpty()) {
            return
        }
        val connectivityManager = (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // From API 23 (M), any active network that reports capabilities counts as connected. Below
        // that, only Wi-Fi, mobile and Ethernet networks count.
        val isConnected = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager;
            val activeNetwork = networkCapabilities.getActiveNetwork();
            if(activeNetwork == null) {
                false;
            } else {
                val capabilities = networkCapabilities.getNetworkCapabilities(activeNetwork);
                if(capabilities == null) {
                    false;
                } else {
                    true
                };
            };
        } else {
            val networkInfo = connectivityManager.getActiveNetworkInfo();
            if(networkInfo == null) {
                false;
            } else {
                if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE || networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    true;
                } else {
                    false;
                }
            };
        }

        if(!isConnected) {
            val errorMessage = getString(StringIds2.network_error)
            showErrorMessage(errorMessage)
            return;
        }

        // A missing token or account becomes an empty string, and the request is still sent.
        val loginToken = getSecureValue("loginToken", "");
        val account = getSecureValue("account", "")
        val requestData = mapOf(
            "userId" to account
        )
        val loadingMessage = getString(StringIds2.loading)
        showLoadingMessage(this, loadingMessage)
        // The 4 tells the shared callback type which response this is. It differs from the 6 in
        // verifyDetail and the 5 in submitDeclaration.
        val onResponse = ApiCallback2(this, declarationId, 4, onResponse);
        HttpApi.sendRequest(loginToken, null, null, "https://service.example/APECCS/ezway/v1/realname/declaration/$declarationId", "GET", requestData, onResponse, 6);
    }

    /**
     * Posts the sign map as the request body, as given. Unlike fetchDeclaration, it does not check
     * the input for emptiness; only connectivity can stop the request.
     */
    fun verifyDetail(sign: Map<String, Any>, onResponse: CustomsAffidavitSupplier) {
        val connectivityManager = (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val isConnected = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager;
            val activeNetwork = networkCapabilities.getActiveNetwork();
            if(activeNetwork == null) {
                false;
            } else {
                val capabilities = networkCapabilities.getNetworkCapabilities(activeNetwork);
                if(capabilities == null) {
                    false;
                } else {
                    true
                };
            };
        } else {
            val networkInfo = connectivityManager.getActiveNetworkInfo();
            if(networkInfo == null) {
                false;
            } else {
                if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE || networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    true;
                } else {
                    false;
                }
            };
        }

        if(!isConnected) {
            val errorMessage = getString(StringIds2.network_error)
            showErrorMessage(errorMessage)
            return;
        }

        val loginToken = getSecureValue("loginToken", "");
        val loadingMessage = getString(StringIds2.loading)
        showLoadingMessage(this, loadingMessage)
        val onResponse = ApiCallback2(this, sign, 0x6, onResponse);
        HttpApi.sendRequest(loginToken, null, null, "https://service.example/APECCS/ezway/v6/realname/verify/verify-dtl", "POST", sign, onResponse, 6);
    }

    /**
     * Every requireChild call throws on a missing view, even where the result is discarded. A
     * layout that lacks any of these ids fails here, at startup, naming the resource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        // Looks up a required child view and fails like generated view bindings when it is missing
        fun <T : View> requireChild(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val rootViewId = LayoutIds.activity_customs_affidavit;
        val rootView = this.layoutInflater.inflate(rootViewId, null, false);
        val cancelButton = requireChild<Button>(rootView, ViewIds.btn_cancel);
        val confirmButton = requireChild<Button>(rootView, ViewIds.btn_confirm);
        requireChild<ConstraintLayout>(rootView, ViewIds.constraintLayout);
        val content = requireChild<View>(rootView, ViewIds.constraintLayout3);
        val contentRoot = requireChild<View>(content, ViewIds.bg_customs_q1_end);
        val contentRoot2 = requireChild<View>(content, ViewIds.bg_customs_q1_start);
        val contentRoot3 = requireChild<View>(content, ViewIds.bg_customs_q3_end);
        val contentRoot4 = requireChild<View>(content, ViewIds.bg_customs_q3_start);
        val contentRoot5 = requireChild<View>(content, ViewIds.bg_customs_q4_end);
        val contentRoot6 = requireChild<View>(content, ViewIds.bg_customs_q4_start);
        val contentRoot7 = requireChild<View>(content, ViewIds.bg_customs_q5_end);
        val contentRoot8 = requireChild<View>(content, ViewIds.bg_customs_q5_start);
        val descText = requireChild<TextView>(content, ViewIds.customs_affidavit_desc);
        val groupQ1 = requireChild<Group>(content, ViewIds.customs_affidavit_group_q1);
        requireChild<View>(content, ViewIds.customs_affidavit_line1);
        requireChild<View>(content, ViewIds.customs_affidavit_line2);
        val q1Text = requireChild<TextView>(content, ViewIds.customs_affidavit_q1);
        val q2Text = requireChild<TextView>(content, ViewIds.customs_affidavit_q2);
        val q3Text = requireChild<TextView>(content, ViewIds.customs_affidavit_q3);
        val q4Text = requireChild<TextView>(content, ViewIds.customs_affidavit_q4);
        val q5Text = requireChild<TextView>(content, ViewIds.customs_affidavit_q5);
        requireChild<TextView>(content, ViewIds.customs_affidavit_q5_tip);
        requireChild<TextView>(content, ViewIds.customs_affidavit_tip);
        val titleText = requireChild<TextView>(content, ViewIds.customs_affidavit_title);
        val countEdit = requireChild<EditText>(content, ViewIds.ed_customs_affidavit_count);
        val inputDateEdit = requireChild<EditText>(content, ViewIds.ed_customs_affidavit_input_date);
        val nameEdit = requireChild<EditText>(content, ViewIds.ed_customs_affidavit_name);
        val q2Edit = requireChild<EditText>(content, ViewIds.ed_customs_affidavit_q2);
        requireChild<Guideline>(content, ViewIds.guideline_select_end);
        requireChild<Guideline>(content, ViewIds.guideline_select_start);
        val imgQ1End = requireChild<ImageView>(content, ViewIds.img_customs_q1_end);
        val imgQ1Start = requireChild<ImageView>(content, ViewIds.img_customs_q1_start);
        val imgQ3End = requireChild<ImageView>(content, ViewIds.img_customs_q3_end);
        val imgQ3Start = requireChild<ImageView>(content, ViewIds.img_customs_q3_start);
        val imgQ4End = requireChild<ImageView>(content, ViewIds.img_customs_q4_end);
        val imgQ4Start = requireChild<ImageView>(content, ViewIds.img_customs_q4_start);
        val imgQ5End = requireChild<ImageView>(content, ViewIds.img_customs_q5_end);
        val imgQ5Start = requireChild<ImageView>(content, ViewIds.img_customs_q5_start);
        requireChild<ImageView>(content, ViewIds.iv_input_date)
        // Assumes the content container is a ConstraintLayout. A different root type in the layout
        // throws ClassCastException.
        val contentLayout = content as ConstraintLayout;
        val textQ1End = requireChild<TextView>(content, ViewIds.text_customs_q1_end);
        val textQ1Start = requireChild<TextView>(content, ViewIds.text_customs_q1_start);
        val textQ3End = requireChild<TextView>(content, ViewIds.text_customs_q3_end);
        val textQ3Start = requireChild<TextView>(content, ViewIds.text_customs_q3_start);
        val textQ4End = requireChild<TextView>(content, ViewIds.text_customs_q4_end);
        val textQ4Start = requireChild<TextView>(content, ViewIds.text_customs_q4_start);
        val textQ5End = requireChild<TextView>(content, ViewIds.text_customs_q5_end);
        val textQ5Start = requireChild<TextView>(content, ViewIds.text_customs_q5_start);
        requireChild<TextView>(content, ViewIds.title_customs_affidavit_count);
        requireChild<TextView>(content, ViewIds.title_customs_affidavit_input_date);
        requireChild<TextView>(content, ViewIds.title_customs_affidavit_name);
        // The argument order must match the ActivityLayoutBinding constructor. Many parameters
        // share a type, so a swap still compiles.
        val contentBinding = LayoutCustomsAffidavitBinding(contentLayout, contentRoot, contentRoot2, contentRoot3, contentRoot4, contentRoot5, contentRoot6, contentRoot7, contentRoot8, descText, groupQ1, q1Text, q2Text, q3Text, q4Text, q5Text, titleText, countEdit, inputDateEdit, nameEdit, q2Edit, imgQ1End, imgQ1Start, imgQ3End, imgQ3Start, imgQ4End, imgQ4Start, imgQ5End, imgQ5Start, textQ1End, textQ1Start, textQ3End, textQ3Start, textQ4End, textQ4Start, textQ5End, textQ5Start)
        val backView = requireChild<ImageView>(rootView, ViewIds.customs_confirm_back);
        requireChild<TextView>(rootView, ViewIds.customs_confirm_title);
        requireChild<TextView>(rootView, ViewIds.textView2);
        requireChild<TextView>(rootView, ViewIds.textView3);
        requireChild<TextView>(rootView, ViewIds.textView4);
        // The inflated root must also be a ConstraintLayout.
        val rootLayout = rootView as ConstraintLayout
        // binding is lateinit. It has to be set before the listeners below and before
        // fetchDeclaration, since anything reading it earlier throws
        // UninitializedPropertyAccessException.
        binding = CustomsAffidavitBindingHolder(rootLayout, cancelButton, confirmButton, contentBinding, backView, 0)
        setContentView(rootLayout)
        // A single listener class handles every click. The integer picks the action and does not
        // follow screen order: Q4 end is 1 while Q4 start is 11.
        binding.backButton.setOnClickListener(AffidavitClickListener(this, 0));

        binding.cancelButton.setOnClickListener(AffidavitClickListener(this, 5))

        binding.confirmButton.setOnClickListener(AffidavitClickListener(this, 6))

        binding.content.bgCustomsQ1Start.setOnClickListener(AffidavitClickListener(this, 7))
        binding.content.bgCustomsQ1End.setOnClickListener(AffidavitClickListener(this, 8))
        binding.content.bgCustomsQ3Start.setOnClickListener(AffidavitClickListener(this, 9))
        binding.content.bgCustomsQ3End.setOnClickListener(AffidavitClickListener(this, 10))
        binding.content.bgCustomsQ4Start.setOnClickListener(AffidavitClickListener(this, 11))
        binding.content.bgCustomsQ4End.setOnClickListener(AffidavitClickListener(this, 1))
        binding.content.bgCustomsQ5Start.setOnClickListener(AffidavitClickListener(this, 2))
        binding.content.bgCustomsQ5End.setOnClickListener(AffidavitClickListener(this, 3))
        binding.content.edCustomsAffidavitInputDate.setOnClickListener(AffidavitClickListener(this, 4))
        // The title uses the stored name, falling back to the stored English name. If both are
        // missing, it formats with an empty string.
        val name = getSecureValue("name", "")
        var englishName = ""
        if(name.isEmpty()) {
            englishName = getSecureValue("englishName", "")
        }
        else {
            englishName = name
        }
        binding.content.customsAffidavitTitle.setText(getString(StringIds2.customs_affidavit_title, englishName))
        binding.content.customsAffidavitQ1.setText(fromHtml2(getString(StringIds2.customs_affidavit_q1)))
        binding.content.customsAffidavitQ2.setText(fromHtml2(getString(StringIds2.customs_affidavit_q2)))
        binding.content.customsAffidavitQ3.setText(fromHtml2(getString(StringIds2.customs_affidavit_q3)))
        binding.content.customsAffidavitQ4.setText(fromHtml2(getString(StringIds2.customs_affidavit_q4)))
        binding.content.customsAffidavitQ5.setText(fromHtml2(getString(StringIds2.customs_affidavit_q5)))
        binding.content.customsAffidavitDesc.setText(fromHtml2(getString(StringIds2.customs_affidavit_desc)))
        // The Q1 group starts hidden.
        binding.content.customsAffidavitGroupQ1.visibility = View.GONE

        // Called after binding and all texts are set.
        fetchDeclaration(transactionId, ActivityCallback2(this, 5));

        // Each option view gets its own supplier; its number selects the text. The numbers run 3
        // to 10 in view order, unlike the click ids.
        setAccessibilityAnnouncement(binding.content.bgCustomsQ1Start, null, CustomsAffidavitSupplier(this, 3))
        setAccessibilityAnnouncement(binding.content.bgCustomsQ1End, null, CustomsAffidavitSupplier(this, 4))
        setAccessibilityAnnouncement(binding.content.bgCustomsQ3Start, null, CustomsAffidavitSupplier(this, 5))
        setAccessibilityAnnouncement(binding.content.bgCustomsQ3End, null, CustomsAffidavitSupplier(this, 6))
        setAccessibilityAnnouncement(binding.content.bgCustomsQ4Start, null, CustomsAffidavitSupplier(this, 7))
        setAccessibilityAnnouncement(binding.content.bgCustomsQ4End, null, CustomsAffidavitSupplier(this, 8))
        setAccessibilityAnnouncement(binding.content.bgCustomsQ5Start, null, CustomsAffidavitSupplier(this, 9))
        setAccessibilityAnnouncement(binding.content.bgCustomsQ5End, null, CustomsAffidavitSupplier(this, 10))
    }

    /**
     * Replaces the default transition with the no-op animation for both directions when this
     * screen pauses.
     */
    override fun onPause() {
        super.onPause()
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    companion object {
        @JvmStatic
        fun handleImpersonation(activity: CustomsAffidavitActivity, onResponse: InvokeAdapter) {
            if(activity.impersonationCheckEnabled) {
                val positiveCallback = CustomsAffidavitLambda(activity, onResponse, 1)
                val negativeCallback = CustomsAffidavitLambda(activity, onResponse, 2)
                // Posted through runOnUiThread, so this may be called from a background thread.
                activity.runOnUiThread(MessageDialogTask(
                    activity,
                    activity,
                    positiveCallback,
                    negativeCallback,
                    1
                ))

                return
            }

            activity.showDialogWithMessage(activity, LayoutIds.message_dialog_view_ok, activity.getString(StringIds2.message_system), activity.getString(StringIds2.customs_reply_impersonated_msg), ImpersonationDialogCallback(activity, onResponse, 0))
        }

        @JvmStatic
        fun submitDeclaration(activity: CustomsAffidavitActivity, answers: ArrayList<String>, onResponse: InvokeAdapter) {
            val connectivityManager = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            val isConnected = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities = connectivityManager;
                val activeNetwork = networkCapabilities.getActiveNetwork();
                if(activeNetwork == null) {
                    false;
                } else {
                    val capabilities = networkCapabilities.getNetworkCapabilities(activeNetwork);
                    if(capabilities == null) {
                        false;
                    } else {
                        true
                    };
                };
            } else {
                val networkInfo = connectivityManager.getActiveNetworkInfo();
                if(networkInfo == null) {
                    false;
                } else {
                    if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE || networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                        true;
                    } else {
                        false;
                    }
                };
            }

            if(!isConnected) {
                val errorMessage = activity.getString(StringIds2.network_error)
                activity.showErrorMessage(errorMessage)
                return;
            }

            val loginToken = activity.getSecureValue("loginToken", "")
            val account = activity.getSecureValue("account", "")
            // A missing identityType, visaNumber or residencePermitNumber is sent as "N".
            // nationalityCode is passed through and may be null.
            val identityType = activity.identityType ?: "N"
            // The date comes from the field's tag, not its visible text. A missing tag becomes an
            // empty string, and whitespace is trimmed.
            val date = activity.binding.content.edCustomsAffidavitInputDate.tag?.toString()?.trim() ?: ""
            val name = activity.binding.content.edCustomsAffidavitName.getValue()
            val count = activity.binding.content.edCustomsAffidavitCount.getValue()
            val q2 = activity.binding.content.edCustomsAffidavitQ2.getValue()

            val visaNumber = activity.visaNumber ?: "N"
            val residencePermitNumber = activity.residencePermitNumber ?: "N"
            val nationalityCode = activity.nationalityCode

            // Argument order must match RequestUpdateCustomsAffidavit, and most arguments are
            // Strings, so a swap still compiles. The object is turned into a map to serve as the
            // request body.
            val requestData = RequestUpdateCustomsAffidavit(
                account,
                answers,
                identityType,
                date,
                name,
                count,
                q2,
                visaNumber,
                residencePermitNumber,
                nationalityCode,
            )
                .toMap()

            val loadingMessage = activity.getString(StringIds2.loading)
            activity.showLoadingMessage(activity, loadingMessage);
            // Passes the answers list to the callback with tag 5, so the response handler receives
            // the same list that was submitted.
            val onResponse = ApiCallback2(activity, answers, 5, onResponse);
            HttpApi.sendRequest(loginToken, null, null, "https://service.example/APECCS/ezway/v1/realname/verify/declaration", "POST", requestData, onResponse, 6)
        }
    }
}
