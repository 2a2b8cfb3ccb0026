package com.dalverix.android.forms.network

import ixravio.HttpApi
import okhttp3.Callback
import java.io.File

/**
 * The one path EccsApiClient's endpoints take: HttpApi signs each request (Timestamp, Sign, APIKEY,
 * Stamp, Authorization: Bearer token) and sends it on the shared client; the caller's Callback gets
 * the answer. A null token sends no Authorization header.
 */
object EccsApiClientManager {
    fun httpRequest(token: String?, authorization: String?, url: String, method: String, params: Map<String, Any>, callback: Callback) {
        HttpApi.sendRequest(token, authorization, null, url, method, params, callback, 4)
    }

    fun httpRequestFile(token: String, url: String, params: Map<String, String>, file: File, callback: Callback) {
        HttpApi.uploadFile(token, url, params, file, callback)
    }
}
