package com.dalverix.android.forms.api;

import android.content.Context;
import android.os.AsyncTask;

import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.parents.BaseActivity2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the older screens' tasks share: the fields are posted to one path off the UI thread, and the
 * body (or "TIMEOUT") goes to onResponse, no answer to onError, on the UI thread. The stored
 * language goes with every request as "lang" ("US" or "TW") unless the task sets it.
 */
public abstract class FormTask extends AsyncTask<Object, Void, String> {
    protected final Map<String, String> fields = new LinkedHashMap<>();
    /** Files sent beside the fields (part name to path); an empty path is left out. */
    protected final Map<String, String> files = new LinkedHashMap<>();
    private final String path;
    private final ResponseCallback callback;

    protected FormTask(Context context, ResponseCallback callback, String path) {
        this.callback = callback;
        this.path = path;
        if (context != null) {
            String sl = context.getSharedPreferences(BaseActivity2.PREFS, Context.MODE_PRIVATE).getString("sl", "0");
            fields.put("lang", "1".equals(sl) ? "US" : "TW");
        }
    }

    @Override
    protected String doInBackground(Object... params) {
        return files.isEmpty() ? ApiClient.post(path, fields) : ApiClient.post(path, fields, files);
    }

    @Override
    protected void onPostExecute(String result) {
        if (callback == null) {
            return;
        }
        if (result == null) {
            callback.onError();
        } else {
            callback.onResponse(result);
        }
    }
}
