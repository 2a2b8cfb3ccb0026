package com.dalverix.android.forms.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one server setting: the Java system property `ezway.server` (e.g. http://127.0.0.1:18080).
 * When it is set, every request that passes this interceptor has its scheme, host and port replaced
 * by the setting's, keeping the path and query as the code's URL writes them. Unset, requests go
 * where the code's URLs say. It is added where the app's HTTP clients are built.
 */
object ServerSetting : Interceptor {
    const val PROPERTY = "ezway.server"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()
            ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
