/*
 * Singleton accessor that reads a Firebase Timestamp's seconds as a boxed Long, registered under a
 * name and a JVM getter descriptor.
 */
package ixravio;

import com.google.firebase.Timestamp;

public final class TimestampSecondsField extends FieldAccessor {
    public static final TimestampSecondsField SECONDS = new TimestampSecondsField("seconds", "getSeconds()J");

    public TimestampSecondsField(String str, String str2) {
        super(str, str2);
    }

    @Override
    public final Object get(Object obj) {
        // Any object other than a Timestamp fails with ClassCastException.
        return Long.valueOf(((Timestamp) obj).seconds);
    }
}
