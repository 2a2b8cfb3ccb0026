package com.dalverix.android.forms.api;

import android.content.Context;

/** Fetches the banner or notice the server keeps for one screen code. */
public class BannerTask extends FormTask {
    public BannerTask(Context context, ResponseCallback callback, String code, String token) {
        super(context, callback, "app/banner");
        fields.put("code", code);
        fields.put("token", token);
    }
}
