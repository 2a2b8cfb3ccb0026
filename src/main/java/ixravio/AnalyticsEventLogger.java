/*
 * Sends analytics events to AppMeasurementSdk only after they pass three EventFilter checks in
 * order: blocked origin, event validity, then the origin-specific allow rule. An event that fails
 * any check is dropped silently. The single shared instance is kept in a volatile static field.
 */
package ixravio;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import j$.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventLogger
implements AnalyticsProvider {
    public static volatile AnalyticsEventLogger instance;
    public final AppMeasurementSdk measurementSdk;

    /**
     * Changes params in place: for origin "clx" and event "_ae" it adds "_r" = 1 before
     * forwarding, so the caller's Bundle carries the extra key afterwards.
     */
    public final void logFilteredEvent(String origin, String eventName, Bundle params) {
        if (EventFilter.blockedOrigins.contains(origin)) {
            return;
        }
        if (!EventFilter.isValidEvent(eventName, params)) {
            return;
        }
        if (!EventFilter.isAllowedEvent(origin, eventName, params)) {
            return;
        }
        if ("clx".equals(origin)) {
            if ("_ae".equals(eventName)) {
                params.putLong("_r", 1L);
            }
        }
        this.measurementSdk.logEvent(origin, eventName, params);
    }

    public AnalyticsEventLogger(AppMeasurementSdk appMeasurementSdk) {
        // Fails fast on a null SDK, so logFilteredEvent never has to check measurementSdk.
        Preconditions.checkNotNull(appMeasurementSdk);
        this.measurementSdk = appMeasurementSdk;
        new ConcurrentHashMap<>();
    }
}
