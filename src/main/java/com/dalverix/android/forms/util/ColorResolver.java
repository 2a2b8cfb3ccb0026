package com.dalverix.android.forms.util;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/** A colour of the app's resources, and a short note to the user. */
public class ColorResolver {

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
