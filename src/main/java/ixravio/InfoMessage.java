/*
 * Value object holding one info string; equality, hash code and text form all depend only on that
 * string.
 */
package ixravio;

public final class InfoMessage extends ReusableBase {

    public final String info;

    public InfoMessage(String info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InfoMessage) {
                InfoMessage message = (InfoMessage) other;
                // Two distinct messages are equal exactly when equalsSafe reports their strings
                // equal.
                if (!VerifyUtilsKt.equalsSafe(this.info, message.info)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // info is dereferenced directly, so a message with a null info throws here.
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        // For example, an info of done prints as Message(info=done).
        return "Message(info=" + this.info + ")";
    }


}
