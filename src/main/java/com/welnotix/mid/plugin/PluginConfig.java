package com.welnotix.mid.plugin;

import org.json.JSONObject;

/**
 * Values a host app may set for result keys; empty unless set. A key holding marker is looked up
 * without its first character.
 */
public final class PluginConfig {
    public static String marker = "$";
    public static String section = "values";
    public static JSONObject config = new JSONObject();

    private PluginConfig() {
    }
}
