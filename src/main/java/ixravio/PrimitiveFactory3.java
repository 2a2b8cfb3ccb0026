/*
 * Declares a factory that builds a primitive from a ByteBufferKey and reports its primitive and
 * key classes.
 */
package ixravio;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory3
{
    Object getPrimitive(final ByteBufferKey p0) throws GeneralSecurityException;
    
    Class getPrimitiveClass();
    
    Class getKeyClass();
}
