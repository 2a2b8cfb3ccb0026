/*
 * Gson maps a JSON user record here, with a nested ResponseEZWAY under ezway and role strings
 * under userRole.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * Only userId is non-null; any other field may be null, and isHolder is kept as a String.
 */
data class ResponseUserInfo(
    @SerializedName("idNo")
    val idNo: String?,
    @SerializedName("nhiCard")
    val nhiCard: String?,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("account")
    val account: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("userEmail")
    val userEmail: String?,
    @SerializedName("telNo")
    val telNo: String?,
    @SerializedName("userStatus")
    val userStatus: String?,
    @SerializedName("isHolder")
    val isHolder: String?,
    @SerializedName("ezway")
    val ezway: ResponseEZWAY?,
    @SerializedName("userRole")
    val userRole: List<String>?,
)
