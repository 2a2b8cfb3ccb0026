/*
 * Builds a Retrofit client for the given base URL and exposes its main API interface, while a
 * second interface is created and handed to FormHelpers.retain.
 */
package ixravio;

import android.os.Build;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import com.dalverix.android.forms.network.ServerSetting;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitClient {
    /**
     * Device description built from brand, supported ABIs, manufacturer, model, fingerprint and
     * SDK level, followed by fixed application details.
     */
    public static final String DEVICE_INFO_HEADER = StringHelpers.concat(new StringBuilder("Brand: ").append(Build.BRAND).append(" CPU: ")
            .append(Arrays.toString(Build.SUPPORTED_ABIS)).append(" Manufacturer: ").append(Build.MANUFACTURER)
            .append(" Model: ").append(Build.MODEL).append(" Fingerprint: ").append(Build.FINGERPRINT).append(""),
            Build.VERSION.SDK_INT,
            " Application ID: com.miterio.cgimagerecognitioncore Version Name: 2.1.210426.47 Version Code: 47 Build Type: release Is Debug: false");
    public final andesidApi api;

    public RetrofitClient(String str) {
        // Retrofit tries converters in the order added, so Scalars handles String and primitive
        // bodies before Gson sees them; all three timeouts are 30 seconds, interceptors run in the
        // order added, and a malformed base URL makes Retrofit throw here.
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(str).client(new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).addInterceptor(new RequestInterceptor()).addInterceptor(ServerSetting.INSTANCE).build()).build();
        this.api = retrofit.create(andesidApi.class);
        FormHelpers.retain(retrofit.create(SecondaryApi.class));
    }
}
