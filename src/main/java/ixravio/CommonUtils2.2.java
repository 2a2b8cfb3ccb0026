// The rest of CommonUtils2 (CommonUtils2.java), not in the build: the members whose parts are not
// compiled yet (ProviderFactory, NamedSymbol, HashAlgorithm). Each goes back into CommonUtils2 when
// what it names is in the build.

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

    public static final ProviderFactory pool = new ProviderFactory(11);
    public static final NamedSymbol STATE_REG = new NamedSymbol("STATE_REG", 1);
    public static final NamedSymbol STATE_COMPLETED = new NamedSymbol("STATE_COMPLETED", 1);
    public static final NamedSymbol STATE_CANCELLED = new NamedSymbol("STATE_CANCELLED", 1);
    public static final NamedSymbol NO_RESULT = new NamedSymbol("NO_RESULT", 1);
    public static final NamedSymbol PARAM_CLAUSE_0 = new NamedSymbol("PARAM_CLAUSE_0", 1);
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
