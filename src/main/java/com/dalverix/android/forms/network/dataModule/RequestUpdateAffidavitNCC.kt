/*
 * Carries an affidavit update request between Android components as a Parcelable and turns it into
 * maps for sending. It holds transaction, user and consignee fields, three attachment strings and
 * a list of detail rows. The Parcel constructor and writeToParcel must handle the fields in the
 * same order, with the detail count written just before the rows. toFormMap yields flat string
 * pairs with the details spread in by a shared helper, while toMap keeps the details nested.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable

data class RequestUpdateAffidavitNCC(
    val transactionId: String,
    val userId: String,
    val consigneeName: String,
    val consigneeIdNo: String,
    val consigneeTelNo: String,
    val consigneeFaxNo: String,
    val consigneeEmail: String,
    val consigneeAddr: String,
    val birthDate: String,
    val userAddr: String,
    var file: String = "",
    var imgFront: String = "",
    var imgBack: String = "",
    var affidavitDtl: MutableList<RequestAffidavitDtl> = mutableListOf()
) : Parcelable
{
    // Reads values strictly in the order writeToParcel writes them. Any null string fails at the
    // !! assertion. The int read last sets how many detail rows RequestAffidavitDtl's creator
    // rebuilds, each read in turn from the same parcel.
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            MutableList(parcel.readInt()) { RequestAffidavitDtl.CREATOR.createFromParcel(parcel) }
    )

    // Affidavit detail entries are flattened into the form fields.
    fun toFormMap(): Map<String, String> =
        mutableMapOf("transactionId" to transactionId,
            "userId" to userId,
            "consigneeName" to consigneeName,
            "consigneeIdNo" to consigneeIdNo,
            "consigneeTelNo" to consigneeTelNo,
            "consigneeFaxNo" to consigneeFaxNo,
            "consigneeEmail" to consigneeEmail,
            "consigneeAddr" to consigneeAddr,
            "birthDate" to birthDate,
            "userAddr" to userAddr,
            "file" to file
        ).also { map -> map.putAll(RequestDeclarationKt.generateAffidavitDtlMap(affidavitDtl)) }

    // Unlike the form map, this holds the two image strings and has no birthDate or userAddr
    // entries. It also nests each detail row's own map as a list under affidavitDtl.
    fun toMap(): Map<String, Any> =
        mapOf("transactionId" to transactionId,
            "userId" to userId,
            "consigneeName" to consigneeName,
            "consigneeIdNo" to consigneeIdNo,
            "consigneeTelNo" to consigneeTelNo,
            "consigneeFaxNo" to consigneeFaxNo,
            "consigneeEmail" to consigneeEmail,
            "consigneeAddr" to consigneeAddr,
            "file" to file,
            "imgFront" to imgFront,
            "imgBack" to imgBack,
            "affidavitDtl" to affidavitDtl.map { it.toMap() }
        )

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(userId)
        parcel.writeString(consigneeName)
        parcel.writeString(consigneeIdNo)
        parcel.writeString(consigneeTelNo)
        parcel.writeString(consigneeFaxNo)
        parcel.writeString(consigneeEmail)
        parcel.writeString(consigneeAddr)
        parcel.writeString(birthDate)
        parcel.writeString(userAddr)
        parcel.writeString(file)
        parcel.writeString(imgFront)
        parcel.writeString(imgBack)
        // Writing the size first tells the constructor how many rows to read back; for two rows
        // the parcel gets 2 followed by both rows' data.
        parcel.writeInt(affidavitDtl.size)
        affidavitDtl.forEach { it.writeToParcel(parcel, flags) }
    }

    // Named CREATOR so that Android finds the static field it uses to rebuild instances from a
    // parcel.
    companion object CREATOR : Parcelable.Creator<RequestUpdateAffidavitNCC> {
        override fun createFromParcel(parcel: Parcel): RequestUpdateAffidavitNCC {
            return RequestUpdateAffidavitNCC(parcel)
        }

        override fun newArray(size: Int): Array<RequestUpdateAffidavitNCC?> {
            return arrayOfNulls(size)
        }
    }
}
