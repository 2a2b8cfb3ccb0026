/*
 * Binder interface to a remote notification service in which each call may fail with
 * RemoteException, and every method except getSmallIconId passes its request or its result as a
 * Bundle.
 */
package ixravio;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface INotificationService extends IInterface {
    void cancelNotification(Bundle bundle) throws RemoteException;

    Bundle areNotificationsEnabled(Bundle bundle) throws RemoteException;

    Bundle getActiveNotifications() throws RemoteException;

    Bundle getSmallIconBitmap() throws RemoteException;

    int getSmallIconId() throws RemoteException;

    Bundle notifyNotificationWithChannel(Bundle bundle) throws RemoteException;
}
