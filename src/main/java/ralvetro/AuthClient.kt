package ralvetro

import androidx.fragment.app.FragmentActivity
import ixravio.AppointClickListener
import ixravio.ArchiveStore
import ixravio.FidoAuthenticator

/**
 * The app's FIDO client (MultiHandler kind 27 holds it): the passkeys that this device keeps under
 * one application id, made and used through its FidoAuthenticator.
 */
class AuthClient(context: FragmentActivity, @JvmField val applicationId: String) {
    @JvmField val authenticator = FidoAuthenticator(context, AppointClickListener(ArchiveStore(context, applicationId), 30))
}
