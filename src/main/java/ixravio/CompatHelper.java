/*
 * Static helpers that each pass their arguments on to one Android platform call. They cover the
 * full-screen intent permission check, icons made from bytes, keystore key specs, static text
 * layout builders and print duplex mode.
 */
package ixravio;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.print.PrintAttributes;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class CompatHelper {
    public static int hasFullScreenPermission(Context context) {
        // The result is PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, not a boolean.
        return context.checkSelfPermission(Manifest.permission.USE_FULL_SCREEN_INTENT);
    }

    public static android.graphics.drawable.Icon createIcon(
            int position, byte[] data) {
        // The position argument is used as the byte length from offset 0, so a position of 10
        // decodes the icon from data[0] through data[9].
        return android.graphics.drawable.Icon.createWithData(data, 0, position);
    }

    public static KeyGenParameterSpec.Builder withKeySize256(KeyGenParameterSpec.Builder spec) {
        // Returns the same builder, so the call can be chained after newKeyGenBuilder.
        return spec.setKeySize(256);
    }

    public static KeyGenParameterSpec.Builder newKeyGenBuilder(String str) {
        // The str argument is the keystore alias, and the spec permits the key to both encrypt and
        // decrypt.
        return new KeyGenParameterSpec.Builder(
                str,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    public static StaticLayout.Builder obtainLayoutBuilder(int width, TextPaint textPaint,
                                                           CharSequence charSequence) {
        return StaticLayout.Builder.obtain(charSequence, 0, width, textPaint, Integer.MAX_VALUE);
    }

    public static StaticLayout.Builder withoutIncludePad(StaticLayout.Builder builder) {
        return builder.setIncludePad(false);
    }

    public static void setDuplexMode(PrintAttributes.Builder builder, int mode) {
        builder.setDuplexMode(mode);
    }

    public static void buildLayout(StaticLayout.Builder builder) {
        builder.build();
    }
}
