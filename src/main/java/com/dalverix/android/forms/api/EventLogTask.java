package com.dalverix.android.forms.api;

import java.util.Map;

/** Sends one event record (AppInfo.buildLogData); nobody waits for the answer. */
public class EventLogTask extends FormTask {
    public EventLogTask(Map<String, String> log) {
        super(null, null, "app/event/log");
        fields.putAll(log);
    }
}
