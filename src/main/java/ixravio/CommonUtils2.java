package ixravio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers for images, hashing, hex, dates, text formatting and FCM event logging.
 */
public abstract class CommonUtils2 {
    public static boolean flag;
    public static final byte[] emptyBytes = new byte[0];
    public static final ProviderFactory pool = new ProviderFactory(11);
    public static final NamedSymbol STATE_REG = new NamedSymbol("STATE_REG", 1);
    public static final NamedSymbol STATE_COMPLETED = new NamedSymbol("STATE_COMPLETED", 1);
    public static final NamedSymbol STATE_CANCELLED = new NamedSymbol("STATE_CANCELLED", 1);
    public static final NamedSymbol NO_RESULT = new NamedSymbol("NO_RESULT", 1);
    public static final NamedSymbol PARAM_CLAUSE_0 = new NamedSymbol("PARAM_CLAUSE_0", 1);

    /**
     * Packs a three-plane YUV image as NV21, encodes it to JPEG at quality 75 and decodes that
     * into a Bitmap. The get calls advance each plane buffer to its limit, so the buffers are
     * consumed.
     */
    public static Bitmap imageToBitmap(Image image) {
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        byte[] nv21 = new byte[yBuffer.remaining() + uBuffer.remaining() + vBuffer.remaining()];
        // Sizes are captured before any copy, because get moves the position and remaining would
        // then read 0.
        int ySize = yBuffer.remaining();
        int vSize = vBuffer.remaining();
        int uSize = uBuffer.remaining();
        // NV21 layout: Y plane, then V, then U
        yBuffer.get(nv21, 0, ySize);
        vBuffer.get(nv21, ySize, vSize);
        uBuffer.get(nv21, ySize + vSize, uSize);
        // 17 is ImageFormat.NV21; null strides make rows count as tightly packed.
        YuvImage yuvImage = new YuvImage(nv21, 17, image.getWidth(), image.getHeight(), null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 75, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }

    /**
     * Bytes are signed, so UTF-8 continuation bytes 0x80..0xBF are -128..-65; any value above -65
     * is not a continuation byte.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Binomial coefficient C(n, k) in int arithmetic. It multiplies n down to the larger of k and
     * n-k and divides by 1, 2, ... along the way. Each division is exact because a product of j
     * consecutive integers is divisible by j!. For n=5, k=2: 5/1=5, then 5*4/2=10. Large results
     * overflow int silently.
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
     * Nulls sort first. Identical references, including two nulls, compare equal without calling
     * compareTo.
     */
    public static int compareNullable(Comparable left, Comparable right) {
        return left == right ? 0 : left == null ? -1 : right == null ? 1 : left.compareTo(right);
    }

    /**
     * Parses with originFormat and reprints with targetFormat, both in the default locale. Text
     * that does not parse is returned unchanged instead of throwing.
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

    /**
     * Copies FCM metadata from the bundle into a payload under short keys and logs it as an "fcm"
     * event. With no default FirebaseApp it only logs an error. A null bundle counts as empty.
     */
    public static void logFcmEvent(String event, Bundle bundle) {
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        Bundle scionPayload = new Bundle();
        String composerId = bundle.getString("google.c.a.c_id");
        if (composerId != null) {
            scionPayload.putString("_nmid", composerId);
        }
        String composerLabel = bundle.getString("google.c.a.c_l");
        if (composerLabel != null) {
            scionPayload.putString("_nmn", composerLabel);
        }
        String messageLabel = bundle.getString("google.c.a.m_l");
        // Label and channel are skipped when empty, while the composer id and label above are kept
        // even when empty.
        if (!TextUtils.isEmpty(messageLabel)) {
            scionPayload.putString("label", messageLabel);
        }
        String messageChannel = bundle.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(messageChannel)) {
            scionPayload.putString("message_channel", messageChannel);
        }
        String from = bundle.getString("from");
        // Only topic senders are recorded.
        if (from != null && from.startsWith("/topics/")) {
            scionPayload.putString("_nt", from);
        }
        String timestamp = bundle.getString("google.c.a.ts");
        if (timestamp != null) {
            // A timestamp that is not an int is logged and left out, and the event is still sent.
            try {
                scionPayload.putInt("_nmt", Integer.parseInt(timestamp));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
            }
        }
        String deviceTime = bundle.containsKey("google.c.a.udt") ? bundle.getString("google.c.a.udt") : null;
        if (deviceTime != null) {
            try {
                scionPayload.putInt("_ndt", Integer.parseInt(deviceTime));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e);
            }
        }
        // The message type is attached only to the "_nr" and "_nf" events.
        String messageType = AppointClickListener.isNotification(bundle) ? "display" : "data";
        if ("_nr".equals(event) || "_nf".equals(event)) {
            scionPayload.putString("_nmc", messageType);
        }
        // 3 is Log.DEBUG; the payload text is built only when that level is enabled.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            String payloadText = scionPayload.toString();
            // 37 is the length of the two fixed labels appended below (23 + 14).
            StringBuilder sb = new StringBuilder(payloadText.length() + 37 + event.length());
            sb.append("Logging to scion event=");
            sb.append(event);
            sb.append(" scionPayload=");
            sb.append(payloadText);
            Log.d("FirebaseMessaging", sb.toString());
        }
        // The registered component is cast to AnalyticsEventLogger, so it must implement that
        // interface.
        MarkerInterface3 markerInterface3 = (MarkerInterface3) FirebaseApp.getInstance().get(MarkerInterface3.class);
        if (markerInterface3 != null) {
            ((AnalyticsEventLogger) markerInterface3).logFilteredEvent("fcm", event, scionPayload);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }

    /**
     * Two lowercase hex characters per byte: 0x0A gives "0a" and -1 gives "ff". b & 255 maps the
     * signed byte to 0..255. An empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int value = b & 255;
            sb.append("0123456789abcdef".charAt(value / 16));
            sb.append("0123456789abcdef".charAt(value % 16));
        }
        return sb.toString();
    }

    /**
     * Lowercase hex digest of str's bytes, with single digits left-padded so every byte yields two
     * characters. Checked exceptions, such as an unknown algorithm name, leave undeclared through
     * rethrow.
     */
    public static String hashString(HashAlgorithm algorithm, String str) {
        try {
            VerifyUtilsKt.checkParameterNotNull(str, "str");
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm.algorithmName);
            byte[] bytes = str.getBytes(Charsets.DEFAULT);
            VerifyUtilsKt.checkNotNullNamed(bytes, "getBytes(...)");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            VerifyUtilsKt.checkNotNull(digest);
            for (byte b : digest) {
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) {
                    sb.append("0");
                    sb.append(hexString);
                } else {
                    sb.append(hexString);
                }
            }
            String hex = sb.toString();
            VerifyUtilsKt.checkNotNullNamed(hex, "toString(...)");
            return hex;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The flags act as default arguments. Bit 2 ignores startDate and uses now; bit 4 ignores
     * format and uses "yyyy-MM-dd". A daysDiff of 1 gives the day before startDate, and a negative
     * daysDiff moves forward.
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
        // 6 = Calendar.DAY_OF_YEAR
        calendar.add(6, -daysDiff);
        Date time = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        String formatted = simpleDateFormat.format(time);
        VerifyUtilsKt.checkNotNullNamed(formatted, "format(...)");
        return formatted;
    }

    /**
     * Reads to end of stream and leaves the stream open. The buffer starts at 8192 bytes or at
     * available() if that is larger. IOException escapes unchecked.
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
            throw rethrow(thrown);
        }
    }

    public static String todayString() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String formatted = simpleDateFormat.format(new Date());
        VerifyUtilsKt.checkNotNullNamed(formatted, "format(...)");
        return formatted;
    }

    /**
     * Clears the half-open range [start, end); nothing happens when start >= end.
     */
    public static final void fillNull(Object[] objArr, int start, int end) {
        VerifyUtilsKt.checkParameterNotNull(objArr, "<this>");
        while (start < end) {
            objArr[start] = null;
            start++;
        }
    }

    /**
     * Accepts both letter cases, so "0aFF" gives {10, -1}. An odd length or a non-hex character
     * throws IllegalArgumentException.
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
     * False for a null intent and for the direct-boot receive action. Otherwise true only when the
     * extra "google.c.a.e" equals "1".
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
     * For each position, adds the count of sequences with the same length and total that keep the
     * earlier widths but have a smaller width here. Sequences with an element above maxWidth are
     * excluded. With noNarrow, sequences lacking a width-1 element are excluded too. The last
     * width follows from the total, so it is not iterated.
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
            narrowMask |= barBit;
            int elementWidth;
            for (elementWidth = 1; elementWidth < widths[bar]; elementWidth++) {
                int remaining = total - elementWidth;
                int barsLeft = length - bar;
                int slots = barsLeft - 2;
                int subValue = combinations(remaining - 1, slots);
                // narrowMask is zero only when no earlier width was 1 and this candidate is above
                // 1, so a later element must supply the width 1.
                if (noNarrow && narrowMask == 0) {
                    int others = barsLeft - 1;
                    if (remaining - others >= others) {
                        subValue -= combinations(remaining - barsLeft, slots);
                    }
                }
                if (barsLeft - 1 > 1) {
                    int lessValue = 0;
                    // Subtracts the sequences in which one remaining element would exceed
                    // maxWidth.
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
            // total holds the sum still to distribute; elementWidth now equals widths[bar].
            total -= elementWidth;
        }
        return result;
    }

    /**
     * Returns a lowercased segment of a random UUID followed by the 32-character MD5 hex of that
     * segment, dateTime and a fixed suffix. The same dateTime still gives a new token on each
     * call.
     */
    public static String generateToken(String dateTime) {
        VerifyUtilsKt.checkParameterNotNull(dateTime, "dateTime");
        String uuid = UUID.randomUUID().toString();
        VerifyUtilsKt.checkNotNullNamed(uuid, "toString(...)");
        String segment = (String) CollectionJoiner.pickElement(StringTrimmer.split(uuid, new String[]{"-"}));
        Locale locale = Locale.getDefault();
        VerifyUtilsKt.checkNotNullNamed(locale, "getDefault(...)");
        String lowerCase = segment.toLowerCase(locale);
        VerifyUtilsKt.checkNotNullNamed(lowerCase, "toLowerCase(...)");
        return lowerCase.concat(hashString(HashAlgorithm.MD5, lowerCase + dateTime + "TOKEN_SALT_PLACEHOLDER"));
    }

    /**
     * Fills each "%s" in turn with the next argument. Surplus arguments are appended as " [a, b]",
     * and surplus placeholders stay literal. args is overwritten with the string forms, so the
     * caller's array changes.
     */
    public static String lenientFormat(String template, Object... args) {
        String text;
        int argIndex = 0;
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (arg == null) {
                text = "null";
            } else {
                // A toString that throws is logged and rendered as "<class@hash threw
                // ExceptionClass>" instead of failing the format.
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String description = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + description, e);
                    StringBuilder builder = StringFormatter.builderOf("<", description, " threw ");
                    builder.append(e.getClass().getName());
                    builder.append(">");
                    text = builder.toString();
                }
            }
            args[index] = text;
        }
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int start = 0;
        while (argIndex < args.length) {
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb.append(template, start, indexOf);
            sb.append(args[argIndex]);
            start = indexOf + 2;
            argIndex++;
        }
        sb.append(template, start, template.length());
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so checked throwables pass through
        // unchanged; the return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
