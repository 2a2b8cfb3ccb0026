/*
 * Factory that wraps a ByteBufferKey in a new PrefixedAead and reports Aead.class as both its
 * primitive and its key class.
 */
package ixravio;

import java.util.logging.Logger;

public final class ParametersFactory implements PrimitiveFactory3 {
    public static final Logger LOGGER = Logger.getLogger(ParametersFactory.class.getName());
    /**
     * One shared instance is enough, since the factory holds no state.
     */
    public static final ParametersFactory INSTANCE = new ParametersFactory();

    @Override
    public final Class getPrimitiveClass() {
        return Aead.class;
    }


    @Override
    public final Object getPrimitive(ByteBufferKey byteBufferKey) {
        return new PrefixedAead(byteBufferKey);
    }



    @Override
    public final Class getKeyClass() {
        return Aead.class;
    }



}
