/*
 * Holds one affidavit detail line of six string fields, which can become a string map or travel
 * between Android components as a Parcelable. writeToParcel and createFromParcel must use the same
 * field order, because a Parcel stores values by position, not by name.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable

data class RequestAffidavitDtl(
        val elementDescription: String,
        val elementLabel:String,
        val elementModel:String,
        val frequencyRange:String,
        val output: String,
        val qty:String
) : Parcelable {

        fun toMap(): Map<String, String> =
                mapOf(
                        "elementDescription" to elementDescription,
                        "elementLabel" to elementLabel,
                        "elementModel" to  elementModel,
                        "frequencyRange" to frequencyRange,
                        "output" to  output,
                        "qty" to qty
                )

        /**
         * Writes the six fields in constructor order, and createFromParcel reads them back in this
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(elementDescription)
                dest.writeString(elementLabel)
                dest.writeString(elementModel)
                dest.writeString(frequencyRange)
                dest.writeString(output)
                dest.writeString(qty)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RequestAffidavitDtl> {
                override fun createFromParcel(parcel: Parcel): RequestAffidavitDtl {
                        // Each readString result is forced non-null with !!, so a null field in
                        // the parcel throws a NullPointerException here.
                        return RequestAffidavitDtl(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!
                        )
                }

                /**
                 * Returns an array of nulls of the requested size for the framework to fill.
                 */
                override fun newArray(size: Int): Array<RequestAffidavitDtl?> {
                        return arrayOfNulls(size)
                }
        }


}
