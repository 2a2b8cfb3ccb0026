/*
 * Holder that groups a Throwable with two further values, kept in three final fields.
 */
package ixravio;

// 錯誤與兩個相關值的三元組
public final class FailureTriple {
    public final Throwable error;
    public final Object value;
    public final Object extra;

    public FailureTriple(Throwable th, Object value, Object extra) {
        this.error = th;
        this.value = value;
        this.extra = extra;
    }
}
