/*
 * Bundles many small interface implementations into one class, and its int kind picks the
 * behaviour. createInstance returns a Cipher for kind 9 and a MessageDigest otherwise, and provide
 * builds a different component from a ComponentHolder for each kind. Five shared instances with
 * kinds 1 to 5 are made at class load, and getOrCreate lazily keeps one kind-16 instance in the
 * mutable static cachedInstance. Static helpers build ByteString values from UTF-8 text, a byte
 * array, hex text or Base64 text. The Base64 decoder signals bad input by returning null instead
 * of throwing. The remaining interface methods return fixed results that do not read kind.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.io.BufferedOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.slf4j.ILoggerFactory;

public final class ProviderFactory implements Continuation, ValueProvider, DataEncoder, Sentinel, LifecycleSource, CipherFactory, ValueProvider2, ILoggerFactory, ContextKey {
    public static final ProviderFactory first;
    public static final ProviderFactory second;
    public static final ProviderFactory third;
    public static final ProviderFactory fourth;
    public static final ProviderFactory fifth;
    public static ProviderFactory cachedInstance;

    static {
        // Built once at class load, so every use of first through fifth shares these objects.
        ProviderFactory providerFactory = new ProviderFactory(1);
        first = providerFactory;
        ProviderFactory providerFactory2 = new ProviderFactory(2);
        second = providerFactory2;
        ProviderFactory providerFactory3 = new ProviderFactory(3);
        third = providerFactory3;
        ProviderFactory providerFactory4 = new ProviderFactory(4);
        fourth = providerFactory4;
        ProviderFactory providerFactory5 = new ProviderFactory(5);
        fifth = providerFactory5;
        cachedInstance = null;
    }

    /**
     * Read only by createInstance and provide. Other methods behave the same for every kind.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    public ProviderFactory(Set providerSet) {
        this.kind = 0;
        new HashMap<>();
        new HashMap<>();
        Iterator it = providerSet.iterator();
        if (it.hasNext()) {
            FormHelpers.consume(it.next());
            throw null;
        }
    }

    /**
     * Creates the kind-16 instance only when create is true. Called with false before any
     * creation, it returns null.
     */
    public static ProviderFactory getOrCreate(boolean create) {
        if (cachedInstance == null && create) {
            cachedInstance = new ProviderFactory(16);
        }
        return cachedInstance;
    }

    /**
     * Stores the source string in utf8 next to the encoded bytes.
     */
    public static ByteString encodeUtf8(String string) {
        RuntimeChecks.checkParameterNotNull(string, "$this$encodeUtf8");
        ByteString byteString = ByteString.EMPTY;
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        RuntimeChecks.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ByteString byteString2 = new ByteString(bytes);
        byteString2.utf8 = string;
        return byteString2;
    }

    public static ByteString fromBytes(byte[] data) {
        ByteString byteString = ByteString.EMPTY;
        // The range always runs from 0 to data.length, so the check covers the whole array before
        // ArrayUtils.copyOfRange builds the bytes.
        AppUtilsKt.checkOffsetAndCount(data.length, 0, data.length);
        return new ByteString(ArrayUtils.copyOfRange(0, data.length, data));
    }

    /**
     * Two hex digits make each byte: the first digit is shifted left four bits and added to the
     * second. Digits worth 7 and 15 give (7 << 4) + 15 = 127. An empty string gives zero bytes.
     */
    public static ByteString decodeHex(String string) {
        // An odd length such as 3 cannot be split into pairs and is rejected.
        if (string.length() % 2 != 0) {
            throw new IllegalArgumentException(("Unexpected hex string: " + string).toString());
        }
        int length = string.length() / 2;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            result[i] = (byte) ((HashUtil.hexDigit(string.charAt(i2)) << 4) + HashUtil.hexDigit(string.charAt(i2 + 1)));
        }
        return new ByteString(result);
    }

    public static ByteString decodeBase64(String str) {
        RuntimeChecks.checkParameterNotNull(str, "$this$decodeBase64");
        byte[] alphabet = Base64Table.ALPHABET;
        // Ignore trailing padding and whitespace.
        int length = str.length();
        while (length > 0) {
            char charAt = str.charAt(length - 1);
            if (charAt != '=' && charAt != '\n' && charAt != '\r' && charAt != ' ' && charAt != '\t') {
                break;
            }
            length--;
        }
        // The multiplication is done in long so a very long input cannot overflow int. It is an
        // upper bound, and 8 characters allow 6 bytes.
        byte[] out = new byte[((int) ((((long) length) * 6) / 8))];
        int outCount = 0;
        int inCount = 0;
        int word = 0;
        for (int pos = 0; pos < length; pos++) {
            char charAt2 = str.charAt(pos);
            int bits;
            // Maps 'A' to 'Z' to 0 to 25, 'a' to 'z' to 26 to 51 ('a' is 97, and 97 - 71 = 26),
            // and '0' to '9' to 52 to 61 (48 + 4 = 52). Both '+' and '-' give 62 and both '/' and
            // '_' give 63, so standard and URL-safe input are both accepted.
            if (65 <= charAt2 && 90 >= charAt2) {
                bits = charAt2 - 'A';
            } else if (97 <= charAt2 && 122 >= charAt2) {
                bits = charAt2 - 'G';
            } else if (48 <= charAt2 && 57 >= charAt2) {
                bits = charAt2 + 4;
            } else if (charAt2 == '+' || charAt2 == '-') {
                bits = 62;
            } else if (charAt2 == '/' || charAt2 == '_') {
                bits = 63;
            } else if (charAt2 == '\n' || charAt2 == '\r' || charAt2 == ' ' || charAt2 == '\t') {
                continue;
            } else {
                return null;
            }
            // Each character adds 6 bits. For T, W, F and u (19, 22, 5 and 46) the word becomes
            // 0x4D616E, and the group flush writes the bytes 77, 97 and 110.
            word = (word << 6) | bits;
            inCount++;
            // Every four input characters yield three output bytes.
            if (inCount % 4 == 0) {
                out[outCount++] = (byte) (word >> 16);
                out[outCount++] = (byte) (word >> 8);
                out[outCount++] = (byte) word;
            }
        }
        // One leftover character holds only 6 bits, which is less than a byte, so the input is
        // rejected. Two leftovers hold 12 bits, and shifting left 12 and then right 16 keeps their
        // top 8 bits as one byte. Three leftovers hold 18 bits and are shifted 6 to fill 24 bits,
        // giving two bytes.
        int remainder = inCount % 4;
        if (remainder == 1) {
            return null;
        } else if (remainder == 2) {
            out[outCount++] = (byte) ((word << 12) >> 16);
        } else if (remainder == 3) {
            int word2 = word << 6;
            out[outCount++] = (byte) (word2 >> 16);
            out[outCount++] = (byte) (word2 >> 8);
        }
        // Whitespace inside the input makes the output shorter than its bound. For "TW Fu TW"
        // (length 8) the bound is 6 bytes but only 4 are written, so the array is trimmed.
        if (outCount == out.length) {
            return new ByteString(out);
        }
        byte[] copyOf = Arrays.copyOf(out, outCount);
        RuntimeChecks.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
        return new ByteString(copyOf);
    }

    @Override
    public Object createInstance(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.kind) {
            case 9:
                if (provider == null) {
                    return Cipher.getInstance(str);
                }
                return Cipher.getInstance(str, provider);
            default:
            if (provider == null) {
                return MessageDigest.getInstance(str);
            }
            return MessageDigest.getInstance(str, provider);
        }
    }

    @Override
    public void onResult(LifecycleListener xq) {
        // Forwards the result straight to the listener's onStart.
        xq.onStart();
    }

    @Override
    public Object provide(ComponentHolder container) {
        // Kind 2 fetches an Executor qualified by Marker8 and wraps it as a coroutine dispatcher.
        // Kind 3 delegates to FirebaseMessagingRegistrar. Kind 18 builds a BarcodeDetectorFactory
        // from the container's ComponentContext. Every other kind calls zzss.zzb with "common" and
        // returns a new ComponentFactory(0).
        switch (this.kind) {
            case 2:
                Object obj = container.getObject(new ClassPairKey(Marker8.class, Executor.class));
                // Throws if the lookup yields null, so the cast below always receives a value.
                RuntimeChecks.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return AppUtilsKt.asCoroutineDispatcher((Executor) obj);
            case 3:
                return FirebaseMessagingRegistrar._lambda$getComponents$0(container);
            case 18:
                ComponentContext context = (ComponentContext) container.get(ComponentContext.class);
                return new BarcodeDetectorFactory(context);
            default:
                ComponentContext context2 = (ComponentContext) container.get(ComponentContext.class);
                zzss.zzb("common");
                return new ComponentFactory(0);
        }
    }

    @Override
    public boolean encode(Object obj, BufferedOutputStream bufferedOutputStream) {
        // An argument that is not an AsyncResult throws ClassCastException here. Otherwise the
        // result is false.
        AsyncResult result = (AsyncResult) obj;
        return false;
    }

    @Override
    public Object get() {
        // Each call starts a new single-thread executor, so callers receive separate threads,
        // never a shared one.
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public Object then(Task task) {
        // Ignores the task and yields the boxed Integer -1 for every completion.
        return -1;
    }

    @Override
    public Logger2 getLogger(String str) {
        // Every logger name maps to the one shared NopLogger instance.
        return NopLogger.INSTANCE;
    }
}
