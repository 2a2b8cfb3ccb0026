/*
 * Builds signed HTTP requests and sends them asynchronously with OkHttp. createClient makes
 * clients with long or short timeouts. sendRequest turns a parameter map into a GET query or a
 * JSON POST body, while uploadFile and uploadFiles build multipart forms. All three add Timestamp,
 * Sign and APIKEY headers computed from the current second, then enqueue the request with the
 * caller's Callback. Requests use PaymentEndpoints.HTTP_CLIENT, except that sendRequest switches
 * to a fresh long-timeout client for URLs listed in PaymentEndpoints.PAYMENT_URLS.
 */
package ixravio;

import android.net.Uri;

import com.google.gson.Gson;
import com.dalverix.android.forms.Config;
import com.dalverix.android.forms.network.ServerSetting;
import com.dalverix.android.forms.util.ApiUtil;
import com.dalverix.android.forms.util.NativeAESUtil;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

public final class HttpApi
{
    /**
     * With shortTimeouts true, connect, read and write each time out after 30 seconds, and OkHttp
     * retries failed connections. With false, each limit is 180 seconds and no connection retry is
     * made.
     */
    public static OkHttpClient createClient(final boolean shortTimeouts) {
        new HttpLoggingInterceptor().level(HttpLoggingInterceptor.Level.BODY);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (shortTimeouts) {
            builder.connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS);
        }
        else {
            builder.connectTimeout(180L, TimeUnit.SECONDS).readTimeout(180L, TimeUnit.SECONDS).writeTimeout(180L, TimeUnit.SECONDS);
        }
        // The pins of *.forms.example and *.egress.gateway.example were left empty, and OkHttp refuses
        // an empty pin (every request failed), so no host is pinned until real pins are given.
        builder.certificatePinner(CertificatePinner.DEFAULT);
        builder.retryOnConnectionFailure(shortTimeouts);
        // ServerSetting.INSTANCE runs as an application interceptor on every call made by this
        // client.
        builder.addInterceptor(ServerSetting.INSTANCE);
        return builder.build();
    }
    
    // Bits 1, 2 and 4 of defaults drop the token, authorization and user agent arguments.
    public static void sendRequest(String token, String authorization, String userAgent, final String url, final String method, final Map map, final Callback callback, final int defaults) {
        final OkHttpClient sharedClient = PaymentEndpoints.HTTP_CLIENT;
        // For example, defaults 5 (bits 1 and 4) clears token and userAgent but keeps
        // authorization.
        if ((defaults & 1) != 0) {
            token = null;
        }
        if ((defaults & 2) != 0) {
            authorization = null;
        }
        if ((defaults & 4) != 0) {
            userAgent = null;
        }
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(map, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Whole seconds since the epoch, e.g. 12345678 ms gives "12345". The same string feeds
        // Timestamp, Sign and Stamp, so all three match.
        final String value = String.valueOf(System.currentTimeMillis() / 1000L);
        Request.Builder builder = null;
        Request.Builder methodBuilder;
        // method must be non-null and is compared case-sensitively. Anything other than "GET" or
        // "POST" leaves the builder null, so no request is sent and the callback is never called.
        if (method.equals("GET")) {
            final Uri.Builder buildUpon = Uri.parse(url).buildUpon();
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Each value is sent through toString, so a null value throws a
                // NullPointerException.
                buildUpon.appendQueryParameter((String)entry.getKey(), entry.getValue().toString());
            }
            // URLs containing "gateway.example" get no lang query parameter; every other GET
            // request carries the current language.
            if (!url.contains("gateway.example")) {
                buildUpon.appendQueryParameter("lang", Config.Companion.getLanguage());
            }
            final Request.Builder getBuilder = new Request.Builder();
            final String string = buildUpon.build().toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            getBuilder.url(string);
            getBuilder.method("GET", (RequestBody)null);
            methodBuilder = getBuilder;
        }
        else if (method.equals("POST")) {
            // Copying leaves the caller's map untouched. Putting lang afterwards overwrites any
            // lang key the caller supplied, and the LinkedHashMap keeps the caller's key order in
            // the JSON.
            final Map copy = new LinkedHashMap(map);
            copy.put("lang", Config.Companion.getLanguage());
            final RequestBody create = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), new Gson().toJson(copy));
            final Request.Builder postBuilder = new Request.Builder();
            postBuilder.url(url);
            postBuilder.post(create);
            methodBuilder = postBuilder;
        }
        else {
            methodBuilder = null;
        }
        final Request.Builder requestBuilder = methodBuilder;
        if (requestBuilder != null) {
            requestBuilder.addHeader("Timestamp", value);
            requestBuilder.addHeader("Sign", ApiUtil.Companion.getSign(value));
            requestBuilder.addHeader("APIKEY", PaymentHelper.apiKey);
            requestBuilder.addHeader("Stamp", NativeAESUtil.INSTANCE.getStamp(value));
            if (authorization != null) {
                requestBuilder.addHeader("Authorization", authorization);
            }
            if (userAgent != null) {
                requestBuilder.addHeader("User-Agent", userAgent);
            }
            builder = requestBuilder;
        }
        if (builder != null) {
            // A null token adds nothing, an empty token adds an empty Authorization header, and a
            // non-empty one adds "Bearer <token>". This header can appear alongside the one added
            // from authorization.
            if (token != null) {
                if (token.length() == 0) {
                    requestBuilder.addHeader("Authorization", "");
                }
                else {
                    requestBuilder.addHeader("Authorization", "Bearer " + token);
                }
            }
            OkHttpClient okHttpClient;
            // A URL must match an entry of PAYMENT_URLS exactly to get its own client from
            // createClient(false), with 180 second timeouts and no connection retry, built anew
            // for each call.
            if (PaymentEndpoints.PAYMENT_URLS.contains(url)) {
                final OkHttpClient defaultClient = PaymentEndpoints.HTTP_CLIENT;
                okHttpClient = createClient(false);
            }
            else {
                okHttpClient = PaymentEndpoints.HTTP_CLIENT;
            }
            // enqueue returns at once; OkHttp reports the response or failure to callback on its
            // own thread.
            okHttpClient.newCall(requestBuilder.build()).enqueue(callback);
        }
    }
    
    /**
     * Sends lang, then every entry of map as a String form field, then the file as part "file"
     * under its own name, all in one multipart POST. Unlike sendRequest, it adds no Stamp header
     * and always uses the shared client. token must be non-null; an empty token adds no
     * Authorization header.
     */
    public static void uploadFile(final String token, final String url, final Map map, final File file, final Callback callback) {
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("lang", Config.Companion.getLanguage());
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.addFormDataPart((String)entry.getKey(), (String)entry.getValue());
        }
        final RequestBody create = RequestBody.Companion.create(MediaType.Companion.parse("image/*; charset=utf-8"), file);
        builder.addFormDataPart("file", file.getName(), create);
        final String value = String.valueOf(System.currentTimeMillis() / 1000L);
        final MultipartBody build = builder.build();
        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.addHeader("Timestamp", value);
        requestBuilder.addHeader("Sign", ApiUtil.Companion.getSign(value));
        requestBuilder.addHeader("APIKEY", PaymentHelper.apiKey);
        requestBuilder.url(url);
        requestBuilder.post((RequestBody)build);
        if (token.length() != 0) {
            requestBuilder.addHeader("Authorization", "Bearer " + token);
        }
        PaymentEndpoints.HTTP_CLIENT.newCall(requestBuilder.build()).enqueue(callback);
    }
    
    /**
     * Works like uploadFile but takes several files: each key of files names a form field and each
     * value is a File. Values of map must be Strings or the cast fails.
     */
    public static void uploadFiles(final String token, final String url, final Map map, final Map files, final Callback callback) {
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("lang", Config.Companion.getLanguage());
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.addFormDataPart((String)entry.getKey(), (String)entry.getValue());
        }
        for (final Map.Entry fileEntry : (Set<Map.Entry>) files.entrySet()) {
            final String name = (String)fileEntry.getKey();
            final File file = (File)fileEntry.getValue();
            builder.addFormDataPart(name, file.getName(), RequestBody.Companion.create(MediaType.Companion.parse("image/*; charset=utf-8"), file));
        }
        final String value = String.valueOf(System.currentTimeMillis() / 1000L);
        final MultipartBody build = builder.build();
        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.addHeader("Timestamp", value);
        requestBuilder.addHeader("Sign", ApiUtil.Companion.getSign(value));
        requestBuilder.addHeader("APIKEY", PaymentHelper.apiKey);
        requestBuilder.url(url);
        requestBuilder.post((RequestBody)build);
        if (token.length() != 0) {
            requestBuilder.addHeader("Authorization", "Bearer " + token);
        }
        PaymentEndpoints.HTTP_CLIENT.newCall(requestBuilder.build()).enqueue(callback);
    }
}
