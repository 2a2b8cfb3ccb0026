/*
 * Keeps a list of credential records as one JSON string, reached through a PreferenceDelegate
 * named from "archive_" plus the application id. The readers load that string, parse it with Gson
 * into a CredentialArchiver and take its credential list. saveArchive serializes a whole
 * CredentialArchiver and writes it back, replacing what was stored before. Nothing is cached
 * between calls, so each read reflects the last applied write.
 */
package ixravio;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ArchiveStore {

    public final PreferenceDelegate archivePrefs;
    public final Gson gson;
    /**
     * Its single entry refers to the archive property, and each method reads that entry only to
     * pass it through a not-null check.
     */
    public static final KProperty<?>[] $$delegatedProperties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(ArchiveStore.class, "archive", "getArchive()Ljava/lang/String;", 0))
    };

    public ArchiveStore(Context context, String applicationId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.gson = new Gson();
        // Each application id gets its own delegate name, so archives of different ids stay apart.
        // For example, id "x" gives "archive_x".
        this.archivePrefs = new PreferenceDelegate(context, "archive_".concat(applicationId));
    }

    /**
     * Returns the records whose display name equals the argument, using null-safe equality. The
     * result is null when nothing parses or the archive has no credential list, and an empty list
     * when records exist but none match.
     */
    public final ArrayList getArchivesByDisplayName(String displayName) {
        List<CredentialData> credential;
        Intrinsics.checkNotNullParameter(displayName, "displayName");

        KProperty<?> archiveProp = $$delegatedProperties[0];
        PreferenceDelegate panel = this.archivePrefs;
        panel.getClass();
        Intrinsics.checkNotNullParameter(archiveProp, "property");
        SharedPreferences prefs = (SharedPreferences) panel.preferences.getValue();
        String json = "";
        if (prefs != null) {
            json = prefs.getString(panel.key, "");
        }
        // getString can still give null when the stored value is null, so fall back to the empty
        // string before parsing.
        if (json == null) {
            json = "";
        }

        // Parsing may yield null, and the check below covers that case.
        CredentialArchiver archive = gson.fromJson(json, CredentialArchiver.class);
        ArrayList result = null;
        if (archive != null && (credential = archive.getCredential()) != null) {
            result = new ArrayList();
            for (Object data : credential) {
                if (Intrinsics.areEqual(((CredentialData) data).getDisplayName(), displayName)) {
                    result.add(data);
                }
            }
        }
        return result;
    }

    /**
     * Unlike the lookup by name, this also returns null for an empty list, so callers get either
     * null or a list with at least one record.
     */
    public final List getArchives() {
        KProperty<?> archiveProp = $$delegatedProperties[0];
        PreferenceDelegate panel = this.archivePrefs;
        panel.getClass();
        Intrinsics.checkNotNullParameter(archiveProp, "property");
        SharedPreferences prefs = (SharedPreferences) panel.preferences.getValue();
        String json = "";
        if (prefs != null) {
            json = prefs.getString(panel.key, "");
        }
        if (json == null) {
            json = "";
        }

        CredentialArchiver archive = gson.fromJson(json, CredentialArchiver.class);
        List result = null;
        if (archive != null) {
            result = archive.getCredential();
        }
        if (result == null || result.isEmpty()) {
            return null;
        }
        return result;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after this call sees the new JSON. If preferences or an editor step are
     * unavailable, the write is skipped without error.
     */
    public final void saveArchive(CredentialArchiver archive) {
        String archiveJson = gson.toJson(archive);
        Intrinsics.checkNotNullExpressionValue(archiveJson, "toJson(...)");

        KProperty<?> archiveProp = $$delegatedProperties[0];
        PreferenceDelegate panel = this.archivePrefs;
        panel.getClass();
        Intrinsics.checkNotNullParameter(archiveProp, "property");
        SharedPreferences prefs = (SharedPreferences) panel.preferences.getValue();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                SharedPreferences.Editor putEditor = editor.putString(panel.key, archiveJson);
                if (putEditor != null) {
                    putEditor.apply();
                }
            }
        }
    }
}
