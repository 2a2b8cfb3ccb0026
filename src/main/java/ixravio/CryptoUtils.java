/*
 * Provides symmetric encryption and decryption with a random 16-byte IV carried in front of the
 * ciphertext, plus digest helpers and XOR combinations of two SHA-256 digests. A static
 * initializer makes sure a Bouncy Castle provider object exists before any cipher is built, and
 * both cipher methods pass that object to Cipher.getInstance. Failures surface as TwidException;
 * the digest methods without a throws clause still let it escape through rethrow.
 */
package ixravio;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.welnotix.twid.TwidException;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public abstract class CryptoUtils
{

    public static Provider bouncyCastleProvider;

    static
    {
        new String(Base64.decode("UEJLREYyV2l0aEhtYWNTSEEx", Base64.DEFAULT));
        int length = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray().length;
        // Registers the provider only when none named BC is installed, so an existing registration
        // is reused rather than duplicated.
        if (Security.getProvider("BC") == null)
        {
            Security.addProvider(new BouncyCastleProvider());
        }
        // If lookup still returns null, an unregistered instance is kept so cipher creation can
        // still be handed the provider object directly.
        if ((bouncyCastleProvider = Security.getProvider("BC")) == null)
        {
            bouncyCastleProvider = new BouncyCastleProvider();
        }
    }

   /**
    * Utility to encrypt data
    *
    * @return random 16-byte iv followed by the ciphertext
    * @throws TwidException
    */
   public static byte[] aesEncrypt(byte[] key, byte[] data) throws TwidException
   {

      // A new IV is drawn on each call, so encrypting the same data twice with one key gives
      // different output.
      SecureRandom sr = new SecureRandom();
      int iv_len = 16;
      byte[] iv = new byte[iv_len];
      sr.nextBytes(iv);

      int s = data.length;

      byte[] encText = null;

      try
      {

         // Both the key algorithm name and the cipher transformation name are Base64-decoded on
         // every call.
         SecretKeySpec skeySpec = new SecretKeySpec(key, new String(Base64.decode("QUVT",Base64.DEFAULT)));
         Cipher cipher;
         cipher = Cipher.getInstance(new String(Base64.decode("QUVTL0NUUi9Ob1BhZGRpbmc=",Base64.DEFAULT)), bouncyCastleProvider);

         cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
         encText = cipher.doFinal(data, 0, s);
      }
      catch (Exception e)
      {
         // Any key or cipher failure reaches the caller as TwidException.
         throw new TwidException("doAesEnc error", e);
      }

      // prepend the iv to the ciphertext
      byte[] ivEncText = new byte[iv.length + encText.length];
      // The result is 16 bytes longer than what doFinal returned, which is exactly the layout
      // aesDecrypt splits apart.
      System.arraycopy(iv, 0, ivEncText, 0, iv.length);
      System.arraycopy(encText, 0, ivEncText, iv.length, encText.length);

      return ivEncText;
   }

    /**
     * Utility to decrypt data
     *
     * @param data 16-byte iv followed by the ciphertext
     * @throws TwidException
     */
    public static String aesDecrypt(byte[] key, byte[] data) throws TwidException
    {

        byte[] iv = new byte[16];
        // Data shorter than 16 bytes makes arraycopy throw IndexOutOfBoundsException here, outside
        // the try, so it is not wrapped in TwidException.
        System.arraycopy(data, 0, iv, 0, 16);

        int s = data.length - 16;

        byte[] decText;

        try
        {
            SecretKeySpec skeySpec = new SecretKeySpec(key, new String(Base64.decode("QUVT",Base64.DEFAULT)));
            Cipher cipher;

            cipher = Cipher.getInstance(new String(Base64.decode("QUVTL0NUUi9Ob1BhZGRpbmc=",Base64.DEFAULT)),bouncyCastleProvider);

            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            // Decryption starts at offset 16 and covers the remaining data.length - 16 bytes; a
            // 40-byte input yields 24 bytes of ciphertext.
            decText = cipher.doFinal(data, 16, s);
        }
        catch (Exception e)
        {
            throw new TwidException("doAesDec error", e);
        }

        try
        {
            // Every Java platform must support UTF-8, so the catch below is not reached in
            // practice; malformed bytes are replaced rather than rejected.
            return new String(decText, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new AssertionError(e);
        }
    }

    /**
     * Utility to Sha1
     *
     * @param source
     * @return result byte
     * @throws TwidException
     */
    public static byte[] sha1(byte[] source) throws TwidException
    {

        byte[] result = null;
        try
        {
            // Any failure to get the digest is wrapped in TwidException.
            byte[] SHA1 = Base64.decode("U0hBMQ==", Base64.DEFAULT);
            // The algorithm name is decoded from Base64 on each call before the lookup.
            MessageDigest sha1 = MessageDigest.getInstance(new String(SHA1));
            result = sha1.digest(source);
        }
        catch (Exception e)
        {
            throw new TwidException("doSha1 error", e);
        }

        return result;
    }

    public static byte[] sha256OfString(String src)
    {
        try {
            try {

                // Any exception here, including an encoding failure, is wrapped in TwidException
                // before the outer catch passes it to rethrow.
                return sha256(src.getBytes("UTF-8"));


            } catch (Exception e) {
                throw new TwidException("doSha256 error", e);
            }
        } catch (Throwable thrown) {
            // The checked TwidException escapes even though the method declares no
            // throws.
            throw rethrow(thrown);
        }
    }

    public static byte[] sha256(byte[] sourceByte)
    {
        try {
            try
            {
                MessageDigest sha256 = MessageDigest.getInstance("SHA256");
                return sha256.digest(sourceByte);


            } catch (Exception e) {
                // An unknown algorithm name surfaces as TwidException, rethrown without
                // a declaration.
                throw new TwidException("doSha256 error", e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

   /**
    * The loop reads 32 bytes from each digest and XORs the matching pairs, so swapping a and b
    * gives the same result.
    */
   public static byte[] xorSha256OfStrings(String a, String b) {
       try {
           byte[] byteA = a.getBytes("UTF-8");
           byte[] byteB = b.getBytes("UTF-8");
           byte[] sha256a = sha256(byteA);
           byte[] sha256b = sha256(byteB);

           byte[] xor = new byte[32];

           for (int i=0;i<32;i++)
           {
               xor[i] = (byte) (sha256a[i] ^ sha256b[i]);
           }

           return xor;

       } catch (UnsupportedEncodingException e) {

           // UTF-8 support is mandatory, so this branch is not expected to run.
           throw new AssertionError(e);
       }
   }

   /**
    * Hashes a as UTF-8 text and b as raw bytes, then combines the two digests byte by byte as
    * xorSha256OfStrings does.
    */
   public static byte[] xorSha256StringAndBytes(String a, byte[] b) {
       try {
           byte[] byteA = a.getBytes("UTF-8");
           byte[] sha256b = sha256(b);
           byte[] sha256a = sha256(byteA);

           byte[] xor = new byte[32];

           for (int i=0;i<32;i++)
           {
               xor[i] = (byte) (sha256b[i] ^ sha256a[i]);
           }

           return xor;

       } catch (UnsupportedEncodingException e) {

           throw new AssertionError(e);
       }
   }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // At each call site T is inferred as RuntimeException and erasure makes the cast
        // unchecked, so any Throwable, checked or not, is thrown unchanged; the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
