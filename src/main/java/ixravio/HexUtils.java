package ixravio;

import java.io.UnsupportedEncodingException;

/**
 * 常用工具類
 */
public abstract class HexUtils {
    public static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    /**
     * 將 Hex 字串轉換位元組陣列。
     */
    public static byte[] hexToBytes(String hex) {
        // An odd-length string loses its last character. For example, "7F" gives 0x70 + 0xF = 127,
        // and "FF" gives -1.
        byte[] r = new byte[hex.length() / 2];

        char[] hexChars = hex.toCharArray();
        for (int i = 0, j = 0; j < hexChars.length - 1; j += 2, i ++) {
            r[i] = (byte) (hexCharToValue(hexChars[j]) << 4);
            r[i] += hexCharToValue(hexChars[j + 1]);
        }

        return r;
    }

    /**
     * 將 hex 字元轉換為數字。
     * @param hexChar hex 字元
     * @return 數字
     */
    public static int hexCharToValue(int hexChar) {
        if (48 <= hexChar && hexChar <= 57) {
            return hexChar - 48;
        } else if (97 <= hexChar && hexChar <= 102) {
            return hexChar - 87;
        } else {
            // Any character other than 0-9 or a-f is treated as uppercase A-F without a check. For
            // example, 'A' gives 65 - 55 = 10.
            return hexChar - 55;
        }
    }

    /**
     * 將位元組陣列轉換成 Hex 字串。
     * @param bin 位元組陣列
     * @return Hex 字串
     */
    public static String bytesToHex(byte[] bin) {
        char[] hex = new char[2 * bin.length];

        for (int i = 0; i < bin.length; ++ i) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "FF". Output is always
            // uppercase.
            int v = bin[i] & 0xFF;
            hex[i * 2] = hexDigits[v >>> 4];
            hex[i * 2 + 1] = hexDigits[v & 0x0F];
        }

        return new String(hex);
    }

    /**
     * 將 UTF-8 編碼位元組陣列轉換成字串。
     * @param bytes 編碼位元組陣列
     * @return 字串
     */
    public static String bytesToUtf8(byte[] bytes) {
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not expected to be reached.
            throw new AssertionError(e);
        }
    }

    /**
     * 將字串轉換成 UTF-8 編碼位元組陣列轉換。
     * @param s 字串
     * @return 編碼位元組陣列
     */
    public static byte[] toUtf8Bytes(String s) {
        try {
            return s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 將字串轉換成 BIG5 編碼位元組陣列轉換。
     * @param s 字串
     * @return 編碼位元組陣列
     */
    public static byte[] toBig5Bytes(String s) {
        try {
            return s.getBytes("BIG5");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 將字串轉換成 UTF-16LE 編碼位元組陣列轉換。
     * @param s 字串
     * @return 編碼位元組陣列
     */
    public static byte[] toUtf16LeBytes(String s) {
        try {
            // Every Java platform must support UTF-16LE, which gives little-endian output with no
            // byte-order mark.
            return s.getBytes("UTF-16LE");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
