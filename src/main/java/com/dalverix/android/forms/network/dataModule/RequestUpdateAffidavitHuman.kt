/*
 * Carries four request strings that can become a string map or pass through an Android Parcel.
 * writeToParcel writes them in declaration order, and the nested Creator reads them back in that
 * same order, so the two must change together.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable

data class RequestUpdateAffidavitHuman(
    val transactionId: String,
    val userId: String,
    val file: String,
    val elementDescription: String
): Parcelable{
    fun toMap(): Map<String, String> = mapOf(
            "transactionId" to transactionId,
            "userId" to userId,
            "file" to file,
            "elementDescription" to elementDescription
        )

    class Creator : Parcelable.Creator<RequestUpdateAffidavitHuman> {
        override fun createFromParcel(parcel: Parcel): RequestUpdateAffidavitHuman {
            // Each readString is forced non-null with !!, so a null or missing string in the
            // parcel throws a NullPointerException.
            return  RequestUpdateAffidavitHuman(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestUpdateAffidavitHuman?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestUpdateAffidavitHuman> = Creator()
    }

    override fun describeContents(): Int {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transactionId)
        out.writeString(userId)
        out.writeString(file)
        out.writeString(elementDescription)
    }
}
