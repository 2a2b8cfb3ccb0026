/*
 * Static helpers covering camera image conversion, a binomial coefficient and the width-pattern
 * ranking built on it, null-tolerant comparison, date shifting and reformatting, hex encoding both
 * ways, stream reading, array clearing and a check on Firebase Messaging intents. The methods use
 * no shared state. The only internal calls are countPatterns using combinations and readAllBytes
 * using rethrow.
 */
package ixravio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers for images, hashing, hex, dates, text formatting and FCM event logging. The
 * members whose parts are not in the build yet (the provider pool and named symbols, hashString
 * generateToken with HashAlgorithm, logFcmEvent and lenientFormat) wait in CommonUtils2.2.java.
 */
public abstract class CommonUtils2 {
    public static boolean flag;
    public static final byte[] emptyBytes = new byte[0];

    /**
     * Copies the three YUV plane buffers into one array, wraps it as an NV21 YuvImage, compresses
     * that to JPEG at quality 75 and decodes the JPEG. The result is therefore lossy, and the
     * plane buffers are left at their ends.
     */
    public static Bitmap imageToBitmap(Image image) {
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        byte[] nv21 = new byte[yBuffer.remaining() + uBuffer.remaining() + vBuffer.remaining()];
        // Sizes are taken before any get, because each get advances the buffer position and
        // shrinks remaining.
        int ySize = yBuffer.remaining();
        int vSize = vBuffer.remaining();
        int uSize = uBuffer.remaining();
        // NV21 layout: Y plane, then V, then U
        yBuffer.get(nv21, 0, ySize);
        vBuffer.get(nv21, ySize, vSize);
        uBuffer.get(nv21, ySize + vSize, uSize);
        // 17 is ImageFormat.NV21, which expects the Y bytes followed by the V and U bytes.
        YuvImage yuvImage = new YuvImage(nv21, 17, image.getWidth(), image.getHeight(), null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 75, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }

    /**
     * Bytes are signed, so b > -65 means the unsigned value lies outside 0x80 to 0xBF. The result
     * is true for ASCII and UTF-8 lead bytes and false for continuation bytes.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Computes C(n, k) by multiplying n down to the larger of k and n - k while dividing by 1, 2,
     * and so on up to the smaller, so each step stays an integer. For n=5, k=2 the steps give 5,
     * then 5*4/2 = 10. Large inputs overflow int without warning.
     */
    public static int combinations(int n, int k) {
        int minDenom = n - k;
        if (minDenom > k) {
            int swap = minDenom;
            minDenom = k;
            k = swap;
        }
        int divisor = 1;
        int value = 1;
        while (n > k) {
            value *= n;
            if (divisor <= minDenom) {
                value /= divisor;
                divisor++;
            }
            n--;
        }
        while (divisor <= minDenom) {
            value /= divisor;
            divisor++;
        }
        return value;
    }

    /**
     * Null orders before any non-null value, and the same reference, including two nulls, gives 0
     * without calling compareTo.
     */
    public static int compareNullable(Comparable left, Comparable right) {
        return left == right ? 0 : left == null ? -1 : right == null ? 1 : left.compareTo(right);
    }

    /**
     * Both formats use the default locale. When parsing fails or yields null, origin is returned
     * unchanged.
     */
    public static String reformatDate(String origin, String originFormat, String targetFormat) {
        VerifyUtilsKt.checkParameterNotNull(origin, "origin");
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat(originFormat, Locale.getDefault());
        SimpleDateFormat targetDateFormat = new SimpleDateFormat(targetFormat, Locale.getDefault());
        try {
            Date date = sourceDateFormat.parse(origin);
            if (date != null) {
                String formatted = targetDateFormat.format(date);
                VerifyUtilsKt.checkNotNullNamed(formatted, "format(...)");
                return formatted;
            }
        } catch (Exception e) {
            // unparseable input: the original text is returned unchanged
        }
        return origin;
    }


    public static String bytesToHex(byte[] bytes) {
        // Produces lowercase output, two characters per byte. Masking with 255 keeps negative
        // bytes in range, so -1 becomes 255 and prints as ff.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int value = b & 255;
            sb.append("0123456789abcdef".charAt(value / 16));
            sb.append("0123456789abcdef".charAt(value % 16));
        }
        return sb.toString();
    }

