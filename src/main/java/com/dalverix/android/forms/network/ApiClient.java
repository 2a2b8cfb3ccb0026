package com.dalverix.android.forms.network;

import com.dalverix.android.forms.util.ApiConfig;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older screens' HTTP client: form posts to paths under ApiConfig.getBaseUrl(), as calls
 * (post) or as the observables of ApiService (getInstance, getService). Its requests pass the
 * app's one server setting (ServerSetting, the system property "ezway.server").
 */
public class ApiClient {
    /** What a task hands its callback when the server does not answer in time. */
    public static final String TIMEOUT = "TIMEOUT";

    private static OkHttpClient client;
    private static ApiService service;

    public static synchronized ApiService getInstance() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(ApiConfig.getBaseUrl())
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    public static ApiService getService() {
        return getInstance();
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(ServerSetting.INSTANCE)
                    .build();
        }
        return client;
    }

    /**
     * Posts the fields as a form to ApiConfig.getBaseUrl() + path and returns the body, TIMEOUT
     * when the server is too slow, or null when there is no answer.
     */
    public static String post(String path, Map<String, String> fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return send(path, form.build());
    }

    /** As post(path, fields), as a multipart form with each file that exists as a part. */
    public static String post(String path, Map<String, String> fields, Map<String, String> files) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : fields.entrySet()) {
            form.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        for (Map.Entry<String, String> e : files.entrySet()) {
            File file = e.getValue() == null ? null : new File(e.getValue());
            if (file != null && file.isFile()) {
                form.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
            }
        }
        return send(path, form.build());
    }

    private static String send(String path, RequestBody body) {
        Request request = new Request.Builder().url(ApiConfig.getBaseUrl() + path).post(body).build();
        try (Response response = getClient().newCall(request).execute()) {
            return response.body() == null ? null : response.body().string();
        } catch (InterruptedIOException e) {
            return TIMEOUT;
        } catch (IOException e) {
            return null;
        }
    }
}
