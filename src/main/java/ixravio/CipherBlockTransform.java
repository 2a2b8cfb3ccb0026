/*
 * One method that turns a byte array and two ints into resulting bytes.
 */
package ixravio;

public interface CipherBlockTransform {
    byte[] transform(int i, int i2, byte[] bArr);
}
