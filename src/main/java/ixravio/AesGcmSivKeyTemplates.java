/*
 * Builds the static registration objects for the AES-GCM-SIV key type once, at class load. The key
 * template and the legacy parser entry share a single type URL that is converted to bytes.
 */
package ixravio;

public abstract class AesGcmSivKeyTemplates {
    public static final KeyFormat2 keyManager;
    public static final KeyTemplateHolder keyTemplate;
    public static final LegacyParserEntry keyTemplateEntry;
    public static final TypePair primitiveWrapper;

    static {
        BytesValue typeUrl = HashUtils.toBytes("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        keyManager = new KeyFormat2(AesGcmSivKeyManager.class);
        keyTemplate = new KeyTemplateHolder(typeUrl);
        primitiveWrapper = new TypePair(EmptyBaseHolder.class);
        // The parser entry's provider factory is built with 5, and the EAX class builds its
        // factory with 3.
        keyTemplateEntry = new LegacyParserEntry(typeUrl, new ProviderFactory2(5));
    }
}
