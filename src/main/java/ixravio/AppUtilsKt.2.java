// The rest of AppUtilsKt (AppUtilsKt.java), not in the build: the helpers whose parts are not
// compiled yet. Each member goes back into AppUtilsKt when what it names is in the build.

package ixravio;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import j$.util.DesugarCollections;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Shared helpers. The three token symbols and the factory are created once at class load and
 * shared by every caller.
 */
public abstract class AppUtilsKt {
    public static final TokenSymbol RESUME_TOKEN = new TokenSymbol("RESUME_TOKEN", 1);
    public static final TokenSymbol REMOVED_TASK = new TokenSymbol("REMOVED_TASK", 1);
    public static final TokenSymbol CLOSED_EMPTY = new TokenSymbol("CLOSED_EMPTY", 1);
    public static final ComponentFactory3 SHARED_FACTORY = new ComponentFactory3(14);

    /**
     * Compares byteCount bytes from each array and does no range check of its own; a range past
     * either end throws ArrayIndexOutOfBoundsException. A byteCount of zero or less returns true.
     */
    public static final boolean regionMatches(byte[] a, int aOffset, int bOffset, byte[] b, int byteCount) {
        VerifyUtilsKt.checkParameterNotNull(a, "a");
        VerifyUtilsKt.checkParameterNotNull(b, "b");
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values catches a negative in either one with a single sign test. Using
        // size - offset instead of offset + byteCount cannot overflow. For size=10 and offset=4,
        // byteCount 6 passes and 7 throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static void checkRadix(int radix) {
        // The 2 and 36 bounds are built a second time only so that the message can print the
        // range.
        if (!new gl0(2, 36, 1).a(radix)) {
            throw new IllegalArgumentException(Strings.buildMessage(radix, "radix ", " was not in valid range ").append(new gl0(2, 36, 1)).toString());
        }
    }

