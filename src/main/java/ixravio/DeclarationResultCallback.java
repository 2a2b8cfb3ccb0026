/*
 * A single ActivityResultCallback class handles three kinds of result for DeclarationNccActivity:
 * a picked image Uri, a camera capture flag, and a camera permission grant. Both image paths
 * choose FRONT or BACK from activity.enabled when the result arrives, then launch processImage in
 * the activity's lifecycleScope, so the work is cancelled with that lifecycle. The permission path
 * either shows a toast or calls launchCamera. The generic result is cast separately in each case,
 * so each registration must supply the type its resultKind expects.
 */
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

public final class DeclarationResultCallback<O> implements ActivityResultCallback<O> {

    /**
     * 0 expects a nullable Uri, 1 expects the Boolean capture result, and any other value expects
     * the Boolean permission result.
     */
    public final int resultKind;
    public final DeclarationNccActivity activity;

    public DeclarationResultCallback(DeclarationNccActivity declarationNccActivity, int resultKind) {
        this.resultKind = resultKind;
        this.activity = declarationNccActivity;
    }

    @Override
    public final void onActivityResult(O result) {
        DeclarationNccActivity activity = this.activity;
        switch (resultKind) {
            case 0:
                Uri uri = (Uri) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Read when the result arrives: enabled true means FRONT, false means BACK.
                ImageKind declarationImageKind = activity.enabled ? ImageKind.FRONT : ImageKind.BACK;
                // A null Uri ends the callback without processing anything.
                if (uri != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ImageProcessingCoroutineKt.processImage(activity, uri, declarationImageKind, cont));
                    return;
                }
                return;
            case 1:
                Boolean photoTaken = (Boolean) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Boolean throws here rather than counting as false.
                Intrinsics.checkNotNull(photoTaken);
                if (photoTaken.booleanValue()) {
                    ImageKind declarationImageKind2 = activity.enabled ? ImageKind.FRONT : ImageKind.BACK;
                    // The capture result only says whether a photo was taken. The image itself is
                    // read from activity.photoUri, which must be set before the camera is
                    // launched, and if it is null the result is dropped.
                    Uri photoUri = activity.photoUri;
                    if (photoUri != null) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ImageProcessingCoroutineKt.processImage(activity, photoUri, declarationImageKind2, cont));
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean granted = (Boolean) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(granted);
                // A denial shows the dialog_camera_permission text as a short toast, and a grant
                // goes straight to launchCamera.
                if (!granted.booleanValue()) {
                    Toast.makeText(activity, activity.getString(StringIds2.dialog_camera_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    activity.launchCamera();
                    return;
                }
        }
    }
}
