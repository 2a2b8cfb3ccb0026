/*
 * Holds the fields of an affidavit request as strings, turns them into a keyed map, and lets
 * Android pass the object between components through a Parcel. writeToParcel writes the nine
 * strings in a fixed order and the nested Creator reads them back in that same order, so the two
 * must change together.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable

data class RequestAffidavitHuman(
    val userId: String,
    val brokerBan: String,
    val brokerTransactionId: String,
    val hawbNo: String,
    val userName: String,
    val userIdNo: String,
    val userAddr: String,
    val file: String,
    val elementDescription: String
) : Parcelable {
    /**
     * Keys match the property names; their order here differs from the parcel order, which does
     * not matter for a keyed map.
     */
    fun toMap() = mapOf(
        "userId" to userId,
        "brokerBan" to brokerBan,
        "hawbNo" to hawbNo,
        "brokerTransactionId" to brokerTransactionId,
        "userName" to userName,
        "userIdNo" to userIdNo,
        "userAddr" to userAddr,
        "file" to file,
        "elementDescription" to elementDescription
    )

    /**
     * This write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(brokerBan)
        parcel.writeString(brokerTransactionId)
        parcel.writeString(hawbNo)
        parcel.writeString(userName)
        parcel.writeString(userIdNo)
        parcel.writeString(userAddr)
        parcel.writeString(file)
        parcel.writeString(elementDescription)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RequestAffidavitHuman> {
        /**
         * Each read is asserted non-null, so a parcel holding a null string in any slot throws
         * instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel) = RequestAffidavitHuman(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RequestAffidavitHuman?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestAffidavitHuman> = Creator()
    }
}
