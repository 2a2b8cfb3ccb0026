/*
 * Posts one file of an appointment to app/appoint/upload, with that file's serial and the total
 * count.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Uploads one page of an appointment's files. */
public class FileUploadTask extends FormTask {
    public FileUploadTask(Context context, ResponseCallback callback, String token, String transactionId, int total, int serial, String nextTimeUse, String fileType, String file) {
        super(context, callback, "app/appoint/upload");
        fields.put("token", token);
        fields.put("transactionId", transactionId);
        // The ints are sent as decimal strings, so a total of 3 goes out as "3".
        fields.put("total", String.valueOf(total));
        fields.put("serial", String.valueOf(serial));
        fields.put("nextTimeUse", nextTimeUse);
        fields.put("fileType", fileType);
        // Because the file goes into files, doInBackground uses the post variant that sends files.
        files.put("file", file);
    }
}