    /** Computes the Poly1305 authenticator of the message with a 32-byte one-time key. */
    public static byte[] poly1305Mac(byte[] key, byte[] message) {
        // Bytes 0..15 of the key form r and bytes 16..31 form s. An empty message skips the loop,
        // so the tag is s itself.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // r is held as five 26-bit limbs. The masks also clear the bits that Poly1305 clamping
        // requires to be zero.
        long r0 = readUnsignedIntLE(0, key) & 0x3ffffffL;
        long r1 = (readUnsignedIntLE(3, key) >> 2) & 0x3ffff03L;
        long r2 = (readUnsignedIntLE(6, key) >> 4) & 0x3ffc0ffL;
        long r3 = (readUnsignedIntLE(9, key) >> 6) & 0x3f03fffL;
        long r4 = (readUnsignedIntLE(12, key) >> 8) & 0xfffffL;
        // 2^130 is 5 modulo 2^130-5. Limb products that wrap past the top are therefore folded
        // back using r*5.
        long s1 = r1 * 5;
        long s2 = r2 * 5;
        long s3 = r3 * 5;
        long s4 = r4 * 5;
        // The block holds 16 message bytes plus one byte for the appended 1 bit. A short final
        // block puts that 1 right after its data.
        byte[] block = new byte[17];
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;
        long h0 = 0;
        int i = 0;
        while (i < message.length) {
            int min = Math.min(16, message.length - i);
            System.arraycopy(message, i, block, 0, min);
            block[min] = 1;
            if (min != 16) {
                // Clears bytes left over from the previous block, so a short final block is padded
                // with zeros only.
                Arrays.fill(block, min + 1, 17, (byte) 0);
            }
            long a0 = h0 + (readUnsignedIntLE(0, block) & 0x3ffffffL);
            long a1 = h1 + ((readUnsignedIntLE(3, block) >> 2) & 0x3ffffffL);
            long a2 = h2 + ((readUnsignedIntLE(6, block) >> 4) & 0x3ffffffL);
            long a3 = h3 + ((readUnsignedIntLE(9, block) >> 6) & 0x3ffffffL);
            // Limb 4 starts at bit 104, so block[16] shifted by 24 lands at bit 128, the position
            // of the appended 1.
            long a4 = h4 + (((readUnsignedIntLE(12, block) >> 8) & 0x3ffffffL) | (block[16] << 24));
            // Schoolbook multiply of h by r modulo 2^130-5. Each column carries its bits above 26
            // into the next one.
            long d0 = a4 * s1 + (a3 * s2 + (a2 * s3 + (a1 * s4 + a0 * r0)));
            long d1 = a4 * s2 + (a3 * s3 + (a2 * s4 + (a1 * r0 + a0 * r1))) + (d0 >> 26);
            long d2 = a4 * s3 + (a3 * s4 + (a2 * r0 + (a1 * r1 + a0 * r2))) + (d1 >> 26);
            long d3 = a4 * s4 + (a3 * r0 + (a2 * r1 + (a1 * r2 + a0 * r3))) + (d2 >> 26);
            long d4 = a4 * r0 + (a3 * r1 + (a2 * r2 + (a1 * r3 + a0 * r4))) + (d3 >> 26);
            h4 = d4 & 0x3ffffffL;
            // The carry out of the top limb is worth 2^130, so it comes back into limb 0 times 5.
            long carry = (d4 >> 26) * 5 + (d0 & 0x3ffffffL);
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
            i += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h0 = carry & 0x3ffffffL;
        }
        // Full carry pass, so every limb fits 26 bits before the final reduction.
        long c2 = h2 + (h1 >> 26);
        long f2 = c2 & 0x3ffffffL;
        long c3 = h3 + (c2 >> 26);
        long f3 = c3 & 0x3ffffffL;
        long c4 = h4 + (c3 >> 26);
        long f4 = c4 & 0x3ffffffL;
        long c0 = (c4 >> 26) * 5 + h0;
        long f0 = c0 & 0x3ffffffL;
        long f1 = (h1 & 0x3ffffffL) + (c0 >> 26);
        // g = h + 5 - 2^130, where 67108864 = 2^26 taken from the top limb is 2^130. A
        // non-negative g means h >= p, and g is the reduced value.
        long g0 = f0 + 5;
        long g1 = f1 + (g0 >> 26);
        long g2 = f2 + (g1 >> 26);
        long g3 = f3 + (g2 >> 26);
        long g4 = f4 + (g3 >> 26) - 67108864L;
        // The sign of g4 gives an all-ones or all-zeros mask, so h or g is chosen without a branch
        // on secret data.
        long keepMask = g4 >> 63;
        long useMask = ~keepMask;
        long sel1 = f1 & keepMask | g1 & 0x3ffffffL & useMask;
        long sel2 = f2 & keepMask | g2 & 0x3ffffffL & useMask;
        long sel3 = f3 & keepMask | g3 & 0x3ffffffL & useMask;
        // Repacks the 26-bit limbs into 32-bit words and adds s, carrying between words.
        long t0 = readUnsignedIntLE(16, key) + ((f0 & keepMask | g0 & 0x3ffffffL & useMask | sel1 << 26) & 0xffffffffL);
        long t1 = readUnsignedIntLE(20, key) + ((sel1 >> 6 | sel2 << 20) & 0xffffffffL) + (t0 >> 32);
        long t2 = readUnsignedIntLE(24, key) + ((sel2 >> 12 | sel3 << 14) & 0xffffffffL) + (t1 >> 32);
        // Dropping the carry out of the last word takes the sum modulo 2^128.
        long t3 = readUnsignedIntLE(28, key) + (((g4 & useMask | f4 & keepMask) << 8 | sel3 >> 18) & 0xffffffffL) + (t2 >> 32) & 0xffffffffL;
        byte[] tag = new byte[16];
        writeUnsignedIntLE(0, t0 & 0xffffffffL, tag);
        writeUnsignedIntLE(4, t1 & 0xffffffffL, tag);
        writeUnsignedIntLE(8, t2 & 0xffffffffL, tag);
        writeUnsignedIntLE(12, t3, tag);
        return tag;
    }

    public static String decodeBase64(String encoded) {
        // Flag 2 is NO_WRAP; decoding uses the standard alphabet either way. Malformed input
        // throws IllegalArgumentException. The bytes are read with the platform default charset.
        return new String(Base64.decode(encoded, 2));
    }

    public static pz createStrategy(int kind) {
        // Kind 1 gives a qy. Every other kind, including 0, gives FallbackStrategy(0).
        if (kind != 0) {
            return kind != 1 ? new FallbackStrategy(0) : new qy();
        }
        return new FallbackStrategy(0);
    }

