/*
 * Holds one declaration record that Gson fills from JSON using the @SerializedName keys, and lets
 * Android pass it between components through a Parcel. writeToParcel writes sixteen nullable
 * strings in declaration order, then the affidavitDtl list. CREATOR.createFromParcel reads them
 * back in exactly that order, so the two methods must always change together. The list is encoded
 * as a presence flag, then a count, then each detail's own parcel data, written and read through
 * ResponseQueryNccDeclDetail.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseQueryNccDecl(
        @SerializedName("transactionId")  val transactionId: String?,
        @SerializedName("brokerBan")      val brokerBan:     String?,
        @SerializedName("brokerName")     val brokerName:    String?,
        @SerializedName("ecAccount")      val ecAccount:     String?,
        @SerializedName("ecOrderNo")      val ecOrderNo:     String?,
        @SerializedName("hawbNo")         val hawbNo:        String?,
        @SerializedName("userName")       val userName:      String?,
        @SerializedName("userIdNo")       val userIdNo:      String?,
        @SerializedName("birthDate")      val birthDate:     String?,
        @SerializedName("userAddr")       val userAddr:      String?,
        @SerializedName("consigneeName")  val consigneeName: String?,
        @SerializedName("consigneeIdNo")  val consigneeIdNo: String?,
        @SerializedName("consigneeTelNo") val consigneeTelNo: String?,
        @SerializedName("consigneeFaxNo") val consigneeFaxNo: String?,
        @SerializedName("consigneeEmail") val consigneeEmail: String?,
        @SerializedName("consigneeAddr")  val consigneeAddr:  String?,
        @SerializedName("affidavitDtl")   val affidavitDtl:   List<ResponseQueryNccDeclDetail>?): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ResponseQueryNccDecl> {
            override fun createFromParcel(parcel: Parcel): ResponseQueryNccDecl {
                // Constructor arguments are read by position: the nth readString matches the nth
                // writeString in writeToParcel, so inserting or reordering a field on only one
                // side shifts every later value into the wrong property.
                return ResponseQueryNccDecl(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) { null } else {
                        // Reached only when the flag is nonzero, meaning a list was written
                        // (possibly empty), so an empty list comes back as an empty list rather
                        // than null.
                        val list = arrayListOf<ResponseQueryNccDeclDetail>()
                        // The range end is evaluated once, so readInt consumes just the count;
                        // each pass then reads one detail's six strings. For example, the ints 1,
                        // 2 followed by twelve strings rebuild a list of two details.
                        for(i in 0 until parcel.readInt()) {
                            list.add(ResponseQueryNccDeclDetail.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            // Returns a null-filled array of the requested size for the framework to populate.
            override fun newArray(size: Int): Array<ResponseQueryNccDecl?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transactionId)
        out.writeString(brokerBan)
        out.writeString(brokerName)
        out.writeString(ecAccount)
        out.writeString(ecOrderNo)
        out.writeString(hawbNo)
        out.writeString(userName)
        out.writeString(userIdNo)
        out.writeString(birthDate)
        out.writeString(userAddr)
        out.writeString(consigneeName)
        out.writeString(consigneeIdNo)
        out.writeString(consigneeTelNo)
        out.writeString(consigneeFaxNo)
        out.writeString(consigneeEmail)
        out.writeString(consigneeAddr)
        // Writes 0 for null and 1 for a present list, so null and empty survive the round trip as
        // different values.
        if(affidavitDtl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(affidavitDtl.size)

            affidavitDtl.forEach {
                // Elements are non-null by type, so no per-element marker is written, and the
                // reader expects exactly size detail records back to back.
                it.writeToParcel(out, flags)
            }
        }
    }
}
