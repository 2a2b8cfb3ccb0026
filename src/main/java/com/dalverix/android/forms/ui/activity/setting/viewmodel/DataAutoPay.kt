/*
 * An immutable auto-pay record that Android can pass through a Parcel. Its fields are written and
 * read one by one in a fixed order.
 */
package com.dalverix.android.forms.ui.activity.setting.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class DataAutoPay(val isActive: Boolean,
                       val bankCode: String,
                       val bankDesc: String,
                       val account: String,
                       val limit: String, val invoiceType: String = "", val code: String = "", val title: String = ""): Parcelable {
    /**
     * isActive goes in as an int, 1 or 0, and the strings follow in declaration order, which
     * createFromParcel must match exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(bankCode)
        parcel.writeString(bankDesc)
        parcel.writeString(account)
        parcel.writeString(limit)
        parcel.writeString(invoiceType)
        parcel.writeString(code)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DataAutoPay> {
        /**
         * Reads back in the order writeToParcel used, and any nonzero int means active. Each !!
         * throws if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): DataAutoPay =
            DataAutoPay(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<DataAutoPay?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataAutoPay> = Creator()
    }
}
