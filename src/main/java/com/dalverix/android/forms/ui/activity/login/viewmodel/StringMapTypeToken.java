package com.dalverix.android.forms.ui.activity.login.viewmodel;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

// Gson type of the SDK start data: a map of strings.
public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
    public StringMapTypeToken() {
    }
}
