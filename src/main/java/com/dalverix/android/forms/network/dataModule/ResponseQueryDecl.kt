/*
 * Carries one declaration query record: Gson fills its eleven nullable string fields from the JSON
 * keys named in each @SerializedName, and Parcelable support lets the record be written to and
 * rebuilt from an Android Parcel. The Parcel constructor and writeToParcel must handle the fields
 * in the same order, and CREATOR connects the two.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseQueryDecl(
  @SerializedName("transactionId")
  val transactionId: String?,

  @SerializedName("ecAccount")
  val ecAccount: String?,

  @SerializedName("ecOrderNo")
  val ecOrderNo: String?,

  @SerializedName("affidavitType")
  val affidavitType: String?,

  @SerializedName("createDateTime")
  val createDateTime: String?,

  @SerializedName("idNo")
  val idNo: String?,
  @SerializedName("hawbNo")
  val hawbNo: String?,
  @SerializedName("brokerBan")
  val brokerBan: String?,
  @SerializedName("brokerName")
  val brokerName: String?,
  @SerializedName("processStatus")
  val processStatus: String?,
  @SerializedName("memo")
  val memo: String?
) : Parcelable {
  /**
   * Reads the strings back in exactly the order writeToParcel writes them. Adding or moving a
   * field in only one of the two shifts every later value; for example, idNo's string would land
   * in createDateTime.
   */
  constructor(parcel: Parcel) : this(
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
      parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(transactionId)
    parcel.writeString(ecAccount)
    parcel.writeString(ecOrderNo)
    parcel.writeString(affidavitType)
    parcel.writeString(createDateTime)
    parcel.writeString(idNo)
    parcel.writeString(hawbNo)
    parcel.writeString(brokerBan)
    parcel.writeString(brokerName)
    parcel.writeString(processStatus)
    parcel.writeString(memo)
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android uses this CREATOR to rebuild records from a Parcel, and createFromParcel delegates to
   * the Parcel constructor.
   */
  companion object CREATOR : Parcelable.Creator<ResponseQueryDecl> {
    override fun createFromParcel(parcel: Parcel): ResponseQueryDecl {
      return ResponseQueryDecl(parcel)
    }

    override fun newArray(size: Int): Array<ResponseQueryDecl?> {
      return arrayOfNulls(size)
    }
  }
}
