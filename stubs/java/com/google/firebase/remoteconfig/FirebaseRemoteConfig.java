/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry that
 * this machine reaches serves: the members that the app calls. Google's backend can't be had, so a
 * fetch asks the stand-in server for the project's values (the backend's fetch path, through the one
 * ezway.server setting); without that setting it fails as the library does offline. As the library's
 * realtime connection does, a registered listener hears of each change of the server's values: they
 * are fetched and the listener's onUpdate names the keys that changed. Values live in memory, one
 * set per Firebase app.
 */
package com.google.firebase.remoteconfig;

import com.dalverix.android.forms.network.ServerSetting;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FirebaseRemoteConfig {
    private static final Map<FirebaseApp, FirebaseRemoteConfig> INSTANCES = new HashMap<>();
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().addInterceptor(ServerSetting.INSTANCE).build();
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    /** How often the stand-in of the realtime connection asks the server whether its values changed. */
    private static final long REALTIME_POLL_MILLIS = 500;

    private final FirebaseApp app;
    private boolean listening;
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        return INSTANCES.computeIfAbsent(app, FirebaseRemoteConfig::new);
    }

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public Task<Void> fetch() {
        return Tasks.call(EXECUTOR, () -> {
            Map<String, String> values = download();
            synchronized (this) {
                fetched.clear();
                fetched.putAll(values);
            }
            return null;
        });
    }

    /** The project's values from the backend (the stand-in server), as its fetch answers them. */
    private Map<String, String> download() throws FirebaseRemoteConfigException {
        if (System.getProperty(ServerSetting.PROPERTY, "").isBlank())
            throw new FirebaseRemoteConfigException("The Remote Config backend is not reachable.");
        String url = "https://firebaseremoteconfig.googleapis.com/v1/projects/" + app.getOptions().getProjectId()
                + "/namespaces/firebase:fetch";
        String body = new JSONObject(Map.of("appId", app.getOptions().getApplicationId())).toString();
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            JSONObject entries = new JSONObject(response.body().string()).optJSONObject("entries");
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = entries == null ? null : entries.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, entries.getString(key));
            }
            return values;
        } catch (Exception e) {
            throw new FirebaseRemoteConfigException("The Remote Config fetch failed: " + e);
        }
    }

    /**
     * The realtime connection: while this instance's app is the running one, the server's values are
     * asked for; a change is fetched and told to the listeners with the keys that changed.
     */
    private void listen() {
        while (isCurrentApp()) {
            try {
                Map<String, String> values = download();
                Set<String> changed = new HashSet<>();
                synchronized (this) {
                    for (String key : values.keySet()) if (!values.get(key).equals(fetched.get(key))) changed.add(key);
                    for (String key : fetched.keySet()) if (!values.containsKey(key)) changed.add(key);
                    fetched.clear();
                    fetched.putAll(values);
                }
                if (!changed.isEmpty()) {
                    ArrayList<ConfigUpdateListener> told;
                    synchronized (this) {
                        told = new ArrayList<>(listeners);
                    }
                    for (ConfigUpdateListener listener : told) listener.onUpdate(() -> changed);
                }
            } catch (FirebaseRemoteConfigException e) {
                // not reachable now: asked again, as the library retries its connection
            }
            try {
                Thread.sleep(REALTIME_POLL_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private boolean isCurrentApp() {
        try {
            return FirebaseApp.getInstance(app.getName()) == app;
        } catch (IllegalStateException deleted) {
            return false;
        }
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
        if (!listening) {
            listening = true;
            EXECUTOR.execute(this::listen);
        }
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
