/*
 * Singleton accessor named nanoseconds that reads the nanoseconds value of a Firebase Timestamp.
 * get throws ClassCastException for any other object.
 */
package ixravio;

import com.google.firebase.Timestamp;

public final class TimestampNanosField extends FieldAccessor {
    public static final TimestampNanosField INSTANCE = new TimestampNanosField("nanoseconds", "getNanoseconds()I");

    @Override
    public final Object get(Object obj) {
        return ((Timestamp) obj).nanoseconds;
    }

    public TimestampNanosField(String name, String signature) {
        super(name, signature);
    }
}
