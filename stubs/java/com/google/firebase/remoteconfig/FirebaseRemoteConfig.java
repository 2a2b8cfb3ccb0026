/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry that
 * this machine reaches serves: the members that the app calls. Values live in memory; a fetch
 * needs Google's backend, which can't be reached from here, so it fails as the library's does
 * offline, and the activated values stay as they were.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteConfig {
    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();

    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        return INSTANCES.computeIfAbsent(app.getName(), name -> new FirebaseRemoteConfig());
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public Task<Void> fetch() {
        return Tasks.forException(new FirebaseRemoteConfigException("The Remote Config backend is not reachable."));
    }

    /** Makes the last fetched values the active ones; true when they changed. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(unused -> activate());
    }

    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> {
            synchronized (FirebaseRemoteConfig.this) {
                listeners.remove(listener);
            }
        };
    }

    /** The active value of key, or "" as the library gives for a key it doesn't hold. */
    public synchronized String getString(String key) {
        String value = activated.get(key);
        return value != null ? value : "";
    }
}
