package ixravio;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity;

/**
 * One callback for three activity results, chosen by resultKind: 0 is a picked image Uri, 1 is
 * whether a photo was taken, and any other value is a permission grant.
 */
public final class DeclarationResultCallback implements ActivityResultCallback {

    public final int resultKind;
    public final DeclarationNccActivity activity;

    public DeclarationResultCallback(DeclarationNccActivity declarationNccActivity, int i) {
        this.resultKind = i;
        this.activity = declarationNccActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        DeclarationNccActivity activity = this.activity;
        switch (resultKind) {
            case 0:
                Uri uri = (Uri) obj;
                int i = DeclarationNccActivity.MODE_DEFAULT;
                NullChecks.checkParameterNotNull(activity, "this$0");
                // activity.enabled decides whether the image is treated as the front or the back
                // of the ID card.
                DeclarationImageKind declarationImageKind = activity.enabled ? DeclarationImageKind.ID_CARD_FRONT : DeclarationImageKind.ID_CARD_BACK;
                // A null Uri means nothing was picked, and nothing happens.
                if (uri != null) {
                    // Processing is launched in the activity's lifecycle scope, so it is tied to
                    // the activity's lifetime.
                    MathUtils2.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new ImageProcessingCoroutine(uri, activity, null, declarationImageKind), 3);
                    return;
                }
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                int i2 = DeclarationNccActivity.MODE_DEFAULT;
                NullChecks.checkParameterNotNull(activity, "this$0");
                // The result must be a non-null Boolean. A null fails here.
                NullChecks.checkNotNull(bool);
                if (bool.booleanValue()) {
                    DeclarationImageKind declarationImageKind2 = activity.enabled ? DeclarationImageKind.ID_CARD_FRONT : DeclarationImageKind.ID_CARD_BACK;
                    // The taken photo is read from photoUri. If photoUri is null, nothing happens.
                    Uri uri2 = activity.photoUri;
                    if (uri2 != null) {
                        MathUtils2.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new ImageProcessingCoroutine(uri2, activity, null, declarationImageKind2), 3);
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                int i3 = DeclarationNccActivity.MODE_DEFAULT;
                NullChecks.checkParameterNotNull(activity, "this$0");
                NullChecks.checkNotNull(bool2);
                // A denied permission shows a short toast. A granted one opens the camera.
                if (!bool2.booleanValue()) {
                    Toast.makeText(activity, activity.getString(StringIds2.dialog_camera_permission), 0).show();
                    return;
                } else {
                    activity.launchCamera();
                    return;
                }
        }
    }
}
