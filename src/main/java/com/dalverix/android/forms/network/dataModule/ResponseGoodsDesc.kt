/*
 * Carries an item number and optional description, read by Gson from JSON, and passes them between
 * Android components as a Parcelable.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseGoodsDesc(
    @SerializedName("itemNo")
    val itemNo: String,

    @SerializedName("desc")
    val desc: String?

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseGoodsDesc> {
            // Reads the strings in the order writeToParcel writes them, itemNo then desc; a null
            // itemNo here throws, while desc may stay null.
            override fun createFromParcel(parcel: Parcel) =
                ResponseGoodsDesc(parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int): Array<ResponseGoodsDesc?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemNo)
        dest.writeString(desc)
    }

}
