/*
 * Static helpers for string assembly through StringBuilder, registration of names and key
 * converters on Bouncy Castle providers, mapping small codes to names, a grid-cell rule test, and
 * view or accessibility wiring. The methods keep no state, and the only shared data are two
 * constant arrays. Helpers that take a StringBuilder append to the caller's builder, so its
 * contents stay changed after the call.
 */
package ixravio;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.pqc.jcajce.provider.snova.SnovaKeyFactorySpi;
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi;

/*
 * Small shared helpers for string building, provider registration, state names and view wiring.
 */
public abstract class FormHelpers {

    /**
     * Each adjacent pair of 1..4 swapped.
     */
    public static final int[] SWAP_ORDER_4 = {0x2, 0x1, 0x4, 0x3};

    /**
     * Source array for prefixOfSequence.
     */
    public static final int[] SEQUENCE_9 = {0x1, 0x2, 0x3, 0x4, 0x5, 0x6, 0x7, 0x8, 0x9};

    public static void registerSphincsPlus(BouncyCastleProvider provider, ASN1ObjectIdentifier oid) {
        provider.addKeyInfoConverter(oid, new SPHINCSPlusKeyFactorySpi());
    }

    /**
     * Maps a one-based value to zero-based, so 3 gives 2. A k of 0 throws, since throw null raises
     * a NullPointerException.
     */
    public static int toZeroBasedIndex(int k) {
        if (k == 0) {
            throw null;
        }
        return k - 1;
    }

    /**
     * Any value other than 1, 2 or 3 returns the four-letter text "null", not a null reference.
     */
    public static String resultCodeName(int k) {
        if (k == 0x1) {
            return "OK";
        }
        if (k == 0x2) {
            return "TRANSIENT_ERROR";
        }
        return k == 0x3 ? "FATAL_ERROR" : "null";
    }

    public static String strategyName(int k) {
        if (k == 0x1) {
            return "SUSPEND";
        }
        if (k == 0x2) {
            return "DROP_OLDEST";
        }
        return k == 0x3 ? "DROP_LATEST" : "null";
    }

    /**
     * Copies the first n of 1..9: n = 3 gives {1, 2, 3} and n = 0 gives an empty array. An n above
     * 9 throws ArrayIndexOutOfBoundsException, and a negative n throws NegativeArraySizeException.
     */
    public static int[] prefixOfSequence(int n) {
        int[] copy = new int[n];
        System.arraycopy(SEQUENCE_9, 0, copy, 0, n);
        return copy;
    }

    /**
     * Tests cell (i, j) against one of eight rules, with rule values other than 1 to 7 using the
     * default formula. Java's % keeps the dividend's sign, so a negative i or j can give negative
     * remainders, which for rule 7 count as below 3.
     */
    public static boolean matchesRule(int rule, int i, int j) {
        boolean masked;
        switch (rule) {
            case 1:
                int parity = ((i + j) & 1);
                masked = (parity == 0);
                break;
            case 2:
                int rowBit = (i & 1);
                masked = (rowBit == 0);
                break;
            case 3:
                int colRem = j % 3;
                masked = (colRem == 0);
                break;
            case 4:
                int sum = (i + j);
                int sumRem = sum % 3;
                masked = (sumRem == 0);
                break;
            // Rows pair up and columns group in threes: i = 3, j = 4 gives 1 + 1 = 2, which is
            // even, so the result is true.
            case 5:
                int halfI = i / 2;
                int thirdJ = j / 3;
                int blockSum = (halfI + thirdJ);
                int blockBit = (blockSum & 1);
                masked = (blockBit == 0);
                break;
            case 6:
                int product = (i * j);
                int productRem = (product % 6);
                masked = (productRem == 0);
                break;
            case 7:
                int product7 = (i * j);
                int productRem7 = (product7 % 6);
                masked = (productRem7 < 3);
                break;
            // Adds the parity of i + j to (i * j) % 3 and tests the total for evenness: i = 1, j =
            // 2 gives 1 + 2 = 3, which is odd, so the result is false.
            default:
                int productD = (i * j);
                int productRem3 = (productD % 3);
                int sumD = (i + j);
                int sumBit = (sumD & 1);
                int total = (sumBit + productRem3);
                int totalBit = (total & 1);
                masked = (totalBit == 0);
                break;
        }
        return masked;
    }

    /**
     * A val of 0 throws a NullPointerException before any comparison.
     */
    public static boolean isEqualTo(int val, int b) {
        if (val == 0) {
            throw null;
        }
        return val == b;
    }

    /**
     * Integer division truncates toward zero: val 17, base 5, step 4, offset 1 gives 12 / 4 + 1 =
     * 4. A step of 0 throws ArithmeticException.
     */
    public static int scaledOffset(int val, int base, int step, int offset) {
        int diff = (val - base);
        int res = (diff / step);
        return (res + offset);
    }

    /**
     * Sum and product wrap on int overflow, and a null key throws.
     */
    public static int hashWithSeed(int val, int seed, String key) {
        int h = key.hashCode();
        int sum = (h + val);
        return (sum * seed);
    }

