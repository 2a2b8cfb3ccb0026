/*
 * Shows a paged, searchable list of brokers in a RecyclerView. originItem holds the full data and
 * item the rows on screen. update and search rebuild item from originItem. Binding the last row
 * calls onMore, which appends the next slice of originItem. currentCount tracks the highest index
 * shown while paging, and isFilter stops paging during a search.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.ResponseBrokerData
import java.util.Locale

class BrokersAdapter(
    private val context: Context,
    private val list: RecyclerView,
    private var originItem: List<ResponseBrokerData>,
    private val listener: BrokerPhoneListener
) : RecyclerView.Adapter<BrokersAdapter.ViewHolder>() {

    companion object {
        /**
         * Page size; each load adds up to this many rows.
         */
        const val DEFAULT_COUNT = 10
    }

    /**
     * 是否為搜尋結果
     */
    private var isFilter = false

    /**
     * 目前顯示的項目
     */
    private var item: List<ResponseBrokerData> = listOf()

    /**
     * 目前顯示的總數
     */
    private var currentCount = DEFAULT_COUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_broker, parent, false)
        )
    }

    /**
     * 覆蓋原始 list 所有資料，並更新至畫面
     * @param newItem 替換成的 list 資料
     */
    fun update(newItem: List<ResponseBrokerData>) {
        originItem = newItem
        currentCount = DEFAULT_COUNT
        // Keeps indices 0 through DEFAULT_COUNT, so with 25 brokers the first page is indices
        // 0–10.
        item = newItem.filterIndexed { index, _ -> index <= DEFAULT_COUNT }
        notifyDataSetChanged()
    }

    /**
     * 搜尋功能，從原本 list 中過濾資料後，更新到畫面上
     * @param searchText 搜尋的文字
     */
    fun search(searchText: String) {
        // Empty text ends the search and restarts paging from the first page, as update does.
        isFilter = searchText.isNotEmpty()
        if (!isFilter) currentCount = DEFAULT_COUNT
        item = if (isFilter) {
            originItem.filter {
                // Names match ignoring case in the default locale; phone numbers match as plain
                // substrings.
                it.brokerName?.toUpperCase(Locale.getDefault())?.contains(searchText.toUpperCase(Locale.getDefault())) == true ||
                        it.brokerTelNo?.contains(searchText) == true
            }
        } else originItem.filterIndexed { index, _ -> index <= DEFAULT_COUNT }

        // getItemCount still reports one placeholder row after this.
        if(item.isEmpty()) listener.onDataNotFound()
        notifyDataSetChanged()
    }

    /**
     * 當滾到底部時會觸發還有更多資料，加到原本資料中
     * @param addItem 增加的 list 資料
     */
    private fun addItem(addItem: List<ResponseBrokerData>) {
        val insertCount = item.size

        // With no rows shown, the slice replaces the list through update, which also resets
        // currentCount.
        if (insertCount == 0) {
            update(addItem)
            return
        }

        val newItem: MutableList<ResponseBrokerData> = item.toMutableList()
        newItem.addAll(addItem)
        item = newItem
        notifyItemRangeInserted(insertCount, addItem.size) // 不重刷整個畫面, 只刷新新增的資料
    }

    /**
     * 當 item 沒有資料時會顯示一筆預設的假資料
     */
    override fun getItemCount(): Int =
        if (item.isEmpty()) 1
        else item.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (item.isEmpty()) { // 顯示一筆假資料, 不然畫面會空空的
            holder.bg.background = ContextCompat.getDrawable(context, R.drawable.corners_bottom_bg)
            holder.broker.text = ""
            holder.phone.text = ""
            return
        }

        if (position == item.size - 1) { // 當捲到最後一筆時會要求更多資料
            // While searching, or once the last row is the last index of originItem, no more rows
            // are requested.
            if (isFilter || position == originItem.size - 1) { // 搜尋已是最後一筆了
                holder.bg.background = ContextCompat.getDrawable(context, R.drawable.corners_bottom_bg)
            } else { // 呼叫更多資料
                onMore()
            }
        } else {
            holder.bg.background =
                ContextCompat.getDrawable(context, R.color.registerInputBackground)
        }

        holder.broker.text = item[position].brokerName
        holder.phone.apply {
            text = item[position].brokerTelNo
            contentDescription = context.getString(R.string.accessibility_tel, item[position].brokerTelNo)
        }
        holder.phone.setOnClickListener {
            listener.onItemClick(item[position].brokerTelNo ?: "")
        }

    }

    /**
     * 呼叫更多資料, 每次最多增加 DEFAULT_COUNT 筆
     */
    private fun onMore() {

        // Posted because this runs during onBindViewHolder, where RecyclerView does not allow
        // changing and notifying adapter data.
        list.post {
            val previousCount = currentCount
            // Capped at originItem.size: with 25 brokers and currentCount 20 it becomes 25, so the
            // next slice is indices 21–24.
            currentCount =
                if (currentCount + DEFAULT_COUNT <= originItem.size) currentCount + DEFAULT_COUNT
                else originItem.size

            // Takes the rows after the last one shown; previousCount 10 and currentCount 20 give
            // indices 11–20.
            val addItem = originItem.filterIndexed { index, _ ->
                index <= currentCount && index >= previousCount + 1
            }
            addItem(addItem)
        }

    }

    // 元件綁定
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up on first access, then reused.
         */
        val broker: TextView by lazy { view.findViewById(R.id.broker) }
        val phone: TextView by lazy { view.findViewById(R.id.phone) }
        val bg: View by lazy { view.findViewById(R.id.broker_bg) }
    }

    // 點擊電話與查無資料時的回呼
    interface BrokerPhoneListener {
        /**
         * Gets the row's phone number, or an empty string when it is null.
         */
        fun onItemClick(tel: String)
        fun onDataNotFound()
    }

}
