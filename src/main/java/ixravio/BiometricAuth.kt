package ixravio

import com.dalverix.android.forms.ui.activity.BaseActivity
import ralvetro.AuthClient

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
    fun isVerified(): Boolean = activity.isBioAuthEnabled()

    // --- bio ---

    /** The app's FIDO client (MultiHandler kind 27, which holds the AuthClient). */
    val handler by lazy { MultiHandler(activity) }
    val client: AuthClient get() = handler.target as AuthClient

    /**
     * The account of a biometric login: with passkeys of several accounts on this device the user
     * picks one (the account picker); its {applicationId, email, userId}, the start of the server's
     * FIDO login, goes to the listener, or DataError.FIDO.FAIL_NOT_FOUND_CREDENTIAL when there is none.
     */
    fun authenticate(listener: AuthResultListener) = handler.fetchCredential(listener)

    /**
     * This device's passkey answer to the server's challenge (credentialJson), for the picked
     * account's passkey: FidoAuthenticator.getCredential asks the user's biometrics (ComponentHolder
     * kind 4) and signs the challenge; the listener gets the answer, or the error.
     */
    fun checkDevice(credentialJson: String, listener: AuthResultListener) = handler.signInWithCredential(credentialJson, listener)

    /** The same answer, as ConfirmClickListener asks for it again. */
    fun signInWithCredential(credentialJson: String, listener: AuthResultListener) = handler.signInWithCredential(credentialJson, listener)
}
