package ixravio;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;

import ralvetro.AuthClient;
import ralvetro.AuthViewModel;

/**
 * A class of many roles; kind picks the role. Kind 27, the app's FIDO client (target: the
 * AuthClient of the app's passkeys), is in the build; the other roles wait in MultiHandler.2.java.
 */
public final class MultiHandler {
    public Object target;
    public final int kind;

    public MultiHandler(FragmentActivity context) {
        this.kind = 27;
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        this.target = new AuthClient(context, AppConstants2.SYSTEM_CODE);
        new AuthViewModel(context, AppConstants2.SYSTEM_CODE);
    }

    public String getCredentialFor(String userId) {
        VerifyUtilsKt.checkParameterNotNull(userId, "userId");
        AuthClient authClient = (AuthClient) this.target;
        authClient.getClass();
        FidoAuthenticator fidoAuthenticator = authClient.authenticator;
        String applicationId = authClient.applicationId;
        fidoAuthenticator.getClass();
        VerifyUtilsKt.checkParameterNotNull(applicationId, "applicationId");
        ArrayList archives = new ArchiveStore(fidoAuthenticator.context, applicationId).getArchivesByDisplayName(userId);
        if (archives == null) {
            return null;
        }
        CredentialData credentialData = (CredentialData) kotlin.collections.CollectionsKt.firstOrNull((java.util.List) archives);
        if (credentialData != null) {
            return credentialData.getCredential();
        }
        return null;
    }

    public boolean hasAccounts() {
        AuthClient authClient = (AuthClient) this.target;
        FidoAuthenticator fidoAuthenticator = authClient.authenticator;
        String applicationId = authClient.applicationId;
        fidoAuthenticator.getClass();
        VerifyUtilsKt.checkParameterNotNull(applicationId, "applicationId");
        Collection archives = new ArchiveStore(fidoAuthenticator.context, applicationId).getArchives();
        return (archives == null || archives.isEmpty()) ? false : true;
    }
}
