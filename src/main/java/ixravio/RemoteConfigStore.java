/*
 * Holds the config caches, stores and settings controller, and offers string reads plus a switch
 * for the sync controller's enabled flag. A string read tries the activated values first, then the
 * defaults, and falls back to an empty string. toMapList turns a JSON array of objects into a list
 * of string maps.
 */
package ixravio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigStore {
    public final AppInstance app;
    public final PreferenceDelegate logger;
    public final Executor backgroundExecutor;
    public final FetchHandler fetchHandler;
    public final ConfigValueStore valueStore;
    public final MetadataStore metadataStore;
    public final RemoteConfigFetcher defaultsCache;
    public final RemoteConfigFetcher activeCache;
    public final GaloisPoly settingsLock;

    public RemoteConfigStore(AppInstance app, Executor backgroundExecutor, RemoteConfigFetcher defaultsCache, RemoteConfigFetcher activeCache, RemoteConfigFetcher remoteCache, MetadataStore metadataStore, ConfigValueStore valueStore, FetchHandler fetchHandler, GaloisPoly settingsLock, PreferenceDelegate logger) {
        this.app = app;
        this.backgroundExecutor = backgroundExecutor;
        this.defaultsCache = defaultsCache;
        this.activeCache = activeCache;
        this.metadataStore = metadataStore;
        this.valueStore = valueStore;
        this.fetchHandler = fetchHandler;
        this.settingsLock = settingsLock;
        this.logger = logger;
    }

    public static ArrayList toMapList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        // An empty array yields an empty list; each element must be a JSON object, or
        // getJSONObject throws JSONException.
        for (int i = 0; i < array.length(); i++) {
            HashMap hashMap = new HashMap();
            JSONObject jSONObject = array.getJSONObject(i);
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString renders each value as text, so {"n":5} maps n to "5".
                hashMap.put(key, jSONObject.getString(key));
            }
            list.add(hashMap);
        }
        return list;
    }

    public final String getStringValue(String key) {
        String string;
        ConfigValueStore valueStore = this.valueStore;
        RemoteConfigFetcher remoteConfigFetcher = valueStore.activatedCache;
        String value = ConfigValueStore.readString(remoteConfigFetcher, key);
        if (value != null) {
            // Only hits in the activated cache are reported through onValueRead, together with
            // that cache's stored contents; hits in the defaults are not reported.
            valueStore.onValueRead(key, remoteConfigFetcher.readFromStorage());
            string = value;
        } else {
            String defaultValue = ConfigValueStore.readString(valueStore.defaultsCache, key);
            if (defaultValue != null) {
                string = defaultValue;
            } else {
                ConfigValueStore.logMissing(key, "String");
                // A key missing from both caches is logged and read as the empty string, never as
                // null.
                string = "";
            }
        }
        return string;
    }

    public final void setNetworkEnabled(boolean enabled) {
        GaloisPoly controller = this.settingsLock;
        // The flag change and any update run under the settingsLock monitor, so they cannot
        // interleave with other blocks synchronized on the same object.
        synchronized (controller) {
            SyncController syncController = (SyncController) controller.state;
            syncController.enabled = enabled;
            // update is called only when disabling; enabling only sets the flag.
            if(!enabled) {
                controller.update();
            }
        }
    }
}
