package com.dalverix.android.forms.api;

import android.content.Context;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Fetches an appointment's PDF (Base64 in "pdf") and writes it to the cache folder: the screen
 * gets the file's path, or the server's answer when there is no PDF.
 */
public class TransactionTask extends FormTask {
    private final File folder;

    public TransactionTask(Context context, ResponseCallback callback, String transactionId, String token) {
        super(context, callback, "app/appoint/pdf");
        folder = context.getCacheDir();
        fields.put("transactionId", transactionId);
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
            File file = new File(folder, fields.get("transactionId") + ".pdf");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(Base64.decode(json.getString("pdf"), Base64.DEFAULT));
            }
            return file.getPath();
        } catch (JSONException | IOException | IllegalArgumentException e) {
            return result;
        }
    }
}
