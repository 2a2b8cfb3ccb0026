/*
 * A Binder interface for tab callbacks; each method can throw RemoteException when the call
 * crosses processes.
 */
package ixravio;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface TabCallbackInterface extends IInterface {

    void extraCallback(String callbackName, Bundle args) throws RemoteException;

    /**
     * The only callback that returns a value, a Bundle, to the caller.
     */
    Bundle extraCallbackWithResult(String callbackName, Bundle args) throws RemoteException;

    void onMessageChannelReady(Bundle extras) throws RemoteException;

    void onNavigationEvent(int navigationEvent, Bundle extras) throws RemoteException;

    void onPostMessage(String message, Bundle extras) throws RemoteException;

    void onRelationshipValidationResult(
            int result, Uri requestedOrigin, boolean verified, Bundle extras) throws RemoteException;
}
