/*
 * Posts the caller's query parameters to app/declaration/query.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

import java.util.Map;

/** Queries the customer's customs declarations to confirm. */
public class FormRequestTask extends FormTask {
    public FormRequestTask(Context context, Map<String, String> params, ResponseCallback callback) {
        super(context, callback, "app/declaration/query");
        // putAll runs after the lang set by FormTask, so a "lang" key in params replaces it.
        fields.putAll(params);
    }
}
