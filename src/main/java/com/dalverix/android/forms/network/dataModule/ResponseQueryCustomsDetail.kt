/*
 * Holds one customs declaration detail, filled by Gson from the JSON keys named in each
 * SerializedName and carried between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must handle the fields in the same order, because a Parcel has no field names
 * and is read back strictly in sequence. The two nested lists, goodsDesc and groupData, are
 * written as a presence flag, then a size, then each item through that item type's own Parcelable
 * code.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The Parcel constructor applies !! to the fields declared as non-null String, so each of them
 * must be non-null when writeToParcel runs.
 */
data class ResponseQueryCustomsDetail(
    @SerializedName("transactionId") val transactionId: String,  // 交易編號
    @SerializedName("declDate") val declDate: String,  // 申報日期
    @SerializedName("declNo") val declNo: String,  // 報關單號
    @SerializedName("mawbNo") val mawbNo: String,  // 主提單號
    @SerializedName("hawbNo") val hawbNo: String,  // 分提單號
    @SerializedName("idNo") val idNo: String,  // 證號
    @SerializedName("telNo") val telNo: String,  // 電話
    @SerializedName("brokerName") val brokerName: String,  // 填報報關行
    @SerializedName("brokerTel") val brokerTel: String,  // 填報人電話
    @SerializedName("name") val name: String,  // 收件人
    @SerializedName("totCustomsAmt") val totCustomsAmt: String,  // 完稅總價
    @SerializedName("totTaxAmt") val totTaxAmt: String?,  // 稅額
    @SerializedName("verifiedType") val verifiedType: String,  // 審定狀態
    @SerializedName("ecName") val ecName: String?,  // 電商名稱
    @SerializedName("orderNo") val orderNo: String?,  // 訂單號碼
    @SerializedName("ecURL") val ecURL: String?,  // 電商網址
    @SerializedName("goodsDesc") val goodsDesc: ArrayList<ResponseGoodsDesc>?,  // --物品明細--
    @SerializedName("isReply") val isReply: String,  // 是否完成詢問
    @SerializedName("replyCode") val replyCode: String?,  // 詢問結果代碼
    @SerializedName("replyDate") val replyDate: String?,  // 詢問結果日期
    @SerializedName("replyTime") val replyTime: String?,  // 詢問結果時間
    @SerializedName("replyDesc") val replyDesc: String?,  // 詢問結果說明
    @SerializedName("preTransactionId") val preTransactionId: String?,  // 原短文編號
    @SerializedName("agreeEach") val agreeEach: String?,  // 是否逐案申請退貨(Y/N)
    @SerializedName("agreeContent") val agreeContent: String?, // 退貨相關文件
    @SerializedName("groupData") val groupData: List<GroupData>?,
    @SerializedName("blockReason") val blockReason: String?,
    @SerializedName("actualBroker") val actualBroker: String?,
) : Parcelable {
    // Lists are stored as a presence flag (0/1), then the size, then each item.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The size follows the presence flag. For example, two goods items are written as ints
            // 1 and 2, then item one, then item two.
            val size = parcel.readInt()
            ArrayList<ResponseGoodsDesc>(size).apply {
                // Items are rebuilt one after another from the Parcel, in the order writeToParcel
                // wrote them.
                repeat(size) { add(ResponseGoodsDesc.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // This is the same flag, size and items layout as goodsDesc, but it is read here,
            // after the eight strings from isReply through agreeContent.
            val size = parcel.readInt()
            ArrayList<GroupData>(size).apply {
                repeat(size) { add(GroupData.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Each write here must match the constructor's read at the same position. Adding, removing or
    // reordering a field means changing both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(declDate)
        parcel.writeString(declNo)
        parcel.writeString(mawbNo)
        parcel.writeString(hawbNo)
        parcel.writeString(idNo)
        parcel.writeString(telNo)
        parcel.writeString(brokerName)
        parcel.writeString(brokerTel)
        parcel.writeString(name)
        parcel.writeString(totCustomsAmt)
        parcel.writeString(totTaxAmt)
        parcel.writeString(verifiedType)
        parcel.writeString(ecName)
        parcel.writeString(orderNo)
        parcel.writeString(ecURL)
        val goodsDesc = goodsDesc
        if (goodsDesc == null) {
            // A 0 flag stands for null. An empty list writes 1 and then 0, so it comes back as an
            // empty list rather than null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goodsDesc.size)
            for (desc in goodsDesc) {
                // The caller's flags are passed on to each item's own writeToParcel.
                desc.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(isReply)
        parcel.writeString(replyCode)
        parcel.writeString(replyDate)
        parcel.writeString(replyTime)
        parcel.writeString(replyDesc)
        parcel.writeString(preTransactionId)
        parcel.writeString(agreeEach)
        parcel.writeString(agreeContent)
        val groupData = groupData
        // This follows the same null-versus-empty rule as goodsDesc: 0 means null, and 1 followed
        // by the size means a list, even an empty one.
        if (groupData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupData.size)
            for (data in groupData) {
                data.writeToParcel(parcel, flags)
            }
        }
        // These two strings are read last, by the constructor's final two readString calls.
        parcel.writeString(blockReason)
        parcel.writeString(actualBroker)
    }

    // Returning 0 reports that the Parcel holds no special objects, such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android requires a Parcelable to have a static field named CREATOR. Naming the companion
    // object CREATOR supplies that field.
    companion object CREATOR : Parcelable.Creator<ResponseQueryCustomsDetail> {
        override fun createFromParcel(parcel: Parcel): ResponseQueryCustomsDetail {
            return ResponseQueryCustomsDetail(parcel)
        }

        /**
         * This gives an array of the requested length in which every slot starts as null.
         */
        override fun newArray(size: Int): Array<ResponseQueryCustomsDetail?> {
            return arrayOfNulls(size)
        }
    }
}
