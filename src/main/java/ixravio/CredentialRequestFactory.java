/*
 * Static helpers that build Android framework credential requests: clear-state requests from a
 * Bundle, create and get request builders, and credential option builders. Other helpers set an
 * origin, add an option or turn on always-send-app-info on a builder. The four reserved methods
 * have empty bodies and do nothing.
 */
package ixravio;

import android.credentials.ClearCredentialStateRequest;
import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class CredentialRequestFactory {
    public static void reserved1() {
    }

    public static void reserved2() {
    }

    public static void reserved3() {
    }

    public static ClearCredentialStateRequest createClearStateRequest(Bundle bundle) {
        return new ClearCredentialStateRequest(bundle);
    }

    public static CreateCredentialRequest.Builder enableAlwaysSendAppInfo(CreateCredentialRequest.Builder builder) {
        // Returns the same builder, so the call can be chained.
        return builder.setAlwaysSendAppInfoToProvider(true);
    }

    /**
     * The parameter order differs from the platform constructor, which takes the type first, then
     * the credential data, then the candidate query data.
     */
    public static CreateCredentialRequest.Builder createCreateRequest(Bundle credentialData, String type, Bundle candidateQueryData) {
        return new CreateCredentialRequest.Builder(type, credentialData, candidateQueryData);
    }

    /**
     * The parameters are reordered the same way: the type goes first to the constructor, then the
     * request data, then the candidate query data.
     */
    public static CredentialOption.Builder createCredentialOption(Bundle requestData, String type, Bundle candidateQueryData) {
        return new CredentialOption.Builder(type, requestData, candidateQueryData);
    }

    public static GetCredentialRequest.Builder createGetRequest(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }

    public static void reserved4() {
    }

    /**
     * Returns nothing, unlike enableAlwaysSendAppInfo; the caller keeps using its own builder
     * reference.
     */
    public static void setCreateOrigin(CreateCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }

    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption option) {
        builder.addCredentialOption(option);
    }

    public static void setGetOrigin(GetCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }
}
