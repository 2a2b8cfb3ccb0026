/*
 * Holds a QR signing result that Gson fills from the JSON keys in each SerializedName, and lets it
 * travel between Android components in a Parcel. writeToParcel writes the seven nullable strings
 * in constructor order. Creator.createFromParcel reads them back positionally in that same order.
 * Any field that is added or reordered must change in all three places together.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseQRSign(
    @SerializedName("AfftransactionId") val mAFFtransactionId: String?,
    @SerializedName("hawbNo") val hawbNo: String?,
    @SerializedName("documentId") val documentId: String?,
    @SerializedName("signatory") val signatory: String?,
    @SerializedName("signatorytime") val signatorytime: String?,
    @SerializedName("signedUnit") val signedUnit: String?,
    @SerializedName("certificate") val certificate: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mAFFtransactionId)
        out.writeString(hawbNo)
        out.writeString(documentId)
        out.writeString(signatory)
        out.writeString(signatorytime)
        out.writeString(signedUnit)
        out.writeString(certificate)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResponseQRSign> {
        override fun createFromParcel(parcel: Parcel): ResponseQRSign {
            return ResponseQRSign(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcel fills the array of nulls that arrayOfNulls gives back.
         */
        override fun newArray(size: Int): Array<ResponseQRSign?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field rather than a getter, which is the form
         * Android's Parcel lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseQRSign> = Creator()
    }
}
