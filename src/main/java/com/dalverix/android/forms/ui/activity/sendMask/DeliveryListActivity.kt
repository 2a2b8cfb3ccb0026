/*
 * Screen that lists delivery entries fetched by EccsApiClient.queryMaskDelivery with the stored
 * login token. onCreate wires the back button and installs an empty adapter through showList, then
 * queries and pushes the results into that adapter on the UI thread. showList must run before the
 * results arrive, or the null-safe update does nothing. Picking an entry opens its link for a
 * result, and both the on-screen back button and the hardware back key go to the main activity.
 */
package com.dalverix.android.forms.ui.activity.sendMask

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.R
import com.dalverix.android.forms.adapter.DeliverAdapter
import com.dalverix.android.forms.network.EccsApiClient
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseQueryDelivery
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.util.EzwayConstant
import com.dalverix.android.forms.util.LogType
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.util.Locale
import ixravio.DividerItemDecoration

class DeliveryListActivity: BaseActivity() {

    /**
     * Created in showList and kept so that query results can replace its items. It is null until
     * then.
     */
    private var adapter: DeliverAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_list)
        initButton()
        showList()
        // The callback arrives on OkHttp's worker thread, so the adapter update is posted to the
        // UI thread.
        queryMaskDelivery() {
            runOnUiThread {
                adapter?.update(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resetUi runs only when returning from a delivery link opened by the list. Other request
        // codes are ignored here.
        if(requestCode == EzwayConstant.REQUEST_MASK) resetUi()
    }

    private fun initButton() {

        findViewById<ImageView>(R.id.broker_back)!!.setOnClickListener {
            goToMainActivity()
        }

    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        val action = event.action

        // Any back event other than ACTION_UP, including key-repeat downs, leaves for the main
        // activity and is consumed. The UP event and all other keys take the default dispatch.
        return if (keyCode == KeyEvent.KEYCODE_BACK && action != KeyEvent.ACTION_UP) {
            goToMainActivity()
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    private fun showList(list: List<ResponseQueryDelivery> = listOf()) {
        findViewById<RecyclerView>(R.id.delivery_list)!!.layoutManager = object : LinearLayoutManager(this@DeliveryListActivity) {
            override fun canScrollVertically(): Boolean {
                //直接禁止上下滑动
                return false
            }
        }
        // Calling showList again would stack another divider decoration on the same RecyclerView.
        findViewById<RecyclerView>(R.id.delivery_list)!!.addItemDecoration(DividerItemDecoration(
                ContextCompat.getDrawable( this, R.drawable.recyclerview_divider)!!
        ))
        // The item action receives a carrier type and a link, shows a loading overlay, and then
        // opens the link under REQUEST_MASK.
        adapter = DeliverAdapter(this, list){ type, mask_url ->
            showLoadingOverlay(this)
            // Matching is case-insensitive, so "FedEx" logs MASK_FEDEX. Types other than fedex and
            // dhl open the link without any log.
            when(type.lowercase(Locale.getDefault())) {
                "fedex" -> sendAPILog(LogType.MASK_FEDEX.value)
                "dhl" -> sendAPILog(LogType.MASK_DHL.value)
            }
            val webpage: Uri = Uri.parse(mask_url)
            this@DeliveryListActivity.openUri(webpage, EzwayConstant.REQUEST_MASK)

        }
        findViewById<RecyclerView>(R.id.delivery_list)!!.adapter = adapter
    }

    /* 遮罩外送資料查詢 */
    private fun queryMaskDelivery(callback: (list: List<ResponseQueryDelivery>) -> Unit) {
        // When no token is stored, the empty-string default is sent as is.
        var token = getSecureValue("loginToken", "")
        showLoadingMessage(this, getString(R.string.data_loading))
        EccsApiClient.queryMaskDelivery(token, object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                resetUi()
                handleUpdateFailure("(queryMaskDelivery)fail :${e.message}")
            }
            override fun onResponse(call: Call, response: Response) {
                // resetUi is called here on OkHttp's callback thread, before the body is parsed,
                // for every response.
                resetUi()
                val body = response.body
                // A response body can be read only once, so it is kept in rstInfo for both
                // branches. A null body leaves rstInfo null.
                val rstInfo = body?.string()
                // The raw body goes to handleUpdateFailure on every response, before the status is
                // checked.
                handleUpdateFailure("(queryMaskDelivery) response: $rstInfo")
                // A non-2xx reply is parsed as a token refresh. Status "O" with non-empty data
                // stores that data as loginToken and reruns the query with the same callback, so
                // each refresh sends one more request.
                if (!response.isSuccessful) {
                    try {
                        val result = Gson().fromJson<ResponseData<String>>(rstInfo, object :
                                TypeToken<ResponseData<String>>() {}.type)
                        if(result.status == "O" && !result.data.isNullOrEmpty()) {
                            putSecureValue("loginToken", result.data as String)
                            queryMaskDelivery(callback)
                        } else {
                            handleUpdateFailure(result.msg)
                        }
                    } catch (ex: Exception) {
                        handleUpdateFailure("$ex")
                    }
                } else try {
                    val result = Gson().fromJson<ResponseData<List<ResponseQueryDelivery>>>(rstInfo, object :
                            TypeToken<ResponseData<List<ResponseQueryDelivery>>>() {}.type)
                    // Only status "Y" delivers data. A null data list skips the callback, so the
                    // adapter keeps its current items.
                    if(result.status == "Y") {
                        result.data?.let {
                            callback(it)
                        }
                    } else handleUpdateFailure(result.msg)
                } catch (ex: Exception) {
                    handleUpdateFailure("$ex")
                }
            }
        })
    }

}
