/*
 * Schema over a message's unknown fields, backed by a default instance for creating new messages.
 * Equality, hashing and serialized size all read the unknownFields of GeneratedMessageLite
 * messages. Merging passes both messages to SchemaUtil.B together with the setter, and i builds a
 * new message from the default instance.
 */
package ixravio;

public final class UnknownFieldsSchema implements Schema {
    public final UnknownFieldSetter unknownFieldSetter;
    public final PlaceholderHolder extensionSchema;
    public final MessageLite defaultInstance;

    public UnknownFieldsSchema(UnknownFieldSetter unknownFieldSetter, PlaceholderHolder extensionSchema, MessageLite defaultInstance) {
        this.unknownFieldSetter = unknownFieldSetter;
        // getClass works as a null check, so a null extensionSchema fails at construction with
        // NullPointerException.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void a(Object message, Object other) {
        SchemaUtil.B(unknownFieldSetter, message, other);
    }

    @Override
    public final void b(Object message) {
        unknownFieldSetter.getClass();
        UnknownFieldSetter.makeImmutable(message);
        extensionSchema.getClass();
        FormHelpers.rejectNonNull(message);
        throw null;
    }

    @Override
    public final boolean c(Object message) {
        extensionSchema.getClass();
        FormHelpers.rejectNonNull(message);
        throw null;
    }

    @Override
    public final void d(Object message, AppointClickListener writer) {
        extensionSchema.getClass();
        FormHelpers.rejectNonNull(message);
        throw null;
    }

    @Override
    public final void e(Object message, CodedReader input, RegistryLoader extensionRegistry) {
        unknownFieldSetter.getClass();
        UnknownFieldSetter.prepareForMerge(message);
        extensionSchema.getClass();
        FormHelpers.rejectNonNull(message);
        throw null;
    }

    @Override
    public final void f(Object message, byte[] data, int start, int end, ba extensionRegistry) {
        GeneratedMessageLite generated = (GeneratedMessageLite) message;
        // Replace the shared empty field set with a fresh one before decoding into it
        if (generated.unknownFields == f02.f) {
            generated.unknownFields = f02.c();
        }
        FormHelpers.rejectNonNull(message);
        throw null;
    }

    @Override
    public final boolean g(Object message, Object other) {
        UnknownFieldSetter setter = unknownFieldSetter;
        setter.getClass();
        f02 first = ((GeneratedMessageLite) message).unknownFields;
        setter.getClass();
        f02 second = ((GeneratedMessageLite) other).unknownFields;
        // Equality depends only on the two unknown-field sets; nothing else on the messages is
        // compared.
        if (!first.equals(second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int h(Object message) {
        unknownFieldSetter.getClass();
        f02 fields = ((GeneratedMessageLite) message).unknownFields;
        // Size is cached; -1 means it has not been computed yet
        int size = fields.d;
        if (size == -1) {
            size = 0;
            // The loop covers the first a entries, taking each tag from b and its ByteString value
            // from c at the same index.
            for (int i = 0; i < fields.a; i++) {
                int tag = fields.b[i];
                // Shifting off the low three bits leaves the field number. For example, tag 26
                // gives field 3, and tag 27 also gives 3, so it sizes the same.
                int fieldNumber = tag >>> 3;
                ByteString value = (ByteString) fields.c[i];
                size += CodedSizes.uInt32Size(2, fieldNumber) + CodedSizes.tagSize(1) * 2 + CodedSizes.bytesSize(3, value);
            }
            // Storing the sum in d lets later calls skip the loop. An empty set stores 0, which
            // also stops a recount.
            fields.d = size;
        }
        return size;
    }

    @Override
    public final Object i() {
        MessageLite instance = defaultInstance;
        // A GeneratedMessageLite default instance creates the new message through t; any other
        // instance goes through d().c().
        return instance instanceof GeneratedMessageLite
                ? ((GeneratedMessageLite) instance).t()
                : instance.d().c();
    }

    @Override
    public final int j(Object message) {
        unknownFieldSetter.getClass();
        // The hash comes only from the unknown-field set, which matches g comparing only those
        // sets.
        int hash = ((GeneratedMessageLite) message).unknownFields.hashCode();
        return hash;
    }
}
