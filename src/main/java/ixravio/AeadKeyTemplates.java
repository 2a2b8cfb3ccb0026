/*
 * Builds four shared constants once, at class load, all tied to one type URL: a key format for
 * AesGcmSpec, a URL binding, a type pair, and a binding of the same URL bytes to a provider
 * factory.
 */
package ixravio;

public abstract class AeadKeyTemplates {
    public static final KeyFormat2 KEY_FORMAT;
    public static final TypeUrlBinding TYPE_URL_BINDING;
    public static final TypePair TYPE_PAIR;
    public static final TypeUrlFactoryBinding FACTORY_BINDING;

    static {
        BytesValue encode = HashUtils.toBytes("type.googleapis.com/google.crypto.tink.AesGcmKey");
        KEY_FORMAT = new KeyFormat2(AesGcmSpec.class);
        TYPE_URL_BINDING = new TypeUrlBinding(encode);
        TYPE_PAIR = new TypePair(EmptyHolder2.class);
        ProviderFactory2 factory = new ProviderFactory2(4);
        FACTORY_BINDING = new TypeUrlFactoryBinding(encode, factory);
    }
}
