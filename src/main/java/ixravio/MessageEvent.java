/*
 * Message event kinds, each carrying the fixed number that getNumber returns, e.g. MESSAGE_OPEN
 * returns 2.
 */
package ixravio;

import com.google.android.gms.internal.firebase_messaging.zzq;

public enum MessageEvent implements zzq {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int number;

    MessageEvent(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
