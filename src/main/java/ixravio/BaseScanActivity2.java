/*
 * Base scanning activity that pins every resource lookup to a fixed default locale, hides the
 * navigation bars, flips views for some screen rotations, and loads detection settings from
 * Firebase Remote Config. onCreate reads the remote debug flag and four config strings into the
 * IdentityDetectionConfig taken in the constructor, so a subclass must call super.onCreate before
 * it relies on them. applyRotation works on the content view and on every view the lazily obtained
 * Group references.
 */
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

import com.dalverix.mobile.recognition.model.IdentityDetectionConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public abstract class BaseScanActivity2 extends AppCompatActivity {

    public boolean debugEnabled;
    public final IdentityDetectionConfig configHolder;
    /**
     * Both lazy values wrap a LazyViewProvider for this activity and differ only in the index
     * passed, 0 or 1. groupView supplies the Group whose referenced ids applyRotation walks.
     */
    public final LazyValue groupView = CoreUtils.createLazyValue(new LazyViewProvider(this, 0));
    public final LazyValue hintGroupView = CoreUtils.createLazyValue(new LazyViewProvider(this, 1));

    /**
     * All instances share one IdentityDetectionConfig, created on first construction. Each onCreate
     * overwrites the config fields on that shared object.
     */
    public BaseScanActivity2() {
        this.configHolder = IdentityDetectionConfig.Companion.getInstance();
    }

    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        // Every resource lookup resets the configuration to defaults with the locale from
        // AppConstants.defaultLocale. Device settings held in the configuration therefore do not
        // reach these resources.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.setLocale(AppConstants.defaultLocale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            createConfigurationContext(configuration);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * On API 30 and later only the navigation bars are hidden through the insets controller, and
     * nothing happens if the window returns no controller. Older versions set the legacy
     * layout-hide-navigation and hide-navigation flags on the decor view instead.
     */
    public final void hideSystemBars() {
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

    /**
     * Only two rotation values act. ROTATION_90 resets the content's X rotation and each grouped
     * view's Y rotation to 0. ROTATION_270 sets both to 180 degrees. Any other value, such as
     * ROTATION_0 or ROTATION_180, leaves the views as they were.
     */
    public final void applyRotation(int rotation) {
        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        if (rotation != Surface.ROTATION_90) {
            if (rotation == Surface.ROTATION_270) {
                content.setRotationX(180.0f);
                Object groupObj = this.groupView.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groupObj, "<get-groupView>(...)");
                int[] ids = ((Group) groupObj).getReferencedIds();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ids, "groupView.referencedIds");
                for (int id : ids) {
                    // Every id the Group references must resolve in this activity, otherwise
                    // findViewById returns null and setRotationY throws NullPointerException.
                    findViewById(id).setRotationY(180.0f);
                }
            }
        } else {
            content.setRotationX(0.0f);
            Object groupObj = this.groupView.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groupObj, "<get-groupView>(...)");
            int[] ids = ((Group) groupObj).getReferencedIds();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ids, "groupView.referencedIds");
            for (int id : ids) {
                findViewById(id).setRotationY(0.0f);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String ctorArg;

        super.onCreate(savedInstanceState);

        // The values come from whatever the Remote Config instance holds at this moment, so later
        // fetches reach the config only on a later onCreate.
        FirebaseRemoteConfig firebaseRecognizer = FirebaseRecognizerProvider.getRecognizer();
        // A debugMode that is absent or not a boolean leaves debug off.
        this.debugEnabled = Boolean.parseBoolean(firebaseRecognizer.getString("debugMode"));

        // Each ID and MRZ config is a JSON string; a null or empty one leaves its field null.
        IdentityDetectionConfig holder = this.configHolder;
        holder.setIdNoFrontConfig(firebaseRecognizer.getString("IdnoFrontConfig"));
        holder.setIdNoBackConfig(firebaseRecognizer.getString("IdnoBackConfig"));
        holder.setMRZFrontConfig(firebaseRecognizer.getString("MRZFrontConfig"));
        holder.setMRZBackConfig(firebaseRecognizer.getString("MRZBackConfig"));
    }
}
