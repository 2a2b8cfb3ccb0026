/*
 * Posts to app/content/qa through FormTask, with the list type and the token stored as the type
 * and token fields.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Fetches the Q&A list. */
public class QuestionFetchTask extends FormTask {
    public QuestionFetchTask(Context context, ResponseCallback callback, String type, String token) {
        super(context, callback, "app/content/qa");
        fields.put("type", type);
        fields.put("token", token);
    }
}
