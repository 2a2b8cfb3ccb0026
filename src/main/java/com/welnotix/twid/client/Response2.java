package com.welnotix.twid.client;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A task's answer fields; the web page receives them as one JSON object.
 */
public class Response2 {
    public final Map<String, String> data;

    public Response2() {
        this(new HashMap<>());
    }

    public Response2(Map<String, String> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new JSONObject(data).toString();
    }
}
