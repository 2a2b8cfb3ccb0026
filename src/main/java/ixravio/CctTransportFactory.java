/*
 * Creates transport objects for the "cct" backend and keeps one lazily built component from which
 * the shared factory is fetched. initialize must run with a Context before getInstance, which
 * otherwise throws IllegalStateException. createTransport pairs an encoding set with a key whose
 * extra bytes come from the payload's name and extras.
 */
package ixravio;

import android.content.Context;

import j$.util.DesugarCollections;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class CctTransportFactory implements MarkerInterface4 {
    /**
     * Volatile, so the double-checked initialize publishes a fully built component to other
     * threads.
     */
    public static volatile TransportComponent instance;
    public final CctConfiguration configuration;
    public final JobDependencies eventStore;
    public final TimeSource monotonicClock;
    public final TimeSource wallClock;

    public CctTransportFactory(TimeSource wallClock, TimeSource monotonicClock, CctConfiguration cctConfiguration, JobDependencies jobDependencies, ExecutorConfig executorConfig) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.configuration = cctConfiguration;
        this.eventStore = jobDependencies;
        executorConfig.getClass();
        ActionRunnable actionRunnable = new ActionRunnable(executorConfig, 14);
        // Construction schedules the runnable on the configured executor as a side effect, before
        // the instance is returned.
        executorConfig.executor.execute(actionRunnable);
    }

    public static CctTransportFactory getInstance() {
        TransportComponent transportComponent = instance;
        if (transportComponent != null) {
            return (CctTransportFactory) transportComponent.factoryProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (CctTransportFactory.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two components.
                if (instance == null) {
                    ComponentScanner componentScanner = new ComponentScanner();
                    context.getClass();
                    componentScanner.context = context;
                    instance = componentScanner.build();
                }
            }
        }
    }

    @Override // ixravio.MarkerInterface4
    public final SupportedEncodingFactory createTransport(MarkerInterface5 marker) {
        Set set;
        JobPriority jobPriority = JobPriority.DEFAULT;
        if (marker instanceof MarkerInterface5) {
            ((CctPayload) marker).getClass();
            set = DesugarCollections.unmodifiableSet(CctPayload.SUPPORTED_ENCODINGS);
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }
        CctPayload cctPayload = (CctPayload) marker;
        String name = cctPayload.name;
        String extras = cctPayload.extras;
        // The key bytes are null only when name and extras are both null. Otherwise they are the
        // UTF-8 bytes of the string Strings.concat builds from "1$", the name, a backslash and the
        // extras, with null extras taken as empty.
        byte[] bytes = (extras == null && name == null) ? null : Strings.concat("1$", name, "\\", extras != null ? extras : "").getBytes(Charset.forName("UTF-8"));
        return new SupportedEncodingFactory(set, new SignatureKey("cct", bytes, jobPriority), this);
    }
}
