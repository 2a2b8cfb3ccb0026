/*
 * Carries a QR code and authenticator key, read by Gson from the named JSON fields.
 */
package com.dalverix.mobile.authentication.model.totp

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TotpData(
	@SerializedName("qrCode") val qrCode : String,
	@SerializedName("authenticatorKey") val authenticatorKey : String
)
