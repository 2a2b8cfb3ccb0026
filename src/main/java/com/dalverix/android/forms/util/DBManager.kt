/*
 * Wraps the ads record table behind the content resolver. Rows are inserted one at a time, read
 * back as RequestAdsEvent objects and deleted in bulk by row id. Each public method is
 * synchronized on the DBManager instance, so calls through one instance don't interleave, but
 * separate instances don't share the lock.
 */
package com.dalverix.android.forms.util

import android.content.ContentValues
import android.content.Context
import com.google.gson.Gson
import com.dalverix.android.forms.database.EzwayTable
import com.dalverix.android.forms.network.dataModule.RequestAdsEvent

class DBManager(val context: Context) {

    /* ***********************************************
    * Ads Record Table
    * *********************************************** */

    /**
     * 插入AdsRecord
     */
    @Synchronized
    fun insertAdsRecord(date: String, type: String, transaction: String) {
        val cv = ContentValues()
        cv.put("logDate", date)
        cv.put("logType", type)
        cv.put("logAdsTransactionId", transaction)
        context.contentResolver.insert(
                EzwayTable.ADS_RECORD_TABLE_CONTENT_URI, cv
        )

        // After each insert, the whole table is re-read for logging. This runs inside the same
        // reentrant lock.
        LogUtil.showLogDebug("Recrod: " + Gson().toJson(queryAdsRecord()))

    }

    @Synchronized
    fun deleteAdsRecord(rowId: List<String>) {
        // Returning early on an empty list keeps makePlaceholders from ever receiving zero.
        if (rowId.isEmpty()) {
            return
        }
        context.contentResolver.delete(
                EzwayTable.ADS_RECORD_TABLE_CONTENT_URI,
                "_id IN ( " + makePlaceholders(rowId.size) + " )",
                rowId.toTypedArray()
        )
    }

    private fun makePlaceholders(length: Int): String {
        val sb = StringBuffer()
        for (i in 0 until length) {
            sb.append("?,")
        }
        // Drops the trailing comma, so 3 gives "?,?,?". A length of 0 would set a negative length.
        sb.setLength(sb.length - 1)
        return sb.toString()
    }

    @Synchronized
    fun queryAdsRecord(): MutableList<RequestAdsEvent> {
        val cursor = context.contentResolver
            .query(EzwayTable.ADS_RECORD_TABLE_CONTENT_URI, null, null, null, null)
        val list = mutableListOf<RequestAdsEvent>()
        // A null cursor yields an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Null columns become empty strings. The constructor takes transaction before type
                // and date, which differs from the column order.
                val rowId = cursor.getString(cursor.getColumnIndex("_id")) ?: ""
                val date = cursor.getString(cursor.getColumnIndex("logDate")) ?: ""
                val type = cursor.getString(cursor.getColumnIndex("logType")) ?: ""
                val transaction = cursor.getString(cursor.getColumnIndex("logAdsTransactionId")) ?: ""
                list.add(RequestAdsEvent(rowId, transaction, type, date))
            }
            cursor.close()
        }
        return list
    }
}
