package ixravio;

import android.net.Uri;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.ServerSetting;
import com.dalverix.android.forms.util.NativeAESUtil;

import java.io.File;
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

public final class HttpApi
{
    public static OkHttpClient createClient(final boolean shortTimeouts) {
        new HttpLoggingInterceptor().level(HttpLoggingInterceptor.Level.BODY);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (shortTimeouts) {
            builder.connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS);
        }
        else {
            builder.connectTimeout(180L, TimeUnit.SECONDS).readTimeout(180L, TimeUnit.SECONDS).writeTimeout(180L, TimeUnit.SECONDS);
        }
        builder.certificatePinner(new CertificatePinner.Builder().add("*.forms.example", "").add("*.forms.example", "").add("*.forms.example", "").add("*.forms.example", "").add("*.forms.example", "").add("*.forms.example", "").add("*.forms.example", "").add("*.egress.gateway.example", "").add("*.egress.gateway.example", "").add("*.egress.gateway.example", "").add("*.egress.gateway.example", "").add("*.egress.gateway.example", "").add("*.egress.gateway.example", "").build());
        builder.retryOnConnectionFailure(shortTimeouts);
        builder.addInterceptor(ServerSetting.INSTANCE);
        return builder.build();
    }
    
    // Bits 1, 2 and 4 of defaults drop the token, authorization and user agent arguments.
    public static void sendRequest(String token, String authorization, String userAgent, final String url, final String method, final Map map, final Callback callback, final int defaults) {
        final OkHttpClient sharedClient = PaymentEndpoints.HTTP_CLIENT;
        if ((defaults & 1) != 0) {
            token = null;
        }
        if ((defaults & 2) != 0) {
            authorization = null;
        }
        if ((defaults & 4) != 0) {
            userAgent = null;
        }
        VerifyUtilsKt.checkParameterNotNull(url, "url");
        VerifyUtilsKt.checkParameterNotNull(map, "params");
        VerifyUtilsKt.checkParameterNotNull(callback, "callback");
        final String value = String.valueOf(System.currentTimeMillis() / 1000L);
        Request.Builder builder = null;
        Request.Builder methodBuilder;
        if (method.equals("GET")) {
            final Uri.Builder buildUpon = Uri.parse(url).buildUpon();
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                buildUpon.appendQueryParameter((String)entry.getKey(), entry.getValue().toString());
            }
            if (!StringTrimmer.contains((CharSequence)url, "gateway.example", false)) {
                buildUpon.appendQueryParameter("lang", AppConfig.region);
            }
            final Request.Builder getBuilder = new Request.Builder();
            final String string = buildUpon.build().toString();
            VerifyUtilsKt.checkNotNullNamed(string, "toString(...)");
            getBuilder.url(string);
            getBuilder.method("GET", (RequestBody)null);
            methodBuilder = getBuilder;
        }
        else if (method.equals("POST")) {
            final Map copy = MapUtils.copyOf(map);
            copy.put("lang", AppConfig.region);
            final RequestBody create = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), new Gson().toJson((Object)copy));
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
            requestBuilder.addHeader("Sign", CommonUtils2.generateToken(value));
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
            if (token != null) {
                if (token.length() == 0) {
                    requestBuilder.addHeader("Authorization", "");
                }
                else {
                    requestBuilder.addHeader("Authorization", "Bearer " + token);
                }
            }
            OkHttpClient okHttpClient;
            if (PaymentEndpoints.PAYMENT_URLS.contains(url)) {
                final OkHttpClient defaultClient = PaymentEndpoints.HTTP_CLIENT;
                okHttpClient = createClient(false);
            }
            else {
                okHttpClient = PaymentEndpoints.HTTP_CLIENT;
            }
            okHttpClient.newCall(requestBuilder.build()).enqueue(callback);
        }
    }
    
    public static void uploadFile(final String token, final String url, final Map map, final File file, final Callback callback) {
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("lang", AppConfig.region);
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.addFormDataPart((String)entry.getKey(), (String)entry.getValue());
        }
        final RequestBody create = RequestBody.Companion.create(MediaType.Companion.parse("image/*; charset=utf-8"), file);
        builder.addFormDataPart("file", file.getName(), create);
        final String value = String.valueOf(System.currentTimeMillis() / 1000L);
        final MultipartBody build = builder.build();
        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.addHeader("Timestamp", value);
        requestBuilder.addHeader("Sign", CommonUtils2.generateToken(value));
        requestBuilder.addHeader("APIKEY", PaymentHelper.apiKey);
        requestBuilder.url(url);
        requestBuilder.post((RequestBody)build);
        if (token.length() != 0) {
            requestBuilder.addHeader("Authorization", "Bearer " + token);
        }
        PaymentEndpoints.HTTP_CLIENT.newCall(requestBuilder.build()).enqueue(callback);
    }
    
    public static void uploadFiles(final String token, final String url, final Map map, final Map files, final Callback callback) {
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("lang", AppConfig.region);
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
        requestBuilder.addHeader("Sign", CommonUtils2.generateToken(value));
        requestBuilder.addHeader("APIKEY", PaymentHelper.apiKey);
        requestBuilder.url(url);
        requestBuilder.post((RequestBody)build);
        if (token.length() != 0) {
            requestBuilder.addHeader("Authorization", "Bearer " + token);
        }
        PaymentEndpoints.HTTP_CLIENT.newCall(requestBuilder.build()).enqueue(callback);
    }
}
