/*
 * Shows the pre-verification details of one customs declaration and lets the user look up its
 * taxes and download or mail the tax-bill PDF. On creation it reads the transaction id and
 * declaration type from CustomsDetailStringSupplier, requests the pre-verified list, and wires the
 * back, goods and tax-detail buttons to ConfirmDetailClickListener variants. Every network method
 * first runs the same connectivity test, then reads the login token and account from secure
 * storage and hands the call to HttpApi.sendRequest together with a callback object that handles
 * the reply. The taxListDialogItem list is shared state, read when the tax PDF screen returns to
 * rebuild the tax list dialog.
 */
package com.dalverix.android.forms.ui.activity.customs

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle

import androidx.core.view.ViewCompat

import com.dalverix.android.forms.network.dataModule.ResponseTaxDetail
import com.dalverix.android.forms.network.dataModule.RequesTaxpdfAddr
import com.dalverix.android.forms.network.dataModule.RequestQueryCustomsVerified
import com.dalverix.android.forms.network.dataModule.RequestTaxDetail
import com.dalverix.android.forms.network.dataModule.ResponseTaxPDF
import com.dalverix.android.forms.R
import com.dalverix.android.forms.databinding.ActivityCustomsConfirmBeforehandDetailBinding
import com.dalverix.android.forms.util.EzwayConstant

import ixravio.ActivityCallback2
import ixravio.ActivityResponseCallback
import ixravio.ConfirmDetailClickListener
import ixravio.CustomAccessibilityDelegate
import ixravio.CustomsDetailCallback
import ixravio.CustomsDetailStringSupplier
import ixravio.CustomsProcessBinding
import ixravio.HttpApi
import ixravio.TaxDetailAdapter
import ixravio.TaxDetailItemCallback
import ixravio.TaxPdfCallback2
import ixravio.CustomsConfirmData
import ixravio.ShapeOwner

class CustomsConfirmBeforehandDetailActivity : CustomsBaseActivity() {
    /**
     * The supplier runs only on first access, which happens in onCreate when loadPreVerifiedList
     * is called. The cast fails if the supplier yields anything other than a non-null String.
     */
    val transactionId: String by lazy { CustomsDetailStringSupplier(this, 2).invoke() as String }
    /**
     * Read the same way as transactionId, with selector 0 instead of 2.
     */
    private val declType: String by lazy { CustomsDetailStringSupplier(this, 0).invoke() as String }
    /**
     * Assigned right after super.onCreate, so any earlier call to createRequest or scrollToBottom
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCustomsConfirmBeforehandDetailBinding

    @JvmField
    var hasLoaded = false
    /** The item's master air waybill number, from its pre-verified detail (ActivityCallback2 kind 7). */
    var pendingMessage = ""
    var sendTempAlertMessage = ""

    /**
     * Starts empty. onActivityResult copies it into the dialog adapter, so an empty list gives a
     * dialog with no rows.
     */
    var taxListDialogItem: List<ResponseTaxDetail> = emptyList()

