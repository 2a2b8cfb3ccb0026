/*
 * Drives a customs affidavit screen: onCreate binds the views, gives each control an
 * AffidavitClickListener with a numeric index, fills the title and question texts, and then loads
 * the declaration named by the transactionId extra. The three network methods share one pattern.
 * Each checks connectivity and, when offline, shows a network error and stops; otherwise it shows
 * a loading message and sends a request through HttpApi.sendRequest with the token from
 * getSecureValue, handing the reply to an ApiCallback2. submitDeclaration reads the answer fields
 * from the binding and from the four @JvmField properties, so onCreate must have inflated the
 * binding first. handleImpersonation picks which dialog to show from impersonationCheckEnabled.
 */
package com.dalverix.android.forms.ui.activity.customs

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View


import com.dalverix.android.forms.databinding.ActivityCustomsAffidavitBinding
import com.dalverix.android.forms.network.dataModule.RequestUpdateCustomsAffidavit
import com.dalverix.android.forms.network.dataModule.RequestUpdateCustomsVerifiedData

import ixravio.AnimR
import ixravio.ActivityCallback2
import ixravio.AffidavitClickListener
import ixravio.ApiCallback2
import ixravio.CustomsAffidavitLambda
import ixravio.CustomsAffidavitSupplier
import ixravio.ImpersonationDialogCallback
import ixravio.InvokeAdapter
import ixravio.HttpApi
import ixravio.LayoutIds
import ixravio.MessageDialogTask
import ixravio.StringIds2
import ixravio.fromHtml2
import ixravio.getValue
import ixravio.setAccessibilityAnnouncement

