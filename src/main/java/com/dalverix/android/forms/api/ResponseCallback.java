package com.dalverix.android.forms.api;

/** The answer of one of the older screens' requests: its body, or no answer at all. */
public interface ResponseCallback {
    void onResponse(String response);

    void onError();
}
