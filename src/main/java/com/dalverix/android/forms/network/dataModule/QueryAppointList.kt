/*
 * Immutable record of eighteen string fields for one listed entry; generated equality, hashCode
 * and copy cover every field.
 */
package com.dalverix.android.forms.network.dataModule

/**
 * All fields are non-null strings, including dates and status flags, so no parsing or validation
 * happens here.
 */
data class QueryAppointList(
        val transactionId: String,
        val idNo: String,//申請人ID
        val tel: String,//連絡人電話
        val name: String,//連絡人姓名
        val nextTimeUse: String, //報關後是否使用下次約
        val attDate: String, //預約日期
        val hawbNo: String, //提單號碼
        val useLastDoc: String,
        val email: String, //電子郵件
        val lang: String,
        val ieType: String,
        val brokerName: String, //Broker名稱
        val brokerBan: String, //營運人統編
        val processStatus: String,  //處理狀態
        val note1: String,
        val note2: String,
        val note3: String,
        val addr: String
)
