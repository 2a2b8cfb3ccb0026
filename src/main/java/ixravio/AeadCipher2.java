/*
 * Contract for a cipher that takes a key and IV separately, then encrypts byte arrays.
 */
package ixravio;

import java.security.GeneralSecurityException;

public interface AeadCipher2
{

   public void setKeyAndIv(byte[] key, byte[] iv) throws GeneralSecurityException;

   public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;

}
