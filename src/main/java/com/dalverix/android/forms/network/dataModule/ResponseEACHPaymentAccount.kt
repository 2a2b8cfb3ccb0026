/*
 * Describes a payment account that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, because Parcel values are read back by position, not by name.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseEACHPaymentAccount(
    @SerializedName("bankCode") val bankCode: String?,
    @SerializedName("bankAccount") val bankAccount: String?,
    @SerializedName("maxAmount") val maxAmount: String?,
    @SerializedName("invoiceType") val invoiceType: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("status") val status: String?,
    var bankDesc: String

): Parcelable {
    /**
     * Writes all eight strings in constructor order; bankDesc goes last and has no JSON key, so it
     * is set in code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankCode)
        parcel.writeString(bankAccount)
        parcel.writeString(maxAmount)
        parcel.writeString(invoiceType)
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(status)
        parcel.writeString(bankDesc)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ResponseEACHPaymentAccount> {
        /**
         * Reads the values back in the same order; the final !! throws if bankDesc was written as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): ResponseEACHPaymentAccount {
            return ResponseEACHPaymentAccount(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResponseEACHPaymentAccount?> {
            return arrayOfNulls(size)
        }
    }
}
