/*
 * Mutable holder for a FirebaseMessaging instance; the field stays null until assigned.
 */
package ixravio;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingHolder {
    public FirebaseMessaging messaging;
}
