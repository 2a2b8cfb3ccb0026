/*
 * Protobuf-lite style message with three fields: version (number 1), params (2) and keyValue (3).
 * Its static helpers write fields directly on a given message. dynamicMethod answers the runtime's
 * requests for the field layout, new instances, a builder, the default instance and the parser. A
 * single default instance is created and registered at class load, and it backs newBuilder,
 * parseFrom and the field layout.
 */
package ixravio;

public final class ConfigMessage extends CoroutineScopeRef {
   public static final int KEY_VALUE_FIELD_NUMBER = 3;
   public static final int PARAMS_FIELD_NUMBER = 2;
   private static final ConfigMessage DEFAULT_INSTANCE;
   /**
    * Created lazily in dynamicMethod under the class lock; volatile so that a thread seeing it
    * non-null also sees a fully built parser.
    */
   private static volatile Marker5 PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   private ByteString keyValue_ = ByteString.EMPTY;
   private ConfigParams params_;
   private int version_;

   static {
      ConfigMessage defaultInstance = new ConfigMessage();
      DEFAULT_INSTANCE = defaultInstance;
      CoroutineScopeRef.registerDefaultInstance(ConfigMessage.class, defaultInstance);
   }

   public static void setParams(ConfigMessage message, ConfigParams params) {
      // Calling getClass on null throws NullPointerException, so this works as a null check;
      // setParams rejects null for both arguments, while setKeyValue checks only the message.
      message.getClass();
      params.getClass();
      message.params_ = params;
   }

   public static void setKeyValue(ConfigMessage message, LiteralByteString keyValue) {
      message.getClass();
      message.keyValue_ = keyValue;
   }

   public static ConfigMessageBuilder newBuilder() {
      return (ConfigMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * Delegates to parsePartialFrom with the default instance as the prototype and passes the
    * registry through untouched.
    */
   public static ConfigMessage parseFrom(ByteString data, RegistryLoader registry) throws InvalidProtocolException {
      return (ConfigMessage)CoroutineScopeRef.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static void clearVersion(ConfigMessage message) {
      message.version_ = 0;
   }

   public ByteString getKeyValue() {
      return this.keyValue_;
   }

   /**
    * Never returns null: an unset params_ yields the shared default ConfigParams instead.
    */
   public ConfigParams getParams() {
      ConfigParams params = this.params_;
      ConfigParams result = params;
      if (params == null) {
         result = ConfigParams.getDefaultInstance();
      }

      return result;
   }

   public int getVersion() {
      return this.version_;
   }

   @Override
   public Object dynamicMethod(int method) {
      switch (FormHelpers.toZeroBasedIndex(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // The names follow field-number order: version_ is 1, params_ is 2 and keyValue_ is 3.
            Object[] fields = new Object[]{"version_", "params_", "keyValue_"};
            return new FieldLayoutInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new ConfigMessage();
         case 4:
            return new ConfigMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the unlocked read skips the lock once a parser exists, and
            // the re-read under the lock stops two threads from both creating one.
            Marker5 parser = PARSER;
            if (parser == null) {
               synchronized (ConfigMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceParser();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
