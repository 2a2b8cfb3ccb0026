package com.dalverix.android.forms.api;

import android.os.AsyncTask;

import com.dalverix.android.forms.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A form post whose answer goes to an AppointmentView: loading around it, "O" hands the new token
 * on, any other answer goes to onResult.
 */
abstract class ViewTask extends AsyncTask<Object, Void, String> {
    protected final Map<String, String> fields = new LinkedHashMap<>();
    private final String path;
    private final AppointmentView view;

    ViewTask(AppointmentView view, String path) {
        this.view = view;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        view.showLoading();
    }

    @Override
    protected String doInBackground(Object... params) {
        return ApiClient.post(path, fields);
    }

    @Override
    protected void onPostExecute(String result) {
        view.hideLoading();
        try {
            JSONObject json = new JSONObject(result == null ? "" : result);
            if ("O".equals(json.optString("status"))) {
                view.onTokenRefreshed(json.getString("token"));
                return;
            }
        } catch (JSONException ignored) {
            // Not JSON: the screen shows its error.
        }
        view.onResult(result == null ? "" : result);
    }
}
