package ixravio;

import android.content.UriMatcher;
import android.os.HandlerThread;

import androidx.biometric.BiometricPrompt;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxa;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.mlkit.vision.barcode.internal.zzh;
import com.welnotix.mid.MidProxy;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One class for many zero-argument factories; factoryId picks what invoke returns.
 */
public final class ServiceFactory extends LambdaBase implements ValueSupplier {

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

    public final int factoryId;

    /**
     * arity is passed to the superclass; every constant above uses 0.
     */
    public ServiceFactory(int arity, int factoryId) {
        super(arity);
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke() {
        // Many ids return the shared unit value; an unknown id falls through to a new
        // ThirdGaugeState, the same as id 28.
        switch (this.factoryId) {

            case 0:
                return UnitSingleton.INSTANCE;
            case 28:
                return new ThirdGaugeState();
            case 1:
                return UnitSingleton.INSTANCE;
            case 4:
                return UnitSingleton.INSTANCE;
            case 5:
                return UnitSingleton.INSTANCE;
            case 7:
                return UnitSingleton.INSTANCE;
            case 11:
                return UnitSingleton.INSTANCE;
            case 12:
                return UnitSingleton.INSTANCE;
            case 14:
                return PickerConfig.create();
            case 15:
                return UnitSingleton.INSTANCE;
            case 16:
                return UnitSingleton.INSTANCE;
            case 17:
                return UnitSingleton.INSTANCE;
            case 18:
                return UnitSingleton.INSTANCE;
            case 19:
                return UnitSingleton.INSTANCE;
            case 20:
                return UnitSingleton.INSTANCE;

            // Ids 2, 9 and 27 each create a new single-thread executor on every call, so nothing
            // is shared between callers.
            case 2:
                return Executors.newSingleThreadExecutor();
            case 3:
                // Lazily create the shared analytics instance (double-checked locking)
                if (pz.a == null) {
                    Object lock = pz.b;
                    synchronized (lock) {
                        // The second null check, under the lock, keeps two threads that raced past
                        // the first check from both creating an instance.
                        if (pz.a == null) {
                            xa0 app = xa0.d();
                            app.a();
                            pz.a = FirebaseAnalytics.getInstance(app.a);
                        }
                    }
                }
                FirebaseAnalytics analytics = pz.a;
                return analytics;
            case 6:
                // Each call starts a new thread that is not stopped here, so callers are the only
                // ones who can quit it.
                Thread shaThread = new HandlerThread("SHA256DataThread");
                shaThread.start();
                return shaThread;
            case 8:
                return new MidProxy();
            case 9:
                return Executors.newSingleThreadExecutor();
            case 10:
                ScannerOptions options = new ScannerOptions(0x100);
                // options was built on the line above, so this check always passes here.
                Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
                ScannerFactory barcodeFactory = (ScannerFactory) ComponentHolder2.getInstance().getComponent(ScannerFactory.class);
                // The task comes from a cache keyed by options, and the library name passed
                // depends on whether the barcode module is available.
                return new zzh(options, (ScannerTask) barcodeFactory.taskCache.get(options), (Executor) barcodeFactory.executorSelector.executorProvider.get(),
                        zzxa.zzb(!BarcodeUtils.isModuleAvailable()
                                ? "play-services-mlkit-barcode-scanning"
                                : "barcode-scanning"));
            case 13:
                // Paths that do not match return -1, and the AdsRecord path returns 1.
                UriMatcher matcher = new UriMatcher(-1);
                matcher.addURI("com.tadevan.android.forms.provider", "AdsRecord", 1);
                return matcher;
            case 21:
                String url;
                // The base URL follows the configured server environment; an environment without a
                // branch throws instead of returning a default.
                switch (r62.$SwitchMap$ixravio$ServerEnvironment[((ServerEnvironment) AppConstants2.DEFAULT_LOCALE.value).ordinal()]) {
                    case 1:
                        url = "http://203.0.113.10:9090/";
                        break;
                    case 2:
                        url = "https://vias.service.example/";
                        break;
                    case 3:
                        url = "https://pias.service.example/";
                        break;
                    default:
                        throw new NoWhenBranchException();
                }
                return url;
            case 22:
                FormHelpers.rejectNonNull(new Retrofit.Builder()
                        .baseUrl((String) AppConstants2.LAZY_VALUE.getValue())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(pg0.class));
                return null;
            case 23:
                // Converters are tried in the order they are added, so plain-string bodies go to
                // the scalars converter before Gson.
                return new Retrofit.Builder()
                        .baseUrl((String) AppConstants2.LAZY_VALUE.getValue())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(TotpApi.class);
            case 24:
                // A fresh builder is returned on every call, so settings made by one caller never
                // reach another.
                return new BiometricPrompt.PromptInfo.Builder();
            case 25:
                return new LaplacianClarityChecker();
            case 26:
                return new ReflectionRatioAnalyzer();
            case 27:
                return Executors.newSingleThreadExecutor();

            default:
                return new ThirdGaugeState();
        }
    }
}
