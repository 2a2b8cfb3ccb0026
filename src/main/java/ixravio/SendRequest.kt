package ixravio

import okhttp3.Callback
import okhttp3.OkHttpClient

/**
 * The request call the screens make on the shared client (PaymentEndpoints.HTTP_CLIENT): it hands
 * on to HttpApi.sendRequest, which signs the request and picks the client. Without a token no
 * Authorization header is sent.
 */
fun OkHttpClient.sendRequest(
    token: String? = null,
    requestPath: String,
    reqMethod: String,
    params: Map<String, *>,
    callback: Callback,
) = HttpApi.sendRequest(token, null, null, requestPath, reqMethod, params, callback, 6)
