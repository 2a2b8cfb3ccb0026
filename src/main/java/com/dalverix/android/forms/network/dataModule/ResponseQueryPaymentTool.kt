/*
 * Holds one payment-tool entry, filled by Gson using the @SerializedName keys, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes the sixteen properties in
 * constructor order. Creator.createFromParcel reads them back by position in that same order.
 * Adding, removing or reordering a property therefore needs the same change in both places, or
 * values land in the wrong fields. CREATOR exposes Creator under the name the framework looks for.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 查詢單據及繳費工具項目項目資料
 */
data class ResponseQueryPaymentTool(
        @SerializedName("paymentCode") val paymentCode: String? = "",//繳費工具代碼
        @SerializedName("name") val name: String? = "",//繳費工具名稱
        @SerializedName("invoiceYN") val invoiceYN: String? = "",//發票開立
        @SerializedName("status") val status: String? = "N",//開啟狀態 Y開啟 N關閉
        @SerializedName("desc") val desc: String? = "",//說明
        @SerializedName("feeMemo") val feeMemo: String? = "",//費用說明
        @SerializedName("fee") val fee: String? = "",//(一般)費用
        @SerializedName("amountCeiling") val amountCeiling: String? = "",//(一般)價格上限
        @SerializedName("amountFloor") val amountFloor: String? = "",//(一般)價格下限
        @SerializedName("activityStartDate") val activityStartDate: String? = "",//活動開始日期
        @SerializedName("activityEndDate") val activityEndDate: String? = "",//活動結束日期
        @SerializedName("activityFee") val activityFee: String? = null,//(活動)費用
        @SerializedName("activityDesc") val activityDesc: String? = null,//(活動)說明
        @SerializedName("activityFeeMemo") val activityFeeMemo: String? = null,//(活動)費用說明
        @SerializedName("activityAmountCeiling") val activityAmountCeiling: String? = "",//(活動)價格上限
        @SerializedName("activityAmountFloor") val activityAmountFloor: String? = ""//(活動)價格下限
) : Parcelable {

    /**
     * Each property is written as a nullable string, so a null value comes back as null rather
     * than as the constructor default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentCode)
        out.writeString(name)
        out.writeString(invoiceYN)
        out.writeString(status)
        out.writeString(desc)
        out.writeString(feeMemo)
        out.writeString(fee)
        out.writeString(amountCeiling)
        out.writeString(amountFloor)
        out.writeString(activityStartDate)
        out.writeString(activityEndDate)
        out.writeString(activityFee)
        out.writeString(activityDesc)
        out.writeString(activityFeeMemo)
        out.writeString(activityAmountCeiling)
        out.writeString(activityAmountFloor)
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResponseQueryPaymentTool> {
        /**
         * Arguments are positional: the first readString fills paymentCode and the sixteenth fills
         * activityAmountFloor, mirroring the write order.
         */
        override fun createFromParcel(parcel: Parcel): ResponseQueryPaymentTool {
            return ResponseQueryPaymentTool(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill
         * when unparceling arrays.
         */
        override fun newArray(size: Int): Array<ResponseQueryPaymentTool?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseQueryPaymentTool> = Creator()
    }

}
