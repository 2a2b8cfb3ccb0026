/*
 * Shows the details of one queried declaration and offers actions on it. onCreate inflates the
 * data-bound layout, gives five views a QueryDeclDetailClickListener keyed by an index from 0 to
 * 4, and at once requests the NCC detail for the transaction id of the declaration from
 * queryDeclLazy. loadHumanDetail, loadNccDetail and downloadPdf follow the same steps: check
 * connectivity, show an error and stop if offline, otherwise read the stored login token, show a
 * loading indicator and send a GET whose path ends in the transaction id. openPersonInfo passes an
 * NCC declaration and broker fields from the queried declaration on to
 * DeclarationPersonInfoActivity.
 */
package com.dalverix.android.forms.ui.activity.query

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.dalverix.android.forms.network.dataModule.ResponseQueryDecl
import com.dalverix.android.forms.network.dataModule.ResponseQueryNccDecl
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.declaration.DeclarationPersonInfoActivity

import ixravio.ActivityValueProvider
import ixravio.AnimR
import ixravio.DataBindingBase2
import ixravio.HttpApi
import ixravio.ListInvoker
import ixravio.QueryDeclCallback
import ixravio.QueryDeclDetailClickListener
import ixravio.QueryDeclResultHandler
import ixravio.ResourceIdConstants
import ixravio.ResponseCallback
import ixravio.StringIds2

class QueryDeclDetailActivity : BaseActivity()
{
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding : DataBindingBase2
    @JvmField var nccDecl : ResponseQueryNccDecl? = null

    /**
     * The ActivityValueProvider initializer runs on the first read of value and the result is
     * cached; getQueryDecl is the typed way to read it.
     */
    val queryDeclLazy = lazy(ActivityValueProvider(this, 13))

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and not attached, then installed with setContentView;
        // lifecycleOwner is set so lifecycle-aware bindings can update the views.
        binding = DataBindingUtil.inflate<DataBindingBase2>(layoutInflater, ResourceIdConstants.activity_query_decl_detail, null, false,
            DataBindingUtil.getDefaultComponent())
        binding.lifecycleOwner = this
        setContentView(binding.root)
        
        // The index does not follow the view name: tenthView gets 0, firstView 1, secondView 2,
        // fourthView 3 and thirdView 4.
        binding.tenthView.setOnClickListener(QueryDeclDetailClickListener(this, 0))
        binding.firstView.setOnClickListener(QueryDeclDetailClickListener(this, 1))
        binding.secondView.setOnClickListener(QueryDeclDetailClickListener(this, 2))
        binding.fourthView.setOnClickListener(QueryDeclDetailClickListener(this, 3))
        binding.thirdView.setOnClickListener(QueryDeclDetailClickListener(this, 4))

        // If there is no declaration or it has no transaction id, an empty id is used and the
        // request is still sent.
        loadNccDetail(getQueryDecl()?.transactionId ?: "", QueryDeclResultHandler(this, 1))
        
    }
    
    override fun onPause()
    {
        super.onPause()
        
        // Passing anim_no for both enter and exit replaces the transition that would otherwise
        // play when this screen is left.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }
    
    /**
     * The nullable cast lets null through, but a non-null value of any other type throws
     * ClassCastException.
     */
    fun getQueryDecl() : ResponseQueryDecl? = queryDeclLazy.value as ResponseQueryDecl?
    
    fun loadHumanDetail(transactionId: String, resultHandler: QueryDeclResultHandler)
    {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and later, any active network with capabilities counts as connected; on older
        // versions only a mobile, Wi-Fi or Ethernet network counts.
        val isNetworkConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            connectivityManager.let {
                val network = it.activeNetwork
                (network != null && it.getNetworkCapabilities(network) != null)
            }
        }
        else
        {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null &&
            (networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                    networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }
        
        // Returning here happens before the loading overlay is shown, so there is no overlay to
        // dismiss on the offline path.
        if (!isNetworkConnected)
        {
            showErrorMessage(getString(StringIds2.network_error))
            
            return
        }

        // An absent token yields the empty default, and the request is still sent with it.
        val loginToken = getSecureValue("loginToken", "")
        showLoadingOverlay(this)

        HttpApi.sendRequest(
            loginToken,
            null,
            null,
            "https://api.customs.example/APECCS/ezway/v1/affidavit/affidavit-human-dtl/$transactionId",
            "GET",
            mapOf<String, String>(),
            QueryDeclCallback(this, transactionId, resultHandler, 0),
            6
        )
    }

    /**
     * onCreate passes a QueryDeclResultHandler here, so that type must be a ListInvoker.
     */
    fun loadNccDetail(transactionId: String, resultHandler: ListInvoker)
    {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isNetworkConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            connectivityManager.let {
                val network = it.activeNetwork
                (network != null && it.getNetworkCapabilities(network) != null)
            }
        }
        else
        {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null &&
            (networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                    networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }
        
        if (!isNetworkConnected)
        {
            showErrorMessage(getString(StringIds2.network_error))

            return
        }

        val loginToken = getSecureValue("loginToken", "")
        showLoadingOverlay(this)

        HttpApi.sendRequest(
            loginToken,
            null,
            null,
            "https://api.customs.example/APECCS/ezway/v1/affidavit/affidavit-ncc-dtl/$transactionId",
            "GET",
            mapOf<String, String>(),
            QueryDeclCallback(this, transactionId, resultHandler, 1),
            6
        )
    }
    
    fun downloadPdf(transactionId: String)
    {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isNetworkConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            connectivityManager.let {
                val network = it.activeNetwork
                (network != null && it.getNetworkCapabilities(network) != null)
            }
        }
        else
        {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null &&
            (networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                    networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }
        
        if (!isNetworkConnected)
        {
            showErrorMessage(getString(StringIds2.network_error))
            
            return
        }

        val loginToken = getSecureValue("loginToken", "")
        // Unlike the detail loads, this shows a loading message with the data_loading text rather
        // than the plain overlay, and passes the response to ResponseCallback with 17.
        showLoadingMessage(this, getString(StringIds2.data_loading))
        HttpApi.sendRequest(
            loginToken,
            null,
            null,
            "https://api.customs.example/APECCS/ezway/v1/affidavit/download-pdf/$transactionId",
            "GET",
            mapOf<String, String>(),
            ResponseCallback(this, transactionId, 17),
            6
        )
    }
    
    /**
     * The broker name and BAN come from the queried declaration and are null when it is absent,
     * while brokerTransactionId comes from the passed nccDecl; the receiving screen must read the
     * same keys, including "declareationNccData" spelled exactly as here.
     */
    fun openPersonInfo(nccDecl: ResponseQueryNccDecl, disableMode: Boolean)
    {
        startActivityWithAnim(Intent(this, DeclarationPersonInfoActivity::class.java).apply {
            putExtra("declareationNccData", nccDecl)
            putExtra("broker", getQueryDecl()?.brokerName)
            putExtra("brokerBan", getQueryDecl()?.brokerBan)
            putExtra("brokerTransactionId", nccDecl.transactionId)
            putExtra("com.dalverix.android.forms.disable_mode", disableMode)
        })
    }
    
    companion object
    {
        const val DEFAULT_VALUE = 0
    }
}
