/*
 * Represents one row of a declaration's affidavitDtl list, filled by Gson from JSON and carried
 * through a Parcel as six nullable strings. ResponseQueryNccDecl calls this writeToParcel and
 * CREATOR directly to embed each row inside its own parcel. Adding or moving a field here
 * therefore changes the parent's parcel layout as well.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseQueryNccDeclDetail(
        @SerializedName("elementDescription") val elementDescription: String?,
        @SerializedName("elementLabel")       val elementLabel:       String?,
        @SerializedName("elementModel")       val elementModel:       String?,
        @SerializedName("frequencyRange")     val frequencyRange:     String?,
        @SerializedName("output")             val output:             String?,
        @SerializedName("qty")                val qty:                String?): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ResponseQueryNccDeclDetail> {
            // Reads the six strings in the same order writeToParcel writes them; a null written by
            // writeString reads back as null.
            override fun createFromParcel(parcel: Parcel): ResponseQueryNccDeclDetail {
                return ResponseQueryNccDeclDetail(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Gives the framework a null-filled array of the requested size.
            override fun newArray(size: Int): Array<ResponseQueryNccDeclDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No header or length is written, so the parent's stored count is the only thing telling a
     * reader how many rows follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(elementDescription)
        out.writeString(elementLabel)
        out.writeString(elementModel)
        out.writeString(frequencyRange)
        out.writeString(output)
        out.writeString(qty)
    }
}
