/*
 * Carries a bank account record that Gson parses and that can pass between Android components as a
 * Parcelable; writeToParcel and createFromParcel must keep the same five-string order.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * bankDesc has no SerializedName, so Gson matches it by its own name.
 */
data class ResponsePaymentAccount(
    @SerializedName("transactionId") var transactionId: String,
    @SerializedName("bankCode") val bankCode: String,
    @SerializedName("bankAccount") val bankAccount: String,
    @SerializedName("accountDesc") val accountDesc: String?,
    var bankDesc: String) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ResponsePaymentAccount> = Creator()
    }

    class Creator : Parcelable.Creator<ResponsePaymentAccount> {
        override fun createFromParcel(source: Parcel): ResponsePaymentAccount {
            // Reads the strings in the order they were written; only accountDesc may be null,
            // because !! throws on any other null.
            return ResponsePaymentAccount(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResponsePaymentAccount?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transactionId)
        out.writeString(bankCode)
        out.writeString(bankAccount)
        out.writeString(accountDesc)
        out.writeString(bankDesc)
    }
}
