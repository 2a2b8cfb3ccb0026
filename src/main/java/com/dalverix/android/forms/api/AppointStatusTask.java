package com.dalverix.android.forms.api;

import android.content.Context;

import java.util.Map;

/** Confirms or refuses a customs declaration (status Y/N, with a reason code). */
public class AppointStatusTask extends FormTask {
    public AppointStatusTask(Context context, Map<String, String> params, ResponseCallback callback) {
        super(context, callback, "app/declaration/reply");
        fields.putAll(params);
    }
}
