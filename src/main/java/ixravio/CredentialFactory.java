/*
 * Static helpers that build Android framework credential objects: a Credential, the create and get
 * responses, and the three credential exception types. Each method passes its type string,
 * message, Bundle or Credential straight to the platform constructor and returns the new instance,
 * with no checks of its own.
 */
package ixravio;

import android.credentials.ClearCredentialStateException;
import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialResponse;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;

public abstract class CredentialFactory {
    /**
     * type names the credential kind and data holds its fields; both reach the Credential
     * constructor unchanged.
     */
    public static Credential newCredential(String type, Bundle data) {
        return new Credential(type, data);
    }

    /**
     * Each exception factory pairs a type string with a readable message, in that argument order.
     */
    public static ClearCredentialStateException newClearStateException(String type, String message) {
        return new ClearCredentialStateException(type, message);
    }

    public static CreateCredentialException newCreateException(String type, String message) {
        return new CreateCredentialException(type, message);
    }

    public static CreateCredentialResponse newCreateResponse(Bundle data) {
        return new CreateCredentialResponse(data);
    }

    public static GetCredentialException newGetException(String type, String message) {
        return new GetCredentialException(type, message);
    }

    /**
     * Wraps a Credential in the response object returned for a get request.
     */
    public static GetCredentialResponse newGetResponse(Credential credential) {
        return new GetCredentialResponse(credential);
    }

    // The following methods are intentionally empty.
    public static void noOp() {
    }

    public static void doNothing() {
    }

    public static void skip() {
    }

    public static void idle() {
    }

    public static void pass() {
    }

    public static void ignore() {
    }
}
