package com.dalverix.android.forms.api;

import android.content.Context;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Fetches the ID images the server keeps for the customer (front "A", back "B") into the app's
 * files folder as A.jpg and B.jpg: "OK" when it kept any, else the server's answer.
 */
public class CheckStatusTask extends FormTask {
    private final File folder;

    public CheckStatusTask(Context context, ResponseCallback callback, String custId, String token) {
        super(context, callback, "app/appoint/check");
        folder = context.getFilesDir();
        fields.put("custId", custId);
        fields.put("token", token);
    }

    @Override
    protected String doInBackground(Object... params) {
        String result = super.doInBackground(params);
        try {
            JSONObject json = new JSONObject(result == null ? "" : result);
            if (!"Y".equals(json.optString("status"))) {
                return result;
            }
            for (String side : new String[]{"A", "B"}) {
                if (!json.optString(side).isEmpty()) {
                    try (FileOutputStream out = new FileOutputStream(new File(folder, side + ".jpg"))) {
                        out.write(Base64.decode(json.getString(side), Base64.DEFAULT));
                    }
                }
            }
            return "OK";
        } catch (JSONException | IOException | IllegalArgumentException e) {
            return result;
        }
    }
}
