/*
 * Builds the static registration objects for the AES-EAX key type once, at class load. The key
 * template and the legacy parser entry share a single type URL that is converted to bytes.
 */
package ixravio;

public abstract class AesEaxKeyTemplates {
    public static final KeyFormat2 keyManager;
    public static final KeyTemplateHolder keyTemplate;
    public static final LegacyParserEntry keyTemplateEntry;
    public static final TypePair primitiveWrapper;

    static {
        BytesValue typeUrl = HashUtils.toBytes("type.googleapis.com/google.crypto.tink.AesEaxKey");
        keyManager = new KeyFormat2(AesEaxKeyManager.class);
        keyTemplate = new KeyTemplateHolder(typeUrl);
        primitiveWrapper = new TypePair(EmptyMarker.class);
        // The parser entry's provider factory is built with 3, and the GCM-SIV class builds its
        // factory with 5.
        keyTemplateEntry = new LegacyParserEntry(typeUrl, new ProviderFactory2(3));
    }
}
