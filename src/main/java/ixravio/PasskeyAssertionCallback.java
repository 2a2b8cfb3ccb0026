/*
 * Finishes a pending passkey sign-in once user authentication reports back. On success with a
 * non-empty accounts list, it first deletes key store entries for other credentials that share
 * this one's display name. It then marks this credential and rewrites the saved archive so it
 * holds one entry for that name. Next it builds a WebAuthn assertion from the request JSON, the
 * decoded ids and the signature, and resumes the continuation with the credential response. On
 * failure it resumes the continuation with a DataErrorException.
 */
package ixravio;

import android.content.SharedPreferences;
import android.util.Base64;

import androidx.credentials.GetCredentialResponse;
import androidx.credentials.GetPublicKeyCredentialOption;
import androidx.credentials.PublicKeyCredential;
import androidx.credentials.webauthn.AuthenticatorAssertionResponse;
import androidx.credentials.webauthn.FidoPublicKeyCredential;
import androidx.credentials.webauthn.PublicKeyCredentialRequestOptions;
import androidx.fragment.app.FragmentActivity;

import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.DataError;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CancellableContinuation;

public final class PasskeyAssertionCallback implements AuthResultListener {
    public final List accounts;
    public final ComponentHolder accountStore;
    public final CredentialData keyAliasProvider;
    public final GetPublicKeyCredentialOption requestOption;
    public final String origin;
    public final CancellableContinuation continuation;