    /**
     * Shifts startDate back by daysDiff days, so a negative daysDiff moves forward. Flag bit 2
     * replaces startDate with now and bit 4 replaces format with yyyy-MM-dd, whatever was passed
     * for them.
     */
    public static String formatDaysAgo(int daysDiff, Date startDate, String format, int flags) {
        if ((flags & 2) != 0) {
            startDate = new Date();
        }
        if ((flags & 4) != 0) {
            format = "yyyy-MM-dd";
        }
        VerifyUtilsKt.checkParameterNotNull(startDate, "startDate");
        VerifyUtilsKt.checkParameterNotNull(format, "format");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.add(Calendar.DAY_OF_YEAR, -daysDiff);
        Date time = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
        String formatted = simpleDateFormat.format(time);
        VerifyUtilsKt.checkNotNullNamed(formatted, "format(...)");
        return formatted;
    }

    /**
     * Reads until read returns -1 and leaves the stream open for the caller to close.
     */
    public static final byte[] readAllBytes(InputStream inputStream) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
            byte[] buffer = new byte[8192];
            for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            VerifyUtilsKt.checkNotNullNamed(byteArray, "toByteArray(...)");
            return byteArray;
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException, propagates unwrapped. The
            // RuntimeException return type only lets this be written as a throw.
            throw rethrow(thrown);
        }
    }

    public static String todayString() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String formatted = simpleDateFormat.format(new Date());
        VerifyUtilsKt.checkNotNullNamed(formatted, "format(...)");
        return formatted;
    }

    /**
     * Clears indices from start inclusive to end exclusive. Nothing happens when start >= end.
     */
    public static final void fillNull(Object[] objArr, int start, int end) {
        VerifyUtilsKt.checkParameterNotNull(objArr, "<this>");
        while (start < end) {
            objArr[start] = null;
            start++;
        }
    }

    /**
     * Accepts upper and lower case, so 0aFF gives bytes 10 and -1. An odd length or any non-hex
     * character throws IllegalArgumentException.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            int high = Character.digit(hex.charAt(pos), 16);
            int low = Character.digit(hex.charAt(pos + 1), 16);
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            bytes[i] = (byte) ((high * 16) + low);
        }
        return bytes;
    }

    /**
     * True only for a non-null intent that is not the direct-boot receive action and whose extras
     * hold the string 1 under google.c.a.e.
     */
    public static boolean hasFcmFlag(Intent intent) {
        if (intent == null) {
            return false;
        }
        if ("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
            return false;
        }
        Bundle extras = intent.getExtras();
        return extras != null && "1".equals(extras.getString("google.c.a.e"));
    }

    /**
     * Ranks a width pattern among all patterns with the same element count and total width,
     * ordered by leading widths. It skips patterns with an element wider than maxWidth and, when
     * noNarrow is set, patterns with no width-1 element. With maxWidth 8, {1, 2} ranks 0 and {2,
     * 1} ranks 1.
     */
    public static int countPatterns(int[] widths, int maxWidth, boolean noNarrow) {
        int total = 0;
        for (int width : widths) {
            total += width;
        }
        int length = widths.length;
        int result = 0;
        int narrowMask = 0;
        for (int bar = 0; bar < length - 1; bar++) {
            int barBit = 1 << bar;
            // The bit stays set only while the candidate width is 1, or for the whole bar when
            // that bar's width is 1. So narrowMask == 0 means no earlier element and no current
            // candidate is narrow.
            narrowMask |= barBit;
            int elementWidth;
            for (elementWidth = 1; elementWidth < widths[bar]; elementWidth++) {
                int remaining = total - elementWidth;
                int barsLeft = length - bar;
                int slots = barsLeft - 2;
                // This is the number of ways to spread remaining over the later elements, each at
                // least 1 wide.
                int subValue = combinations(remaining - 1, slots);
                if (noNarrow && narrowMask == 0) {
                    int others = barsLeft - 1;
                    if (remaining - others >= others) {
                        subValue -= combinations(remaining - barsLeft, slots);
                    }
                }
                // Drops splits whose later elements exceed maxWidth. With one later element, that
                // element takes all of remaining.
                if (barsLeft - 1 > 1) {
                    int lessValue = 0;
                    for (int maxElement = remaining - slots; maxElement > maxWidth; maxElement--) {
                        lessValue += combinations(remaining - maxElement - 1, barsLeft - 3);
                    }
                    subValue -= ((length - 1) - bar) * lessValue;
                } else if (remaining > maxWidth) {
                    subValue--;
                }
                result += subValue;
                narrowMask &= ~barBit;
            }
            // After the loop, elementWidth equals widths[bar] for widths of at least 1, so total
            // becomes the width left for later elements.
            total -= elementWidth;
        }
        return result;
    }


    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