class CustomsAffidavitActivity : CustomsBaseActivity() {
    /**
     * Assigned in onCreate; any access before that, including from submitDeclaration, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCustomsAffidavitBinding

    @JvmField
    var identityType: String? = null

    @JvmField
    var visaNumber: String? = null

    @JvmField
    var residencePermitNumber: String? = null

    @JvmField
    var nationalityCode: String? = null

    /**
     * Read from the launching intent once, on first use; a missing extra becomes the empty string,
     * which makes fetchDeclaration skip its request.
     */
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
     * Loads one declaration by id. An empty id returns at once with no request, no message and no
     * callback. Otherwise the connectivity check below decides between an error message and a GET
     * whose reply goes to an ApiCallback2 built with the id and onResponse.
     */
    fun fetchDeclaration(declarationId: String, onResponse: ActivityCallback2) {
        if (declarationId.isEmpty()) {
            return
        }
        val connectivityManager = (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // On API 23 and up, the device counts as online when there is an active network whose
        // capabilities can be read, whatever its transport. Below 23, the active NetworkInfo must
        // be of type Wi-Fi, mobile or Ethernet, so a Bluetooth type, for example, reads as
        // offline.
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

        // When offline the method ends here after the error message, so onResponse is never
        // invoked in that case.
        if(!isConnected) {
            val errorMessage = getString(StringIds2.network_error)
            showErrorMessage(errorMessage)
            return;
        }

        // A missing stored token or account is sent as the empty string rather than stopping the
        // request.
        val loginToken = getSecureValue("loginToken", "");
        val account = getSecureValue("account", "")
        val requestData = mapOf(
            "userId" to account
        )
        val loadingMessage = getString(StringIds2.loading)
        // The loading message is shown before the request and is not dismissed anywhere in this
        // method.
        showLoadingMessage(this, loadingMessage)
        val onResponse = ApiCallback2(this, declarationId, 4, onResponse);
        HttpApi.sendRequest(loginToken, null, null, "https://service.example/APECCS/ezway/v1/realname/declaration/$declarationId", "GET", requestData, onResponse, 6);
    }

    /**
     * Posts the sign map both as the request body and into the ApiCallback2, so the callback gets
     * the same map that was sent. Unlike fetchDeclaration there is no guard on empty input, and an
     * empty map is still posted.
     */
    fun verifyDetail(sign: Map<String, Any>, onResponse: CustomsAffidavitSupplier) {
        val connectivityManager = (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Same connectivity test as in fetchDeclaration.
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
     * The screen's views come from ActivityCustomsAffidavitBinding, whose bind throws on a missing
     * view, naming the resource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        // The binding must be assigned before any listener or the fetch below can reach it.
        binding = ActivityCustomsAffidavitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each control gets its own AffidavitClickListener instance with a distinct index from 0
        // to 11; changing an index changes which action that control triggers.
        binding.customsConfirmBack.setOnClickListener(AffidavitClickListener(this, 0));

        binding.btnCancel.setOnClickListener(AffidavitClickListener(this, 5))

        binding.btnConfirm.setOnClickListener(AffidavitClickListener(this, 6))

        binding.constraintLayout3.bgCustomsQ1Start.setOnClickListener(AffidavitClickListener(this, 7))
        binding.constraintLayout3.bgCustomsQ1End.setOnClickListener(AffidavitClickListener(this, 8))
        binding.constraintLayout3.bgCustomsQ3Start.setOnClickListener(AffidavitClickListener(this, 9))
        binding.constraintLayout3.bgCustomsQ3End.setOnClickListener(AffidavitClickListener(this, 10))
        binding.constraintLayout3.bgCustomsQ4Start.setOnClickListener(AffidavitClickListener(this, 11))
        binding.constraintLayout3.bgCustomsQ4End.setOnClickListener(AffidavitClickListener(this, 1))
        binding.constraintLayout3.bgCustomsQ5Start.setOnClickListener(AffidavitClickListener(this, 2))
        binding.constraintLayout3.bgCustomsQ5End.setOnClickListener(AffidavitClickListener(this, 3))
        binding.constraintLayout3.edCustomsAffidavitInputDate.setOnClickListener(AffidavitClickListener(this, 4))
        // The title shows the stored name, or the stored englishName when name is empty; if both
        // are missing, the placeholder is filled with the empty string.
        val name = getSecureValue("name", "")
        var englishName = ""
        if(name.isEmpty()) {
            englishName = getSecureValue("englishName", "")
        }
        else {
            englishName = name
        }
        binding.constraintLayout3.customsAffidavitTitle.setText(getString(StringIds2.customs_affidavit_title, englishName))
        // Question texts are HTML string resources passed through fromHtml2 before display.
        binding.constraintLayout3.customsAffidavitQ1.setText(fromHtml2(getString(StringIds2.customs_affidavit_q1)))
        binding.constraintLayout3.customsAffidavitQ2.setText(fromHtml2(getString(StringIds2.customs_affidavit_q2)))
        binding.constraintLayout3.customsAffidavitQ3.setText(fromHtml2(getString(StringIds2.customs_affidavit_q3)))
        binding.constraintLayout3.customsAffidavitQ4.setText(fromHtml2(getString(StringIds2.customs_affidavit_q4)))
        binding.constraintLayout3.customsAffidavitQ5.setText(fromHtml2(getString(StringIds2.customs_affidavit_q5)))
        binding.constraintLayout3.customsAffidavitDesc.setText(fromHtml2(getString(StringIds2.customs_affidavit_desc)))
        // The first question group starts hidden.
        binding.constraintLayout3.customsAffidavitGroupQ1.visibility = View.GONE

        // Starts the load only after the views and listeners are in place; the reply goes to
        // ActivityCallback2 with index 5.
        fetchDeclaration(transactionId, ActivityCallback2(this, 5));

        // The eight answer tiles take supplier indexes 3 to 10 in the same order as their click
        // listeners above, with null as the second argument.
        setAccessibilityAnnouncement(binding.constraintLayout3.bgCustomsQ1Start, null, CustomsAffidavitSupplier(this, 3))
        setAccessibilityAnnouncement(binding.constraintLayout3.bgCustomsQ1End, null, CustomsAffidavitSupplier(this, 4))
        setAccessibilityAnnouncement(binding.constraintLayout3.bgCustomsQ3Start, null, CustomsAffidavitSupplier(this, 5))
        setAccessibilityAnnouncement(binding.constraintLayout3.bgCustomsQ3End, null, CustomsAffidavitSupplier(this, 6))
        setAccessibilityAnnouncement(binding.constraintLayout3.bgCustomsQ4Start, null, CustomsAffidavitSupplier(this, 7))
        setAccessibilityAnnouncement(binding.constraintLayout3.bgCustomsQ4End, null, CustomsAffidavitSupplier(this, 8))
        setAccessibilityAnnouncement(binding.constraintLayout3.bgCustomsQ5Start, null, CustomsAffidavitSupplier(this, 9))
        setAccessibilityAnnouncement(binding.constraintLayout3.bgCustomsQ5End, null, CustomsAffidavitSupplier(this, 10))
    }

    override fun onPause() {
        super.onPause()
        // The enter and exit animations are both set to anim_no whenever the screen pauses.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    companion object {
        /**
         * When impersonationCheckEnabled is true, a MessageDialogTask is posted to the UI thread
         * and the method returns. That task holds one CustomsAffidavitLambda per choice, with
         * indexes 1 and 2, and both keep onResponse. Otherwise an OK-only dialog shows the system
         * title and the impersonated message, with an ImpersonationDialogCallback that keeps
         * onResponse. The first call also triggers the lazy supplier.
         */
        @JvmStatic
        fun handleImpersonation(activity: CustomsAffidavitActivity, onResponse: InvokeAdapter) {
            if(activity.impersonationCheckEnabled) {
                val positiveCallback = CustomsAffidavitLambda(activity, onResponse, 1)
                val negativeCallback = CustomsAffidavitLambda(activity, onResponse, 2)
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

        /**
         * Posts the affidavit answers together with the identity fields. Its connectivity test
         * matches fetchDeclaration's, but it runs on the passed activity because this is a static
         * companion method.
         */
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
            val identityType = activity.identityType ?: "N"
            // The date is read from the date field's tag, not its text, and trimmed; a field with
            // no tag sends the empty string.
            val date = activity.binding.constraintLayout3.edCustomsAffidavitInputDate.tag?.toString()?.trim() ?: ""
            val name = activity.binding.constraintLayout3.edCustomsAffidavitName.getValue()
            val count = activity.binding.constraintLayout3.edCustomsAffidavitCount.getValue()
            val q2 = activity.binding.constraintLayout3.edCustomsAffidavitQ2.getValue()

            val visaNumber = activity.visaNumber ?: "N"
            val residencePermitNumber = activity.residencePermitNumber ?: "N"
            val nationalityCode = activity.nationalityCode

            // Argument order must follow RequestUpdateCustomsAffidavit's constructor; the object
            // is converted with toMap before sending.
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
            // The answers list goes to ApiCallback2 along with onResponse, and the call ends with
            // a POST of the converted map.
            val onResponse = ApiCallback2(activity, answers, 5, onResponse);
            HttpApi.sendRequest(loginToken, null, null, "https://service.example/APECCS/ezway/v1/realname/verify/declaration", "POST", requestData, onResponse, 6)
        }
    }
}
