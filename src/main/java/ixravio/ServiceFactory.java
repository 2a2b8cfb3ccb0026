/*
 * A zero-argument Kotlin lambda whose integer id chooses what invoke builds. Depending on the id,
 * it returns the shared Unit value, a single-thread executor, a started handler thread, a URI
 * matcher, a base URL for the server environment, a Retrofit API client, a biometric prompt
 * builder or a QR barcode scanner. Each constant wraps one id. Every call on an id that builds an
 * object returns a fresh instance, so a caller that wants one shared object must keep the result
 * itself. Ids with no case of their own reach the default and throw IllegalStateException.
 */
package ixravio;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;

import android.content.UriMatcher;
import android.os.HandlerThread;

import androidx.biometric.BiometricPrompt;

import com.dalverix.android.forms.network.ServerSetting;
import com.welnotix.mid.MidProxy;

import java.util.concurrent.Executors;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ServiceFactory extends Lambda<Object> implements ValueSupplier {

    /**
     * There is one constant for each id from 0 to 28, and the number at the end of each name
     * equals its id.
     */
    public static final ServiceFactory PLACEHOLDER_0 = new ServiceFactory(0, 0);
    public static final ServiceFactory PLACEHOLDER_1 = new ServiceFactory(0, 1);
    public static final ServiceFactory SINGLE_THREAD_EXECUTOR_2 = new ServiceFactory(0, 2);
    public static final ServiceFactory ANALYTICS_3 = new ServiceFactory(0, 3);
    public static final ServiceFactory PLACEHOLDER_4 = new ServiceFactory(0, 4);
    public static final ServiceFactory PLACEHOLDER_5 = new ServiceFactory(0, 5);
    public static final ServiceFactory SHA256_THREAD_6 = new ServiceFactory(0, 6);
    public static final ServiceFactory PLACEHOLDER_7 = new ServiceFactory(0, 7);
    public static final ServiceFactory MID_PROXY_8 = new ServiceFactory(0, 8);
    public static final ServiceFactory SINGLE_THREAD_EXECUTOR_9 = new ServiceFactory(0, 9);
    public static final ServiceFactory BARCODE_SCANNER_10 = new ServiceFactory(0, 10);
    public static final ServiceFactory PLACEHOLDER_11 = new ServiceFactory(0, 11);
    public static final ServiceFactory PLACEHOLDER_12 = new ServiceFactory(0, 12);
    public static final ServiceFactory URI_MATCHER_13 = new ServiceFactory(0, 13);
    public static final ServiceFactory PLACEHOLDER_14 = new ServiceFactory(0, 14);
    public static final ServiceFactory PLACEHOLDER_15 = new ServiceFactory(0, 15);
    public static final ServiceFactory PLACEHOLDER_16 = new ServiceFactory(0, 16);
    public static final ServiceFactory PLACEHOLDER_17 = new ServiceFactory(0, 17);
    public static final ServiceFactory PLACEHOLDER_18 = new ServiceFactory(0, 18);
    public static final ServiceFactory PLACEHOLDER_19 = new ServiceFactory(0, 19);
    public static final ServiceFactory PLACEHOLDER_20 = new ServiceFactory(0, 20);
    public static final ServiceFactory BASE_URL_21 = new ServiceFactory(0, 21);
    public static final ServiceFactory RETROFIT_SERVICE_22 = new ServiceFactory(0, 22);
    public static final ServiceFactory RETROFIT_SERVICE_23 = new ServiceFactory(0, 23);
    public static final ServiceFactory PROMPT_INFO_BUILDER_24 = new ServiceFactory(0, 24);
    public static final ServiceFactory PLACEHOLDER_25 = new ServiceFactory(0, 25);
    public static final ServiceFactory PLACEHOLDER_26 = new ServiceFactory(0, 26);
    public static final ServiceFactory SINGLE_THREAD_EXECUTOR_27 = new ServiceFactory(0, 27);
    public static final ServiceFactory PLACEHOLDER_28 = new ServiceFactory(0, 28);

    /**
     * Fixed at construction; it alone decides which branch invoke takes.
     */
    public final int factoryId;

    /**
     * The arity goes to Kotlin's Lambda; every constant passes 0, matching invoke's empty
     * parameter list.
     */
    public ServiceFactory(int arity, int factoryId) {
        super(arity);
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke() {
        // Many ids return the shared unit value; an unknown id falls through to a new
        // ThirdGaugeState, the same as id 28 (in ServiceFactory.2.java until that is in the build).
        switch (this.factoryId) {

            // These ids return the shared Unit singleton, so they allocate nothing.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;

            // Ids 2, 9 and 27 each create a new executor on every call, so two calls give two
            // separate threads.
            case 2:
                return Executors.newSingleThreadExecutor();
            case 6:
                // Started before it is returned, so the caller gets a running thread; calling
                // invoke again starts another one.
                Thread shaThread = new HandlerThread("SHA256DataThread");
                shaThread.start();
                return shaThread;
            case 8:
                return new MidProxy();
            case 9:
                return Executors.newSingleThreadExecutor();
            case 13:
                // With -1 as the root code, any URI other than the single registered path matches
                // as -1, while that path matches as 1.
                UriMatcher matcher = new UriMatcher(-1);
                matcher.addURI("com.tadevan.android.forms.provider", "AdsRecord", 1);
                return matcher;
            case 21:
                String url;
                // Each of the three environments maps to its own base URL, and any other value
                // throws NoWhenBranchMatchedException. A null value would make the enum switch
                // throw NullPointerException.
                switch ((ServerEnvironment) AppConstants2.DEFAULT_LOCALE.value) {
                    case DEVELOPMENT:
                        url = "http://203.0.113.10:9090/";
                        break;
                    case STAGING:
                        url = "https://vias.service.example/";
                        break;
                    case PRODUCTION:
                        url = "https://pias.service.example/";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return url;
            case 23:
                // Retrofit tries converters in the order they were added, so scalar bodies such as
                // String go to the scalars converter before Gson sees them. The base URL must end
                // in "/" or the builder throws. Every request passes through the ServerSetting
                // interceptor.
                return new Retrofit.Builder()
                        .baseUrl((String) AppConstants2.LAZY_VALUE.getValue())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(new OkHttpClient.Builder().addInterceptor(ServerSetting.INSTANCE).build())
                        .build().create(TotpApi.class);
            case 24:
                // Returns an unconfigured builder, so the caller must set the prompt's fields
                // before calling build.
                return new BiometricPrompt.PromptInfo.Builder();
            case 10:
                // The order scan's QR-code scanner (format 0x100), given each camera frame.
                return BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build());
            case 27:
                return Executors.newSingleThreadExecutor();
            default:
                // Ids 3, 14, 22, 25, 26, 28 and the default's ThirdGaugeState wait in
                // ServiceFactory.2.java, out of the build, for the classes they use.
                throw new IllegalStateException("ServiceFactory id " + this.factoryId + " is not in the build");

        }
    }
}
