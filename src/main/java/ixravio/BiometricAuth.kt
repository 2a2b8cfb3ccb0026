package ixravio

import com.dalverix.android.forms.ui.activity.BaseActivity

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
}
