package com.dalverix.android.forms.api;

import android.content.Context;

/** Fetches a text the server keeps by type ("A" announcement, "P" terms): its version and context. */
public class ContentFetchTask extends FormTask {
    public ContentFetchTask(Context context, ResponseCallback callback, String token, String type) {
        super(context, callback, "app/content");
        fields.put("token", token);
        fields.put("type", type);
    }
}
