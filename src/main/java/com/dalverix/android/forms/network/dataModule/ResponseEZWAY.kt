/*
 * Holds one JSON response about a user's certificate, verification, registration, release, FIDO
 * and expiry status, which Gson fills through the SerializedName keys. Every value arrives as a
 * string, flags included, so callers compare text rather than booleans.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * The JSON key comes from each annotation, not the property name: usernameE reads "userNameE" and
 * releasRem reads "releaseRem". Renaming a property keeps parsing intact, but editing an
 * annotation string changes which key is read. isVerified is the only non-nullable property, yet
 * Gson sets fields reflectively, so a missing key can still leave it null.
 */
data class ResponseEZWAY(
    @SerializedName("isCitizen")
    val isCitizen: String?,
    @SerializedName("certificateType")
    val certificateType: String?,
    @SerializedName("isChina")
    val isChina: String?,
    @SerializedName("userNameE")
    val usernameE: String?,
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("expiryDate")
    val expiryDate: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("isIdImg1")
    val isIdImg1: String?,
    @SerializedName("isIdImg2")
    val isIdImg2: String?,
    @SerializedName("isVerified")
    val isVerified: String,
    @SerializedName("verifiedType")
    val verifiedType: String?,
    @SerializedName("verifiedStatus")
    val verifiedStatus: String?,
    @SerializedName("verifiedErrorDesc")
    val verifiedErrorDesc: String?,
    @SerializedName("registerDate")
    val registerDate: String?,
    @SerializedName("registerTime")
    val registerTime: String?,
    @SerializedName("frqShopper")
    val frqShopper: String?,
    @SerializedName("releaseFlag")
    val releaseFlag: String?,
    @SerializedName("releaseModify")
    val releaseModify: String?,
    @SerializedName("releaseRem")
    val releasRem: String?,
    @SerializedName("replyFlag")
    val replyFlag: String?,
    @SerializedName("deleteDate")
    val deleteDate: String?,
    @SerializedName("nhiCard")
    val nhiCard: String?,
    @SerializedName("changeName")
    val changeName: String?,
    @SerializedName("tvFIDO")
    val tvFIDO: String?,
    @SerializedName("fidoAuth")
    val fidoAuth: String?,
    @SerializedName("fidoPay")
    val fidoPay: String?,
    @SerializedName("fidoLogin")
    val fidoLogin: String?,
    @SerializedName("expiredStatus")
    val expiredStatus: String?,
    @SerializedName("message")
    val message: String?
)
