/*
 * Two shared factories chosen by kind: 0 (KEYSET_FACTORY) reports KeysetPrimitive as both key and
 * primitive class, and any other kind (CIPHER_FACTORY) reports StreamCipher for both. getPrimitive
 * takes a ByteBufferKey whose primary must be non-null, else it throws GeneralSecurityException
 * with a message that differs by kind. Kind 0 then returns a new KeysetPrimitive, while other
 * kinds return a CipherPrimitive that holds the whole ByteBufferKey.
 */
package ixravio;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class PrimitiveFactory2 implements PrimitiveFactory3 {
    public static final PrimitiveFactory2 KEYSET_FACTORY = new PrimitiveFactory2(0);
    public static final PrimitiveFactory2 CIPHER_FACTORY = new PrimitiveFactory2(1);
    /**
     * Only 0 is told apart; every other value behaves like CIPHER_FACTORY in all three methods.
     */
    public final int kind;

    @Override 
    public final Class getKeyClass() {
        switch (this.kind) {
            case 0:
                return KeysetPrimitive.class;
            default:
                return StreamCipher.class;
        }
    }

    @Override 
    public final Object getPrimitive(ByteBufferKey byteBufferKey) throws GeneralSecurityException {
        switch (this.kind) {
            case 0:
                if (((RequestParams2) byteBufferKey.primary) != null) {
                    Iterator it = ((ConcurrentMap) byteBufferKey.entries).values().iterator();
                    while (it.hasNext()) {
                        for (RequestParams2 entry : (List<RequestParams2>) it.next()) {
                            KeysetPrimitive primitive = (KeysetPrimitive) entry.primitive;
                        }
                    }
                    return new KeysetPrimitive();
                }
                throw new GeneralSecurityException("no primary in primitive set");
            default:
                // Built before the primary check, but returned only once a primary is present.
                CipherPrimitive cipherPrimitive = new CipherPrimitive();
                if (((RequestParams2) byteBufferKey.primary) != null) {
                    // The primitive keeps a reference to the whole set rather than to a single
                    // entry.
                    cipherPrimitive.primitiveSet = byteBufferKey;
                    return cipherPrimitive;
                }
                throw new GeneralSecurityException("Missing primary primitive.");
        }
    }

    @Override 
    public final Class getPrimitiveClass() {
        switch (this.kind) {
            case 0:
                return KeysetPrimitive.class;
            default:
                return StreamCipher.class;
        }
    }

    public PrimitiveFactory2(int kind) {
        this.kind = kind;
    }
}
