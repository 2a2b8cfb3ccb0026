/*
 * Keeps encoders per class in two maps, one for object encoders and one for value encoders. Each
 * put into one map removes that class from the other. The constructor seeds value encoders for
 * String, Boolean and Date from shared static instances. registerEncoder adds an object encoder
 * and drops any value encoder for the same class, and it returns this so calls can be chained.
 */
package ixravio;

import java.util.Date;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderSetup {
    public static final FallbackEncoder DEFAULT_FALLBACK;
    public static final PrimitiveEncoder STRING_ENCODER;
    public static final PrimitiveEncoder BOOLEAN_ENCODER;
    public static final DateEncoder DATE_ENCODER;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final FallbackEncoder fallbackEncoder;
    public boolean lenient;


    static {
        DEFAULT_FALLBACK = new FallbackEncoder();
        STRING_ENCODER = new PrimitiveEncoder(0);
        BOOLEAN_ENCODER = new PrimitiveEncoder(1);
        DATE_ENCODER = new DateEncoder();
    }

    public EncoderRegistry() {
        super();
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        // Every instance starts with the same shared fallback object, not a copy of its own.
        this.fallbackEncoder = EncoderRegistry.DEFAULT_FALLBACK;
        this.lenient = false;
        this.valueEncoders.put(String.class, EncoderRegistry.STRING_ENCODER);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, EncoderRegistry.BOOLEAN_ENCODER);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, EncoderRegistry.DATE_ENCODER);
        this.objectEncoders.remove(Date.class);
    }

    @Override
    public final EncoderSetup registerEncoder(Class type, ScanReaderContract scanReaderContract) {
        this.objectEncoders.put(type, scanReaderContract);
        // Removing from valueEncoders keeps a class registered in only one map, so a registered
        // encoder replaces the built-in one for String, Boolean or Date.
        this.valueEncoders.remove(type);
        return this;
    }
}
