/*
 * Static one-line helpers that pass a single value to a ShortcutInfo.Builder setter, plus one that
 * sets EditorInfo.contentMimeTypes and a noOp that does nothing. Callers create the builder with
 * newBuilder, apply the fields they need and build it themselves.
 */
package ixravio;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public abstract class ShortcutBuilders {
    public static void applyDisabledMessage(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setDisabledMessage(charSequence);
    }

    public static ShortcutInfo.Builder newBuilder(Context context, String id) {
        // ShortcutInfo.Builder exists only on API level 25 and later.
        return new ShortcutInfo.Builder(context, id);
    }

    public static void noOp() {
    }

    public static void applyRank(ShortcutInfo.Builder builder, int n) {
        builder.setRank(n);
    }

    public static void applyActivity(ShortcutInfo.Builder builder, ComponentName componentName) {
        builder.setActivity(componentName);
    }

    public static void applyIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void applyExtras(ShortcutInfo.Builder builder, PersistableBundle persistableBundle) {
        builder.setExtras(persistableBundle);
    }

    public static void applyLongLabel(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setLongLabel(charSequence);
    }

    /**
     * Takes a raw Set; the builder expects a set of category strings.
     */
    public static void applyCategories(ShortcutInfo.Builder builder, Set set) {
        builder.setCategories(set);
    }

    public static void applyContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        // Stores the caller's array itself, so later changes to that array show through the
        // EditorInfo.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
