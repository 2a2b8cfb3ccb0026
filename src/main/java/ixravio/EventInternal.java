/*
 * Holds an event's transport name, optional code, encoded payload, two timestamps and a string
 * metadata map. The metadata getters turn absent keys into defaults. toEventBuilder copies every
 * field into a mutable FcmSender after checking the required ones. equals and hashCode compare all
 * six fields by value.
 */
package ixravio;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final w60 encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    /**
     * Both getters read values as String, so a non-String value makes the cast throw
     * ClassCastException.
     */
    public final Map autoMetadata;

    public EventInternal(String str, Integer num, w60 encodedPayload, long j, long j2, Map map) {
        this.transportName = str;
        this.code = num;
        this.encodedPayload = encodedPayload;
        this.eventMillis = j;
        this.uptimeMillis = j2;
        this.autoMetadata = map;
    }

    public final String getMetadata(String str) {
        String str2 = (String) this.autoMetadata.get(str);
        return str2 == null ? "" : str2;
    }

    public final int getInteger(String str) {
        String str2 = (String) this.autoMetadata.get(str);
        // A missing key gives 0. A present value is parsed by Integer.valueOf, so "12" gives 12
        // and a non-numeric value throws NumberFormatException.
        return str2 == null ? 0 : Integer.valueOf(str2).intValue();
    }

    /**
     * Requires transportName and then encodedPayload to be non-null, otherwise throws
     * NullPointerException naming the field; code may be null. uptimeMillis goes to thirdView and
     * eventMillis to fifthView.
     */
    public final FcmSender toEventBuilder() {
        FcmSender fcmSender = new FcmSender();
        String str = this.transportName;
        if (str != null) {
            fcmSender.firstView = str;
            fcmSender.secondView = this.code;
            w60 encodedPayload = this.encodedPayload;
            if (encodedPayload != null) {
                fcmSender.fourthView = encodedPayload;
                fcmSender.fifthView = this.eventMillis;
                fcmSender.thirdView = this.uptimeMillis;
                // The metadata is copied into a new HashMap, so later changes on the builder side
                // leave this event's map untouched.
                fcmSender.sixthView = new HashMap(this.autoMetadata);
                return fcmSender;
            }
            throw new NullPointerException("Null encodedPayload");
        }
        throw new NullPointerException("Null transportName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EventInternal)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        EventInternal eventInternal = (EventInternal) obj;
        Integer num = this.code;
        // code is the only field compared null-safely; the other fields are expected to be
        // non-null.
        return this.transportName.equals(eventInternal.transportName) && (num == null ? eventInternal.code == null : num.equals(eventInternal.code)) && this.encodedPayload.equals(eventInternal.encodedPayload) && this.eventMillis == eventInternal.eventMillis && this.uptimeMillis == eventInternal.uptimeMillis && this.autoMetadata.equals(eventInternal.autoMetadata);
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer num = this.code;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        long j = this.eventMillis;
        long j2 = this.uptimeMillis;
        // Each field is mixed in by XOR and then multiplied by 1000003. Longs fold their high and
        // low halves, so eventMillis (1L<<32)+5 contributes 1^5 = 4.
        return ((((((((hashCode ^ i) * 1000003) ^ this.encodedPayload.hashCode()) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.autoMetadata.hashCode();
    }

    @Override
    public final String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }
}
