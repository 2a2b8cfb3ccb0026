/*
 * Value type holding one batch of log events together with a wall-clock time, an uptime, client
 * info, a log source number and name, and a QoS tier. equals, hashCode and toString cover all
 * seven fields and handle null in each reference field, so two requests match only when every
 * field matches.
 */
package ixravio;

import java.util.ArrayList;
import java.util.List;

public final class LogRequest extends BaseMarker2 {

    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    /**
     * Compared with List.equals, so two requests match only when their events are equal and in the
     * same order.
     */
    public final List logEvents;
    public final NetworkPolicy qosTier;

    public LogRequest(long j, long j2, ClientInfoImpl clientInfo, Integer num, String str, ArrayList arrayList) {
        // qosTier is not a constructor parameter, so every instance built here carries
        // NetworkPolicy.DEFAULT.
        NetworkPolicy networkPolicy = NetworkPolicy.DEFAULT;
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = clientInfo;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = arrayList;
        this.qosTier = networkPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseMarker2)) {
            return false;
        }
        LogRequest logRequest = (LogRequest) ((BaseMarker2) obj);
        // Each reference field after the two timestamps treats two nulls as equal and a null
        // against a non-null as different.
        if (this.requestTimeMs != logRequest.requestTimeMs || this.requestUptimeMs != logRequest.requestUptimeMs) {
            return false;
        }
        ClientInfo info = this.clientInfo;
        if (info == null) {
            if (logRequest.clientInfo != null) {
                return false;
            }
        } else if (!info.equals(logRequest.clientInfo)) {
            return false;
        }
        Integer num = this.logSource;
        if (num == null) {
            if (logRequest.logSource != null) {
                return false;
            }
        } else if (!num.equals(logRequest.logSource)) {
            return false;
        }
        String str = this.logSourceName;
        if (str == null) {
            if (logRequest.logSourceName != null) {
                return false;
            }
        } else if (!str.equals(logRequest.logSourceName)) {
            return false;
        }
        List list = this.logEvents;
        if (list == null) {
            if (logRequest.logEvents != null) {
                return false;
            }
        } else if (!list.equals(logRequest.logEvents)) {
            return false;
        }
        NetworkPolicy networkPolicy = this.qosTier;
        if (networkPolicy == null) {
            if (logRequest.qosTier != null) {
                return false;
            }
        } else if (!networkPolicy.equals(logRequest.qosTier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each field is folded in with XOR and then multiplied by 1000003. A long is first reduced
        // to an int by XORing its high and low 32 bits, so a requestTimeMs of 1 reduces to 1,
        // giving 1000003 XOR 1 = 1000002 before the multiply. A null field adds 0, which matches
        // how equals treats nulls.
        int i = ((((int) (1000003 ^ ((j >>> 32) ^ j))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003;
        ClientInfo info = this.clientInfo;
        int hashCode = (i ^ (info == null ? 0 : info.hashCode())) * 1000003;
        Integer num = this.logSource;
        int hashCode2 = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        int hashCode3 = (hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        List list = this.logEvents;
        int hashCode4 = (hashCode3 ^ (list == null ? 0 : list.hashCode())) * 1000003;
        NetworkPolicy networkPolicy = this.qosTier;
        return hashCode4 ^ (networkPolicy != null ? networkPolicy.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + "" + this.qosTier + "}";
    }
}
