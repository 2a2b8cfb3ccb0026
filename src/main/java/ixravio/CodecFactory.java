/*
 * Factory exposed as the singleton INSTANCE that wraps each ByteBufferKey it is given in a new
 * AeadPrimitive, one per getPrimitive call. It reports AeadCipher as both its primitive class and
 * its key class.
 */
package ixravio;

import java.util.logging.Logger;

public final class CodecFactory implements PrimitiveFactory3 {
   public static final Logger logger = Logger.getLogger(CodecFactory.class.getName());
   public static final CodecFactory INSTANCE = new CodecFactory();

   @Override
   public Class getPrimitiveClass() {
      return AeadCipher.class;
   }

   @Override
   public Object getPrimitive(ByteBufferKey key) {
      return new AeadPrimitive(key);
   }

   @Override
   public Class getKeyClass() {
      return AeadCipher.class;
   }
}