    /**
     * A null value becomes the text "null", so base 10 with null returns 14.
     */
    public static int lengthPlus(int base, String value) {
        String s = String.valueOf(value);
        int l = s.length();
        return (base + l);
    }

    public static int sumFour(int a, int b, int c, int d) {
        int v1 = a + b;
        int v2 = v1 + c;
        int v3 = v2 + d;
        return v3;
    }

    /**
     * The builder keeps the appended identifier after return. Its whole contents, not just the
     * identifier, become the algorithm key mapped to factoryName.
     */
    public static void appendOidAndRegister(StringBuilder builder, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String factoryName) {
        builder.append(oid);
        String key = builder.toString();
        provider.addAlgorithm(key, factoryName);
    }

    public static void registerSnova(BouncyCastleProvider provider, ASN1ObjectIdentifier oid) {
        provider.addKeyInfoConverter(oid, new SnovaKeyFactorySpi());
    }

    public static void registerFourNames(ASN1ObjectIdentifier oid, String name1, String name2, String name3, String name4) {
        oid.branch(name1);
        oid.branch(name2);
        oid.branch(name3);
        oid.branch(name4);
    }

    public static void noOp() {
    }

    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Lets only null through; any other object throws ClassCastException.
     */
    public static void rejectNonNull(Object param) {
        if (param != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Throws on every call, whatever param is.
     */
    public static void throwClassCast(Object param) {
        throw new ClassCastException();
    }

    /**
     * name is the parameter name reported if parent is null.
     */
    public static LayoutInflater inflaterFor(final ViewGroup parent, String name) {
        Intrinsics.checkNotNullParameter(parent, name);
        Context context = parent.getContext();
        return LayoutInflater.from(context);
    }

    /**
     * Returns the builder for further appends: "(", 1, ",", 2, ")" gives "(1,2)".
     */
    public static StringBuilder buildIntString(int val, int val2, String a, String b, String c) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(val);
        builder.append(b);
        builder.append(val2);
        builder.append(c);
        return builder;
    }

    public static StringBuilder buildFiveString(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /**
     * msg labels the null check on the built text.
     */
    public static String appendCharAndCheck(StringBuilder builder, char ch, String msg) {
        String text;
        builder.append(ch);
        text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, msg);
        return text;
    }

    /**
     * A null editable yields the text "null". Leading and trailing whitespace is removed, so "  ab
     * " gives "ab".
     */
    public static String getTrimmedText(Editable editable) {
        return StringsKt.trim((CharSequence) String.valueOf(editable)).toString();
    }

    /**
     * str comes first, followed by the fully qualified runtime class name of params.
     */
    public static String prefixWithClassName(CipherParameters params, String str) {
        return str.concat(params.getClass().getName());
    }

    /**
     * A null exception message is appended as "null".
     */
    public static String appendErrorMessage(Exception exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    /**
     * Registers the caller's builder contents, including the appended identifier, then returns a
     * separate builder seeded with newBuilderStr. The original builder keeps its appended text.
     */
    public static StringBuilder registerOid(StringBuilder builder, ASN1ObjectIdentifier oid, ConfigurableProvider configurableProvider, String str, String newBuilderStr) {
        builder.append(oid);
        String s = builder.toString();
        configurableProvider.addAlgorithm(s, str);
        return new StringBuilder(newBuilderStr);
    }

    /**
     * Type and text are set on event, but eventToSend is what gets sent, so the changes reach the
     * sent event only when both arguments are the same object.
     */
    public static void sendAccessibilityAnnouncement(AccessibilityEvent event, int eventType, String text, AccessibilityManager manager, AccessibilityEvent eventToSend) {
        event.setEventType(eventType);
        List eventText = event.getText();
        eventText.add(text);
        manager.sendAccessibilityEvent(eventToSend);
    }

    /**
     * Appends the sequence's element count as decimal text and returns the builder's full
     * contents.
     */
    public static String appendSequenceSize(ASN1Sequence asn1Seq, StringBuilder builder) {
        int size = asn1Seq.size();
        builder.append(size);
        return builder.toString();
    }

    public static String concatFive(String str1, String str2, String str3, String str4, String str5) {
        StringBuilder builder = new StringBuilder(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
        builder.append(str5);
        return builder.toString();
    }

    /**
     * base itself is not changed: base "A.", key "x" and suffix "y" register "A.x" and return
     * "A.y".
     */
    public static String registerAndConcat(String base, String key, ConfigurableProvider provider, String value, String suffix) {
        String key2 = base.concat(key);
        provider.addAlgorithm(key2, value);
        return base.concat(suffix);
    }

    /**
     * Registration happens before the new builder is created. If addAlgorithm throws, no builder is returned.
     */
    public static StringBuilder registerAndWrap(
            ConfigurableProvider provider,
            String key,
            String value,
            String prefix
    ) {
        provider.addAlgorithm(key, value);
        return new StringBuilder(prefix);
    }
}
