// The rest of ComponentHolder (ComponentHolder.java), not in the build: its roles other than the view
// binding, whose parts are not compiled yet. The class then implements SizedImageLoader, ViewBinding,
// KeyDerivationParams and ComponentLookup (ResultCallback4, kind 17, is in ComponentHolder). Each member goes back into ComponentHolder
// when what it names is in the build.

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetPublicKeyCredentialOption;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser$ImageType;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;
import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.DataError;
import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONException;
import org.json.JSONObject;

    /**
     * Kind 12 gets two priority queues sharing one comparator and a lock object, kind 20 gets four
     * empty maps, and any other kind gets only an ArrayDeque in fourth, with first, second and
     * third left null.
     */
    public ComponentHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // fourth is a plain Object used as the monitor by offer2, copyQueues and trim. Both
            // queues start with capacity 120, the same bound that trim enforces on their combined
            // size.
            case 12: {
                this.fourth = new Object();
                ItemComparator comparator = new ItemComparator(1);
                this.second = new PriorityQueue(120, comparator);
                this.first = new PriorityQueue(120, comparator);
                this.third = new ArrayList();
                return;
            }
            // The four maps are later filled by registerLegacySerializer (first),
            // registerLegacyParser (second), registerSerializer (third) and registerParser
            // (fourth).
            case 20:
                this.first = new HashMap();
                this.second = new HashMap();
                this.third = new HashMap();
                this.fourth = new HashMap();
                return;
            default:
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = new ArrayDeque();
                return;
        }
    }

    /**
     * Lazily creates one kind-0 holder under the class lock, so concurrent first calls all receive
     * the same instance.
     */
    public static synchronized ComponentHolder getInstance() {
        ComponentHolder componentHolder;
        synchronized (ComponentHolder.class) {
            if (instance == null) {
                instance = new ComponentHolder(0);
            }
            componentHolder = instance;
        }
        return componentHolder;
    }

    /**
     * Kind 3 keeps the luminance source in first, starts second as EMPTY_BYTES and allocates a
     * 32-entry int array in third.
     */
    public ComponentHolder(LuminanceProvider luminanceSource) {
        this.kind = 3;
        this.kind = 3;
        this.first = luminanceSource;
        this.second = EMPTY_BYTES;
        this.third = new int[32];
    }

    // Finds the valley between the two highest histogram peaks, scaled by 8.
    public static int estimateBitOffset(int[] buckets) throws NotFoundError {
        // The first pass finds the tallest bucket. Because the test is strict, a tie keeps the
        // lower index.
        int length = buckets.length;
        int maxBucketCount = 0;
        int firstPeak = 0;
        for (int x = 0; x < length; x++) {
            if (buckets[x] > maxBucketCount) {
                maxBucketCount = buckets[x];
                firstPeak = x;
            }
        }
        int secondPeak = 0;
        int secondPeakScore = 0;
        // Each bucket is weighted by its squared distance from the first peak, so a smaller bucket
        // far away can beat a taller one close by. The first peak itself always scores 0.
        for (int x = 0; x < length; x++) {
            int distance = x - firstPeak;
            int score = buckets[x] * distance * distance;
            if (score > secondPeakScore) {
                secondPeak = x;
                secondPeakScore = score;
            }
        }
        // Puts the peaks in ascending order so the valley loop can walk down from secondPeak
        // towards firstPeak.
        if (firstPeak > secondPeak) {
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }
        // Peaks no further apart than a sixteenth of the bucket count count as one peak. With 32
        // buckets, a gap of 2 or less throws NotFoundError.
        if (secondPeak - firstPeak <= length / 16) {
            throw NotFoundError.INSTANCE;
        }
        // Each bucket strictly between the peaks is scored by its squared distance from the first
        // peak, times its distance to the second, times its depth below the tallest bucket.
        // Scanning runs downward with a strict test, so ties keep the higher index.
        int bestValley = secondPeak - 1;
        int bestValleyScore = -1;
        for (int x = bestValley; x > firstPeak; x--) {
            int fromFirst = x - firstPeak;
            int score = fromFirst * fromFirst * (secondPeak - x) * (maxBucketCount - buckets[x]);
            if (score > bestValleyScore) {
                bestValley = x;
                bestValleyScore = score;
            }
        }
        // The shift multiplies the index by 8. Worked case with 32 buckets, 10 at index 4, 6 at
        // index 20, 1 at index 12 and 0 elsewhere: the peaks are 4 and 20, index 15 scores
        // 121*5*10=6050 (the best), so the result is 120.
        return bestValley << 3;
    }

    /**
     * Reads a segment header whose size must equal the primitive's header length and whose first
     * byte must repeat that length, then a salt of keySizeInBytes bytes and a 7-byte nonce prefix.
     * The derived AES key depends on both the salt and the associated data. This must run before
     * decrypt, which reads the key in first, the cipher in second and the nonce prefix in third.
     */
    @Override
    public synchronized void initDecrypt(ByteBuffer byteBuffer, byte[] associatedData) throws GeneralSecurityException {
        if (byteBuffer.remaining() != ((AesEaxPrimitive) this.fourth).getHeaderLength()) {
            throw new InvalidAlgorithmParameterException("Invalid header length");
        }
        if (byteBuffer.get() != ((AesEaxPrimitive) this.fourth).getHeaderLength()) {
            throw new GeneralSecurityException("Invalid ciphertext");
        }
        // The nonce prefix in third is reused by decrypt for every segment of the stream.
        this.third = new byte[7];
        byte[] salt = new byte[((AesEaxPrimitive) this.fourth).keySizeInBytes];
        byteBuffer.get(salt);
        byteBuffer.get((byte[]) this.third);
        AesEaxPrimitive primitive = (AesEaxPrimitive) this.fourth;
        byte[] derivedKey = UiHelper.deriveKey(primitive.hkdfAlgorithm, primitive.keyMaterial, salt, associatedData, primitive.keySizeInBytes);
        this.first = new SecretKeySpec(derivedKey, "AES");
        this.second = (Cipher) CryptoEngines.CIPHER.factory.create("AES/GCM/NoPadding");
    }

    /**
     * Builds GCM parameters from the stored nonce prefix, the segment number and the last-segment
     * flag. Mode 2 is Cipher.DECRYPT_MODE, and the cipher is initialised again before each
     * doFinal. A failed tag check makes doFinal throw.
     */
    @Override
    public synchronized void decrypt(ByteBuffer byteBuffer, int segmentNumber, boolean lastSegment, ByteBuffer output) throws GeneralSecurityException {
        GCMParameterSpec parameterSpec = AesEaxPrimitive.newParameterSpec((byte[]) this.third, segmentNumber, lastSegment);
        ((Cipher) this.second).init(2, (SecretKeySpec) this.first, parameterSpec);
        ((Cipher) this.second).doFinal(byteBuffer, output);
    }

    // Evaluates a cubic Bezier curve at t.
    public static double cubicBezier(float t, float p0, float p1, float p2, float p3) {
        // This is the Bernstein form: t=0 gives p0 and t=1 gives p3. With points 0, 0, 1, 1 and
        // t=0.5, the terms are 0, 0, 0.375 and 0.125, giving 0.5.
        double oneMinusT = 1.0d - t;
        return (3.0d * p2 * oneMinusT * t * t) + ((p1 * 3.0d * oneMinusT * oneMinusT * t) + (p0 * oneMinusT * oneMinusT * oneMinusT)) + (p3 * t * t * t);
    }

    /**
     * Kind 2 decodes images: second is the bitmap loader, third the GIF loader, fourth the pool
     * that single-frame GIF bitmaps are tied to. first caches the id built by getId.
     */
    public ComponentHolder(SizedImageLoader sizedImageLoader, SizedImageLoader sizedImageLoader2, BitmapPool bitmapPool) {
        this.kind = 2;
        this.second = sizedImageLoader;
        this.third = sizedImageLoader2;
        this.fourth = bitmapPool;
    }

    /**
     * A null second map is taken to mean the set has been built, so adding throws
     * IllegalStateException. At least one of primitive or primitiveSet is required, and only
     * ENABLED keys are accepted.
     */
    public void addPrimitive(Object primitive, Object primitiveSet, KeyInfo keyInfo, boolean isPrimary) throws GeneralSecurityException {
        if (this.second == null) {
            throw new IllegalStateException("addPrimitive cannot be called after build");
        }
        if (primitive == null && primitiveSet == null) {
            throw new GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");
        }
        if (keyInfo.getStatus() != KeyState.ENABLED) {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        }
        // RAW keys carry no id requirement; every other prefix type passes the key id.
        Integer idRequirement = keyInfo.getOutputPrefixType() == PrefixType.RAW ? null : keyInfo.getKeyId();
        KeyEntry keyEntry = KeyEntry.create(keyInfo.getKeyData().getTypeUrl(), keyInfo.getKeyData().getValue(), keyInfo.getKeyData().getKeyMaterialType(), keyInfo.getOutputPrefixType(), idRequirement);
        HashUtil parsedKey = PrimitiveRegistry.instance.getPrimitive(keyEntry);
        byte[] prefix;
        // The prefix is chosen by the ordinal of the output prefix type. Ordinal 1 gives a 1 byte
        // followed by the big-endian key id. Ordinals 2 and 4 give a 0 byte followed by the key
        // id. Ordinal 3 gives no prefix, and any other ordinal, 0 included, throws. For example,
        // key id 258 with ordinal 2 gives 00 00 00 01 02.
        int ordinal = keyInfo.getOutputPrefixType().ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(keyInfo.getKeyId()).array();
            } else if (ordinal == 3) {
                prefix = CommonUtils2.emptyBytes;
            } else {
                if (ordinal != 4) {
                    throw new GeneralSecurityException("unknown output prefix type");
                }
                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(keyInfo.getKeyId()).array();
            }
        } else {
            prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(keyInfo.getKeyId()).array();
        }
        RequestParams2 requestParams2 = new RequestParams2(primitive, primitiveSet, prefix, keyInfo.getStatus(), keyInfo.getOutputPrefixType(), keyInfo.getKeyId(), keyInfo.getKeyData().getTypeUrl(), parsedKey);
        // Entries are grouped under a copy of the entry's payload bytes. The first put stores a
        // one-entry list and returns any earlier list. If one existed, the key is put again with
        // the earlier entries followed by this one, so duplicates accumulate instead of replacing
        // each other.
        ArrayList entries = new ArrayList();
        entries.add(requestParams2);
        byte[] payload = requestParams2.payload;
        ByteSequence byteSequence = new ByteSequence(payload != null ? Arrays.copyOf(payload, payload.length) : null);
        List previous = (List) ((ConcurrentHashMap) this.second).put(byteSequence, DesugarCollections.unmodifiableList(entries));
        if (previous != null) {
            ArrayList merged = new ArrayList();
            merged.addAll(previous);
            merged.add(requestParams2);
            ((ConcurrentHashMap) this.second).put(byteSequence, DesugarCollections.unmodifiableList(merged));
        }
        // Only one primary is allowed. When this check throws, the entry has already been added to
        // the map above.
        if (isPrimary) {
            if (this.third != null) {
                throw new IllegalStateException("you cannot set two primary primitives");
            }
            this.third = requestParams2;
        }
    }

    /**
     * All four settings must be present before any range check: key size in first (at least 16
     * bytes), tag size in second, hash type in third and variant in fourth.
     */
    public FunctionSpec build() throws GeneralSecurityException {
        Integer keySize = (Integer) this.first;
        if (keySize == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if (this.second == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if (this.third == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if (this.fourth == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        if (keySize.intValue() < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer) this.first));
        }
        Integer tagSize = (Integer) this.second;
        int tagSizeValue = tagSize;
        AssetCopier hashType = (AssetCopier) this.third;
        // Tags must be at least 10 bytes and at most the digest length of the hash: 20, 28, 32, 48
        // or 64 bytes. For example, SHA256 accepts a 32-byte tag and rejects a 33-byte one.
        if (tagSizeValue < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
        }
        if (hashType == AssetCopier.SHA1_HASH) {
            if (tagSizeValue > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize));
            }
        } else if (hashType == AssetCopier.SHA224_HASH) {
            if (tagSizeValue > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize));
            }
        } else if (hashType == AssetCopier.SHA256_HASH) {
            if (tagSizeValue > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize));
            }
        } else if (hashType == AssetCopier.SHA384_HASH) {
            if (tagSizeValue > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize));
            }
        } else {
            if (hashType != AssetCopier.SHA512_HASH) {
                throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
            }
            if (tagSizeValue > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize));
            }
        }
        return new FunctionSpec(((Integer) this.first).intValue(), ((Integer) this.second).intValue(), (MacVariant) this.fourth, (AssetCopier) this.third);
    }

    @Override
    public String toString() {
        // Kind 21 renders an SVG path element: the stroke width from second, then M and the start
        // point, then the curve text accumulated in first.
        switch (this.kind) {
            case 21:
                StringBuilder sb = new StringBuilder();
                sb.append("<path stroke-width=\"");
                sb.append(this.second);
                sb.append("\" d=\"");
                sb.append('M');
                sb.append((RoundedPoint) this.third);
                sb.append((StringBuilder) this.first);
                sb.append("\"/>");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 19 holds the callback in first, the fixed key and value mapping singletons in second
     * and third, and the settings in fourth.
     */
    public ComponentHolder(LegacyCallback legacyCallback, CallbackSettings settings) {
        this.kind = 19;
        KeyMapping key = KeyMapping.INSTANCE;
        ValueMapping value = ValueMapping.INSTANCE;
        this.first = legacyCallback;
        this.second = key;
        this.third = value;
        this.fourth = settings;
    }

    /**
     * Uses AES-CBC with PKCS5 padding, with third as the key and fourth as the IV, both set by the
     * char-array constructor. Mode 1 is ENCRYPT_MODE, and Base64 flag 2 is NO_WRAP, so the result
     * has no line breaks. A key that is not 16, 24 or 32 bytes makes init throw, and any failure
     * leaves unchecked through sneakyThrow.
     */
    public String encrypt(String str) {
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec((byte[]) this.fourth);
            SecretKeySpec secretKeySpec = new SecretKeySpec((byte[]) this.third, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(1, secretKeySpec, ivParameterSpec);
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            return Base64.encodeToString(cipher.doFinal(bytes), 2);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Parsers are keyed by serialization class and object identifier. Registering an equal parser
     * again does nothing, while a non-equal one throws GeneralSecurityException unchecked.
     * Equality is tested in both directions, so a one-sided equals cannot pass.
     */
    public void registerParser(Parser parser) {
        TypeIdentifierPair typeIdentifierPair = new TypeIdentifierPair(parser.serializationClass, parser.objectIdentifier);
        if (!((HashMap) this.fourth).containsKey(typeIdentifierPair)) {
            ((HashMap) this.fourth).put(typeIdentifierPair, parser);
        } else {
            Parser existing = (Parser) ((HashMap) this.fourth).get(typeIdentifierPair);
            if (!existing.equals(parser) || !parser.equals(existing)) {
                throw sneakyThrow(new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + typeIdentifierPair));
            }
        }
    }

    /**
     * Applies the same rule to serializers in third, keyed by object class and serialization
     * class.
     */
    public void registerSerializer(KeyFormat2 keyFormat2) {
        SerializerKey serializerKey = new SerializerKey(keyFormat2.objectClass, keyFormat2.serializationClass);
        if (!((HashMap) this.third).containsKey(serializerKey)) {
            ((HashMap) this.third).put(serializerKey, keyFormat2);
        } else {
            KeyFormat2 existing = (KeyFormat2) ((HashMap) this.third).get(serializerKey);
            if (!existing.equals(keyFormat2) || !keyFormat2.equals(existing)) {
                throw sneakyThrow(new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + serializerKey));
            }
        }
    }

    /**
     * Wraps the class as a key and goes through getSet, so the declared-set check still applies.
     */
    public Set getSetFor(Class cls) {
        return getSet(ClassPairKey.forType(cls));
    }

    /**
     * Sorts each dependency by injection and type. Injection 0 with type 2 is a set and any other
     * injection 0 is direct. Injection 2 is deferred. For other injections, type 2 is a set
     * provider and the rest are providers.
     */
    public ComponentHolder(ComponentDescriptor componentDescriptor, ComponentLookup componentLookup) {
        this.kind = 18;
        HashSet directInterfaces = new HashSet();
        HashSet providerInterfaces = new HashSet();
        HashSet deferredInterfaces = new HashSet();
        HashSet setInterfaces = new HashSet();
        HashSet setProviderInterfaces = new HashSet();
        for (DependencySpec dependency : (Set<DependencySpec>) componentDescriptor.dependencies) {
            boolean isDirect = dependency.injection == 0;
            int type = dependency.type;
            ClassPairKey classPairKey = dependency.anInterface;
            if (isDirect) {
                if (type == 2) {
                    setInterfaces.add(classPairKey);
                } else {
                    directInterfaces.add(classPairKey);
                }
            } else if (dependency.injection == 2) {
                deferredInterfaces.add(classPairKey);
            } else if (type == 2) {
                setProviderInterfaces.add(classPairKey);
            } else {
                providerInterfaces.add(classPairKey);
            }
        }
        // Any publisher makes EventPublisher a declared direct dependency, so
        // get(EventPublisher.class) passes its check.
        if (!componentDescriptor.publishers.isEmpty()) {
            directInterfaces.add(ClassPairKey.forType(EventPublisher.class));
        }
        // Only the direct, provider and set groups are stored for the checks below. The lookup in
        // fourth serves every request that passes.
        this.first = DesugarCollections.unmodifiableSet(directInterfaces);
        this.second = DesugarCollections.unmodifiableSet(providerInterfaces);
        DesugarCollections.unmodifiableSet(deferredInterfaces);
        this.third = DesugarCollections.unmodifiableSet(setInterfaces);
        DesugarCollections.unmodifiableSet(setProviderInterfaces);
        this.fourth = componentLookup;
    }

    /**
     * Rejects any class outside the direct set with NoWhenBranchException before the lookup is
     * consulted.
     */
    @Override
    public Object get(Class cls) {
        ClassPairKey classPairKey = ClassPairKey.forType(cls);
        if (!((Set) this.first).contains(classPairKey)) {
            throw new NoWhenBranchException(Strings.format(cls, "Attempting to request an undeclared dependency ", "."));
        }
        Object obj = ((ComponentLookup) this.fourth).get(cls);
        if (!cls.equals(EventPublisher.class)) {
            return obj;
        }
        EventPublisher publisher = (EventPublisher) obj;
        return publisher;
    }

    @Override
    public ValueProvider3 getProvider(Class cls) {
        return getProviderFor(ClassPairKey.forType(cls));
    }

    /**
     * getSet, getObject and getProviderFor each check their own group (third, first and second)
     * before delegating to the lookup.
     */
    @Override
    public Set getSet(ClassPairKey classPairKey) {
        if (((Set) this.third).contains(classPairKey)) {
            return ((ComponentLookup) this.fourth).getSet(classPairKey);
        }
        throw new NoWhenBranchException("Attempting to request an undeclared dependency Set<" + classPairKey + ">.");
    }

    @Override
    public Object getObject(ClassPairKey classPairKey) {
        if (((Set) this.first).contains(classPairKey)) {
            return ((ComponentLookup) this.fourth).getObject(classPairKey);
        }
        throw new NoWhenBranchException("Attempting to request an undeclared dependency " + classPairKey + ".");
    }

    @Override
    public ValueProvider3 getProviderFor(ClassPairKey classPairKey) {
        if (((Set) this.second).contains(classPairKey)) {
            return ((ComponentLookup) this.fourth).getProviderFor(classPairKey);
        }
        throw new NoWhenBranchException("Attempting to request an undeclared dependency Provider<" + classPairKey + ">.");
    }

    /**
     * Borrows a byte buffer from the shared pool for the decode and hands it back in finally, even
     * if decoding throws. Returns null when no loader produced a result.
     */
    @Override
    public AsyncResult load(int width, int height, Object source) throws IOException {
        ByteBufferSource byteBufferSource = (ByteBufferSource) source;
        ByteArrayPool pool = ByteArrayPool.INSTANCE;
        byte[] buffer = pool.acquire();
        ImageResourceHolder holder;
        try {
            holder = decodeWithParser(byteBufferSource, width, height, buffer);
        } finally {
            pool.release(buffer);
        }
        return holder != null ? new ResourceWrapper(holder) : null;
    }

    /**
     * Built once from the GIF loader's id followed by the bitmap loader's id, then cached in
     * first.
     */
    @Override
    public String getId() {
        if (((String) this.first) == null) {
            this.first = ((SizedImageLoader) this.third).getId() + ((SizedImageLoader) this.second).getId();
        }
        return (String) this.first;
    }

    /**
     * The legacy counterparts use second for parsers and first for serializers, with the same
     * equal-or-throw rule.
     */
    public void registerLegacyParser(LegacyParser legacyParser) {
        TypeIdentifierPair typeIdentifierPair = new TypeIdentifierPair(legacyParser.serializationClass, legacyParser.objectIdentifier);
        if (!((HashMap) this.second).containsKey(typeIdentifierPair)) {
            ((HashMap) this.second).put(typeIdentifierPair, legacyParser);
        } else {
            LegacyParser existing = (LegacyParser) ((HashMap) this.second).get(typeIdentifierPair);
            if (!existing.equals(legacyParser) || !legacyParser.equals(existing)) {
                throw sneakyThrow(new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + typeIdentifierPair));
            }
        }
    }

    public void registerLegacySerializer(TypePair typePair) {
        SerializerKey serializerKey = new SerializerKey(typePair.primaryClass, typePair.fallbackClass);
        if (!((HashMap) this.first).containsKey(serializerKey)) {
            ((HashMap) this.first).put(serializerKey, typePair);
        } else {
            TypePair existing = (TypePair) ((HashMap) this.first).get(serializerKey);
            if (!existing.equals(typePair) || !typePair.equals(existing)) {
                throw sneakyThrow(new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + serializerKey));
            }
        }
    }

    /**
     * The HashMap copy constructor copies the entries, so later changes to the builder's maps do
     * not reach this holder.
     */
    public ComponentHolder(RegistryBuilder registryBuilder) {
        this.kind = 20;
        this.first = new HashMap(registryBuilder.first);
        this.second = new HashMap(registryBuilder.second);
        this.third = new HashMap(registryBuilder.third);
        this.fourth = new HashMap(registryBuilder.fourth);
    }

    /**
     * Kind 16 keeps the class in first, a concurrent map in second and the empty immutable map
     * holder in fourth.
     */
    public ComponentHolder(Class cls) {
        this.kind = 16;
        this.second = new ConcurrentHashMap();
        this.first = cls;
        this.fourth = ImmutableMapHolder.EMPTY;
    }

    /**
     * Kind 1 supplies encrypt: a null key or IV falls back to the built-in char arrays. The chars
     * are encoded as UTF-8 bytes into third and fourth, then the built-in arrays and the caller's
     * arrays are passed to ArrayUtils.wipe. On failure, the same wiping runs before the error is
     * rethrown.
     */
    public ComponentHolder(char[] key, char[] iv) {
        this.kind = 1;
        try {
            char[] defaultKey = {'A', 'E', 'S', '_', 'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', '_', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B'};
            this.first = defaultKey;
            char[] defaultIv = {'I', 'V', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', '1', '6'};
            this.second = defaultIv;
            if (key == null) {
                key = defaultKey;
            }
            this.third = new String(key).getBytes(StandardCharsets.UTF_8);
            if (iv == null) {
                iv = defaultIv;
            }
            this.fourth = new String(iv).getBytes(StandardCharsets.UTF_8);
            ArrayUtils.wipe(defaultKey);
            ArrayUtils.wipe(defaultIv);
            if (key != null) {
                ArrayUtils.wipe(key);
            }
            if (iv != null) {
                ArrayUtils.wipe(iv);
            }
        } catch (Throwable error) {
            ArrayUtils.wipe((char[]) this.first);
            ArrayUtils.wipe((char[]) this.second);
            if (key != null) {
                ArrayUtils.wipe(key);
            }
            if (iv != null) {
                ArrayUtils.wipe(iv);
            }
            throw error;
        }
    }

    /**
     * Kind 10 starts with only the primitive; initDecrypt fills first, second and third.
     */
    public ComponentHolder(AesEaxPrimitive primitive) {
        this.kind = 10;
        this.fourth = primitive;
    }

    /**
     * Kind 21 starts third and fourth at the given point. first begins with c, which toString
     * places after the move-to point.
     */
    public ComponentHolder(RoundedPoint roundedPoint, Integer num) {
        this.kind = 21;
        this.second = num;
        this.third = roundedPoint;
        this.fourth = roundedPoint;
        StringBuilder sb = new StringBuilder();
        this.first = sb;
        sb.append('c');
    }

    /**
     * Trimming first under the same lock keeps the two queues at 119 or fewer entries before the
     * offer, so at most 120 after it.
     */
    public void offer2(BitmapRegion bitmapRegion) {
        synchronized (this.fourth) {
            trim();
            ((PriorityQueue) this.second).offer(bitmapRegion);
        }
    }

    /**
     * Takes a snapshot under the lock: the first queue's entries followed by the second's, each in
     * iteration order, which for a PriorityQueue is not priority order.
     */
    public ArrayList copyQueues() {
        synchronized (this.fourth) {
            ArrayList arrayList = new ArrayList((PriorityQueue) this.first);
            arrayList.addAll((PriorityQueue) this.second);
            return arrayList;
        }
    }

    /**
     * The permission is checked once and cached in third. A missing permission is logged at debug
     * level (3) on every call.
     */
    public boolean hasNetworkPermission(Context context) {
        if (this.third == null) {
            this.third = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!((Boolean) this.third).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.third).booleanValue();
    }

    /**
     * Does the same for WAKE_LOCK, cached in second.
     */
    public boolean hasWakeLockPermission(Context context) {
        if (this.second == null) {
            this.second = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) this.second).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.second).booleanValue();
    }

    /**
     * When the source has a stream, it is wrapped, marked at 2048 bytes and reset after the header
     * is read, so the decoder sees it from the start. Without a stream, the bitmap loader gets the
     * source unchanged.
     */
    public ImageResourceHolder decodeWithParser(ByteBufferSource byteBufferSource, int width, int height, byte[] buffer) throws IOException {
        InputStream inputStream = byteBufferSource.stream;
        SizedImageLoader bitmapLoader = (SizedImageLoader) this.second;
        ImageResourceHolder holder = null;
        ImageResourceHolder result;
        if (inputStream != null) {
            StreamSource streamSource = new StreamSource(inputStream, buffer);
            streamSource.mark(2048);
            ImageHeaderParser$ImageType type = new HeaderParser(streamSource).getType();
            streamSource.reset();
            // Only a GIF header tries the GIF loader. A non-GIF, or a null from that loader, falls
            // through to the bitmap loader.
            if (type == ImageHeaderParser$ImageType.GIF) {
                AsyncResult gifResult = ((SizedImageLoader) this.third).load(width, height, streamSource);
                if (gifResult != null) {
                    BitmapDrawableImpl bitmapDrawableImpl = (BitmapDrawableImpl) gifResult.get();
                    // Animated GIFs stay as GIFs; single frames are served as bitmaps.
                    if (bitmapDrawableImpl.decoder.header.frameCount > 1) {
                        result = new ImageResourceHolder(null, gifResult);
                    } else {
                        PooledBitmapResource bitmapResource = new PooledBitmapResource(bitmapDrawableImpl.state.firstFrame, (BitmapPool) this.fourth);
                        result = new ImageResourceHolder(bitmapResource, null);
                    }
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            if (result != null) {
                return result;
            }
            // The fallback reuses the wrapped stream and keeps the original descriptor.
            AsyncResult bitmapResult = bitmapLoader.load(width, height, new ByteBufferSource(streamSource, byteBufferSource.descriptor));
            if (bitmapResult != null) {
                holder = new ImageResourceHolder(bitmapResult, null);
            }
        } else {
            AsyncResult bitmapResult = bitmapLoader.load(width, height, byteBufferSource);
            if (bitmapResult != null) {
                holder = new ImageResourceHolder(bitmapResult, null);
            }
        }
        result = holder;
        return result;
    }

    public void trim() {
        synchronized (this.fourth) {
            // Recycles bitmaps until the combined size drops below 120, emptying first before
            // touching second. With 70 and 55 entries, six come from first, leaving 119.
            while (((PriorityQueue) this.second).size() + ((PriorityQueue) this.first).size() >= 120 && !((PriorityQueue) this.first).isEmpty()) {
                ((BitmapRegion) ((PriorityQueue) this.first).poll()).bitmap.recycle();
            }
            while (((PriorityQueue) this.second).size() + ((PriorityQueue) this.first).size() >= 120 && !((PriorityQueue) this.second).isEmpty()) {
                ((BitmapRegion) ((PriorityQueue) this.second).poll()).bitmap.recycle();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the throwable leaves unchanged, checked or not. The
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
