package com.dalverix.android.forms.util;

import com.dalverix.android.forms.parents.AttApplication;

/** The older screens' server address: the first entry of R.array.url (AttApplication.urls). */
public class ApiConfig {
    private static final String DEFAULT_URL = "https://gateway.example/APECCS/";

    public static String getBaseUrl() {
        return AttApplication.urls.isEmpty() ? DEFAULT_URL : String.valueOf(AttApplication.urls.get(0));
    }
}
