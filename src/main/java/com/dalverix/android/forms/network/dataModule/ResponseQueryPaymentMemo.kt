package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * 查詢單據及繳費工具項目項目資料
 */
data class ResponseQueryPaymentMemo(
        @SerializedName("transactionId") val transactionId: List<String>,
        @SerializedName("invoiceType") val invoiceType: String?,//發票別
        @SerializedName("title") val title: String?,//公司名稱
        @SerializedName("guiNo") val guiNo: String?,//公司統編
        @SerializedName("donateName") val donateName: String?,//捐贈單位
        @SerializedName("invoiceNo") val invoiceNo: String?,//手機載具號碼
        @SerializedName("invoiceDate") val invoiceDate: String?,//發票時間
        @SerializedName("name") val name: String?,//許可證名稱
        @SerializedName("fee") val fee: String//繳費工具
) {


}
