/*
 * Lists the user's declarations in a RecyclerView. onCreate sets the texts and three click
 * listeners, and onResume either restores a JSON copy saved under "queryDeclaration" or requests
 * the list once from the affidavit endpoint. showDeclarations turns each ResponseQueryDecl into a
 * QueryDeclarationItem, filling missing fields and reformatting the date, and installs the
 * adapter. The declarations field and the needsFetch flag are shared by onResume and
 * showDeclarations. onDestroy clears the field and the saved JSON.
 */
package com.dalverix.android.forms.ui.activity.query

import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.dalverix.android.forms.R
import com.dalverix.android.forms.adapter.QueryDeclarationAdapter
import com.dalverix.android.forms.adapter.QueryDeclarationItem
import com.dalverix.android.forms.network.dataModule.RequestQueryDecl
import com.dalverix.android.forms.network.dataModule.ResponseQueryDecl
import com.dalverix.android.forms.ui.activity.BaseActivity

import java.text.SimpleDateFormat
import java.util.Locale

import ixravio.ActivityCallback2
import ixravio.ActivityResponseCallback2
import ixravio.CommonUtils2
import ixravio.HttpApi
import ixravio.DividerItemDecoration
import ixravio.QueryDeclClickListener
import ixravio.RegistryViewBinding
import ixravio.ResponseQueryDeclList

class QueryDeclActivity : BaseActivity() {

    lateinit var binding: RegistryViewBinding
    /**
     * Must be non-null before showDeclarations runs, since it is read with !!.
     */
    @JvmField var declarations: List<ResponseQueryDecl>? = null
    /**
     * Cleared after the first fetch or display, so later resumes without saved data do not send
     * another request.
     */
    var needsFetch = true

    companion object {
        const val defaultState = MODE_PRIVATE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RegistryViewBinding.inflateQueryAppoint(layoutInflater)
        setContentView(binding.root)
        (binding.eighthView as TextView).text = getString(R.string.query_empty_decl)
        (binding.sixthView as TextView).text = getString(R.string.query_declaration)
        (binding.seventhView as ImageView).setOnClickListener(QueryDeclClickListener(this, 0))
        (binding.secondView as Button).setOnClickListener(QueryDeclClickListener(this, 1))
        (binding.firstView as Button).setOnClickListener(QueryDeclClickListener(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        declarations = null
        // Emptying the saved JSON makes the next instance's onResume take the fetch branch.
        putSecureValue("queryDeclaration", "")
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no)
    }

    override fun onResume() {
        super.onResume()
        val saved = getSecureValue("queryDeclaration", "")
        // fourthView (the ScrollView holding the list) and thirdView swap visibility depending on
        // whether saved data exists.
        if (saved.isNotEmpty()) {
            // The Type comes from ResponseQueryDeclList so that Gson builds a typed list; an empty
            // JSON array gives an empty list.
            declarations = Gson().fromJson(saved, ResponseQueryDeclList().type)
            showDeclarations()
            (binding.fourthView as View).visibility = View.VISIBLE
            (binding.thirdView as View).visibility = View.GONE
        } else {
            if (needsFetch) {
                fetchDeclarations()
                // Cleared right after the attempt, so an offline or failed fetch is not retried on
                // later resumes.
                needsFetch = false
            }
            (binding.fourthView as View).visibility = View.GONE
            (binding.thirdView as View).visibility = View.VISIBLE
        }
    }

    fun fetchDeclarations() {
        val networkAvailable: Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val networkInfo = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_MOBILE || networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        } else {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            network != null && cm.getNetworkCapabilities(network) != null
        }
        if (networkAvailable) {
            val loginToken = getSecureValue("loginToken", "")
            // Dashes are stripped from both dates, so a yyyy-MM-dd value becomes yyyyMMdd; userId
            // comes from the stored account, and toMap turns the request into query parameters.
            val prameters = RequestQueryDecl(
                "",
                CommonUtils2.formatDaysAgo(30, null, null, 6).replace("-", ""),
                CommonUtils2.todayString().replace("-", ""),
                userId = getSecureValue("account", "")
            ).toMap()
            showLoadingMessage(this, getString(R.string.loading))
            // A GET with the parameter map; the response is handled by ActivityResponseCallback2
            // with code 6.
            HttpApi.sendRequest(loginToken, null, null, "https://eccs.backend.example/APECCS/ezway/v1/affidavit", "GET", prameters, ActivityResponseCallback2(this , 6), 6)
        } else {
            showErrorMessage(getString(R.string.network_error))
        }
    }

    fun showDeclarations() {
        needsFetch = false
        val list = declarations!!.map { r ->
            val name = (if (r.brokerName?.isEmpty() == true) r.brokerBan else r.brokerName) ?: ""
            val appointId = getString(R.string.query_declaration_title, r.hawbNo)
            val tradeCode = r.ecAccount ?: ""
            val category = r.affidavitType ?: ""
            val txDate = r.createDateTime ?: ""
            // Input in yyyy-MM-dd HH:mm:ss.S form is shown as yyyy/MM/dd; both formatters are
            // created again for every item.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.getDefault())
            val sdf2 = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            // Any parse failure, including an empty string, keeps the original text as shown.
            val date = try {sdf.parse(txDate)?.let {sdf2.format(it)} ?: txDate} catch (e: Exception) {txDate}

            val result = r.processStatus ?: ""

            QueryDeclarationItem(appointId, tradeCode, name, category, date, result)
        }

        // Vertical scrolling is left to the enclosing ScrollView
        (binding.fifthView as RecyclerView).layoutManager = object : LinearLayoutManager(this) {
            // Disabling vertical scrolling lets the enclosing ScrollView scroll the whole list.
            override fun canScrollVertically() = false
        }
        // Adding the divider only when none is present keeps dividers from stacking when
        // showDeclarations runs again on later resumes.
        if ((binding.fifthView as RecyclerView).itemDecorationCount == 0) ContextCompat.getDrawable(this, R.drawable.recyclerview_divider)?.let { (binding.fifthView as RecyclerView).addItemDecoration(DividerItemDecoration(it)) }
        (binding.fifthView as RecyclerView).adapter = QueryDeclarationAdapter(this, list) { ActivityCallback2(this , 19).invoke(it) }

        (binding.fourthView as ScrollView).smoothScrollTo(0, 0)
    }
}
