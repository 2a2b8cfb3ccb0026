/*
 * Registers and uses passkeys by building AndroidX credential requests and handing them to helper
 * classes, and keeps a list of stored credential records under a storage key. createCredential
 * parses the server's creation options and has the credential created. It then rewrites the stored
 * list to hold only the new record, deletes keystore aliases of replaced records with another user
 * id, and returns a RegisterInfo JSON. getCredential finds the stored record by display name,
 * obtains an assertion and returns a Connect JSON with that record's credential id. Known
 * DataErrorExceptions pass their error through, and other failures map to fixed FIDO errors.
 */
package ixravio

import android.os.Build
import android.webkit.WebView
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.PublicKeyCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.dalverix.mobile.authentication.protocol.AuthResult
import com.dalverix.mobile.authentication.protocol.DataError
import org.json.JSONObject
import java.security.KeyStore
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.credentials.GetCredentialResponse

/**
 * getCredential also needs credentialClient.target to be an ArchiveStore. Otherwise the cast
 * throws inside the try and the call yields FAIL_GET_CREDENTIAL.
 */
class FidoAuthenticator @JvmOverloads constructor(
    @JvmField val context: FragmentActivity,
    private val credentialClient: AppointClickListener,
) {
    init {
        val webView = WebView(context)
        val userAgent = webView.settings.userAgentString

        mapOf(
            Pair("User-Agent", userAgent)
        )
    }

    @JvmField val gson = Gson()

    /**
     * 創建 fido 憑證
     */
    suspend fun createCredential(storageKey: String, json: String): AuthResult<String, DataError> {
        val archiveStore = ArchiveStore(context, storageKey)
        val credentialArchives = (archiveStore.getArchives() as List<CredentialData>?) ?: listOf()

        // Gson returns null for empty input, which becomes FAIL_RESPONSE. Malformed JSON throws
        // here, before the try, and reaches the caller.
        val registration = gson.fromJson(json, RegistrationPublicKeyWrapper::class.java)
            ?: return AuthResult.Fail(DataError.Network.FAIL_RESPONSE)
        val id = registration.publicKey.rp.id
        val publicKey = CreatePublicKeyCredentialRequest(
            gson.toJson(registration.publicKey),
            preferImmediatelyAvailableCredentials = true
        )
        return try {
            // A missing challenge, user or id field throws JSONException, which the general catch
            // turns into FAIL_CREATE_CREDENTIAL.
            val publicKeyJson = JSONObject(publicKey.requestJson)
            val challenge = publicKeyJson.getString("challenge")
            val user = publicKeyJson.getJSONObject("user")
            val userId = user.getString("id")
            // A null result maps to FAIL_CREATE_CREDENTIAL without a crash report.
            val response = AppointClickListener.createCredential(context, publicKey)
                ?: return AuthResult.Fail(DataError.FIDO.FAIL_CREATE_CREDENTIAL)

            // The response's JSON is read from its property: Gson can't walk the response's Bundle
            // on this host (its ClassLoader field is closed to reflection).
            val registrationResponse = (response as CreatePublicKeyCredentialResponse).registrationResponseJson
            val credential = gson.fromJson(registrationResponse, RegistrationCredential::class.java)
            val credentialId = credential.id

            // The record keeps the user id, user name and challenge from the request, an empty
            // fourth field, the new credential id and the current time in milliseconds.
            val honor = CredentialData(
                userId,
                user.getString("name"),
                challenge,
                "",
                credentialId,
                System.currentTimeMillis()
            )
            // Collects the stored archives that do not match this credentialId.
            val archives = mutableListOf<CredentialData>()
            credentialArchives.forEach {
                if (it.credential == credentialId) return@forEach
                archives.add(it)
            }
            // Key aliases of every non-matching archive are deleted from the Android keystore
            // before the list is rewritten; the new key's own alias (the user id) stays.
            if (archives.isNotEmpty()) removeKeyAliases(archives.filter { it.userId != userId }.mapTo(ArrayList()) { it.userId })

            // Example: with A(rp1,c1) and B(rp1,c2) stored, registering c1 on rp1 deletes B's
            // alias and saves only the new entry. If only A was stored, nothing is deleted and A
            // is replaced by the new entry.
            val newCredentialArchives = if (archives.isNotEmpty()) mutableListOf() else credentialArchives.filter { it.credential != credentialId }.toMutableList()
            // Both branches start this list empty. If some stored record has another credential
            // id, the list is new. Otherwise every stored record matches credentialId and is
            // filtered out, so the saved list holds only this record.
            newCredentialArchives.add(honor)
            archiveStore.saveArchive(CredentialArchiver(ArrayList(newCredentialArchives)))

            val registerInfo = RegisterInfo(
                deviceName = Build.MODEL,
                publicKeyCredentialJsonString = gson.toJson(credential),
                credentialId = credentialId,
                transports = id
            )
            val redirectUrl = gson.toJson(registerInfo)

            return AuthResult.Success(redirectUrl)
        } catch (e: DataErrorException) {
            AuthResult.Fail(e.dataError)
        } catch (e: Exception) {
            // The crash report runs in an IO-scope coroutine that is not awaited, so the failure
            // returns at once.
            CoroutineScope(Dispatchers.IO).launch { reportCrash("FIDO 註冊模組(credentialCreateJson)", e) }
            AuthResult.Fail(DataError.FIDO.FAIL_CREATE_CREDENTIAL)
        }
    }

    /**
     * This is called inside createCredential's try, so a keystore exception there becomes
     * FAIL_CREATE_CREDENTIAL with a crash report.
     */
    fun removeKeyAliases(redundantAliases: ArrayList<String>) {
        if (context is FragmentActivity && redundantAliases.isNotEmpty()) {
            val container = BiometricHelper(context)
            redundantAliases.forEach { redundantAlias ->
                container.keyStoreLazy.value
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                keyStore.deleteEntry(redundantAlias)
            }
        }
    }

    /**
     * 取得 fido 憑證
     */
    suspend fun getCredential(storageKey: String, displayName: String, relyingPartyId: String): AuthResult<String, DataError> {
        val archiveStore = ArchiveStore(context, storageKey)
        val archives = archiveStore.getArchivesByDisplayName(displayName)
        // Only a null lookup maps to FAIL_NOT_FOUND_CREDENTIAL. When there are several matches,
        // the first one's credential id is reported.
        if (archives == null) return AuthResult.Fail(DataError.FIDO.FAIL_NOT_FOUND_CREDENTIAL)

        val credentialId = (archives.first() as CredentialData).credential

        // The third argument goes in unchanged as the option's request JSON.
        val publicKeyCredentialRequestOptions = GetPublicKeyCredentialOption(requestJson = relyingPartyId)
        val credentialOptions = listOf(publicKeyCredentialRequestOptions)
        val getFidoRequest = GetCredentialRequest(credentialOptions, preferImmediatelyAvailableCredentials = true)

        return try {
            val holder = ComponentHolder(context, getFidoRequest, credentialClient.target as ArchiveStore)
            val credentialResponse = holder.getCredential() as GetCredentialResponse?
                ?: return AuthResult.Fail(DataError.FIDO.FAIL_GET_CREDENTIAL)
            // The cast expects a public-key credential. Any other type throws ClassCastException,
            // which the general catch maps to FAIL_GET_CREDENTIAL.
            val credential = credentialResponse.credential as PublicKeyCredential
            val redirectUrl = gson.toJson(
                Connect(
                    Build.MODEL,
                    credential.authenticationResponseJson,
                    null,
                    credentialId,
                    displayName
                )
            )
            AuthResult.Success(redirectUrl)
        } catch (e: DataErrorException) {
            AuthResult.Fail(e.dataError)
        } catch (e: NoCredentialException) {
            // This catch must stay ahead of the general one. It maps NoCredentialException to
            // FAIL_MISMATCH_CREDENTIAL instead of FAIL_GET_CREDENTIAL.
            CoroutineScope(Dispatchers.IO).launch { reportCrash("FIDO 登入模組(credentialJson)", e) }
            AuthResult.Fail(DataError.FIDO.FAIL_MISMATCH_CREDENTIAL)
        } catch (e: Exception) {
            CoroutineScope(Dispatchers.IO).launch { reportCrash("FIDO 登入模組(credentialJson)", e) }
            AuthResult.Fail(DataError.FIDO.FAIL_GET_CREDENTIAL)
        }
    }
}
