// The rest of ServiceFactory (ServiceFactory.java), not in the build: the ids whose classes are not
// compiled yet (Firebase Analytics and ML Kit copies, the image picker, the card-image gauges). Each goes
// back into ServiceFactory's switch when what it names is in the build.

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxa;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.mlkit.vision.barcode.internal.zzh;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ServiceFactory {
    public final Object invoke() {
        switch (this.factoryId) {
            case 28:
                return new ThirdGaugeState();
            case 14:
                return PickerConfig.create();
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
            case 22:
                FormHelpers.rejectNonNull(new Retrofit.Builder()
                        .baseUrl((String) AppConstants2.LAZY_VALUE.getValue())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(pg0.class));
                return null;
            case 25:
                return new LaplacianClarityChecker();
            case 26:
                return new ReflectionRatioAnalyzer();
            default:
                return new ThirdGaugeState();
        }
    }
}
