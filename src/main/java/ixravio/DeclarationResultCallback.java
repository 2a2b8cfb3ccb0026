package ixravio;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One callback for three activity results, chosen by resultKind: 0 is a picked image Uri, 1 is
 * whether a photo was taken, and any other value is a permission grant.
 */
public final class DeclarationResultCallback<O> implements ActivityResultCallback<O> {

    public final int resultKind;
    public final DeclarationNccActivity activity;

    public DeclarationResultCallback(DeclarationNccActivity declarationNccActivity, int resultKind) {
        this.resultKind = resultKind;
        this.activity = declarationNccActivity;
    }

    @Override
    public final void onActivityResult(O obj) {
        DeclarationNccActivity activity = this.activity;
        switch (resultKind) {
            case 0:
                Uri uri = (Uri) obj;
                int i = DeclarationNccActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // activity.enabled decides whether the image is treated as the front or the back
                // of the ID card.
                ImageKind declarationImageKind = activity.enabled ? ImageKind.FRONT : ImageKind.BACK;
                // A null Uri means nothing was picked, and nothing happens.
                if (uri != null) {
                    // Processing is launched in the activity's lifecycle scope, so it is tied to
                    // the activity's lifetime.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ImageProcessingCoroutineKt.processImage(activity, uri, declarationImageKind, cont));
                    return;
                }
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                int i2 = DeclarationNccActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The result must be a non-null Boolean. A null fails here.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    ImageKind declarationImageKind2 = activity.enabled ? ImageKind.FRONT : ImageKind.BACK;
                    // The taken photo is read from photoUri. If photoUri is null, nothing happens.
                    Uri uri2 = activity.photoUri;
                    if (uri2 != null) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ImageProcessingCoroutineKt.processImage(activity, uri2, declarationImageKind2, cont));
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                int i3 = DeclarationNccActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(bool2);
                // A denied permission shows a short toast. A granted one opens the camera.
                if (!bool2.booleanValue()) {
                    Toast.makeText(activity, activity.getString(StringIds2.dialog_camera_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    activity.launchCamera();
                    return;
                }
        }
    }
}