    public PasskeyAssertionCallback(List list, ComponentHolder componentHolder, CredentialData credentialData, GetPublicKeyCredentialOption getPublicKeyCredentialOption, String origin, CancellableContinuation cancellableContinuation) {
        this.accounts = list;
        this.accountStore = componentHolder;
        this.keyAliasProvider = credentialData;
        this.requestOption = getPublicKeyCredentialOption;
        this.origin = origin;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onAuthResult(AuthResult authResult) {
        try {
            VerifyUtilsKt.checkParameterNotNull(authResult, "authResult");
            boolean isSuccess = authResult instanceof AuthResult.Success;
            CancellableContinuation cancellableContinuation = this.continuation;
            if (isSuccess) {
                ComponentHolder componentHolder = this.accountStore;
                // Stored credentials are cleaned up only when accounts is non-empty. With an empty
                // list, the assertion is still built from keyAliasProvider.
                if (!this.accounts.isEmpty()) {
                    Iterable<CredentialData> archives = ((ArchiveStore) componentHolder.third).getArchives();
                    if (archives != null) {
                        ArrayList arrayList = new ArrayList();
                        for (Object archived : archives) {
                            // Selects archived credentials that have the same display name as the
                            // one just used but a different credential id. The current credential
                            // itself is never selected.
                            if (!VerifyUtilsKt.equalsSafe(((CredentialData) archived).getCredential(), this.keyAliasProvider.getCredential()) && VerifyUtilsKt.equalsSafe(((CredentialData) archived).getDisplayName(), this.keyAliasProvider.getDisplayName())) {
                                arrayList.add(archived);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            CredentialData credentialData = (CredentialData) it.next();
                            BiometricHelper keyAliasManager = (BiometricHelper) componentHolder.fourth;
                            keyAliasManager.getClass();
                            String userId = credentialData.getUserId();
                            VerifyUtilsKt.checkParameterNotNull(userId, "keyAlias");
                            ((SignerBase) keyAliasManager.keyStoreLazy.getValue()).getClass();
                            // Each selected credential's user id is the AndroidKeyStore alias to
                            // delete. load(null) is needed before the key store can be queried or
                            // changed.
                            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                            keyStore.load(null);
                            keyStore.deleteEntry(userId);
                        }
                    }
                    // This runs on the in-memory credential before it is written back, so the
                    // saved copy includes whatever this call changes.
                    this.keyAliasProvider.markAuthenticated();
                    String displayName = this.keyAliasProvider.getDisplayName();
                    List listOf = CollectionsKt.listOf(this.keyAliasProvider);
                    ArchiveStore archiveStore = (ArchiveStore) componentHolder.third;
                    archiveStore.getClass();
                    VerifyUtilsKt.checkParameterNotNull(displayName, "displayName");
                    KProperty kProperty = ArchiveStore.$$delegatedProperties[0];
                    PreferenceDelegate buttonPanel = archiveStore.archivePrefs;
                    buttonPanel.getClass();
                    VerifyUtilsKt.checkParameterNotNull(kProperty, "property");
                    SharedPreferences sharedPreferences = buttonPanel.preferences.getValue();
                    // A missing preferences object and a missing key both become an empty string
                    // before parsing.
                    String string = sharedPreferences != null ? sharedPreferences.getString(buttonPanel.key, "") : null;
                    if (string == null) {
                        string = "";
                    }
                    CredentialArchiver credentialArchiver = (CredentialArchiver) archiveStore.gson.fromJson(string, CredentialArchiver.class);
                    Iterable credential = credentialArchiver.getCredential();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object storedCredential : credential) {
                        // Every stored entry with this display name is dropped, and then the
                        // current credential is appended. For example, [A, B named x] with current
                        // C named x becomes [A, C].
                        if (!VerifyUtilsKt.equalsSafe(((CredentialData) storedCredential).getDisplayName(), displayName)) {
                            arrayList2.add(storedCredential);
                        }
                    }
                    ArrayList joinToList = new ArrayList(arrayList2);
                    joinToList.addAll(listOf);
                    credentialArchiver.setCredential(joinToList);
                    archiveStore.saveArchive(credentialArchiver);
                }
                GetPublicKeyCredentialOption getPublicKeyCredentialOption = this.requestOption;
                String requestJson = getPublicKeyCredentialOption.getRequestJson();
                Object first = componentHolder.first;
                String packageName = ((FragmentActivity) first).getPackageName();
                VerifyUtilsKt.checkNotNullNamed(packageName, "getPackageName(...)");
                // The user id, the credential id and, below, the signature are all decoded with
                // the same flags, 11, so all three must use the same Base64 variant.
                byte[] decodeBase64 = Base64.decode(this.keyAliasProvider.getUserId(), 11);
                byte[] decodeBase642 = Base64.decode(this.keyAliasProvider.getCredential(), 11);
                // The Success value must be a String. Any other type throws ClassCastException
                // here.
                byte[] decodeBase643 = Base64.decode((String) ((AuthResult.Success) authResult).getValue(), 11);
                byte[] clientDataHash = getPublicKeyCredentialOption.getClientDataHash();
                PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = new PublicKeyCredentialRequestOptions(requestJson);
                String origin = this.origin;
                VerifyUtilsKt.checkParameterNotNull("===> origin: " + origin, "message");
                AuthenticatorAssertionResponse authenticatorAssertionResponse = new AuthenticatorAssertionResponse(publicKeyCredentialRequestOptions, decodeBase642, origin, true, true, true, true, decodeBase64, packageName, clientDataHash);
                // The signature is set only after the response object exists and before it is
                // serialized, so the JSON below includes it.
                authenticatorAssertionResponse.setSignature(decodeBase643);
                // The credential id and assertion are wrapped as a platform FIDO credential,
                // turned into JSON, and returned as a PublicKeyCredential.
                GetCredentialResponse getCredentialResponse = new GetCredentialResponse(new PublicKeyCredential(new FidoPublicKeyCredential(decodeBase642, authenticatorAssertionResponse, "platform").json()));
                // A plain value passed to resumeWith counts as a successful Result, so the
                // suspended caller receives the response.
                cancellableContinuation.resumeWith(getCredentialResponse);
                return;
            }
            if (authResult instanceof AuthResult.Fail) {
                // createFailure wraps the exception, so the suspended caller sees a
                // DataErrorException thrown.
                cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(new DataErrorException((DataError) ((AuthResult.Fail) authResult).getError())));
            }
        } catch (Throwable throwable) {
            // Any throwable, including checked key store exceptions, leaves through sneakyThrow
            // unchanged. The outer throw is never reached.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked key store exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
