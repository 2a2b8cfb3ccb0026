/*
 * Handles a camera permission result for the ID-card recognition screen. When permission is
 * granted and cameraReady is set, it only invokes the stored supplier. Otherwise it builds an
 * image-capture intent and, from API 24, points the camera app at the activity's photoFile through
 * a FileProvider URI. It then starts the activity for a result under REQUEST_IMAGE.
 */
package ixravio;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeActivity;
import com.dalverix.android.forms.util.EzwayConstant;

import java.io.File;
import java.util.Iterator;
import java.util.List;


/**
 * Serves two roles depending on the constructor: a camera permission listener, or an SLF4J logger
 * factory. The runtime types of context and loggers depend on which constructor ran. The logger
 * factory role waits in CameraLoggerFactory.2.java.
 */
public final class CameraLoggerFactory implements BooleanListener {
    /**
     * Holds the RegisterIdCardRecognizeActivity passed to the constructor; onChanged casts it back
     * to that type.
     */
    public final Object context;
    public boolean cameraReady;
    /**
     * Holds the ValueSupplier passed to the constructor, despite the field name, and onChanged
     * casts it back to that type.
     */
    public final Object loggers;

    public CameraLoggerFactory(boolean cameraReady, ValueSupplier valueSupplier, RegisterIdCardRecognizeActivity registerIdCardRecognizeActivity) {
        this.cameraReady = cameraReady;
        this.loggers = valueSupplier;
        this.context = registerIdCardRecognizeActivity;
    }

    @Override // ixravio.BooleanListener
    public void onChanged(boolean granted) {
        // A denied permission does nothing.
        if (granted) {
            if (this.cameraReady) {
                ((ValueSupplier) this.loggers).invoke();
                return;
            }
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            RegisterIdCardRecognizeActivity registerIdCardRecognizeActivity = (RegisterIdCardRecognizeActivity) this.context;
            if (intent.resolveActivity(registerIdCardRecognizeActivity.getPackageManager()) != null) {
                // From API 24, the photo file is passed as a FileProvider content URI. Every app
                // matching the intent gets read plus write permission on that URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The camera app writes into the activity's photoFile, which is exposed as a
                    // content URI under the app's FileProvider authority.
                    Uri uriForFile = FileProvider.getUriForFile(registerIdCardRecognizeActivity, "com.dalverix.android.forms.fileprovider", (File) registerIdCardRecognizeActivity.photoFile.getValue());
                    List<ResolveInfo> activities = registerIdCardRecognizeActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    VerifyUtilsKt.checkNotNullNamed(activities, "queryIntentActivities(...)");
                    Iterator<ResolveInfo> it = activities.iterator();
                    while (it.hasNext()) {
                        registerIdCardRecognizeActivity.grantUriPermission(it.next().activityInfo.packageName, uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    // "output" is the MediaStore extra that tells the camera app where to save the
                    // full-size image.
                    intent.putExtra("output", uriForFile);
                }
            } else {
                // No camera app resolves the intent here. Below API 24 an error message is shown
                // and nothing starts. From API 24 the intent is wrapped in a chooser with an empty
                // title and started anyway.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    String string = registerIdCardRecognizeActivity.getString(StringIds2.no_applications);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                    registerIdCardRecognizeActivity.showErrorMessage(string);
                    return;
                }
                intent = Intent.createChooser(intent, "");
            }
            registerIdCardRecognizeActivity.startActivityForResult(intent, EzwayConstant.REQUEST_IMAGE);
        }
    }
}
