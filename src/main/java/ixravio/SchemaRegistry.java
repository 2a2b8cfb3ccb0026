/*
 * Builds and caches one schema object per message class, shared process-wide through INSTANCE. A
 * lookup first tries the concurrent cache. On a miss it checks that the class is an accepted
 * message type, fetches its raw message info, and picks factories, unknown-field setter and
 * extension schema from the lite or full set, depending on whether the class is assignable to ve0.
 * The result is published with putIfAbsent, so racing threads may each build a schema but all end
 * up returning the first one stored.
 */
package ixravio;

import j$.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final MultiHandler messageInfoFactory = new MultiHandler(3);
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public final <T> ll1 schemaFor(Class<T> cls) {
        ll1 messageSchema;
        ll0.a(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        ll1 schema = (ll1) concurrentHashMap.get(cls);
        if (schema == null) {
            MultiHandler multiHandler = this.messageInfoFactory;
            multiHandler.getClass();
            Class<?> baseClass = ProtoRuntimeInfo.FULL_MESSAGE_CLASS;
            // A class outside ve0 is rejected only when FULL_MESSAGE_CLASS is present and the
            // class does not extend it; if FULL_MESSAGE_CLASS is null, any class passes this
            // check.
            if (!ve0.class.isAssignableFrom(cls)) {
                Class<?> fullClass = ProtoRuntimeInfo.FULL_MESSAGE_CLASS;
                if (fullClass != null && !fullClass.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                }
            }
            TypeRegistry typeRegistry = (TypeRegistry) multiHandler.target;
            RawMessageInfo rawMessageInfo = typeRegistry.getInstance(cls);
            // When bit value 2 is set in the info's flags, an UnknownFieldsSchema wrapping the
            // default instance is used instead of a full message schema.
            if ((rawMessageInfo.flags & 2) == 2) {
                boolean isAssignableFrom = ve0.class.isAssignableFrom(cls);
                ProtoMessageOrBuilder protoMessageOrBuilder = rawMessageInfo.defaultInstance;
                if (isAssignableFrom) {
                    UnknownFieldSetter unknownFieldSetter = ProtoRuntimeInfo.LITE_UNKNOWN_FIELD_SETTER;
                    PlaceholderHolder extensionSchema = g90.a;
                    messageSchema = new UnknownFieldsSchema(unknownFieldSetter, extensionSchema, protoMessageOrBuilder);
                } else {
                    UnknownFieldSetter unknownFieldSetter = ProtoRuntimeInfo.FULL_UNKNOWN_FIELD_SETTER;
                    PlaceholderHolder extensionSchema = g90.b;
                    // The full-side extension schema in g90.b may be null, in which case building
                    // fails with an IllegalStateException; the lite side reads g90.a without that
                    // check.
                    if (extensionSchema != null) {
                        messageSchema = new UnknownFieldsSchema(unknownFieldSetter, extensionSchema, protoMessageOrBuilder);
                    } else {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                }
            } else if (ve0.class.isAssignableFrom(cls)) {
                // For ve0 classes, syntax 1 gets the lite extension schema and any other syntax
                // value gets none.
                if (rawMessageInfo.getSyntax() == 1) {
                    FieldFactory fieldFactory = FieldFactories.LITE;
                    RepeatedListHelper repeatedListHelper = RepeatedListHelpers.LITE;
                    UnknownFieldSetter unknownFieldSetter = ProtoRuntimeInfo.LITE_UNKNOWN_FIELD_SETTER;
                    PlaceholderHolder extensionSchema = g90.a;
                    MessageInfoFlags messageInfoFlags = MessageInfoFlags.LITE;
                    messageSchema = MessageSchemaFactory.create(rawMessageInfo, fieldFactory, repeatedListHelper, unknownFieldSetter, extensionSchema, messageInfoFlags);
                } else {
                    FieldFactory fieldFactory = FieldFactories.LITE;
                    RepeatedListHelper repeatedListHelper = RepeatedListHelpers.LITE;
                    UnknownFieldSetter unknownFieldSetter = ProtoRuntimeInfo.LITE_UNKNOWN_FIELD_SETTER;
                    MessageInfoFlags messageInfoFlags = MessageInfoFlags.LITE;
                    messageSchema = MessageSchemaFactory.create(rawMessageInfo, fieldFactory, repeatedListHelper, unknownFieldSetter, null, messageInfoFlags);
                }
            } else if (rawMessageInfo.getSyntax() == 1) {
                FieldFactory fieldFactory = FieldFactories.FULL;
                RepeatedListHelper repeatedListHelper = RepeatedListHelpers.FULL;
                UnknownFieldSetter unknownFieldSetter = ProtoRuntimeInfo.FULL_UNKNOWN_FIELD_SETTER;
                PlaceholderHolder extensionSchema = g90.b;
                if (extensionSchema != null) {
                    messageSchema = MessageSchemaFactory.create(rawMessageInfo, fieldFactory, repeatedListHelper, unknownFieldSetter, extensionSchema, MessageInfoFlags.FULL);
                } else {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
            } else {
                FieldFactory fieldFactory = FieldFactories.FULL;
                RepeatedListHelper repeatedListHelper = RepeatedListHelpers.FULL;
                UnknownFieldSetter unknownFieldSetter = ProtoRuntimeInfo.FULL_PROTO3_UNKNOWN_FIELD_SETTER;
                MessageInfoFlags messageInfoFlags = MessageInfoFlags.FULL;
                messageSchema = MessageSchemaFactory.create(rawMessageInfo, fieldFactory, repeatedListHelper, unknownFieldSetter, null, messageInfoFlags);
            }
            schema = messageSchema;
            // If another thread stored a schema for this class first, that one is returned and the
            // one just built is dropped, so callers share a single instance.
            ll1 existing = (ll1) concurrentHashMap.putIfAbsent(cls, schema);
            if (existing != null) {
                schema = existing;
            }
        }
        return schema;
    }
}
