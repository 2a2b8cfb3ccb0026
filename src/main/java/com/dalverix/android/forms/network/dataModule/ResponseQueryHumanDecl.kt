/*
 * Carries a Gson-parsed declaration response and makes it Parcelable so Android components can
 * pass it along. writeToParcel writes the six nullable strings in field order, and CREATOR reads
 * them back in that order into the constructor.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Response data class for fun queryHumanDecl
 */
data class ResponseQueryHumanDecl (
    @SerializedName("transactionId")
    val transactionId: String?,

    @SerializedName("hawbNo")
    val hawbNo: String?,

    @SerializedName("userName")
    val userName: String?,

    @SerializedName("userIdNo")
    val userIdNo: String?,

    @SerializedName("userAddr")
    val userAddr: String?,

    @SerializedName("elementDescription")
    val elementDescription: String?
) : Parcelable
{
    // Write order must match the read order in createFromParcel, or values land in the wrong
    // fields without any error; nulls are written too.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transactionId)
        out.writeString(hawbNo)
        out.writeString(userName)
        out.writeString(userIdNo)
        out.writeString(userAddr)
        out.writeString(elementDescription)
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<ResponseQueryHumanDecl> {
        override fun createFromParcel(parcel: Parcel): ResponseQueryHumanDecl {
            // Positional reads follow the write order of transactionId through elementDescription.
            return ResponseQueryHumanDecl(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResponseQueryHumanDecl?> {
            return arrayOfNulls(size)
        }
    }
}
