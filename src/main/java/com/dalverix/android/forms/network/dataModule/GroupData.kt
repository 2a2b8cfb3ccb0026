/*
 * Carries a group member's phone and user name and makes it Parcelable so Android components can
 * pass it, with Gson keys equal to the property names.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//主要組員資料
data class GroupData(
    @SerializedName("groupTel")
    val groupTel :String ,
    @SerializedName("groupUserName")
    val groupUserName : String
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(groupTel)
        out.writeString(groupUserName)
    }


    class Creator : Parcelable.Creator<GroupData> {
        override fun createFromParcel(parcel: Parcel): GroupData {
            // Reads phone then name, matching the order in writeToParcel; swapping either side
            // mixes up the fields, and !! throws if a string comes back null.
            return  GroupData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GroupData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupData> = Creator()
    }
}
