/*
 * Identifies one image-loading result by its signature, parent key, target size and the ids of up
 * to six optional processing members. It serves three roles that must stay in step: a
 * MessageDigest feed for stable byte keys, equals and hashCode for in-memory maps, and a readable
 * toString. Optional members are compared and hashed by their getId() strings rather than by
 * object identity, so keys built from different objects with the same ids are equal. Hash and
 * string forms are computed once and cached in fields, which relies on the fields they read being
 * fixed after construction.
 */
package ixravio;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class EngineKey implements ResultSource {
    /**
     * Zero means not yet computed; a key whose real hash comes out as 0 is recomputed on every
     * hashCode call, with the same result.
     */
    public int cachedHash;
    /**
     * Built on the first toString call and reused afterwards.
     */
    public String cachedToString;
    /**
     * Created by getDelegate; stays null until first requested.
     */
    public PrefixedDigestKey cachedDelegate;
    public final StreamEncoder decoder;
    public final Transformation encoder;
    public final DataFetcherType dataFetcher;
    public final IdProvider options;
    public final SizedImageLoader resourceTransform;
    public final ResultSource parentKey;
    public final int width;
    public final int height;
    public final SizedImageLoader transformation;
    public final String signature;

    /**
     * References are stored as given; signature and parentKey must be non-null, since equals,
     * hashCode, update and toString call them without checks. Any of the six processing members
     * may be null.
     */
    public EngineKey(String signature, ResultSource parentKey, int width, int height, SizedImageLoader transformation, SizedImageLoader resourceTransform, IdProvider options, DataFetcherType dataFetcher, Transformation encoder, StreamEncoder decoder) {
        this.signature = signature;
        this.parentKey = parentKey;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.resourceTransform = resourceTransform;
        this.options = options;
        this.dataFetcher = dataFetcher;
        this.encoder = encoder;
        this.decoder = decoder;
    }

    // The encoder is deliberately left out of the digest.
    @Override
    public final void update(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // Packs width then height as two 4-byte big-endian ints; for 100x50 that is 00 00 00 64 00
        // 00 00 32. Bytes then go in as parent key, signature, size and each member's id, with an
        // absent member adding zero bytes; reordering these updates changes every digest produced.
        byte[] array = ByteBuffer.allocate(8).putInt(this.width).putInt(this.height).array();
        this.parentKey.update(messageDigest);
        messageDigest.update(this.signature.getBytes("UTF-8"));
        messageDigest.update(array);
        SizedImageLoader transformation = this.transformation;
        messageDigest.update((transformation != null ? transformation.getId() : "").getBytes("UTF-8"));
        SizedImageLoader resourceTransform = this.resourceTransform;
        messageDigest.update((resourceTransform != null ? resourceTransform.getId() : "").getBytes("UTF-8"));
        IdProvider idProvider = this.options;
        messageDigest.update((idProvider != null ? idProvider.getId() : "").getBytes("UTF-8"));
        DataFetcherType dataFetcherType = this.dataFetcher;
        messageDigest.update((dataFetcherType != null ? dataFetcherType.getId() : "").getBytes("UTF-8"));
        StreamEncoder streamEncoder = this.decoder;
        messageDigest.update((streamEncoder != null ? streamEncoder.getId() : "").getBytes("UTF-8"));
    }

    /**
     * Builds a key from the signature and parent key only, once, and hands back the same object on
     * later calls; width, height and the processing members play no part in it.
     */
    public final ResultSource getDelegate() {
        if (this.cachedDelegate == null) {
            this.cachedDelegate = new PrefixedDigestKey(this.signature, this.parentKey);
        }
        return this.cachedDelegate;
    }

    /**
     * Requires the exact same class, then equal signature, parent key, width and height, then for
     * each optional member the same null-ness and, when present, equal ids.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EngineKey.class != obj.getClass()) {
            return false;
        }
        EngineKey engineKey = (EngineKey) obj;
        if (!this.signature.equals(engineKey.signature) || !this.parentKey.equals(engineKey.parentKey) || this.height != engineKey.height || this.width != engineKey.width) {
            return false;
        }
        IdProvider idProvider = this.options;
        int optionsMissing = idProvider == null ? 1 : 0;
        IdProvider otherOptions = engineKey.options;
        // XOR of the two missing flags is 1 when exactly one side is null; for example, options
        // null here and set on the other gives 1 ^ 0 = 1, so the keys differ.
        if ((optionsMissing ^ (otherOptions == null ? 1 : 0)) != 0) {
            return false;
        }
        if (idProvider != null && !idProvider.getId().equals(otherOptions.getId())) {
            return false;
        }
        SizedImageLoader resourceTransform = this.resourceTransform;
        int resourceTransformMissing = resourceTransform == null ? 1 : 0;
        SizedImageLoader otherResourceTransform = engineKey.resourceTransform;
        if ((resourceTransformMissing ^ (otherResourceTransform == null ? 1 : 0)) != 0) {
            return false;
        }
        if (resourceTransform != null && !resourceTransform.getId().equals(otherResourceTransform.getId())) {
            return false;
        }
        SizedImageLoader transformation = this.transformation;
        int transformationMissing = transformation == null ? 1 : 0;
        SizedImageLoader otherTransformation = engineKey.transformation;
        if ((transformationMissing ^ (otherTransformation == null ? 1 : 0)) != 0) {
            return false;
        }
        if (transformation != null && !transformation.getId().equals(otherTransformation.getId())) {
            return false;
        }
        DataFetcherType dataFetcherType = this.dataFetcher;
        int dataFetcherMissing = dataFetcherType == null ? 1 : 0;
        DataFetcherType otherDataFetcher = engineKey.dataFetcher;
        if ((dataFetcherMissing ^ (otherDataFetcher == null ? 1 : 0)) != 0) {
            return false;
        }
        if (dataFetcherType != null && !dataFetcherType.getId().equals(otherDataFetcher.getId())) {
            return false;
        }
        Transformation encoder = this.encoder;
        int encoderMissing = encoder == null ? 1 : 0;
        Transformation otherEncoder = engineKey.encoder;
        if ((encoderMissing ^ (otherEncoder == null ? 1 : 0)) != 0) {
            return false;
        }
        if (encoder != null && !encoder.getId().equals(otherEncoder.getId())) {
            return false;
        }
        StreamEncoder streamEncoder = this.decoder;
        int decoderMissing = streamEncoder == null ? 1 : 0;
        StreamEncoder otherDecoder = engineKey.decoder;
        if ((decoderMissing ^ (otherDecoder == null ? 1 : 0)) != 0) {
            return false;
        }
        // Here both decoders are null or both are set, so a null on this side alone decides true.
        return streamEncoder == null || streamEncoder.getId().equals(otherDecoder.getId());
    }

    /**
     * Folds fields with multiplier 31 in the order signature, parent key, width, height,
     * transformation, resource transform, options, data fetcher, encoder, decoder; absent members
     * add 0, and the encoder counts here as it does in equals.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        if (this.cachedHash == 0) {
            int hash = this.signature.hashCode();
            this.cachedHash = hash;
            // With a signature hash of 1 and a parent hash of 2, this gives (2 + 31) * 31 + width,
            // so width 10 yields 1033.
            hash = ((this.parentKey.hashCode() + (hash * 31)) * 31) + this.width;
            this.cachedHash = hash;
            hash = (hash * 31) + this.height;
            this.cachedHash = hash;
            SizedImageLoader transformation = this.transformation;
            hash = (hash * 31) + (transformation != null ? transformation.getId().hashCode() : 0);
            this.cachedHash = hash;
            SizedImageLoader resourceTransform = this.resourceTransform;
            hash = (hash * 31) + (resourceTransform != null ? resourceTransform.getId().hashCode() : 0);
            this.cachedHash = hash;
            IdProvider idProvider = this.options;
            hash = (hash * 31) + (idProvider != null ? idProvider.getId().hashCode() : 0);
            this.cachedHash = hash;
            DataFetcherType dataFetcherType = this.dataFetcher;
            hash = (hash * 31) + (dataFetcherType != null ? dataFetcherType.getId().hashCode() : 0);
            this.cachedHash = hash;
            Transformation encoder = this.encoder;
            hash = (hash * 31) + (encoder != null ? encoder.getId().hashCode() : 0);
            this.cachedHash = hash;
            StreamEncoder streamEncoder = this.decoder;
            this.cachedHash = (hash * 31) + (streamEncoder != null ? streamEncoder.getId().hashCode() : 0);
        }
        return this.cachedHash;
    }

    /**
     * Renders as EngineKey{sig+parent+[WxH]+'a'+'b'+'c'+'d'+'e'+'f'} with the ids in
     * transformation, resource transform, options, data fetcher, encoder, decoder order; an absent
     * member shows as ''.
     */
    @Override // java.lang.Object
    public final String toString() {
        if (this.cachedToString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("EngineKey{").append(this.signature).append('+').append(this.parentKey).append("+[").append(this.width).append('x').append(this.height).append("]+'");
            SizedImageLoader transformation = this.transformation;
            sb.append(transformation != null ? transformation.getId() : "").append("'+'");
            SizedImageLoader resourceTransform = this.resourceTransform;
            sb.append(resourceTransform != null ? resourceTransform.getId() : "").append("'+'");
            IdProvider idProvider = this.options;
            sb.append(idProvider != null ? idProvider.getId() : "").append("'+'");
            DataFetcherType dataFetcherType = this.dataFetcher;
            sb.append(dataFetcherType != null ? dataFetcherType.getId() : "").append("'+'");
            Transformation encoder = this.encoder;
            sb.append(encoder != null ? encoder.getId() : "").append("'+'");
            StreamEncoder streamEncoder = this.decoder;
            this.cachedToString = sb.append(streamEncoder != null ? streamEncoder.getId() : "").append("'}").toString();
        }
        return this.cachedToString;
    }
}
