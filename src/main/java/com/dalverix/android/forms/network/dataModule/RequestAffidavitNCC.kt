/*
 * Carries the fields of an affidavit request and converts them to a flat string map for form
 * submission, a nested map, or an Android Parcel. toFormMap omits imgFront and imgBack and
 * flattens the detail rows through RequestDeclarationKt.generateAffidavitDtlMap, while toMap keeps
 * all of them. writeToParcel and Creator.createFromParcel share one fixed layout: seventeen
 * strings, a row count, then each detail row.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable

data class RequestAffidavitNCC(
    val userId: String,
    val brokerBan: String,
    val brokerTransactionId: String,
    val hawbNo: String,
    val userName: String,
    val userIdNo: String,
    val birthDate: String,
    val userAddr: String,
    val consigneeName: String,
    val consigneeIdNo: String,
    val consigneeTelNo: String,
    val consigneeFaxNo: String,
    val consigneeEmail: String,
    val consigneeAddr: String,
    var file: String = "",
    var imgFront: String = "",
    var imgBack: String = "",
    var affidavitDtl: List<RequestAffidavitDtl> = ArrayList()
) : Parcelable {
    /**
     * All values must be strings, so the nested detail rows are flattened into extra string keys.
     * Those keys are added after the base ones, so any key they share with the base set replaces
     * the base value.
     */
    fun toFormMap(): Map<String, String> = mutableMapOf(
        "userId" to userId,
        "brokerBan" to brokerBan,
        "brokerTransactionId" to brokerTransactionId,
        "hawbNo" to hawbNo,
        "userName" to userName,
        "userIdNo" to userIdNo,
        "userAddr" to userAddr,
        "birthDate" to birthDate,
        "consigneeName" to consigneeName,
        "consigneeIdNo" to consigneeIdNo,
        "consigneeTelNo" to consigneeTelNo,
        "consigneeFaxNo" to consigneeFaxNo,
        "consigneeEmail" to consigneeEmail,
        "consigneeAddr" to consigneeAddr,
        "file" to file
    ).apply {
        putAll(
            RequestDeclarationKt.generateAffidavitDtlMap(
                affidavitDtl
            )
        )
    }

    /**
     * Unlike toFormMap, this includes both image fields and keeps the detail rows as a list of
     * their own maps. An empty list yields an empty list under affidavitDtl.
     */
    fun toMap(): Map<String, Any> = mapOf(
        "userId" to userId,
        "brokerBan" to brokerBan,
        "brokerTransactionId" to brokerTransactionId,
        "hawbNo" to hawbNo,
        "userName" to userName,
        "userIdNo" to userIdNo,
        "userAddr" to userAddr,
        "birthDate" to birthDate,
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

    class Creator : Parcelable.Creator<RequestAffidavitNCC> {
        // Reads the fields in exactly the order writeToParcel writes them. Each string is asserted
        // non-null, so a parcel holding a null string throws instead of building the object.
        override fun createFromParcel(parcel: Parcel) = RequestAffidavitNCC(
            userId = parcel.readString()!!,
            brokerBan = parcel.readString()!!,
            brokerTransactionId = parcel.readString()!!,
            hawbNo = parcel.readString()!!,
            userName = parcel.readString()!!,
            userIdNo = parcel.readString()!!,
            birthDate = parcel.readString()!!,
            userAddr = parcel.readString()!!,
            consigneeName = parcel.readString()!!,
            consigneeIdNo = parcel.readString()!!,
            consigneeTelNo = parcel.readString()!!,
            consigneeFaxNo = parcel.readString()!!,
            consigneeEmail = parcel.readString()!!,
            consigneeAddr = parcel.readString()!!,
            file = parcel.readString()!!,
            imgFront = parcel.readString()!!,
            imgBack = parcel.readString()!!,
            affidavitDtl = (0 until parcel.readInt()).map {
                // Each row is read from the same parcel in sequence. This relies on
                // RequestAffidavitDtl's reader consuming exactly what its writeToParcel produced.
                RequestAffidavitDtl.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<RequestAffidavitNCC?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * Exposed as a static field because the Android framework finds the creator under that
         * name when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RequestAffidavitNCC> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(brokerBan)
        dest.writeString(brokerTransactionId)
        dest.writeString(hawbNo)
        dest.writeString(userName)
        dest.writeString(userIdNo)
        dest.writeString(birthDate)
        dest.writeString(userAddr)
        dest.writeString(consigneeName)
        dest.writeString(consigneeIdNo)
        dest.writeString(consigneeTelNo)
        dest.writeString(consigneeFaxNo)
        dest.writeString(consigneeEmail)
        dest.writeString(consigneeAddr)
        dest.writeString(file)
        dest.writeString(imgFront)
        dest.writeString(imgBack)
        // The count goes first so the reader knows how many rows follow. An empty list writes 0
        // and reads back as an empty list.
        dest.writeInt(affidavitDtl.size)
        affidavitDtl.forEach { it.writeToParcel(dest, flags) }
    }
}
