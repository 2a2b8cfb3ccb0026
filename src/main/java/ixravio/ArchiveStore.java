package ixravio;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class ArchiveStore {

    public final ButtonPanel archivePrefs;
    public final Gson gson;
    public static final bo0[] $$delegatedProperties = {
        new ReflectiveProperty(ArchiveStore.class, "archive", "getArchive()Ljava/lang/String;")
    };

    public ArchiveStore(Context context, String applicationId) {
        nl0.i(context, "context");
        nl0.i(applicationId, "applicationId");
        this.gson = new Gson();
        this.archivePrefs = new ButtonPanel(context, "archive_".concat(applicationId));
    }

    public final ArrayList getArchivesByDisplayName(String displayName) {
        List<CredentialData> credential;
        nl0.i(displayName, "displayName");

        bo0 archiveProp = $$delegatedProperties[0];
        ButtonPanel panel = this.archivePrefs;
        panel.getClass();
        nl0.i(archiveProp, "property");
        SharedPreferences prefs = (SharedPreferences) ((LazyValue) panel.lazyPrefs).getValue();
        String json = "";
        if (prefs != null) {
            json = prefs.getString((String) panel.key, "");
        }
        if (json == null) {
            json = "";
        }

        CredentialArchiver archive = gson.fromJson(json, CredentialArchiver.class);
        ArrayList result = null;
        if (archive != null && (credential = archive.getCredential()) != null) {
            result = new ArrayList();
            for (Object data : credential) {
                if (nl0.c(((CredentialData) data).getDisplayName(), displayName)) {
                    result.add(data);
                }
            }
        }
        return result;
    }

    public final List getArchives() {
        bo0 archiveProp = $$delegatedProperties[0];
        ButtonPanel panel = this.archivePrefs;
        panel.getClass();
        nl0.i(archiveProp, "property");
        SharedPreferences prefs = (SharedPreferences) ((LazyValue) panel.lazyPrefs).getValue();
        String json = "";
        if (prefs != null) {
            json = prefs.getString((String) panel.key, "");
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

    public final void saveArchive(CredentialArchiver archive) {
        String archiveJson = gson.toJson(archive);
        nl0.h(archiveJson, "toJson(...)");

        bo0 archiveProp = $$delegatedProperties[0];
        ButtonPanel panel = this.archivePrefs;
        panel.getClass();
        nl0.i(archiveProp, "property");
        SharedPreferences prefs = (SharedPreferences) ((LazyValue) panel.lazyPrefs).getValue();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                SharedPreferences.Editor putEditor = editor.putString((String) panel.key, archiveJson);
                if (putEditor != null) {
                    putEditor.apply();
                }
            }
        }
    }
}
