/*
 * Static helpers: a FIPS check driven by FeatureFlags.fipsOnly, small integer sums and scaling,
 * builders from Google Play services ML Kit internals that each build one object from an int, and
 * string and map utilities. The put helpers write into the caller's HashMap. The createAndSubmit
 * helpers pass a built object to the given GaloisPoly, and isFipsBuild logs through
 * FeatureFlags.logger.
 */
package ixravio;

import com.google.android.gms.internal.measurement.zzhi;
import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzai;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;

public abstract class StringFormats {
    /**
     * The int argument is ignored. Returns true exactly when fipsOnly is off.
     */
    public static final boolean isFipsDisabled(int i) {
        return !FeatureFlags.fipsOnly.get();
    }

    /**
     * When fipsOnly is off, returns true without any check. When it is on, asks Conscrypt through
     * reflection whether it is a BoringSSL FIPS build. If the class or method is missing or the
     * call throws, the failure is logged and the result is false.
     */
    public static final boolean isFipsBuild(int i) {
        if (FeatureFlags.fipsOnly.get()) {
            Boolean fipsBuild;
            try {
                fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke((Object) null, new Object[0]);
            } catch (Exception unused) {
                FeatureFlags.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
                fipsBuild = Boolean.FALSE;
            }
            if (!fipsBuild) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds i2 and i3 to zzdn.zzA(i) in plain int arithmetic, which wraps on overflow.
     */
    public static int computeSize(int i, int i2, int i3) {
        return zzdn.zzA(i) + i2 + i3;
    }

    /**
     * Multiplies before dividing, so truncation happens once. For example, (7, 3, 2, 1) gives 21 /
     * 2 + 1 = 11, while dividing first would give 8. A zero i3 throws ArithmeticException, and i *
     * i2 wraps if it exceeds the int range.
     */
    public static int scaleOffset(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    public static zzbc createCommonOptions(int i) {
        zzay builder = new zzay();
        builder.zza(i);
        return builder.zzb();
    }

    /**
     * Stores value under annotation.annotationType(), replacing any earlier entry with that key.
     * The returned object is built fresh from i alone; value does not feed into it.
     */
    public static zzbc putAndCreateCommonOptions(zzbc annotation, HashMap hashMap, zzbc value, HashMap hashMap2, int i) {
        hashMap.put(annotation.annotationType(), value);
        DesugarCollections.unmodifiableMap(new HashMap(hashMap2));
        zzay builder = new zzay();
        builder.zza(i);
        return builder.zzb();
    }

    public static zzfe createBarcodeOptions(int i) {
        zzfa builder = new zzfa();
        builder.zza(i);
        return builder.zzb();
    }

    public static zzfe putAndCreateBarcodeOptions(zzfe annotation, HashMap hashMap, zzfe value, HashMap hashMap2, int i) {
        hashMap.put(annotation.annotationType(), value);
        DesugarCollections.unmodifiableMap(new HashMap(hashMap2));
        zzfa builder = new zzfa();
        builder.zza(i);
        return builder.zzb();
    }

    public static zzai createVisionOptions(int i) {
        zzae builder = new zzae();
        builder.zza(i);
        return builder.zzb();
    }

    /**
     * A null message is appended as the text null.
     */
    public static String appendIoMessage(IOException exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        return sb.toString();
    }

    public static String appendExceptionText(Exception exception, StringBuilder sb) {
        sb.append(exception.toString());
        return sb.toString();
    }

    public static String joinTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Copies first, so later changes to the given map do not show through the returned read-only
     * view.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
        return DesugarCollections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Builds one object from i, hands it to galoisPoly.withProperty, and returns whatever
     * galoisPoly.build() gives.
     */
    public static v90 createAndSubmit(int i, GaloisPoly galoisPoly) {
        zzay builder = new zzay();
        builder.zza(i);
        galoisPoly.withProperty(builder.zzb());
        return galoisPoly.build();
    }

    /**
     * An existing entry for the same key is replaced.
     */
    public static void putXmssParams(int height, int layers, ASN1ObjectIdentifier digest, HashMap hashMap, Integer key) {
        hashMap.put(key, new XMSSMTParameters(height, layers, digest));
    }

    public static void putCommonOptions(zzbc annotation, HashMap hashMap, zzbc value, HashMap hashMap2) {
        hashMap.put(annotation.annotationType(), value);
        DesugarCollections.unmodifiableMap(new HashMap(hashMap2));
    }

    public static void putBarcodeOptions(zzfe annotation, HashMap hashMap, zzfe value, HashMap hashMap2) {
        hashMap.put(annotation.annotationType(), value);
        DesugarCollections.unmodifiableMap(new HashMap(hashMap2));
    }

    public static int computeTotalSize(int i, int i2, int i3, int i4) {
        return zzhi.zzg(i) + i2 + i3 + i4;
    }

    /**
     * Same steps as createAndSubmit, with the zzfa builder in place of zzay.
     */
    public static v90 createAndSubmitBarcode(int i, GaloisPoly galoisPoly) {
        zzfa builder = new zzfa();
        builder.zza(i);
        galoisPoly.withProperty(builder.zzb());
        return galoisPoly.build();
    }
}
