/*
 * Turns a web page's JSON object of options into fields, reading each key under its field's name.
 */
package com.welnotix.twid.client;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The options a web page gives a key request, as a JSON object whose names are these fields'.
 */
public final class BrowserOptions {
    public boolean useExternalKey;
    public String externalKeyId;
    public boolean resetDeviceId;
    public boolean useBiometric;
    public boolean requireAuth;
    public boolean useHardwareKey;
    public String keyLabel;
    public Integer keyIndex;
    public boolean usable = true;
    public boolean countUse;
    public String note;
    public String keyNameOverride;

    /**
     * A missing flag is false, except usable, which defaults to true. A missing string is null.
     * Invalid JSON throws JSONException.
     */
    public static BrowserOptions parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        BrowserOptions options = new BrowserOptions();
        options.useExternalKey = object.optBoolean("useExternalKey");
        options.externalKeyId = object.optString("externalKeyId", null);
        options.resetDeviceId = object.optBoolean("resetDeviceId");
        options.useBiometric = object.optBoolean("useBiometric");
        options.requireAuth = object.optBoolean("requireAuth");
        options.useHardwareKey = object.optBoolean("useHardwareKey");
        options.keyLabel = object.optString("keyLabel", null);
        // keyIndex stays null when the key is absent. A value that cannot be read as an int throws
        // JSONException instead of falling back to a default.
        options.keyIndex = object.has("keyIndex") ? object.getInt("keyIndex") : null;
        options.usable = object.optBoolean("usable", true);
        options.countUse = object.optBoolean("countUse");
        options.note = object.optString("note", null);
        options.keyNameOverride = object.optString("keyNameOverride", null);
        return options;
    }
}
