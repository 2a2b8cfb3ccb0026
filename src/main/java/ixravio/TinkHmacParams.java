/*
 * Builds, once at class load, static helpers tied to the Tink HMAC key type URL. It also converts
 * hash and output-prefix enums to matching constants by ordinal. Unmatched values throw
 * GeneralSecurityException naming the enum's number.
 */
package ixravio;

import java.security.GeneralSecurityException;

public abstract class TinkHmacParams {
    public static final KeyFormat2 hmacKeyManager;
    public static final KeyParser hmacKeyTemplate;
    public static final KeyTemplateBuilder hmacKeyTemplateBuilder;
    public static final TypePair hmacPrimitiveWrapper;

    static {
        // The key template and its builder share this one converted type URL, so both refer to the
        // same key type.
        BytesValue typeUrl = HashUtils.fromString("type.googleapis.com/google.crypto.tink.HmacKey");
        hmacKeyManager = new KeyFormat2(FunctionSpec.class);
        hmacKeyTemplate = new KeyParser(typeUrl);
        hmacPrimitiveWrapper = new TypePair(FunctionPayloadHolder.class);
        hmacKeyTemplateBuilder = new KeyTemplateBuilder(typeUrl, new ProviderFactory2(23));
    }

    public static AssetCopier toHashType(HashType hashType) throws GeneralSecurityException {
        int ordinal = hashType.ordinal();
        // Ordinals 1 to 5 map to SHA-1, SHA-224, SHA-256, SHA-384 and SHA-512. Ordinal 0 or any
        // ordinal past 5 falls through to the exception.
        if (ordinal == 1) {
            return AssetCopier.SHA1_HASH;
        }
        if (ordinal == 2) {
            return AssetCopier.SHA224_HASH;
        }
        if (ordinal == 3) {
            return AssetCopier.SHA256_HASH;
        }
        if (ordinal == 4) {
            return AssetCopier.SHA384_HASH;
        }
        if (ordinal == 5) {
            return AssetCopier.SHA512_HASH;
        }
        throw new GeneralSecurityException("Unable to parse HashType: " + hashType.getNumber());
    }

    public static OutputPrefix toOutputPrefixType(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        int ordinal = outputPrefixType.ordinal();
        // Ordinals 1 to 4 map to TINK, LEGACY, RAW and CRUNCHY in that order. Ordinal 0 is
        // rejected like any unknown value.
        if (ordinal == 1) {
            return OutputPrefix.TINK;
        }
        if (ordinal == 2) {
            return OutputPrefix.LEGACY;
        }
        if (ordinal == 3) {
            return OutputPrefix.RAW;
        }
        if (ordinal == 4) {
            return OutputPrefix.CRUNCHY;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
    }
}
