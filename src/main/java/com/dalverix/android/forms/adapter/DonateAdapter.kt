/*
 * Lists invoice donation units with a single-choice checkbox, paging through originItem ten rows
 * at a time and supporting text search. update and search rebuild item, the visible slice, and
 * redraw everything. When binding reaches the last visible row and more data remains, onMore posts
 * to the RecyclerView to append the next page through addItem. checkItem holds the chosen row's
 * index within item. A footer appears only once item matches originItem in size, and a single
 * empty row stands in when nothing is visible.
 */
package com.dalverix.android.forms.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.RequestCodeList
import com.dalverix.android.forms.util.CommonUtil
import java.util.Locale

/**
 *
 * @program: Forms
 * @description: 發票捐贈單位
 **/
class DonateAdapter(
    private val context: Context,
    private val list: RecyclerView,
    private var originItem: List<RequestCodeList>,
    private val listener: DonateListener
) : RecyclerView.Adapter<DonateAdapter.ViewHolder>() {

    /**
     * True while a non-empty search is active; it stops paging, since filtered results are shown
     * in full.
     */
    private var isFilter = false // 是否是搜尋
    private var item  = listOf<RequestCodeList>() // 撈回或者搜尋到的item

    /**
     * Highest originItem index shown so far; onMore advances it by DEFAULT_COUNT, capped at
     * originItem.size.
     */
    private var currentCount = DEFAULT_COUNT //顯示item筆數
    /**
     * Index into item, not originItem, of the checked row; -1 means nothing is chosen.
     */
    private var checkItem  = -1 // 預設項目

    //轉換pixel避免在BindViewHolder時重複計算
    private val dpAsPixels = (10 * context.resources.displayMetrics.density + 0.5f).toInt()

    // 無障礙功能讀到已勾選提示
    private val checkChangeListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
        if (compoundButton is CheckBox && isChecked) {
            // Fires whenever isChecked changes while attached, including changes made in code,
            // which is why onBindViewHolder detaches it before restoring a row's state.
            val text = context.getString(R.string.accessibility_reg_checked)
            CommonUtil.sendAccessibilityEvent(context, text)
            compoundButton.background = ContextCompat.getDrawable(context, R.drawable.check_active)
        } else {
            val text = context.getString(R.string.accessibility_reg_checked_close)
            CommonUtil.sendAccessibilityEvent(context, text)
            compoundButton?.background = ContextCompat.getDrawable(context, R.drawable.check)
        }
    }

    interface DonateListener {
        /**
         *@description: checkbox狀態切換
         *@param code 捐贈單位 , isCheck 對象checkbox狀態
         */
        fun onItemClick(code: RequestCodeList, isCheck: Boolean)

        /**
         *@description: 搜尋找不到回傳無資料提醒
         */
        fun onDataNotFound()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(if(viewType == TYPE_FOOTER) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_donate_footer, parent, false)
        } else if(viewType == TYPE_EMPTY) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_donate, parent, false)
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(newItem: List<RequestCodeList>) {
        originItem = newItem
        // Keeps indices 0 through DEFAULT_COUNT, so the first page holds eleven rows; with 25
        // units, item starts as 0..10.
        item = originItem.filterIndexed { index, _ -> index <= DEFAULT_COUNT }
        notifyDataSetChanged()
    }

    /**
     *@description: 輸入字元搜尋
     *@param searchText 搜尋字元
     */
    @SuppressLint("NotifyDataSetChanged")
    fun search(searchText: String) {
        isFilter = searchText.isNotEmpty() //並非空字串判定是否搜尋
        // item is rebuilt below, so the checked entry is held as an object and re-found with
        // indexOf; the index becomes -1 when the search hides it.
        val checked = item.getOrNull(checkItem)
        if(!isFilter) currentCount = DEFAULT_COUNT
        item = if(isFilter) { //搜尋資料
            originItem.filter { it.code.uppercase(Locale.getDefault()).contains(searchText) || it.donateName.contains(searchText) }
        } else  originItem.filterIndexed { index, _ -> index <= DEFAULT_COUNT } //還原搜尋畫面
        checkItem = checked?.let { item.indexOf(it) } ?: -1

        if(item.isEmpty()) listener.onDataNotFound() //檢查是否有搜尋到資料
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addItem(addList: List<RequestCodeList>) {
        val lastIndex = item.size

        // With nothing displayed there is no range to insert after, so the page goes through
        // update, which also makes it the new originItem.
        if(lastIndex == 0) return update(addList)

        item = item.toMutableList()
        item = item.plus(addList)

        // Only the appended range is announced, so rows already on screen are not rebound.
        notifyItemRangeInserted(lastIndex, addList.size)
    }

    override fun getItemCount(): Int {
        return if (item.isNotEmpty()) {
            // The extra slot is the footer, added only when every unit is in item; while pages
            // remain, the count stops at the last loaded row.
            if(item.size != originItem.size) item.size else item.size + 1
        } else 1
    }

    /* 根據 item 計算 item 的type */
    override fun getItemViewType(position: Int): Int {
        return if(item.isEmpty()) TYPE_EMPTY else if(position != item.size) TYPE_CONTENT else  TYPE_FOOTER
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(item.isEmpty()) { //未搜尋或搜尋為空不執行
            return
        }

        if(position == item.size) { // footer 不綁定資料
            return

        } else holder.view.background = ContextCompat.getDrawable(context, R.color.registerInputBackground) //選項預設顏色
        holder.view.setPadding(0, 0, 0, 0)

        // Reaching the last loaded row drives paging: it either closes the card with rounded
        // corners and 10dp bottom padding or requests the next page.
        if(position == item.size - 1) { //檢查是否在陣列末尾
            if(isFilter || position == originItem.size -1){//已無更多資料可載入
                holder.view.background = ContextCompat.getDrawable(context, R.drawable.corners_bottom_bg)//設置圓角下邊框
                holder.view.setPadding(0, 0, 0, dpAsPixels)//調整間距
            } else onMore()
        }

        // Detaching first keeps the isChecked assignment below from sending an accessibility
        // announcement for a recycled row.
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.isChecked = position == checkItem
        holder.checkbox.background = ContextCompat.getDrawable(context, if(position == checkItem) R.drawable.check_active else R.drawable.check)
        holder.donateCode.text = item[position].code
        holder.donateName.text = item[position].donateName

        holder.view.setOnClickListener { holder.checkbox.performClick() }

        holder.checkbox.setOnClickListener {
            val pastItem = checkItem

            // CheckBox toggles isChecked before this click callback runs, so it already holds the
            // new state; only the previously checked row is redrawn to clear its box.
            if(holder.checkbox.isChecked) { // 全部選項變更為未選取只更新需要更新的項目
                checkItem = holder.adapterPosition
                notifyItemChanged(pastItem)
            } else checkItem = -1

            listener.onItemClick(item[position], holder.checkbox.isChecked)
        }
        holder.checkbox.setOnCheckedChangeListener(checkChangeListener) // 無障礙功能讀到已勾選提示
    }

    /**
     *@description: 到底後新增item資料
     */
    private fun onMore() {
        // Posted because RecyclerView rejects adapter change notifications while it is binding or
        // laying out rows.
        list.post {
            val maxItem = currentCount
            currentCount = (currentCount + DEFAULT_COUNT).coerceAtMost(originItem.size) // 最多顯示size

            // Keeps indices maxItem+1 through currentCount: with 25 units, the first call adds
            // 11..20, and the next adds 21..24 since index 25 does not exist.
            val addList = originItem.filterIndexed { index, _ -> !(index > currentCount || maxItem + 1 > index) }

            addItem(addList) // 新增資料
        }
    }

    //原始資料頁面holder
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val checkbox by lazy { view.findViewById<CheckBox>(R.id.payment_donate_check)!! }
        val donateCode by lazy { view.findViewById<TextView>(R.id.payment_donate_code)!! }
        val donateName by lazy { view.findViewById<TextView>(R.id.payment_donate_unit)!! }
    }

    companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_FOOTER = 1
        const val TYPE_EMPTY = 2
        const val DEFAULT_COUNT = 10
    }
}
