/*
 * Value object for one logged event: seven final fields are set once by the constructor, compared
 * field by field in equals, hashed in the same order in hashCode and printed in toString. The byte
 * array is compared and hashed by content through Arrays, so two events holding equal bytes in
 * distinct arrays are equal. The nullable Integer, String and connection info fields count null as
 * equal only to null.
 */
package ixravio;

import java.util.Arrays;

public final class LogEvent extends AbstractLogEvent {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    /**
     * Stored by reference as given; equals and hashCode read the array's contents at call time, so
     * changing the array afterwards changes both results.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final ConnectionInfo networkConnectionInfo;

    /**
     * Accepts a ConnectionInfoValue and stores it in the ConnectionInfo-typed field, so the field
     * holds that value or null.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, ConnectionInfoValue networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        byte[] bArr;
        if (obj == this) {
            return true;
        }
        // Null and objects that are not an AbstractLogEvent skip this block and return false at
        // the end.
        if (obj instanceof AbstractLogEvent) {
            LogEvent logEvent = (LogEvent) ((AbstractLogEvent) obj);
            if (this.eventTimeMs != logEvent.eventTimeMs) {
                return false;
            }
            Integer num = this.eventCode;
            if (num == null) {
                if (logEvent.eventCode != null) {
                    return false;
                }
            } else if (!num.equals(logEvent.eventCode)) {
                return false;
            }
            if (this.eventUptimeMs != ((LogEvent) obj).eventUptimeMs) {
                return false;
            }
            // Both branches read the other event's sourceExtension, so the array compared is the
            // same either way.
            if (obj instanceof LogEvent) {
                bArr = ((LogEvent) obj).sourceExtension;
            } else {
                bArr = logEvent.sourceExtension;
            }
            // Arrays.equals compares lengths and every byte, and treats two null arrays as equal.
            if (Arrays.equals(this.sourceExtension, bArr)) {
                String str2 = logEvent.sourceExtensionJsonProto3;
                String str3 = this.sourceExtensionJsonProto3;
                if (str3 == null) {
                    if (str2 != null) {
                        return false;
                    }
                } else if (!str3.equals(str2)) {
                    return false;
                }
                if (this.timezoneOffsetSeconds != logEvent.timezoneOffsetSeconds) {
                    return false;
                }
                ConnectionInfo otherInfo = logEvent.networkConnectionInfo;
                ConnectionInfo ownInfo = this.networkConnectionInfo;
                if (ownInfo == null) {
                    if (otherInfo != null) {
                        return false;
                    }
                } else if (!ownInfo.equals(otherInfo)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.eventTimeMs;
        // Each field is xored in and the sum multiplied by 1000003, in the order equals checks
        // them, so equal events get equal hashes. A long becomes an int by xoring its high and low
        // halves: 4294967301, which is 2^32 plus 5, gives 1 xor 5 = 4.
        int i = (((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003;
        Integer num = this.eventCode;
        int hashCode = num == null ? 0 : num.hashCode();
        long j2 = this.eventUptimeMs;
        int hashCode2 = (i ^ hashCode) * 1000003;
        // Arrays.hashCode hashes the byte contents, matching the content comparison in equals; a
        // null array contributes 0.
        int hashCode3 = (((hashCode2 ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String str2 = this.sourceExtensionJsonProto3;
        int i2 = (hashCode3 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        long j3 = this.timezoneOffsetSeconds;
        int i3 = (i2 ^ ((int) (j3 ^ (j3 >>> 32)))) * 1000003;
        ConnectionInfo info = this.networkConnectionInfo;
        // A null connection info contributes 0, like the other nullable fields.
        return i3 ^ (info != null ? info.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Bytes are printed through Arrays.toString, so contents appear in brackets rather than as
        // an array identity.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }
}
