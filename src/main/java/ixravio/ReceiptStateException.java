/*
 * IllegalStateException subtype that only carries a message and adds nothing else.
 */
package ixravio;

public final class ReceiptStateException extends IllegalStateException {
    public ReceiptStateException(String str) {
        super(str);
    }
}
