package ixravio;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public abstract class BaseScanActivity2 extends AppCompatActivity {

    public boolean debugEnabled;
    public final TopicQueueBinding configHolder;
    public final LazyValue groupView = CoreUtils.createLazyValue(new LazyViewProvider(this, 0));
    public final CallbackDispatcher2 bufferPool = new CallbackDispatcher2(25);
    public final LazyValue hintGroupView = CoreUtils.createLazyValue(new LazyViewProvider(this, 1));

    /**
     * All instances share one TopicQueueBinding, created on first construction. Each onCreate
     * overwrites the config fields on that shared object.
     */
    public BaseScanActivity2() {
        TopicQueueBinding instance = TopicQueueBinding.instance;
        if (instance == null) {
            instance = new TopicQueueBinding();
            TopicQueueBinding.instance = instance;
        }
        this.configHolder = instance;
    }

    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        // Every resource lookup resets the configuration to defaults with the locale from
        // ResultHolder.defaultLocale. Device settings held in the configuration therefore do not
        // reach these resources.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.setLocale(ResultHolder.defaultLocale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            createConfigurationContext(configuration);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public final void hideSystemBars() {
        // API 30 and later use WindowInsetsController. Older versions fall back to system UI
        // visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars());
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public final void applyRotation(int rotation) {
        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        // Only ROTATION_90 and ROTATION_270 change anything. ROTATION_0 and ROTATION_180 leave
        // current rotations as they are.
        if (rotation != Surface.ROTATION_90) {
            if (rotation == Surface.ROTATION_270) {
                // At 270 the content is flipped about X and each view the group references is
                // flipped about Y. At 90 both are reset to 0.
                content.setRotationX(180.0f);
                Object groupObj = this.groupView.getValue();
                nl0.h(groupObj, "<get-groupView>(...)");
                int[] ids = ((Group) groupObj).getReferencedIds();
                nl0.h(ids, "groupView.referencedIds");
                // Every id the group references must resolve in this activity, or setRotationY is
                // called on null.
                for (int id : ids) {
                    findViewById(id).setRotationY(180.0f);
                }
            }
        } else {
            content.setRotationX(0.0f);
            Object groupObj = this.groupView.getValue();
            nl0.h(groupObj, "<get-groupView>(...)");
            int[] ids = ((Group) groupObj).getReferencedIds();
            nl0.h(ids, "groupView.referencedIds");
            for (int id : ids) {
                findViewById(id).setRotationY(0.0f);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String ctorArg;

        super.onCreate(savedInstanceState);

        RemoteConfigStore firebaseRecognizer = FirebaseRecognizerProvider.getRecognizer();

        // Resolve the debugMode flag from the activated values, falling back to the defaults
        ConfigResolver configResolver = firebaseRecognizer.valueStore;
        RemoteConfigFetcher fetchedSource = configResolver.activatedSource;
        ctorArg = ConfigResolver.readString(fetchedSource, "debugMode");
        // Only a value matching TRUE_PATTERN or FALSE_PATTERN counts. Anything else falls back to
        // the defaults source.
        if (ctorArg != null && ConfigResolver.TRUE_PATTERN.matcher(ctorArg).matches()) {
            // Listeners are notified only when the activated value is used, never for the
            // defaults.
            configResolver.notifyListeners("debugMode", fetchedSource.readFromStorage());
            this.debugEnabled = true;
        } else if (ctorArg != null && ConfigResolver.FALSE_PATTERN.matcher(ctorArg).matches()) {
            configResolver.notifyListeners("debugMode", fetchedSource.readFromStorage());
            this.debugEnabled = false;
        } else {
            ctorArg = ConfigResolver.readString(configResolver.defaultsSource, "debugMode");
            if (ctorArg != null) {
                if (ConfigResolver.TRUE_PATTERN.matcher(ctorArg).matches()) this.debugEnabled = true;
                else if (ConfigResolver.FALSE_PATTERN.matcher(ctorArg).matches()) this.debugEnabled = false;
                else { ConfigResolver.warnMissingValue("debugMode", "Boolean"); this.debugEnabled = false; }

            } else {
                // With no valid boolean in either source, a warning is logged and debug stays off.
                ConfigResolver.warnMissingValue("debugMode", "Boolean");
                this.debugEnabled = false;
            }
        }

        // Each ID and MRZ config is a JSON string parsed with the shared Gson. Each result is cast
        // to CredentialsConfig, so the JSON must deserialize to that type or a ClassCastException
        // follows.
        ctorArg = firebaseRecognizer.getStringValue("IdnoFrontConfig");

        TopicQueueBinding holder = this.configHolder;

        holder.getClass();

        Type type = new WrappedResponseToken().getType();

        // holder.helper must hold a Gson instance for these parses.
        Gson gson = (Gson) holder.helper;

        // A null or empty config string makes Gson return null, leaving this field null.
        holder.root = (CredentialsConfig) gson.fromJson(ctorArg, type);

        ctorArg = firebaseRecognizer.getStringValue("IdnoBackConfig");

        type = new PagedResponseType().getType();

        holder.topicKey = (CredentialsConfig) gson.fromJson(ctorArg, type);

        ctorArg = firebaseRecognizer.getStringValue("MRZFrontConfig");

        type = new CredentialsConfigToken().getType();

        holder.separator = (CredentialsConfig) gson.fromJson(ctorArg, type);

        ctorArg = firebaseRecognizer.getStringValue("MRZBackConfig");

        type = new ResponseTypeToken2().getType();

        holder.queue = (CredentialsConfig) gson.fromJson(ctorArg, type);
    }
}
