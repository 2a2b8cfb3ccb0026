/*
 * Base checked exception whose message, when one is given, must be non-empty.
 * Preconditions.checkNotEmpty rejects null or empty text, and the no-arg form leaves the message
 * null.
 */
package ixravio;

import com.google.android.gms.common.internal.Preconditions;

public abstract class MessageException extends Exception {
    public MessageException(String message) {
        super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"));
    }

    public MessageException(String message, Throwable cause) {
        super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"), cause);
    }

    public MessageException() {
    }
}
