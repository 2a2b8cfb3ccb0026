package com.dalverix.android.forms.util;

import android.util.Patterns;

/** The older screens' checks of e-mail addresses and citizens' names. */
public class TextValidator {

    public static boolean isValidEmail(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** True when the name is NOT a citizen's name in Chinese characters (the screens then show name_verify). */
    public static boolean isValidName(String name) {
        return name == null || !name.trim().matches("[\\u4e00-\\u9fff·．]+");
    }
}