    companion object {
        /**
         *  下載稅單PDF
         */
        @JvmStatic
        fun downloadTaxPdf(context: CustomsBaseActivity, addrData: ResponseTaxPDF) {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                // On API 23 and above, the device counts as online when the active network's
                // capabilities can be read. Below that, the active network's legacy type must be
                // mobile, Wi-Fi or Ethernet. With no active network the result is false in both
                // branches.
                val isOnline =
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 判斷有無網路
                    activeNetwork?.run {
                        getNetworkCapabilities(this) != null
                    } ?: false
                } else {
                    activeNetworkInfo?.run {
                        return@run arrayOf(
                            ConnectivityManager.TYPE_MOBILE,
                            ConnectivityManager.TYPE_WIFI,
                            ConnectivityManager.TYPE_ETHERNET
                        ).any { type == it }
                    } ?: false
                }

                if (isOnline) {
                    context.showLoadingMessage(context, context.getString(R.string.data_loading))
                    // The dutyFile value is used as the full address of the GET request.
                    val igr = addrData.dutyFile
                    val auth = addrData.authorization
                    // The authorization from addrData is sent only when the file address lacks one
                    // specific download host; for that host it goes out as null. TaxPdfCallback2
                    // with mode 0 handles the download reply, while sendTaxPdfMail uses mode 1.
                    HttpApi.sendRequest(
                        null,
                        // 此主機的下載不附帶授權
                        if(!igr.contains("download.example")) auth else null,
                        null,
                        igr,
                        "GET",
                        emptyMap<String, String>(),
                        TaxPdfCallback2(context, addrData, 0),
                        5
                    )
                } else {
                    // When offline, only the error message is shown and no request is made.
                    context.showErrorMessage("${context.getString(R.string.network_error)}")
                }
            }
        }

        /**
         *  寄送稅單PDF郵件
         */
        @JvmStatic
        fun sendTaxPdfMail(context: CustomsBaseActivity, addrData: ResponseTaxPDF) {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                // Same connectivity test as in downloadTaxPdf.
                val isOnline =
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 判斷有無網路
                    activeNetwork?.run {
                        getNetworkCapabilities(this) != null
                    } ?: false
                } else {
                    activeNetworkInfo?.run {
                        return@run arrayOf(
                            ConnectivityManager.TYPE_MOBILE,
                            ConnectivityManager.TYPE_WIFI,
                            ConnectivityManager.TYPE_ETHERNET
                        ).any { type == it }
                    } ?: false
                }

                if (isOnline) {
                    // Missing entries fall back to empty strings, so the request still goes out
                    // with an empty token or userId.
                    val authToken = context.getSecureValue("loginToken", "")
                    val accountValue = context.getSecureValue("account", "")
                    // The POST body names the user and the file address to be mailed.
                    val params = mapOf(
                        "userId" to accountValue,
                        "dutyFile" to addrData.dutyFile,
                    )
                    context.showLoadingMessage(context, context.getString(R.string.data_loading))
                    HttpApi.sendRequest(
                        authToken,
                        null,
                        null,
                        "https://api.example/APECCS/ezway/v1/realname/taxpdfMail",
                        "POST",
                        params,
                        TaxPdfCallback2(context, addrData, 1),
                        6
                    )
                } else {
                    context.showErrorMessage("${context.getString(R.string.network_error)}")
                }
            }
        }
    }

    /**
     * The annotation mirrors the deprecated platform method that this overrides.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_TAX_PDF is handled, whatever the resultCode. Any other code goes to super
        // only.
        when (requestCode) {
            // The adapter gets a new ArrayList copy of taxListDialogItem, so reassigning the field
            // later does not change an open dialog. Listener selector 0 is the dialog's own
            // variant.
            EzwayConstant.REQUEST_TAX_PDF -> {
                // 顯示稅金列表
                showRecyclerDialog(
                    this,
                    R.layout.message_dialog_view_tax,
                    Color.argb(245, 0, 66, 128),
                    TaxDetailAdapter(this, ArrayList(taxListDialogItem), ShapeOwner(this, 8)),
                    ConfirmDetailClickListener(this, 0)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCustomsConfirmBeforehandDetailBinding.inflate(layoutInflater)

        with(binding) {
            // The root is set as content before any view is touched. The pre-verified request that
            // follows reads transactionId and declType for the first time, and ActivityCallback2
            // with kind 7 receives its reply.
            setContentView(root)

            // 查看剩餘稅費資訊(預驗證資訊)
            loadPreVerifiedList(
                transactionId,
                declType,
                ActivityCallback2(this@CustomsConfirmBeforehandDetailActivity, 7)
            )

            // Selectors 1, 2 and 3 tell the back, goods and tax-detail buttons apart inside one
            // ConfirmDetailClickListener type.
            customsConfirmBack.setOnClickListener(
                ConfirmDetailClickListener(this@CustomsConfirmBeforehandDetailActivity, 1)
            )

            btnGoodsItem.setOnClickListener(
                ConfirmDetailClickListener(this@CustomsConfirmBeforehandDetailActivity, 2)
            )

            // The goods button's accessibility text comes from the supplier with selector 1,
            // distinct from the id and type selectors.
            ViewCompat.setAccessibilityDelegate(
                btnGoodsItem,
                CustomAccessibilityDelegate(
                    0,
                    null,
                    CustomsDetailStringSupplier(this@CustomsConfirmBeforehandDetailActivity, 1)
                )
            )

            btnTaxesPriceDetail.setOnClickListener(
                ConfirmDetailClickListener(this@CustomsConfirmBeforehandDetailActivity, 3)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // anim_no is used for both enter and exit, replacing the default transition while the
        // activity pauses.
        overridePendingTransition(
            R.anim.anim_no, R.anim.anim_no
        )
    }

    /** The customs steps' view, inside the included navigation layout. */
    override fun createRequest() = CustomsProcessBinding.bind(binding.layoutNavigationCustomsSetp.root)

    /** Scrolls the page down to the end of the goods text, once it is unfolded. */
    fun scrollToBottom() {
        // The target y is confirmGoods.bottom, which is measured relative to that view's parent.
        binding.scrollView.smoothScrollTo(0, binding.confirmGoods.bottom)
    }

    /**
     *  稅費查詢
     */
    fun verifyTax(transactionId: String, declType: String, callback: CustomsConfirmData) {
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).run {
            // Same connectivity test as in downloadTaxPdf.
            val isOnline =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 判斷有無網路
                activeNetwork?.run {
                    getNetworkCapabilities(this) != null
                } ?: false
            } else {
                activeNetworkInfo?.run {
                    return@run arrayOf(
                        ConnectivityManager.TYPE_MOBILE,
                        ConnectivityManager.TYPE_WIFI,
                        ConnectivityManager.TYPE_ETHERNET
                    ).any { type == it }
                } ?: false
            }

            // When offline, only the error message is shown and the caller's callback is never
            // invoked.
            if (isOnline) {
                val authToken: String = getSecureValue("loginToken", "")
                val accountValue: String = getSecureValue("account", "")
                // Account, transaction id and declaration type are turned into a map that becomes
                // the GET parameters.
                val params = RequestTaxDetail(
                    accountValue,
                    transactionId,
                    declType
                ).toMap()

                // A loading overlay is used here, not the loading message that the other requests
                // show.
                showLoadingOverlay(this@CustomsConfirmBeforehandDetailActivity)
                // CustomsDetailCallback takes the caller's callback before the ids.
                // loadPreVerifiedList uses the overload with the ids first and the callback last.
                HttpApi.sendRequest(
                    authToken,
                    null,
                    null,
                    "https://api.example/APECCS/ezway/v1/realname/verify/tax/",
                    "GET",
                    params,
                    CustomsDetailCallback(
                        this@CustomsConfirmBeforehandDetailActivity,
                        callback,
                        transactionId,
                        declType
                    ),
                    6
                )
            } else {
                showErrorMessage("${getString(R.string.network_error)}")
            }
        }
    }

    /**
     *  稅單PDF路徑查詢
     */
    fun fetchTaxPdfAddr(
        transactionId: String,
        declType: String,
        callback: TaxDetailItemCallback
    ) {
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).run {
            // Same connectivity test as in downloadTaxPdf.
            val isOnline =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 判斷有無網路
                activeNetwork?.run {
                    getNetworkCapabilities(this) != null
                } ?: false
            } else {
                activeNetworkInfo?.run {
                    return@run arrayOf(
                        ConnectivityManager.TYPE_MOBILE,
                        ConnectivityManager.TYPE_WIFI,
                        ConnectivityManager.TYPE_ETHERNET
                    ).any { type == it }
                } ?: false
            }

            // Unlike the other requests, transactionId is not sent in the parameters; it reaches
            // only the response callback.
            if (isOnline) {
                val authToken: String = getSecureValue("loginToken", "")
                val accountValue: String = getSecureValue("account", "")
                val params = RequesTaxpdfAddr(
                    accountValue,
                    declType,
                ).toMap()

                // No loading indicator is shown for this request. ActivityResponseCallback with
                // mode 2 passes the reply on to the caller's callback.
                HttpApi.sendRequest(
                    authToken,
                    null,
                    null,
                    "https://api.example/APECCS/ezway/v2/realname/taxpdfaddr/",
                    "POST",
                    params,
                    ActivityResponseCallback(
                        this@CustomsConfirmBeforehandDetailActivity,
                        callback,
                        transactionId,
                        declType,
                        2
                    ),
                    6
                )
            } else {
                // When offline, failure goes back through callback(false, null) instead of an
                // error message, so the caller decides what the user sees.
                callback(false, null)
            }
        }
    }

    /**
     *  稅費預驗證資訊查詢
     */
    fun loadPreVerifiedList(
        transactionId: String,
        declType: String,
        callback: ActivityCallback2
    ) {
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).run {
            // Declared without values and assigned only in the online branch, which is the only
            // place they are read.
            val authToken: String
            val accountValue: String
            // Same connectivity test as in downloadTaxPdf.
            val isOnline =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 判斷有無網路
                activeNetwork?.run {
                    getNetworkCapabilities(this) != null
                } ?: false
            } else {
                activeNetworkInfo?.run {
                    return@run arrayOf(
                        ConnectivityManager.TYPE_MOBILE,
                        ConnectivityManager.TYPE_WIFI,
                        ConnectivityManager.TYPE_ETHERNET
                    ).any { type == it }
                } ?: false
            }

            if (isOnline) {
                authToken = getSecureValue("loginToken", "")
                accountValue = getSecureValue("account", "")
                // Only the account and declaration type go into the parameters; transactionId goes
                // into the path.
                val params = RequestQueryCustomsVerified(
                    accountValue,
                    declType,
                ).toMap()

                handleUpdateFailure(
                    "(getCustomsPreVerifiedList) params :$params"
                )

                showLoadingMessage(this@CustomsConfirmBeforehandDetailActivity, getString(
                    R.string.data_loading))
                // The transaction id is appended to the request path, while account and
                // declaration type travel as GET parameters.
                HttpApi.sendRequest(
                    authToken,
                    null,
                    null,
                    "https://api.example/APECCS/ezway/v1/realname/preverify/$transactionId",
                    "GET",
                    params,
                    CustomsDetailCallback(
                        this@CustomsConfirmBeforehandDetailActivity,
                        transactionId,
                        declType,
                        callback,
                    ),
                    6
                )
            } else {
                // When offline, only the error message is shown and the passed ActivityCallback2
                // is never invoked.
                showErrorMessage("${getString(R.string.network_error)}")
            }
        }
    }
}
