/*
 * An exception for config update messages that carries an integer errorCode. Constructors that
 * take a message set the code to 1, the cause-only constructor uses a fixed message with code 3,
 * and the last constructor lets the caller choose the code.
 */
package ixravio;

public class ConfigUpdateParseException extends MessageException {
    public final int errorCode;

    public ConfigUpdateParseException(String str) {
        super(str);
        this.errorCode = 1;
    }

    public ConfigUpdateParseException(String str, Exception exc) {
        super(str, exc);
        this.errorCode = 1;
    }

    public ConfigUpdateParseException(Throwable th) {
        super("Unable to parse config update message.", th);
        this.errorCode = 3;
    }

    public ConfigUpdateParseException(String str, int errorCode) {
        super(str);
        this.errorCode = errorCode;
    }
}
