package com.dalverix.android.forms.api;

import android.content.Context;

/** Uploads the customer's two ID card images (paths; an empty path is left out). */
public class DocumentUploadTask extends FormTask {
    public DocumentUploadTask(Context context, ResponseCallback callback, String token, String custId, String[] docs) {
        super(context, callback, "app/account/docs");
        fields.put("token", token);
        fields.put("custId", custId);
        for (int i = 0; i < docs.length; i++) {
            files.put("doc" + (i + 1), docs[i]);
        }
    }
}