    public static final boolean charsEqualIgnoreCase(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // The lowercase pass covers letters whose uppercase forms differ but whose lowercase forms
        // match. For example, the Kelvin sign U+212A uppercases to itself but lowercases to 'k',
        // so it matches 'K'.
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(other);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static final CoroutineDispatcher2 asCoroutineDispatcher(Executor executor) {
        CoroutineDispatcher2 coroutineDispatcher2;
        DispatcherExecutor dispatcherExecutor = executor instanceof DispatcherExecutor ? (DispatcherExecutor) executor : null;
        // Returns the dispatcher that the executor already wraps, rather than wrapping it again.
        // Any other executor gets a new ExecutorDispatcher on each call.
        if (dispatcherExecutor != null && (coroutineDispatcher2 = dispatcherExecutor.dispatcher) != null) {
            return coroutineDispatcher2;
        }
        return new ExecutorDispatcher(executor);
    }

    public static Wrapper getKeyTemplate(String name) {
        try {
            AtomicReference registry = KeyRegistry.currentRegistry;
            Map unmodifiableMap;
            synchronized (KeyRegistry.class) {
                // The snapshot is taken under the class lock, so the lookup reads a consistent
                // map.
                unmodifiableMap = DesugarCollections.unmodifiableMap(KeyRegistry.keyTemplates);
            }
            Wrapper wrapper = (Wrapper) unmodifiableMap.get(name);
            if (wrapper == null) {
                throw new GeneralSecurityException(Strings.concat("cannot find key template: ", name));
            }
            return wrapper;
        } catch (Throwable thrown) {
            // An unknown name throws GeneralSecurityException, which is checked. It passes through
            // rethrow undeclared, so a catch for RuntimeException alone will not stop it.
            throw rethrow(thrown);
        }
    }

    /**
     * Maps the EXIF orientation to degrees: 3 gives 180, 6 gives 90, 8 gives 270, and anything
     * else gives 0. Any IOException returns 0.
     */
    public static int getImageRotation(Context context, Uri uri) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Starts at 180 so that orientation 3 falls through the branches unchanged.
        int rotation = 180;
        int result = 0;
        // Below API 29 the file path is read from the "_data" column and opened by path. From 29
        // on, the content is opened as a stream through the resolver.
        if (sdkInt < 29) {
            String path = "";
            if (sdkInt <= 28) {
                String[] projection = {"_data"};
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(uri, projection, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                    }
                } catch (Exception e) {
                    // Leave the path empty when the column cannot be read.
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            try {
                int attributeInt = new ExifInterface(path).getAttributeInt("Orientation", 1);
                if (attributeInt != 3) {
                    if (attributeInt != 6) {
                        if (attributeInt != 8) {
                            rotation = 0;
                        } else {
                            rotation = 270;
                        }
                    } else {
                        rotation = 90;
                    }
                }
                result = rotation;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            FormHelpers.noOp();
            int attributeInt = ExifCompat.newExifInterface(inputStream).getAttributeInt("Orientation", 1);
            if (attributeInt != 3) {
                if (attributeInt != 6) {
                    if (attributeInt != 8) {
                        rotation = 0;
                    } else {
                        rotation = 270;
                    }
                } else {
                    rotation = 90;
                }
            }
            result = rotation;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void validateKeyset(ByteBufferKey keyset) {
        TopicSubscribeContinuation topicSubscribeContinuation;
        ArrayList arrayList = new ArrayList();
        KeysetAnnotations annotations = KeysetAnnotations.DEFAULT;
        // Builds one KeyStatus per entry. Only status ordinals 1, 2 and 3 are accepted; any other
        // ordinal throws IllegalStateException.
        Iterator it = ((ConcurrentMap) keyset.entries).values().iterator();
        while (it.hasNext()) {
            for (RequestParams2 requestParams2 : (List<RequestParams2>) it.next()) {
                int ordinal = requestParams2.spec.ordinal();
                if (ordinal == 1) {
                    topicSubscribeContinuation = TopicSubscribeContinuation.ENABLED;
                } else if (ordinal == 2) {
                    topicSubscribeContinuation = TopicSubscribeContinuation.DISABLED;
                } else if (ordinal == 3) {
                    topicSubscribeContinuation = TopicSubscribeContinuation.DESTROYED;
                } else {
                    throw new IllegalStateException("Unknown key status");
                }
                String typeUrl = requestParams2.tag;
                // The prefix is exactly 34 characters (20 for "type.googleapis.com/" plus 14 for
                // "google.crypto."), so substring(34) removes exactly that prefix.
                if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
                    typeUrl = typeUrl.substring(34);
                }
                String name = requestParams2.format.name();
                arrayList.add(new KeyStatus(topicSubscribeContinuation, requestParams2.flags, typeUrl, name));
            }
        }
        Integer num = null;
        RequestParams2 primary = (RequestParams2) keyset.primary;
        if (primary != null) {
            num = primary.flags;
        }
        try {
            // With no primary the check is skipped. A primary whose id matches no entry, including
            // when there are no entries, throws IllegalStateException wrapping
            // GeneralSecurityException.
            if (num != null) {
                int primaryId = num;
                Iterator iterator = arrayList.iterator();
                do {
                    if (!iterator.hasNext()) {
                        throw new GeneralSecurityException("primary key ID is not present in entries");
                    }
                } while (((KeyStatus) iterator.next()).keyId != primaryId);
            }
            DesugarCollections.unmodifiableList(arrayList);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final void handleCoroutineException(ot context, Throwable exception) {
        try {
            // An installed handler takes the exception. With none, it goes to the uncaught path
            // after the try.
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) context.get(ComponentFactory3.KIND_1);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.h(context, exception);
                return;
            }
        } catch (Throwable handlerFailure) {
            // If the handler rethrows the same exception, it is passed on as is. A different
            // failure is wrapped, with the original kept as suppressed.
            if (exception != handlerFailure) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
                HashUtil.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            HashUtil.handleUncaughtCoroutineException(context, exception);
            return;
        }
        HashUtil.handleUncaughtCoroutineException(context, exception);
    }

    public static long readUnsignedIntLE(int offset, byte[] bytes) {
        // Little-endian, and needs offset+3 inside the array. The mask undoes sign extension from
        // the shift by 24: bytes 01 00 00 80 give 2147483649, not a negative value.
        int low = (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16);
        return (((bytes[offset + 3] & 255) << 24) | low) & 4294967295L;
    }

    /**
     * Union that keeps order: the elements of set come first, then new elements from elements.
     * Duplicates keep their first position. Capacity is sized for the sum, so adding causes no
     * rehash.
     */
    public static LinkedHashSet plusSet(Set set, Set elements) {
        VerifyUtilsKt.checkParameterNotNull(set, "<this>");
        VerifyUtilsKt.checkParameterNotNull(elements, "elements");
        int capacity = MapUtils.mapCapacity(set.size() + Integer.valueOf(elements.size()).intValue());
        LinkedHashSet linkedHashSet = new LinkedHashSet(capacity);
        linkedHashSet.addAll(set);
        CollectionExtensions.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }

    public static void runOnMainThread(Runnable runnable) {
        // Always posts, even from the main thread, so the runnable runs later and never inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void updateElevation(View view, ShapeAppearanceTarget target) {
        ElevationOverlaySettings overlaySettings = target.state.elevationOverlay;
        if (overlaySettings == null || !overlaySettings.enabled) {
            return;
        }
        float elevation = 0.0f;
        // Adds up the elevation of every View ancestor up to the first parent that is not a View.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            elevation += ViewCompat.getElevation((View) parent);
        }
        ShapeDrawableState state = target.state;
        // Notifies only on a change, so unchanged elevation triggers no state update.
        if (state.parentAbsoluteElevation != elevation) {
            state.parentAbsoluteElevation = elevation;
            target.onStateChanged();
        }
    }

    /**
     * Writes the low 32 bits little-endian and drops the higher bits. For example, 0x100000001
     * gives 01 00 00 00.
     */
    public static void writeUnsignedIntLE(int offset, long value, byte[] bytes) {
        for (int index = 0; index < 4; index++) {
            bytes[offset + index] = (byte) (255 & value);
            value >>= 8;
        }
    }

    public static final String byteToHex(byte b) {
        char[] digits = HashUtil.HEX_DIGITS;
        // b >> 4 sign-extends a negative byte; & 15 drops the extended bits. The byte -1 indexes
        // digits 15 and 15.
        return new String(new char[]{digits[(b >> 4) & 15], digits[b & 15]});
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so checked throwables pass unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
