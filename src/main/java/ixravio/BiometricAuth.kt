package ixravio

import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.mobile.authentication.protocol.AuthResult
import com.dalverix.mobile.authentication.protocol.DataError
import com.google.gson.Gson

/**
 * The biometric (FIDO) login state of the app, as BaseActivity.getAuth() hands it to the screens.
 * Biometric login binds an account ("com.dalverix.android.forms.b.a") and turns
 * "com.dalverix.android.forms.bio.login" on; both survive an expired session.
 */
class BiometricAuth(val activity: BaseActivity) {
    /** A guest whose biometric login is on signs in again: the home screen opens on its login page. */
    fun requiresLogin(): Boolean =
        activity.getSecureValue("com.dalverix.android.forms.bio.login", "") == "Y" &&
            activity.getSecureValue("com.dalverix.android.forms.b.a", "").isNotEmpty()

    /** The account's FIDO authenticator is registered ("bio.auth", the user info's fidoAuth). */
    fun isVerified(): Boolean = activity.getSecureValue("com.dalverix.android.forms.bio.auth", "") == "Y"

    // --- bio ---

    /**
     * The account of a biometric login: the passkeys that this device keeps for the app
     * (ArchiveStore of AppConstants2.SYSTEM_CODE), the earliest bound first, as the account picker
     * orders them. None gives DataError.FIDO.FAIL_NOT_FOUND_CREDENTIAL; else the listener gets
     * {applicationId, email, userId} of that account, the start of the server's FIDO login.
     */
    fun authenticate(listener: AuthResultListener) {
        val applicationId = AppConstants2.SYSTEM_CODE
        val archives = ArchiveStore(activity, applicationId).archives
        if (archives == null) {
            listener.onAuthResult(AuthResult.Fail<String, DataError>(DataError.FIDO.FAIL_NOT_FOUND_CREDENTIAL))
            return
        }
        val account = archives.map { it as CredentialData }.sortedBy { it.bindTime }.first()
        listener.onAuthResult(AuthResult.Success<String, DataError>(
            Gson().toJson(AuthChallengeRequest(applicationId, account.email, account.displayName))))
    }

    /**
     * This device's passkey answer to the server's challenge (credentialJson). The passkey engine
     * (FidoAuthenticator.getCredential, ComponentHolder kind 4) is not in the build yet, so no
     * passkey can answer: DataError.FIDO.FAIL_GET_CREDENTIAL.
     */
    fun checkDevice(credentialJson: String, listener: AuthResultListener) {
        listener.onAuthResult(AuthResult.Fail<String, DataError>(DataError.FIDO.FAIL_GET_CREDENTIAL))
    }

    /** The same answer, as ConfirmClickListener asks for it again. */
    fun signInWithCredential(credentialJson: String, listener: AuthResultListener) = checkDevice(credentialJson, listener)
}
