/*
 * Builds a cryptographic primitive from a parsed key message, choosing how by the primitiveType
 * given at construction. Each case casts the message to the one key type it expects and passes
 * that key's raw bytes and parameters, such as tag, IV or derived key sizes, to a primitive
 * constructor. Cases 11 and 12 instead look the key URI up in KeyManagerRegistry2. A message of
 * another type than the case expects fails with ClassCastException.
 */
package ixravio;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

public final class PrimitiveFactory {
    public final int primitiveType;
    public final Class primitiveClass;

    public PrimitiveFactory(Class cls, int i) {
        this.primitiveType = i;
        this.primitiveClass = cls;
    }

    public final Object createPrimitive(ProtoMessage message) throws GeneralSecurityException {
        // Types 0 through 12 each select one construction; any other value falls to default, which
        // expects a KeyValueMessage2.
        switch (this.primitiveType) {
            case 0:
                AutoPayConfig autoPayConfig = (AutoPayConfig) message;
                return new PrimitiveWrapper(new ByteBufferKey(autoPayConfig.getKeyValue().toByteArray()), autoPayConfig.getParams().getTagSize());
            case 1:
                HmacKeyFormatProto hmacKeyFormatProto = (HmacKeyFormatProto) message;
                // Builds the two halves separately, through KeyTypeId 4 for the cipher key and
                // KeyTypeId 1 for the HMAC key, then joins them with the HMAC key's tag size.
                return new AeadCipherImpl((AesKeyProto) new KeyTypeId(4).getPrimitive(hmacKeyFormatProto.getCipherKey(), AesKeyProto.class), (AeadCipher2) new KeyTypeId(1).getPrimitive(hmacKeyFormatProto.getHmacKey(), AeadCipher2.class), hmacKeyFormatProto.getHmacKey().getParams().getTagSize());
            case 2:
                ConfigMessage configMessage = (ConfigMessage) message;
                return new HashPrimitive(configMessage.getKeyValue().toByteArray(), CoreUtils.hmacAlgorithmName(configMessage.getParams().getHkdfHashType()), configMessage.getParams().getDerivedKeySize(), CoreUtils.hmacAlgorithmName(configMessage.getParams().getHmacParams().getHash()), configMessage.getParams().getHmacParams().getTagSize(), configMessage.getParams().getCiphertextSegmentSize());
            case 3:
                AesSivKeyFormatProto aesSivKeyFormatProto = (AesSivKeyFormatProto) message;
                return new AesCtrCipher(aesSivKeyFormatProto.getKeyValue().toByteArray(), aesSivKeyFormatProto.getParams().getIvSize());
            case 4:
                AesGcmKeyFormatProto aesGcmKeyFormatProto = (AesGcmKeyFormatProto) message;
                return new AesGcmPrimitive(aesGcmKeyFormatProto.getKeyValue().toByteArray(), aesGcmKeyFormatProto.getParams().getIvSize());
            case 5:
                AesEaxKeyFormatProto aesEaxKeyFormatProto = (AesEaxKeyFormatProto) message;
                return new AesEaxPrimitive(CoreUtils.hmacAlgorithmName(aesEaxKeyFormatProto.getParams().getHkdfHashType()), aesEaxKeyFormatProto.getKeyValue().toByteArray(), aesEaxKeyFormatProto.getParams().getDerivedKeySize(), aesEaxKeyFormatProto.getParams().getCiphertextSegmentSize());
            case 6:
                // Cases 6, 9 and default all build a StreamingPrimitive from the key bytes and
                // differ only in the second argument: 0, 2 or 3.
                return new StreamingPrimitive(((VersionedKeyValue2) message).getKeyValue().toByteArray(), 0);
            case 7:
                return new XChaChaPrimitive(((VersionedKeyValue) message).getKeyValue().toByteArray());
            case 8:
                return new EciesPrimitive(((EciesKeyFormatProto) message).getKeyValue().toByteArray());
            case 9:
                return new StreamingPrimitive(((KeyFormatProto2) message).getKeyValue().toByteArray(), 2);
            case 10:
                KeyValueMessage keyValueMessage = (KeyValueMessage) message;
                HashType hashType = keyValueMessage.getParams().getHash();
                // "HMAC" is only the key spec's algorithm label; the algorithm each engine uses is
                // the name passed to HmacMacEngine below.
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyValueMessage.getKeyValue().toByteArray(), "HMAC");
                int tagSize = keyValueMessage.getParams().getTagSize();
                // Selects by enum position, so reordering the HashType constants changes the
                // algorithm; e.g. position 3 gives HMACSHA256, while position 0 or any position
                // above 5 throws "unknown hash".
                int ordinal = hashType.ordinal();
                if (ordinal == 1) {
                    return new PrimitiveWrapper(new HmacMacEngine("HMACSHA1", secretKeySpec), tagSize);
                }
                if (ordinal == 2) {
                    return new PrimitiveWrapper(new HmacMacEngine("HMACSHA384", secretKeySpec), tagSize);
                }
                if (ordinal == 3) {
                    return new PrimitiveWrapper(new HmacMacEngine("HMACSHA256", secretKeySpec), tagSize);
                }
                if (ordinal == 4) {
                    return new PrimitiveWrapper(new HmacMacEngine("HMACSHA512", secretKeySpec), tagSize);
                }
                if (ordinal == 5) {
                    return new PrimitiveWrapper(new HmacMacEngine("HMACSHA224", secretKeySpec), tagSize);
                }
                throw new GeneralSecurityException("unknown hash");
            case 11:
                String keyUri = ((VersionedParamsMessage) message).getParams().getKeyUri();
                // The same URI both selects the key manager and is passed to it to build the
                // primitive.
                return KeyManagerRegistry2.forKeyUri(keyUri).getPrimitive(keyUri);
            case 12:
                HpkeKeyFormatProto hpkeKeyFormatProto = (HpkeKeyFormatProto) message;
                String templateUri = hpkeKeyFormatProto.getParams().getKeyUri();
                StreamingPrimitive streamingPrimitive = KeyManagerRegistry2.forKeyUri(templateUri).getPrimitive(templateUri);
                // Combines the key template from the params with the primitive the registry
                // returned for the URI.
                return new HpkePrimitive(hpkeKeyFormatProto.getParams().getKeyTemplate(), streamingPrimitive);
            default:
                return new StreamingPrimitive(((KeyValueMessage2) message).getKeyValue().toByteArray(), 3);
        }
    }
}
