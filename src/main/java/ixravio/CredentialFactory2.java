/*
 * Static helpers that construct Android credential-provider request, response and entry objects,
 * or call a single builder method, passing their arguments straight to the platform API. Callers
 * create a response builder, fill it through the add and set helpers, then build it themselves.
 * Three of the methods have empty bodies and do nothing.
 */
package ixravio;

import android.app.slice.Slice;
import android.content.pm.SigningInfo;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CreateEntry;
import android.service.credentials.RemoteEntry;

public abstract class CredentialFactory2 {
    public static void noOp() {
    }

    public static void skip() {
    }

    public static BeginCreateCredentialRequest createBeginCreateCredentialRequest(String type, Bundle data, CallingAppInfo info) {
        return new BeginCreateCredentialRequest(type, data, info);
    }

    public static BeginCreateCredentialResponse.Builder newBeginCreateCredentialResponseBuilder() {
        return new BeginCreateCredentialResponse.Builder();
    }

    public static CallingAppInfo createCallingAppInfo(String packageName, SigningInfo signingInfo, String origin) {
        return new CallingAppInfo(packageName, signingInfo, origin);
    }

    public static CreateEntry createCreateEntry(Slice slice) {
        return new CreateEntry(slice);
    }

    public static RemoteEntry createRemoteEntry(Slice slice) {
        return new RemoteEntry(slice);
    }

    public static void ignore() {
    }

    /**
     * Changes the given builder and returns nothing; calling it again appends another entry.
     */
    public static void addCreateEntry(BeginCreateCredentialResponse.Builder builder, CreateEntry entry) {
        builder.addCreateEntry(entry);
    }

    /**
     * Unlike addCreateEntry, this fills a single slot, so a later call replaces the earlier remote
     * entry.
     */
    public static void setRemoteCreateEntry(BeginCreateCredentialResponse.Builder builder, RemoteEntry entry) {
        builder.setRemoteCreateEntry(entry);
    }

    /**
     * Works on a BeginGetCredentialRequest builder, not on the create-side types above.
     */
    public static void setCallingAppInfo(BeginGetCredentialRequest.Builder builder, CallingAppInfo callingInfo) {
        builder.setCallingAppInfo(callingInfo);
    }

    public static void addAction(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAction(action);
    }
}
