/*
 * A no-argument callback, bound to one DeclarationNccActivity, that opens the activity's
 * pickMediaLauncher with a request limited to images and returns Unit.
 */
package ixravio;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity;

public final class ImagePickerAction extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    public final DeclarationNccActivity activity;

    public ImagePickerAction(DeclarationNccActivity declarationNccActivity) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.activity = declarationNccActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.pickMediaLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        return kotlin.Unit.INSTANCE;
    }
}
