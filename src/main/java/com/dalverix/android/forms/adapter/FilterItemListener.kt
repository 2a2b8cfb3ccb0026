package com.dalverix.android.forms.adapter

/**
 * Callback that passes typed search text on to a list filter.
 */
interface FilterItemListener {
    /**
     *@description: 清單搜尋觸發事件
     *@param searchText 搜尋的字元
     */
    fun onKey(searchText: String)
}
